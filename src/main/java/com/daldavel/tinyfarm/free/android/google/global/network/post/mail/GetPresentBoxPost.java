/*
 * Asks GetPresentBox.php for one page of a user's present box, with the user and paging values
 * read from a ReqMail package.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.mail;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqMail;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetPresentBoxPost extends ServerPost{

	private final String SUB_URL = "GetPresentBox.php";
	
	public boolean request(ReqMail sendPkg){
		CustomParams params = new CustomParams();
		params.put("UserNo", String.valueOf(sendPkg.i32UserNo));
		params.put("PageNo", String.valueOf(sendPkg.i32RequestPage));
		// The package field i32CountPerPage is sent under the key PagePerCount, and a null package
		// throws NullPointerException at the first field read.
		params.put("PagePerCount", String.valueOf(sendPkg.i32CountPerPage));
		
		return super.request(SUB_URL, params);
	}
}
