/*
 * Requests the farms of one user on one map by posting the user number and map number to
 * GetFarms.php, and returns the base request's boolean.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.farm;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqFarmList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetFarms extends ServerPost {
	private final String SUB_URL = "GetFarms.php";
	
	public GetFarms() {}
	
	public boolean request(ReqFarmList info) {
		CustomParams params = new CustomParams();
		// Unlike GetFarm, this request is keyed by user number instead of a building ID.
		params.put("UserNo", String.valueOf(info.i32UserNo));
		params.put("MapNo", String.valueOf(info.i32MapNo));

		return super.request(SUB_URL, params);
	}
}
