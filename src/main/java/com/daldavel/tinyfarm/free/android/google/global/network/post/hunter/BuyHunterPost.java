/*
 * Posts a hunter purchase to BuyHunter.php, naming the building, the hunter number and the map
 * from a BuyHunter packet.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.hunter;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.BuyHunter;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class BuyHunterPost extends ServerPost {
	private final String SUB_URL = "BuyHunter.php";
	
	public BuyHunterPost()
	{
	}
	
	/**
	 * buyHunter must be non-null because its fields are read directly; the boolean comes from the
	 * inherited request.
	 */
	public boolean request(BuyHunter buyHunter)
	{
		CustomParams params = new CustomParams();

		params.put("BuildingID", String.valueOf(buyHunter.i32BuildingID));
		params.put("HunterNo", String.valueOf(buyHunter.i32HunterNo));
		params.put("MapNo", String.valueOf(buyHunter.i32MapNo));

		return super.request(SUB_URL, params);
	}

}
