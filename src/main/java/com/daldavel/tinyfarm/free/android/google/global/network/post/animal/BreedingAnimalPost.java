/*
 * Turns a MateAnimal packet into a form-style request for BreedingAnimal.php. The request carries
 * the two animal IDs and the map number, and ServerPost sends it. The response handling is the
 * base class's.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.MateAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class BreedingAnimalPost extends ServerPost {
	private final String SUB_URL = "BreedingAnimal.php";
	
	public  BreedingAnimalPost()
	{
		super();
	}
	
	public boolean request(MateAnimal mateAnimal)
	{
		// The constructor takes the first pair, and put adds the rest. The result is AnimalID1,
		// AnimalID2 and MapNo, each as decimal text.
		CustomParams params = new CustomParams("AnimalID1", String.valueOf(mateAnimal.i32AnimalID_0));
		params.put("AnimalID2", String.valueOf(mateAnimal.i32AnimalID_1));
		params.put("MapNo", String.valueOf(mateAnimal.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
	
	/**
	 * Only delegates to ServerPost.success, so the response handling is the same as the base
	 * class.
	 */
	@Override
	protected void success(JSONObject result) throws JSONException {
		super.success(result);
	}
}
