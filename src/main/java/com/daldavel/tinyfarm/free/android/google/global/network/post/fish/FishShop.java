/*
 * Requests FishShop.php with an empty parameter set and leaves response handling to ServerPost.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.fish;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class FishShop extends ServerPost
{

	private final String SUB_URL = "FishShop.php";
	
	public FishShop()
	{
		
	}

	public boolean request()
	{
		// An empty CustomParams is passed rather than null, so the request carries no fields.
		CustomParams params = new CustomParams();
		return super.request(SUB_URL, params);

	}

	/**
	 * Only delegates to ServerPost.success, so responses are handled exactly as in the parent
	 * class.
	 */
	@Override
	protected void success(JSONObject successMsg)
		throws JSONException
	{
		super.success(successMsg);
	}


}
