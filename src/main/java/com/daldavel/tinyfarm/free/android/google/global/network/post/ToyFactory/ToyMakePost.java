/*
 * Posts a user number as the UserNo parameter to ToyMaker_New.php through ServerPost.request and
 * returns that call's boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.ToyFactory;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class ToyMakePost extends ServerPost {

	private final String SUB_URL = "ToyMaker_New.php";

	public ToyMakePost() {

	}

	public boolean request(int i32UserNo) {
		final CustomParams params = new CustomParams();

		params.put("UserNo",		String.valueOf(i32UserNo));

		return super.request(SUB_URL, params);
	}
}
