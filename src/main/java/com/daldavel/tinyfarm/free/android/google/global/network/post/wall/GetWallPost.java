/*
 * Requests one page of wall entries, copying user, page number and page size from a ReqMail
 * package into form fields for GetWall.php and returning the inherited request's boolean.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.wall;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqMail;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetWallPost extends ServerPost
{
	private final String SUB_URL = "GetWall.php";
	public boolean request(ReqMail pkg)
	{
		CustomParams params = new CustomParams();
        // pkg must be non-null, since its fields are read directly.
        params.put("UserNo", String.valueOf(pkg.i32UserNo));
        params.put("PageNo", String.valueOf(pkg.i32RequestPage));
        params.put("PagePerCount", String.valueOf(pkg.i32CountPerPage));
		return super.request(SUB_URL, params);
	}
}
