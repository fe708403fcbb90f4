/*
 * Sends a batch rejection to RejectBreedingHouse.php, with one indexed FriendUserNo field for each
 * counted entry of a ReqWaitRejectBreedList.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqWaitRejectBreedList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class RejectBreedingHousePost extends ServerPost {
	private final String SUB_URL = "RejectBreedingHouse.php";
	
	public boolean request(ReqWaitRejectBreedList list) {
		CustomParams params = new CustomParams();
		
		// The loop is bounded by i32Count, not dataID.length, so dataID must be at least that
		// long. With a count of 2 the fields are FriendUserNo[0] and FriendUserNo[1].
		for (int i = 0; i < list.i32Count; i++) {
			params.put("FriendUserNo[" + i + "]", String.valueOf(list.dataID[i]));
		}
		
		return super.request(SUB_URL, params);
	}
}
