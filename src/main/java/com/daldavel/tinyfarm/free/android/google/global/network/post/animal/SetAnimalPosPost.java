/*
 * Moves one animal by sending its ID and new coordinates to SetAnimalPos.php through ServerPost.
 * When the request succeeds, it logs the move and sets the native network state to the receive
 * state. Its failure callback does nothing.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import android.util.Log;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class SetAnimalPosPost extends ServerPost {
	private final String SUB_URL = "SetAnimalPos.php";

	public SetAnimalPosPost()
	{
		super();
	}
	
	public boolean request(int animalID , int x , int y)
	{
		// Only AnimalID, PosX and PosY are sent, with no MapNo. SetAnimalsPosPost, by contrast,
		// includes MapNo.
		CustomParams params = new CustomParams();
		params.put("AnimalID", String.valueOf(animalID));
		params.put("PosX", String.valueOf(x));
		params.put("PosY", String.valueOf(y));
		
		return super.request(SUB_URL, params);
	}
	
	/**
	 * Runs the base success handling first, then sets the native network state to the
	 * NET_STATE_RECEIVE order value.
	 */
	@Override
	protected void success(JSONObject result) throws JSONException {
		super.success(result);
		
		Log.d("NETWORK", "AMIMAL MOVE SUCCESS");
		nativeSetNetworkState(GlobalVariables.NET_STATE.NET_STATE_RECEIVE.getOrder());
	}
	
	/**
	 * Overriding with an empty body means the base class's fail behaviour does not run for this
	 * request.
	 */
	@Override
	protected void fail() {
		// failures are ignored for this request
	}
}
