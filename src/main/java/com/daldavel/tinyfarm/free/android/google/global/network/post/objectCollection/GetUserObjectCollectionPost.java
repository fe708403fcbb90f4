/*
 * Requests GetObjectCollection.php with no params object.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.objectCollection;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetUserObjectCollectionPost extends ServerPost {

	private final String SUB_URL = "GetObjectCollection.php";
	
	public GetUserObjectCollectionPost() {}
	
	public boolean request(){
	
		// No user number is sent here, unlike the mail requests.
		return super.request(SUB_URL, null);
	}
	
	
}
