/*
 * Builds a LoveAnimals.php request from a LoveAnimal packet and sends it through ServerPost. The
 * request holds the user, animal, love points and map number.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.LoveAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class LoveAnimalsPost extends ServerPost {
	private final String SUB_URL = "LoveAnimals.php";
	
	public LoveAnimalsPost()
	{
		super();
	}
	
	public boolean request(LoveAnimal animalLove)
	{
		CustomParams  params = new CustomParams();
		params.put("UserNo", String.valueOf(animalLove.i32UserNo));
		params.put("AnimalID", String.valueOf(animalLove.i32AnimalID));
		// The packet's i32LovePoint is sent under the key Love. ConfirmLoveAnimalPost uses the
		// same packet type but leaves this key out.
		params.put("Love", String.valueOf(animalLove.i32LovePoint));
		params.put("MapNo", String.valueOf(animalLove.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
}
