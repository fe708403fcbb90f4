/*
 * Sends a daily bonus request to GetDailyBonus.php with no parameters and passes the server's JSON
 * reply to the inherited success_Cparser.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.dailybonus;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDailyBonus extends ServerPost{
	private final String SUB_URL = "GetDailyBonus.php";
	
	public GetDailyBonus(){
	}
	
	public boolean request(){
		// Passes null rather than an empty CustomParams.
		return super.request(SUB_URL, null);
	}
	
	@Override
	protected void success(JSONObject json) throws JSONException{
		super.success_Cparser(json);
	}
}
