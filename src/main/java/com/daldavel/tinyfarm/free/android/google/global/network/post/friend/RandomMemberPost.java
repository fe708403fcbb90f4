package com.daldavel.tinyfarm.free.android.google.global.network.post.friend;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

/**
 * Asks RandomMember.php for a number of random members, sending reqCount as the Count field
 * through ServerPost.
 */
public class RandomMemberPost extends ServerPost
{

	private final String SUB_URL = "RandomMember.php";
	
	public RandomMemberPost()
	{
		
	}

	public boolean request(int reqCount)
	{
		CustomParams params = new CustomParams();
		params.put("Count", String.valueOf(reqCount));
		
		return super.request(SUB_URL, params);
	}

}
