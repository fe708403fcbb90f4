/*
 * Sends a request to the sub-URL "LocalizationData.php" with no parameters through the inherited
 * ServerPost request and returns that call's boolean.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.etc;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class LocalizationDataPost extends ServerPost{
	private final String SUB_URL = "LocalizationData.php";
	
	public LocalizationDataPost(){
		
	}
	
	public boolean request(){
		return super.request(SUB_URL, null);
	}
	
}
