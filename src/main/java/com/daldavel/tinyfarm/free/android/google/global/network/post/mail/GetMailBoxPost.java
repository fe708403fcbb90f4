/*
 * Asks GetMailBox.php for one page of a user's mailbox, sending the user number, page number and
 * entries per page as text params through ServerPost.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.mail;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetMailBoxPost extends ServerPost {

	private final String SUB_URL = "GetMailBox.php";
	public GetMailBoxPost() {}
	
	public boolean request(int i32UserNo, int i32RequestPage, int i32PerCount){
		CustomParams params = new CustomParams();
		params.put("UserNo", String.valueOf(i32UserNo));
		// Paging values are passed without any range check, so page 2 with 10 per page goes out as
		// "2" and "10".
		params.put("PageNo", String.valueOf(i32RequestPage));
		params.put("PagePerCount", String.valueOf(i32PerCount));
		
		return super.request(SUB_URL, params);
	}
}
