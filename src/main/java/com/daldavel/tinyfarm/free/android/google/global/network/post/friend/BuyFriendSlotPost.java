/*
 * Posts to AddFriend.php through the inherited ServerPost request with a null parameter set,
 * leaving the reply to the base class's handling.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.friend;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class BuyFriendSlotPost extends ServerPost
{

	private final String SUB_URL = "AddFriend.php";
	
	public BuyFriendSlotPost()
	{
		
	}

	public boolean request(int friendPageNo)
	{
		return super.request(SUB_URL, null);
	}


}
