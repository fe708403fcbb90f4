/*
 * Posts a love investment to ToyLove.php: the user number and love count from ReqToyGiveLove go
 * out as the UserNo and LoveEA strings through ServerPost.request, which returns the boolean
 * result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.ToyFactory;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqToyGiveLove;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class InvestLoveListPost extends ServerPost{
	private final String SUB_URL = "ToyLove.php";

	public InvestLoveListPost() {
	}
	public boolean request(ReqToyGiveLove toyGiveLove) {
		final CustomParams params = new CustomParams();

		params.put("UserNo",		String.valueOf(toyGiveLove.i32UserNo));
		params.put("LoveEA",		String.valueOf(toyGiveLove.i32LoveCount));

		return super.request(SUB_URL, params);
	}
}
