/*
 * Requests the animal collection from GetAnimalCollection.php, passing null instead of a parameter
 * object to the base request.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.collection;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetAnimalCollection extends ServerPost {

	private final String SUB_URL = "GetAnimalCollection.php";

	public boolean request() {
		return super.request(SUB_URL, null);
	}
}
