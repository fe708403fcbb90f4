/*
 * Buys seeds for several buildings in one post to BuySeeds.php, sending each building and seed
 * pair as indexed parameters, followed by the map number.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.farm;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.BuyFarmList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class FarmBuySeedListPost extends ServerPost {
	private final String SUB_URL = "BuySeeds.php";
	
	public FarmBuySeedListPost() {}
	
	public boolean request(BuyFarmList info) {
		CustomParams params = new CustomParams();
		// Only the first i32Count entries are sent. dataID and seedNo must each hold at least that
		// many, or indexing throws. With a count of 2 the keys are BuildingID[0], SeedNo[0],
		// BuildingID[1], SeedNo[1], and a count of 0 sends only MapNo.
		for (int idx = 0; idx < info.i32Count; idx++) {
			params.put("BuildingID[" + idx + "]", String.valueOf(info.dataID[idx]));
			params.put("SeedNo[" + idx + "]", String.valueOf(info.seedNo[idx]));
		}
		params.put("MapNo", String.valueOf(info.i32MapNo));

		return super.request(SUB_URL, params);
	}
}
