/*
 * Sends a raw receipt string to ReceiptInAppProduct.php as the single parameter Receipt, built
 * through the key-value constructor of CustomParams; no retry is set up.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class ReceiptInAppProduct extends ServerPost {
	
	private final String SUB_URL = "ReceiptInAppProduct.php";
	
	public ReceiptInAppProduct() {}
	
	public boolean request(String receipt) {
		
		CustomParams params = new CustomParams("Receipt", receipt);
		return super.request(SUB_URL, params);
	}
}
