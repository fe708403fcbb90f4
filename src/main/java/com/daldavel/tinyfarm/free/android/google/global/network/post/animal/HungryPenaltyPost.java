/*
 * Sends one animal ID to HungryPenalty.php through ServerPost and returns the boolean result of
 * that call.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class HungryPenaltyPost extends ServerPost {
	private final String SUB_URL = "HungryPenalty.php";

	public HungryPenaltyPost()
	{
		super();
	}
	
	public boolean request(int animalID)
	{
		// Concatenating with an empty string gives the same decimal text as String.valueOf. Only
		// AnimalID is sent, with no MapNo.
		CustomParams params = new CustomParams("AnimalID" , ""+animalID);
		return super.request(SUB_URL, params);
	}
	
}
