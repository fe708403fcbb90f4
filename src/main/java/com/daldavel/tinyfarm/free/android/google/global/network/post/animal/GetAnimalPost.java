/*
 * Asks GetAnimal.php about one animal. It sends the animal ID and map number taken from a
 * ReqAnimal through ServerPost.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetAnimalPost extends ServerPost {
	private final String SUB_URL = "GetAnimal.php";

	public GetAnimalPost()
	{
		super();
	}
	
	public boolean request(ReqAnimal param)
	{
		// AnimalID goes in through the constructor and MapNo through put. Both are sent as decimal
		// strings.
		CustomParams params = new CustomParams("AnimalID", String.valueOf(param.i32AnimalID));
		params.put("MapNo", String.valueOf(param.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
}
