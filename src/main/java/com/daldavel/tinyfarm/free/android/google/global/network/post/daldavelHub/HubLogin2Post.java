/*
 * Collects app, device and hub-session details into a form and posts it to Hub2LoginMember.php
 * through ServerPost, returning its boolean result. The session fields come from the shared
 * GlobalVariables.hubSessionInfo, so that object must be filled before request is called.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.wrapper.WrapperJinterface;
import com.daldavel.wrapper.WrapperUserDefined;
import com.google.android.gcm.GCMRegistrar;

public class HubLogin2Post extends ServerPost {

	private final String SUB_URL = "Hub2LoginMember.php";
	
	public boolean request(boolean isGuestUser){
		CustomParams params = new CustomParams();

		params.put("BundleIdentifier", mainActivity.getPackageName());
		params.put("BundleVersion", WrapperUserDefined.getBundleVersion());
		
		// mac address
		String strMAC = WrapperJinterface.getMacAddressEx();
		params.put("MacAddr", strMAC);
		
		// GCMRegistrar reads the push registration id stored for the app's context, which is sent
		// as the Token field.
		final String regId = GCMRegistrar.getRegistrationId(mainActivity.getBaseContext());
		params.put("Token", regId);

		// params
		params.put("Hub_uid", GlobalVariables.hubSessionInfo.uniqueUserId);
		params.put("Hub_did", GlobalVariables.hubSessionInfo.uniqueDeviceId);		
		params.put("Hub_sessionkey", GlobalVariables.hubSessionInfo.sessionKey);
		params.put("Guest_Hub_uid", GlobalVariables.hubSessionInfo.uniqueGuestUserId);
		// The boolean becomes the text flag "1" or "0".
		params.put("GuestUser", isGuestUser ? "1" : "0");
		// The native language value indexes the Language enum's declaration order, so a value
		// outside that range throws ArrayIndexOutOfBoundsException.
		params.put("GameLang", GlobalVariables.Language.values()[WrapperUserDefined.nativeGetLanguage()].getLangCode() );
		params.put("Device", WrapperJinterface.GetModel());
		params.put("DeviceVersion", WrapperJinterface.GetSystemversion());
		
		return super.request(SUB_URL, params);
	}	
}
