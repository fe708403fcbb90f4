/*
 * Asks HubGuestMigration.php to move a guest from the first hub identity to the second. It sends
 * the app package name with both guest UIDs and the device id from the given HubMigrationData.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.HubMigrationData;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class Hub2Migration extends ServerPost {
	
	private final String SUB_URL = "HubGuestMigration.php";
	
	public boolean request(HubMigrationData migrationData) {
		CustomParams params = new CustomParams();
		// mainActivity is inherited from ServerPost and is dereferenced here, so it must be set
		// before request is called.
		params.put("BundleIdentifier", mainActivity.getPackageName());
		params.put("Hubv1_Guest_uid", migrationData.strHub1GuestUID);
		params.put("Hubv2_Guest_uid", migrationData.strHub2GuestUID);
		params.put("Hub_did", migrationData.strHubDID);

		return super.request(SUB_URL, params);
	}
}
