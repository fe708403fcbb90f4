package com.daldavel.tinyfarm.free.android.google.global.network.post.friend;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

/**
 * Requests the friend list from GetFriendList.php through ServerPost.
 */
public class GetFriendsPost extends ServerPost
{

	private final String SUB_URL = "GetFriendList.php";

	public GetFriendsPost()
	{

	}

	public boolean request()
	{

		CustomParams params = new CustomParams();
		// Null is passed as the parameters, so the local params object is not sent.
		return super.request(SUB_URL, null);
	}
}
