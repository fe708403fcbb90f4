/*
 * Sends a request to the sub-URL "MemberLvUpData.php" with no parameters through the inherited
 * ServerPost request and returns that call's boolean.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.etc;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetlevelUpPresent extends ServerPost{
	private final String SUB_URL = "MemberLvUpData.php";
	
	public GetlevelUpPresent(){
		
	}
	
	public boolean request(){
		return super.request(SUB_URL, null);
	}
}
