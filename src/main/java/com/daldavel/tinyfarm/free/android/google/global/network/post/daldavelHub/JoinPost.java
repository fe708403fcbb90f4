/*
 * Posts the given ID, the device UDID from GlobalVariables and a NoticeNo field to JoinMember.php
 * through ServerPost, returning its boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class JoinPost extends ServerPost {

	private final String SUB_URL = "JoinMember.php";
	
	public boolean request(String strID, int i32RequestValue) {
		CustomParams params = new CustomParams();
			
		// The key is spelled "USerID", and that exact spelling is the field name the server
		// receives.
		params.put("USerID", strID);
		params.put("UDID", GlobalVariables.deviceInfo.strUDID);
		params.put("NoticeNo", "");
		
		return super.request(SUB_URL, params);
	}
}
