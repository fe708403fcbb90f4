/*
 * Requests a user's hunters on one map from GetHunters.php, sending UserNo and MapNo from a
 * ReqHunter packet.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.hunter;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqHunter;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetHuntersPost extends ServerPost {
	private final String SUB_URL = "GetHunters.php";
	
	public GetHuntersPost()
	{
	}
	
	/**
	 * Only the user and map fields of the packet are read; UpdateHunterShopPost takes the same
	 * packet type but sends MapNo alone.
	 */
	public boolean request(ReqHunter reqHunter)
	{
		CustomParams params = new CustomParams();
		
		params.put("UserNo", String.valueOf(reqHunter.i32UserNo));  
		params.put("MapNo", String.valueOf(reqHunter.i32MapNo));   
		
		return super.request(SUB_URL, params);
	}

}
