/*
 * Requests detail data for one building from GetBuildingDetailData.php, sending the building
 * number in a single parameter seeded by the CustomParams constructor.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.building;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetBuildingDetailDataPost extends ServerPost {
	private final String SUB_URL = "GetBuildingDetailData.php";
	
	public GetBuildingDetailDataPost() {}
	
	public boolean request(int buildingNo) {
		// Concatenating with an empty string turns the int into its decimal text, so 42 becomes
		// "42".
		CustomParams params  = new CustomParams("BuildnigNo","" + buildingNo);
		return super.request(SUB_URL, params);
	}
}
