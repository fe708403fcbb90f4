/*
 * Sends only a user number to SendMail.php through the inherited ServerPost request and returns
 * its result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.mail;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class SendMailPost extends ServerPost {

	private final String SUB_URL = "SendMail.php";
	
	public SendMailPost() {}
	
	public boolean request(int i32UserNo){
		CustomParams params = new CustomParams();
		params.put("UserNo", String.valueOf(i32UserNo));
		
		return super.request(SUB_URL, params);
	}

}
