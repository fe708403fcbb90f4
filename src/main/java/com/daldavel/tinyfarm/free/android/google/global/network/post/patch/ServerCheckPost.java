/*
 * Sends the client version, language, bundle version and package name to Notice.php. When the
 * response arrives, it records the server and local timestamps before handing the JSON to the
 * shared parser.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.patch;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.wrapper.WrapperUserDefined;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerCheckPost extends ServerPost { 
	
	private final String SUB_URL = "Notice.php";
	
	public ServerCheckPost() {}
	
	public boolean request(String strVersion){
		CustomParams params = new CustomParams();
		params.put("Version", strVersion);
		// The native language index picks a Language enum constant by position, so an index
		// outside its range throws ArrayIndexOutOfBoundsException.
		params.put("Lang", GlobalVariables.Language.values()[WrapperUserDefined.nativeGetLanguage()].getLangCode());
		params.put("BundleVersion", WrapperUserDefined.getBundleVersion());
		params.put("BundleIdentifier", mainActivity.getPackageName());
		
		return super.request(SUB_URL, params);
	}
	
	@Override
	protected void success(JSONObject result) throws JSONException
	{
		// optLong gives 0 when ServTimeStamp is absent, and the local time is taken right after,
		// so the two values can be compared later.
		GlobalVariables.i64ServerTime = result.optLong("ServTimeStamp");
		GlobalVariables.i64ClientTime = WrapperUserDefined.getCurrentTimeStamp();
		
		super.success_Cparser(result);
	}
}
