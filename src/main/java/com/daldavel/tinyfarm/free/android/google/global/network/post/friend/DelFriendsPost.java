package com.daldavel.tinyfarm.free.android.google.global.network.post.friend;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

/**
 * Removes one friend through DelFriends.php. The ID goes in as the first element of the indexed
 * HubuidList field.
 */
public class DelFriendsPost extends ServerPost
{

	private final String SUB_URL = "DelFriends.php";

	public DelFriendsPost()
	{

	}

	public boolean request(long hubuid)
	{
		CustomParams params = new CustomParams();
		// Only HubuidList[0] is set, so each call removes one ID.
		params.put("HubuidList[0]", String.valueOf(hubuid));
		return super.request(SUB_URL, params);
	}
}
