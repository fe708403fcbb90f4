/*
 * Requests the cash shop listing from CashShop.php, passing an empty parameter object rather than
 * null, and returns the base request's result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.cash;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class CashShopPost extends ServerPost {
	
	private final String SUB_URL = "CashShop.php";

	public boolean request() {
		return super.request(SUB_URL, new CustomParams());
	}
}
