/*
 * Asks GetPresent.php to hand over one present, sending the user number and present ID taken from
 * a GetGift package.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.mail;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.GetGift;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetPresentPost extends ServerPost {

	private final String SUB_URL = "GetPresent.php";
	
	public boolean request(GetGift sendPkg){
		CustomParams params = new CustomParams();
		params.put("UserNo", String.valueOf(sendPkg.i32UserNo));
		// The server key is PresentIDX, while the value comes from the package's i32PresentID
		// field.
		params.put("PresentIDX", String.valueOf(sendPkg.i32PresentID));
		
		return super.request(SUB_URL, params);
	}
}
