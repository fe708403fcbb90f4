/*
 * Requests fish mastery data from GetFishMastery.php with no parameters. On success, after the
 * parent's handling runs, it tells the native side that the network state is receive.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.fish;

import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFishMastery extends ServerPost
{

	private final String SUB_URL = "GetFishMastery.php";
	
	public GetFishMastery()
	{
		
	}

	public boolean request()
	{
		// Passes null as the parameters, so no form fields are sent.
		return super.request(SUB_URL, null);
	}

	@Override
	protected void success(JSONObject successMsg)
		throws JSONException
	{
		super.success(successMsg);
        // This runs after super.success, so the native layer sees the receive state only once the
        // parent has handled the response.
        nativeSetNetworkState(GlobalVariables.NET_STATE.NET_STATE_RECEIVE.getOrder());
	}

}
