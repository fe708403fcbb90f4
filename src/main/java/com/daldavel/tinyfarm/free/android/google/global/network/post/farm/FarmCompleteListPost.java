/*
 * Reports several buildings in one post to FarmsComplete.php by listing their IDs under indexed
 * keys, followed by the map number.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.farm;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.FarmCompleteList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class FarmCompleteListPost extends ServerPost {
	private final String SUB_URL = "FarmsComplete.php";
	
	public FarmCompleteListPost() {}
	
	public boolean request(FarmCompleteList info) {
		CustomParams params = new CustomParams();
		// Sends the first i32Count IDs from dataID as BuildingID[0], BuildingID[1], and so on. A
		// count of 0 leaves only MapNo, and a count above the array length throws.
		for (int idx = 0; idx < info.i32Count; idx++) {
			params.put("BuildingID[" + idx + "]", String.valueOf(info.dataID[idx]));
		}
		params.put("MapNo", String.valueOf(info.i32MapNo));

		return super.request(SUB_URL, params);
	}
}
