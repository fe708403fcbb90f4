/*
 * Sends a refund request to GetRefunds.php. It turns the paired reject and friend arrays of a
 * ReqBreedRefundList into indexed form fields and passes them to the shared ServerPost request.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqBreedRefundList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class BreedingRefundsPost extends ServerPost {
	private final String SUB_URL = "GetRefunds.php";
	
	public boolean request(ReqBreedRefundList list) {
		CustomParams params = new CustomParams();
		// Only the first i32Count entries are sent, so both arrays must hold at least that many.
		// Index i pairs RejectID[i] with FriendUserNo[i], and a count of zero adds no fields.
		for (int i = 0; i < list.i32Count; i++) {
			params.put("RejectID[" +i+ "]", String.valueOf(list.arayRejectIDList[i]));
			params.put("FriendUserNo[" + i + "]", String.valueOf(list.arayFriendList[i]));
		}
		
		return super.request(SUB_URL, params);
	}
}
