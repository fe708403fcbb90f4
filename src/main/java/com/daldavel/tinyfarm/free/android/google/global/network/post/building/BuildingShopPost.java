/*
 * Requests BuildingShop.php, identifying the client by its Android package name and by the bundle
 * version from WrapperUserDefined.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.building;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.wrapper.WrapperUserDefined;

public class BuildingShopPost extends ServerPost {
	private final String SUB_URL = "BuildingShop.php";
	
	public BuildingShopPost() {}
	
	public boolean request(int category) {
		
		CustomParams params = new CustomParams();
		// mainActivity is not declared in this class and comes from the ServerPost hierarchy. Its
		// getPackageName call supplies the application package name.
		params.put("BundleIdentifier",mainActivity.getPackageName());
		params.put("BundleVersion", WrapperUserDefined.getBundleVersion());
		
		return super.request(SUB_URL, params);
	}

}
