/*
 * Fetches the in-app product list from InAppProducts.php and uses a selector number to choose
 * which bundle identifier to send.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class InAppProducts extends ServerPost {
	
	private final String SUB_URL = "InAppProducts.php";
	
	public InAppProducts() {}
	
	public boolean request(int pNo) {
		
		CustomParams params = new CustomParams();
		// pNo 1 sends the fixed identifier below, while 0 and every other value send the running
		// package name, so pNo 0 and pNo 5 build the same request.
		if (pNo == 0) {
			params.put("BundleIdentifier", mainActivity.getPackageName());
		}
		else if (pNo == 1) {
			params.put("BundleIdentifier", "com.daldavel.tinyfarm.normal.freefull.google.cn.android.common");
		}
		else {
			params.put("BundleIdentifier", mainActivity.getPackageName());
		}
		
		return super.request(SUB_URL, params);
	}
}
