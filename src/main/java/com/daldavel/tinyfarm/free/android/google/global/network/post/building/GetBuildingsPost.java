/*
 * Loads the building list for a given user and map from GetBuildings.php. The constructor seeds
 * the params with UserNo, MapNo is added afterwards, and the base request's boolean is returned
 * unchanged.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.building;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqBuildingList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetBuildingsPost extends ServerPost {
	private final String SUB_URL = "GetBuildings.php";
	
	public GetBuildingsPost() {};
	
	public boolean request(ReqBuildingList req) {
		
		CustomParams params = new CustomParams("UserNo", String.valueOf(req.i32UserNo));		
		params.put("MapNo", String.valueOf(req.i32MapNo));
		
		return super.request(SUB_URL,params);
	}
}
