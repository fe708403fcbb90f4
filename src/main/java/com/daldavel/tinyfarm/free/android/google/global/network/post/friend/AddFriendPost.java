package com.daldavel.tinyfarm.free.android.google.global.network.post.friend;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

/**
 * Sends one friend request to AddFriend.php, passing the long hub_uid as a decimal string under
 * the key hub_uid.
 */
public class AddFriendPost extends ServerPost
{

	private final String SUB_URL = "AddFriend.php";

	public AddFriendPost()
	{

	}

	public boolean request(long hub_uid)
	{
		CustomParams params = new CustomParams();
		params.put("hub_uid", String.valueOf(hub_uid));
		return super.request(SUB_URL, params);
	}
}
