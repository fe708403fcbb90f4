/*
 * Sends a purchase request for a cash product to BuyCashProduct.php through the shared ServerPost
 * request path.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.cash;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.BuyCashProduct;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class BuyCashProductPost extends ServerPost {

	private final String SUB_URL = "BuyCashProduct.php";

	public boolean request(BuyCashProduct buyProduct) {
		CustomParams params = new CustomParams();
		// Both numeric fields go out as decimal strings, with the count under the key ProductEA.
		params.put("ProductNo", String.valueOf(buyProduct.i32ProductNo));
		params.put("ProductEA", String.valueOf(buyProduct.i32ProductCount));
		return super.request(SUB_URL, params);
	}
}
