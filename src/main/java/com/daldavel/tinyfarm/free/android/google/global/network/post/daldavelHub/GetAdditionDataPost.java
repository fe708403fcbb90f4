/*
 * Sends a parameterless request to GetAdditionData.php through ServerPost and returns its boolean
 * result; the success override adds nothing, passing the JSON reply straight to the base handler.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAdditionDataPost extends ServerPost {

	private static final String SUB_URL = "GetAdditionData.php";

	public boolean request() {
		return super.request(SUB_URL, null);
	}
    
    @Override
	protected void success(JSONObject jsonObj) throws JSONException {
		super.success(jsonObj);
	}
}
