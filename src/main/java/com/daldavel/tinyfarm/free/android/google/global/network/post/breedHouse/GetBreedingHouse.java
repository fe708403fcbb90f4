/*
 * Requests GetBreedingHouse.php with null params through the shared ServerPost request and returns
 * its boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetBreedingHouse extends ServerPost {
	private final String SUB_URL = "GetBreedingHouse.php";
	
	public boolean request() {
		return super.request(SUB_URL, null);
	}
}
