/*
 * Asks SellAnimal.php to sell one animal. It builds the animal ID and map number from a ReqAnimal
 * and sends them through ServerPost.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class SellAnimalPost extends ServerPost {
	private final String SUB_URL = "SellAnimal.php";
	
	public SellAnimalPost()
	{
		super();
	}
	
	public boolean request(ReqAnimal reqAnimal)
	{
		// Params are built empty and then filled with AnimalID and MapNo. These are the same keys
		// that GetAnimalPost and GrowthCheckPost send.
		CustomParams params = new CustomParams();
		params.put("AnimalID", String.valueOf(reqAnimal.i32AnimalID));
		params.put("MapNo", String.valueOf(reqAnimal.i32MapNo));
		return super.request(SUB_URL, params);
	}
}
