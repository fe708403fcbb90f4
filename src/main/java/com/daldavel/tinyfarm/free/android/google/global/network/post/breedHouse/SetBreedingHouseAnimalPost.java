/*
 * Posts an animal ID and a re-request value to SetBreedingHouseAnimal.php as decimal strings. For
 * example, animalID 15 and reRequest 0 go out as AnimalID "15" and ReRequest "0".
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class SetBreedingHouseAnimalPost extends ServerPost {
	private final String SUB_URL = "SetBreedingHouseAnimal.php";
	
	public boolean request(int animalID, int reRequest) {
		CustomParams params = new CustomParams();
		
		params.put("AnimalID", String.valueOf(animalID));
		params.put("ReRequest", String.valueOf(reRequest));
		return super.request(SUB_URL, params);
	}
}
