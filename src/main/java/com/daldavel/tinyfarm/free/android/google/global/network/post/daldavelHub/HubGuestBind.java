/*
 * Binds the current hub guest to the hub user through HubGuestBind.php. It sends the guest user
 * id, user id and device id exactly as GlobalVariables.hubSessionInfo holds them at call time.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class HubGuestBind extends ServerPost {
	
	private final String SUB_URL = "HubGuestBind.php";
	
	public boolean request() {
		CustomParams params = new CustomParams();
		params.put("Guest_Hub_uid", GlobalVariables.hubSessionInfo.uniqueGuestUserId );
		params.put("Hub_uid", GlobalVariables.hubSessionInfo.uniqueUserId );
		params.put("Hub_did", GlobalVariables.hubSessionInfo.uniqueDeviceId );
		
		return super.request(SUB_URL, params);
	}
}
