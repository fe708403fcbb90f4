/*
 * Logs a member in again through ReloginMember.php. It sends the given UID under UserID, along
 * with the stored UDID and device token, the same three keys LoginPost sends.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class ReLoginPost extends ServerPost {
	
	private final String SUB_URL = "ReloginMember.php";
	
	public boolean request(String strUID) {
		CustomParams params = new CustomParams();
		
		params.put("UserID", strUID);
		params.put("UDID", GlobalVariables.deviceInfo.strUDID);
		params.put("Token", GlobalVariables.deviceInfo.strDeviceToken);
		
		return super.request(SUB_URL, params);
	}
}
