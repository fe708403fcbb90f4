/*
 * Asks BuildingCheck.php to check a building, sending its ID, level and map number from a
 * ReqCheckBuilding packet.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.building;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqCheckBuilding;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class BuildingCheckPost extends ServerPost {
	private final String SUB_URL ="BuildingCheck.php";
	
	public BuildingCheckPost() {}
	
	public boolean request(ReqCheckBuilding req) {
		
		// The two-argument CustomParams constructor seeds the first field, BuildingID, so only the
		// level and the map number are added afterwards with put.
		CustomParams params = new CustomParams("BuildingID",String.valueOf(req.i32BuildingID));
		params.put("BuildingLv", String.valueOf(req.i32BuildingLv));
		params.put("MapNo", String.valueOf(req.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
}
