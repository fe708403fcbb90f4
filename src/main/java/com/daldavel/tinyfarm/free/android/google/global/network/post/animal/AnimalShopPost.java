/*
 * Sends a request with no parameters to the AnimalShop.php endpoint through the inherited
 * ServerPost request and returns its boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class AnimalShopPost extends ServerPost {
	private final String SUB_URL = "AnimalShop.php";
	
	public AnimalShopPost()
	{
		super();
	}
	
	public boolean request(int i32Category)
	{
		return super.request(SUB_URL, null);

	}
}
