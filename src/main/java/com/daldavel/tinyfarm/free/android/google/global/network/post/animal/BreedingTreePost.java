/*
 * Sends a request with no parameters to BreedingTree.php through ServerPost and returns the
 * boolean result of that call.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class BreedingTreePost extends ServerPost {
	private final String SUB_URL = "BreedingTree.php";
	
	public BreedingTreePost()
	{
		super();
	}
	
	public boolean request()
	{
		return super.request(SUB_URL, null);
	}
}
