/*
 * Asks the GetAnimalStorageList.php endpoint for one map's animal storage list, sending only that
 * map's number.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.building;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetAnimalStorageListPost extends ServerPost {
	private final String SUB_URL = "GetAnimalStorageList.php"; 
	public GetAnimalStorageListPost() {}
	
	public boolean request(int mapNo) {
		// The key-value constructor builds the parameter set with MapNo as its single entry in one
		// step.
		CustomParams params  = new CustomParams("MapNo", String.valueOf(mapNo));
		return super.request(SUB_URL, params);
	
	}
}
