/*
 * Requests in-app data from InAppData.php for the running app, sending its package name as
 * BundleIdentifier.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class InAppDataPost extends ServerPost {
	
	private final String SUB_URL = "InAppData.php";
	
	public InAppDataPost() {}
	
	public boolean request()
	{
		CustomParams params = new CustomParams();
		// mainActivity is an inherited field; if it is null here, this line throws
		// NullPointerException.
		params.put("BundleIdentifier", mainActivity.getPackageName());

		return super.request(SUB_URL, params);
	}
}
