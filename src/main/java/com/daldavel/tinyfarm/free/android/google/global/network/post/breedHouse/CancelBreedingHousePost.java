/*
 * Posts one FriendUserNo field to CancelBreedingHouse.php through the inherited ServerPost request
 * and returns the boolean that the base call gives back.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class CancelBreedingHousePost extends ServerPost {
	private final String SUB_URL = "CancelBreedingHouse.php";
	
	public boolean request(int friendUserNo) {
		CustomParams params = new CustomParams();
		
		params.put("FriendUserNo", String.valueOf(friendUserNo));
		return super.request(SUB_URL, params);
	}
}
