/*
 * Sends the animal ID and map number from a ReqAnimal to GrowthCheck.php through ServerPost. It
 * uses the same packet type as GetAnimalPost and SellAnimalPost.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GrowthCheckPost extends ServerPost {
	private final String SUB_URL = "GrowthCheck.php";

	public GrowthCheckPost()
	{
		super();
	}
	
	public boolean request(ReqAnimal growthAnimal)
	{
		// Starts with empty params and adds AnimalID then MapNo. The keys match GetAnimalPost even
		// though the packet is built differently.
		CustomParams params = new CustomParams();
		params.put("AnimalID", String.valueOf(growthAnimal.i32AnimalID));
		params.put("MapNo", String.valueOf(growthAnimal.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
}
