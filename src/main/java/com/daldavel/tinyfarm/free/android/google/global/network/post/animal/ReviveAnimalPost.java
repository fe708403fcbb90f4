/*
 * Sends one animal ID to ReviveAnimal.php through ServerPost and returns the boolean result of
 * that call.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class ReviveAnimalPost extends ServerPost {

	private final String SUB_URL = "ReviveAnimal.php";
	
	public ReviveAnimalPost()
	{
		super();
	}
	
	public boolean request(int animalID)
	{
		// The ID is formatted by concatenation. Only AnimalID is sent, with no map number.
		CustomParams params = new CustomParams("AnimalID" , animalID+"");
		return super.request(SUB_URL, params);
	}
}
