/*
 * Sends a batch feed request to MealAnimals.php. It lists animal IDs under indexed keys and adds
 * the map number, taken from an AnimalFeedingList. ServerPost sends the request.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.AnimalFeedingList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class MealAnimalsPost extends ServerPost {
	private final String SUB_URL = "MealAnimals.php";
	
	public MealAnimalsPost()
	{
		super();
	}
	
	public boolean request(AnimalFeedingList animalFeedData)
	{
		CustomParams params = new CustomParams();
		int idx = 0;
		
		// The loop runs to i32Count, not to dataID.length, so i32Count must be at most the array
		// length or indexing throws. For example, a count of 2 with dataID {4, 8, 0} sends only
		// AnimalID[0]=4 and AnimalID[1]=8.
		for(idx = 0; idx < animalFeedData.i32Count; idx++)
		{
			params.put("AnimalID["+idx+"]", String.valueOf(animalFeedData.dataID[idx]));
		}
		params.put("MapNo", String.valueOf(animalFeedData.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
	
	/**
	 * Defers entirely to the base success handling.
	 */
	@Override
	protected void success(JSONObject result) throws JSONException {
		super.success(result);
	}
}
