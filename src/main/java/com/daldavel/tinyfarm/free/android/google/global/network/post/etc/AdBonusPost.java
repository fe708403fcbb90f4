/*
 * Sends a request to the sub-URL "AdBonus.php" with no parameters through the inherited ServerPost
 * request and returns its boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.etc;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class AdBonusPost extends ServerPost{
	private final String SUB_URL = "AdBonus.php";
	
	public AdBonusPost(){
	}
	
	public boolean request(){
		return super.request(SUB_URL, null);
	}
}
