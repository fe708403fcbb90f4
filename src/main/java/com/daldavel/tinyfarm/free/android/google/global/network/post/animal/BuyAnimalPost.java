/*
 * Posts the five integer fields of a ReqBuyAnimal (animal number, X and Y position, restore flag
 * and map number) to BuyAnimal.php as named form parameters, through the inherited ServerPost
 * request.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqBuyAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class BuyAnimalPost extends ServerPost {
	private final String SUB_URL = "BuyAnimal.php";
	
	public BuyAnimalPost()
	{
		super();
	}
	
	public boolean request(ReqBuyAnimal reqBuyAnimal)
	{
		CustomParams params = new CustomParams();
		// Each int goes out as its decimal string, so an animal number of 12 is sent as "12".
		params.put("AnimalNo", String.valueOf(reqBuyAnimal.i32AnimalNo));
		params.put("PosX", String.valueOf(reqBuyAnimal.i32AnimalPosiX));
		params.put("PosY", String.valueOf(reqBuyAnimal.i32AnimalPosiY));
		params.put("Restore", String.valueOf(reqBuyAnimal.i32Restore));
		params.put("MapNo", String.valueOf(reqBuyAnimal.i32MapNo));
		return super.request(SUB_URL, params);
	}
}
