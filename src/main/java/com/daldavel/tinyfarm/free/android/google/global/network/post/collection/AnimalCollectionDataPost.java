/*
 * Requests animal collection data from AnimalCollectionData.php, passing null instead of a
 * parameter object to the base request.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.collection;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class AnimalCollectionDataPost extends ServerPost {
	
	private final String SUB_URL = "AnimalCollectionData.php";

	public boolean request() {
		return super.request(SUB_URL, null);
	}
}
