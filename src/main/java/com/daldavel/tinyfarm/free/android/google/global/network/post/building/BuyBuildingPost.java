/*
 * Buys a building by posting the building number, the X and Y position, the flip flag and the map
 * number from a BuyBuilding packet to BuyBuilding.php.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.building;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.BuyBuilding;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class BuyBuildingPost extends ServerPost {
	
	private final String SUB_URL = "BuyBuilding.php";
	
	public BuyBuildingPost() {}
	
	public boolean request(BuyBuilding data) {
		
		CustomParams params = new CustomParams();
		
		params.put("BuildingNo", String.valueOf(data.i32BuildingNo));
		params.put("PosX", String.valueOf(data.i32PosiX));
		params.put("PosY", String.valueOf(data.i32PosiY));
		// The cast to int makes String.valueOf format cFlip as a number. If cFlip is a char, a
		// value of 1 is sent as "1" rather than as the character with code 1.
		params.put("Reverse", String.valueOf((int) data.cFlip));
		params.put("MapNo", String.valueOf(data.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
	
}
