/*
 * Sends a user number and a mail ID to the server's TakeGiftMail.php endpoint through the
 * inherited ServerPost request.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.mail;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class DelMailPost extends ServerPost {

	private final String SUB_URL = "TakeGiftMail.php";
	
	public DelMailPost() {}
	
	/**
	 * @param int i32UserNo, int i32MailID
	 */
	public boolean request(int i32UserNo, int i32MailID){
		CustomParams params = new CustomParams();
		params.put("UserNo", String.valueOf(i32UserNo));
		params.put("MailID", String.valueOf(i32MailID));
		
		// The returned boolean is whatever ServerPost.request reports for this endpoint and these
		// two params.
		return super.request(SUB_URL, params);
	}
}
