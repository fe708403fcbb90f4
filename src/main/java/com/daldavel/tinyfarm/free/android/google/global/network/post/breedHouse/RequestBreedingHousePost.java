/*
 * Builds a breeding-house request for RequestBreedingHouse.php from a ReqBreedingHouse packet. It
 * copies the packet's three integer fields into named form parameters and then hands them to the
 * ServerPost base request.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqBreedingHouse;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class RequestBreedingHousePost extends ServerPost {
	private final String SUB_URL = "RequestBreedingHouse.php";
	
	public boolean request(ReqBreedingHouse reqBreedingHouse) {
		CustomParams params = new CustomParams();
		
		// The packet's i32UserNo is sent under the name FriendUserNo, so the parameter names
		// differ from the packet's field names.
		params.put("FriendUserNo", String.valueOf(reqBreedingHouse.i32UserNo));
		params.put("AnimalID", String.valueOf(reqBreedingHouse.i32AnimalID));
		params.put("SpecialNo", String.valueOf(reqBreedingHouse.i32SpecialNo));
		return super.request(SUB_URL, params);
	}

}
