/*
 * Posts to PresentStart.php with three values copied from a SendGift packet: the user number, the
 * receiving user's number and the product number.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.SendGift;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class PresentStartPost extends ServerPost {

	private final String SUB_URL = "PresentStart.php";
	
	public PresentStartPost() {}
	
	public boolean request(SendGift sendGift)
	{
		CustomParams params = new CustomParams();
		// Each int field is turned into its decimal string, so a product number of 12 is sent as
		// "12".
		params.put("UserNo", String.valueOf(sendGift.i32UserNo));
		params.put("RecvUserNo", String.valueOf(sendGift.i32ReceiveUserNo));
		params.put("ProductNo", String.valueOf(sendGift.i32ProductNo));

		// The result is passed straight back from ServerPost.request.
		return super.request(SUB_URL, params);
	}
}
