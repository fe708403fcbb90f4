/*
 * Reports a finished hunt to HunterComplete.php, identifying it by the building ID and map number
 * from a ReqCompleteHunter packet.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.hunter;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqCompleteHunter;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class HuntingCompletePost extends ServerPost{
	private final String SUB_URL = "HunterComplete.php";
	
	public HuntingCompletePost()
	{}
	
	/**
	 * Both int fields become decimal strings, and the method returns the inherited request's
	 * boolean unchanged.
	 */
	public boolean request(ReqCompleteHunter reqHunter)
	{
		CustomParams params = new CustomParams();
		
		params.put("BuildingID", String.valueOf(reqHunter.i32BuildingID));  
		params.put("MapNo", String.valueOf(reqHunter.i32MapNo));  
		
		return super.request(SUB_URL, params);
	}

}
