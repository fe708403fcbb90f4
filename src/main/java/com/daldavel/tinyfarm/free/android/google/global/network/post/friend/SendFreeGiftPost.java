package com.daldavel.tinyfarm.free.android.google.global.network.post.friend;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

/**
 * Sends a free gift to one user through SendFreeGift.php, with the user number as the UserNo
 * field.
 */
public class SendFreeGiftPost extends ServerPost
{

	private final String SUB_URL = "SendFreeGift.php";

	public SendFreeGiftPost()
	{

	}

	public boolean request(int userNo)
	{
		// The key/value constructor builds the params in one step with UserNo as its only field.
		CustomParams params = new CustomParams("UserNo", String.valueOf(userNo));
		return super.request(SUB_URL, params);
	}
}
