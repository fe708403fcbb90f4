/*
 * Requests ObjectCollectionData.php with no params object at all.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.objectCollection;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetObjectCollectionData extends ServerPost{
	
	private final String SUB_URL = "ObjectCollectionData.php";
	public GetObjectCollectionData(){
		
	}
	
	public boolean request(){
		// Null is passed in place of params, so only the endpoint name is given.
		return super.request(SUB_URL, null);
	}
	
}
