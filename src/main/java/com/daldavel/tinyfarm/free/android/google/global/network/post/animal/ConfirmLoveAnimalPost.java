/*
 * Builds a request for ConfirmLove.php from a LoveAnimal packet and sends it through ServerPost.
 * The request holds the user number, the animal ID and the map number.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.LoveAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class ConfirmLoveAnimalPost extends ServerPost {
	private final String SUB_URL = "ConfirmLove.php";
	
	public ConfirmLoveAnimalPost()
	{
		super();
	}
	
	public boolean request(LoveAnimal animalLove)
	{
		// Uses an empty CustomParams, then puts all three fields in, so the key order is UserNo,
		// AnimalID, MapNo.
		CustomParams params = new CustomParams();
		params.put("UserNo", String.valueOf(animalLove.i32UserNo));
		params.put("AnimalID", String.valueOf(animalLove.i32AnimalID));
		params.put("MapNo", String.valueOf(animalLove.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
}
