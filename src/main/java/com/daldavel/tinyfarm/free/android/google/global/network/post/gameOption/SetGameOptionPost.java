/*
 * Sends the player's game options to SetGameOption.php: the push setting, the current language
 * code and the main map number, each as a string parameter.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.gameOption;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqOption;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.wrapper.WrapperUserDefined;

public class SetGameOptionPost extends ServerPost {
	
	private final String SUB_URL = "SetGameOption.php";

	public SetGameOptionPost() {}
	
	public boolean request(ReqOption option) {
		
		CustomParams params = new CustomParams();
		params.put("PushOn", String.valueOf(option.i32Push));
		// The native language index picks a GlobalVariables.Language constant by ordinal, so the
		// enum order must match that numbering; an index outside the enum throws
		// ArrayIndexOutOfBoundsException.
		params.put("Lang", GlobalVariables.Language.values()[WrapperUserDefined.nativeGetLanguage()].getLangCode());
		params.put("MainMapNo", String.valueOf(option.i32MainMap));
		
		return super.request(SUB_URL, params);
	}
	
	@Override
	protected void fail() {
	}
}
