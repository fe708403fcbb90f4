/*
 * Sells a building through SellBuilding.php by posting the BuildingID and MapNo taken from a
 * ReqBuilding packet. It returns the boolean from the shared ServerPost request unchanged.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.building;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqBuilding;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class BuildingSell extends ServerPost {
	private final String SUB_URL = "SellBuilding.php";
	
	public BuildingSell() {}
	
	public boolean request(ReqBuilding send) {
		
		CustomParams params = new CustomParams();
		params.put("BuildingID", String.valueOf(send.i32BuildingID));
		params.put("MapNo", String.valueOf(send.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
}
