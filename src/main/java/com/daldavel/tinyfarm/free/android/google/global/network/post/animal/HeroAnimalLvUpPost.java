/*
 * Sends a level-up request for one animal to HeroAnimalLvUp.php. It builds the animal ID and map
 * number from a ReqHeroAnimalLvUp and passes them to ServerPost.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqHeroAnimalLvUp;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class HeroAnimalLvUpPost extends ServerPost {
	private final String SUB_URL = "HeroAnimalLvUp.php";
	
	public HeroAnimalLvUpPost()
	{
		super();
	}
	
	public boolean request(ReqHeroAnimalLvUp lvUpAnimal)
	{
		// Both values are taken straight from the packet fields and converted to decimal text. No
		// other keys are added.
		CustomParams params = new CustomParams();
		params.put("AnimalID", String.valueOf(lvUpAnimal.i32AnimalID));
		params.put("MapNo", String.valueOf(lvUpAnimal.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
}
