/*
 * Sends a user number and an animal ID to LoveAnimal.php through ServerPost. The values are plain
 * ints, not a packet.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class LoveAnimalPost extends ServerPost {
	private final String SUB_URL = "LoveAnimal.php";
	
	public LoveAnimalPost()
	{
		super();
	}
	
	public boolean request(int userNo , int animalID)
	{
		CustomParams params = new CustomParams();
		// The user number and animal ID are concatenated with an empty string to make decimal
		// text, for example 12 becomes "12". No map number is sent.
		params.put("UserNo", userNo+"");
		params.put("AnimalID",animalID+"");
		
		return super.request(SUB_URL, params);
	}
	
	/**
	 * Only forwards to the base class's success.
	 */
	@Override
	protected void success(JSONObject result) throws JSONException {
		super.success(result);
	}
}
