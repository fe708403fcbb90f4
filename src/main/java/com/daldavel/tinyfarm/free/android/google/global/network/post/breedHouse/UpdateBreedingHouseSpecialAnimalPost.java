/*
 * Sends a special-animal update to UpdateBreedingHouseSpecialAnimal.php, using the building ID and
 * cash-use value from a ReqUpdateSpecialBreed packet.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqUpdateSpecialBreed;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class UpdateBreedingHouseSpecialAnimalPost extends ServerPost {
	private final String SUB_URL = "UpdateBreedingHouseSpecialAnimal.php";
	
	public boolean request(ReqUpdateSpecialBreed reqUpdateSpecialBreed) {
		CustomParams params = new CustomParams();
		
		// Both values are formatted with String.valueOf and no range check is made here, so any
		// int, including zero or a negative number, is sent as it is.
		params.put("BuildingID", String.valueOf(reqUpdateSpecialBreed.i32BuildingID));
		params.put("UseCash", String.valueOf(reqUpdateSpecialBreed.i32UseCash));
		
		return super.request(SUB_URL, params);
	}
}
