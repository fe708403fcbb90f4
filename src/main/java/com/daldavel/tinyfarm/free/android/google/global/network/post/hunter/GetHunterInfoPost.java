/*
 * Fetches one hunter's details from GetHunterInfo.php, picked out by the user number, building ID
 * and map number from a ReqHunterInfo packet.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.hunter;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqHunterInfo;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetHunterInfoPost extends ServerPost {
	private final String SUB_URL = "GetHunterInfo.php";
	
	public GetHunterInfoPost()
	{
	}
	
	/**
	 * Each int field is sent as its decimal string; a null packet throws NullPointerException
	 * before anything is sent.
	 */
	public boolean request(ReqHunterInfo hunterInfo)
	{
		CustomParams params = new CustomParams();
		
		params.put("UserNo", String.valueOf(hunterInfo.i32UserNo));  
		params.put("BuildingID", String.valueOf(hunterInfo.i32BuildingID));
		params.put("MapNo",String.valueOf(hunterInfo.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
}
