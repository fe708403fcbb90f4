/*
 * Posts a building ID to the UseCashBreedingHouse.php endpoint through the shared ServerPost
 * request and returns that request's boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class UseCashBreedingHousePost extends ServerPost {
	private final String SUB_URL = "UseCashBreedingHouse.php";
	
	public boolean request(int buildingID) {
		CustomParams params = new CustomParams();
		
		// The building ID is the only field sent; it is converted to text for the parameter set.
		params.put("BuildingID", String.valueOf(buildingID));
		return super.request(SUB_URL, params);
	}
}
