/*
 * Sends a feed request for one animal to MealAnimal.php, built from a ReqFeedingAnimal. It carries
 * the animal ID, a cash-use flag and the map number, and the response handling is the base
 * class's.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqFeedingAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class MealAnimalPost extends ServerPost {
	private final String SUB_URL = "MealAnimal.php";
	
	public MealAnimalPost()
	{
		super();
	}
	
	public boolean request(ReqFeedingAnimal feedAnimal)
	{
		CustomParams params = new CustomParams();
		params.put("AnimalID", String.valueOf(feedAnimal.i32AnimalID));
		// cUseCash is converted to int before formatting, so the parameter is sent as a plain
		// decimal integer.
		params.put("UseCash", String.valueOf((int) feedAnimal.cUseCash));
		params.put("MapNo", String.valueOf(feedAnimal.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
	
	/**
	 * Forwards unchanged to ServerPost.success, which keeps the base response handling.
	 */
	@Override
	protected void success(JSONObject result) throws JSONException {
		super.success(result);
	}
}
