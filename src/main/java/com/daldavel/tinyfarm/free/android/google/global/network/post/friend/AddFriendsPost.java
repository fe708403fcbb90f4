package com.daldavel.tinyfarm.free.android.google.global.network.post.friend;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

/**
 * Adds one friend through AddFriends.php. The single ID is sent as the first element of the
 * indexed HubuidList field.
 */
public class AddFriendsPost extends ServerPost
{

	private final String SUB_URL = "AddFriends.php";

	public AddFriendsPost()
	{

	}

	public boolean request(long hub_UID)
	{
		CustomParams params = new CustomParams();
		// Only index 0 is ever filled, so each call carries exactly one ID.
		params.put("HubuidList[0]", String.valueOf(hub_UID));
		return super.request(SUB_URL, params);

	}
}
