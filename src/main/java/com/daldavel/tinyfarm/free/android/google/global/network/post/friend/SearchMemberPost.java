package com.daldavel.tinyfarm.free.android.google.global.network.post.friend;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

/**
 * Searches members by nickname on SearchMember.php through ServerPost, paging the results by page
 * number and items per page.
 */
public class SearchMemberPost extends ServerPost
{

	private final String SUB_URL = "SearchMember.php";

	public SearchMemberPost()
	{

	}

	public boolean request(String name, int page, int itemNum)
	{
		CustomParams params = new CustomParams();
		// The name is passed as given, while page and itemNum become decimal strings. For example,
		// page 2 with itemNum 10 sends PageNo=2 and PagePerCount=10.
		params.put("NickName", name);
		params.put("PageNo", String.valueOf(page));
		params.put("PagePerCount", String.valueOf(itemNum));

		return super.request(SUB_URL, params);

	}
}
