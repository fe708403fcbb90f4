/*
 * Sends a toy purchase: the product number and count from ReqBuyToy become the ProductNo and
 * ProductEA string parameters. They are posted to BuyToyProduct.php through ServerPost.request,
 * and its boolean result is returned.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.ToyFactory;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqBuyToy;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class BuyToyPost extends ServerPost{
	private final String SUB_URL = "BuyToyProduct.php";
	public BuyToyPost(){
	}
	public boolean request(ReqBuyToy reqBuyToy){
		final CustomParams params = new CustomParams();
		
		params.put("ProductNo", String.valueOf(reqBuyToy.i32ProductNo));
		params.put("ProductEA", String.valueOf(reqBuyToy.i32ProductCount));

		return super.request(SUB_URL, params);
	}
}
