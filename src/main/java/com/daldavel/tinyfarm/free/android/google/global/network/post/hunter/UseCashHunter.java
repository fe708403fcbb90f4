/*
 * Posts the building, hunter number and map from a BuyHunter packet to UseCashHunter.php; the
 * parameters match BuyHunterPost and only the endpoint differs.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.hunter;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.BuyHunter;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class UseCashHunter extends ServerPost{
	private final String SUB_URL = "UseCashHunter.php";
	
	public UseCashHunter()
	{
	}
	
	/**
	 * There is no fail() override, so a failure gets whatever handling ServerPost provides.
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
