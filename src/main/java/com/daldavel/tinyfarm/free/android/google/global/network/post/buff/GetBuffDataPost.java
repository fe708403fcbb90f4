/*
 * Fetches buff data by posting to BuffData.php with null params through the inherited ServerPost
 * request.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.buff;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetBuffDataPost extends ServerPost{
	private final String SUB_URL = "BuffData.php";

	public boolean request() {
		return super.request(SUB_URL, null);
	}
}
