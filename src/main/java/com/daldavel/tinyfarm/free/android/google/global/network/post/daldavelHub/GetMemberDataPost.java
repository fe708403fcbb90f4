/*
 * Requests the member data from GetMemberData.php, passing null instead of a parameter object to
 * the base request.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetMemberDataPost extends ServerPost {

	private static final String SUB_URL = "GetMemberData.php";

	public boolean request() {
		return super.request(SUB_URL, null);
	}
}
