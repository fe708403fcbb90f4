/*
 * Logs in through HubLoginMember.php, collecting device, language, hub session, app bundle,
 * notice, temporary-user and MAC address values into one parameter set. Nearly every value comes
 * from the shared GlobalVariables state or the wrapper classes. Only the temporary-user fields
 * come from the LoginData argument.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.LoginData;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.wrapper.WrapperJinterface;
import com.daldavel.wrapper.WrapperUserDefined;

public class HubLoginPost extends ServerPost {

	private static final String SUB_URL = "HubLoginMember.php";

	public boolean request(LoginData loginData) {
		CustomParams params = new CustomParams();

		// device info
		params.put("UDID", GlobalVariables.deviceInfo.strUDID);
		// The native language index picks a Language constant by ordinal, so it must run from 0 to
		// the constant count minus one, or the values() lookup throws.
		params.put("Lang", GlobalVariables.Language.values()[WrapperUserDefined.nativeGetLanguage()].getLangCode() );

		// Hub info
		params.put("hub_uid", String.valueOf(GlobalVariables.hubSessionInfo.uniqueUserId) );
		params.put("hub_did",  String.valueOf(GlobalVariables.hubSessionInfo.uniqueDeviceId) );
		params.put("hub_sessionkey", GlobalVariables.hubSessionInfo.sessionKey );

		params.put("BundleIdentifier", mainActivity.getPackageName());
		params.put("BundleVersion", WrapperUserDefined.getBundleVersion());
		
		// notice info
		params.put("NoticeNo", String.valueOf(GlobalVariables.gameData.i32NoticeNo) );
		
		// temp user
		params.put("temp_user_hub_uid", String.valueOf(loginData.temp_hub_uid));
		// The boolean flag is sent as 1 for a temporary user and 0 otherwise.
		params.put("isTempUser", String.valueOf(loginData.isTempUser? 1 : 0));
		
		// mac address
		String strMAC = WrapperJinterface.getMacAddressEx();
		// The MAC string from the wrapper is sent as returned, with no reformatting here.
		params.put("MacAddr", strMAC);

		return super.request(SUB_URL, params);
	}
}
