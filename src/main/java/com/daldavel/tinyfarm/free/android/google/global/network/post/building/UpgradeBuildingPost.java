/*
 * Asks UpgradeBuilding.php to upgrade one building. It copies the building ID, the cash amount and
 * the map number from a ReqUpgradeBuilding into POST parameters.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.building;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqUpgradeBuilding;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class UpgradeBuildingPost extends ServerPost {
	private final String SUB_URL = "UpgradeBuilding.php";
	
	public UpgradeBuildingPost() {}
	
	public boolean request(ReqUpgradeBuilding req) {
		CustomParams params = new CustomParams();
		params.put("BuildingID", String.valueOf(req.i32BuildingID));
		// The i32UpgradeCash field is sent under the key UseCash.
		params.put("UseCash", String.valueOf(req.i32UpgradeCash));
		params.put("MapNo", String.valueOf(req.i32MapNo));
		
		return super.request(SUB_URL, params);
	}

}
