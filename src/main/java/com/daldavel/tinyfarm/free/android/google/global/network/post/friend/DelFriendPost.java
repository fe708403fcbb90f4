package com.daldavel.tinyfarm.free.android.google.global.network.post.friend;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

/**
 * Removes a friend through DelFriend.php, sending the friend's int user number as the decimal
 * string FriendUserNo.
 */
public class DelFriendPost extends ServerPost {
	
	private final String SUB_URL = "DelFriend.php";
	
	public DelFriendPost()
	{
		
	}
	
	public boolean request(int userNo)
	{
		CustomParams params = new CustomParams();
		params.put("FriendUserNo", String.valueOf(userNo));
		
		return super.request(SUB_URL, params);
	}


}
