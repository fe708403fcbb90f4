/*
 * Requests one farm, identified by building ID and map number, by posting both to GetFarm.php and
 * returning the base request's boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.farm;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqFarm;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetFarm extends ServerPost {
	private final String SUB_URL = "GetFarm.php";
	
	public GetFarm() {}
	
	public boolean request(ReqFarm info) {
		CustomParams params = new CustomParams();
		// Both ints come from ReqFarm and are sent as decimal strings, and info must be non-null.
		params.put("BuildingID", String.valueOf(info.i32BuildingID));
		params.put("MapNo", String.valueOf(info.i32MapNo));

		return super.request(SUB_URL, params);
	}
}
