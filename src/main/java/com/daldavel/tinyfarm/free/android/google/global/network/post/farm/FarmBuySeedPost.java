/*
 * Buys one seed for one building by posting the building ID, seed number and map number to
 * BuySeed.php. FarmBuySeedListPost handles several buildings at once.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.farm;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.BuyFarm;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class FarmBuySeedPost extends ServerPost {
	private final String SUB_URL = "BuySeed.php";
	
	public FarmBuySeedPost() {}
	
	/**
	 * info must be non-null. Each int is sent as its decimal string, and the base request's
	 * boolean is returned.
	 */
	public boolean request(BuyFarm info) {
		CustomParams params = new CustomParams();
		params.put("BuildingID", String.valueOf(info.i32BuildingID));
		params.put("SeedNo", String.valueOf(info.i32SeedNo));
		params.put("MapNo", String.valueOf(info.i32MapNo));

		return super.request(SUB_URL, params);
	}
}
