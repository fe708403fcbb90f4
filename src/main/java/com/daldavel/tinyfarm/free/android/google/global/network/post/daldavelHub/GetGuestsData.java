/*
 * Fetches one hub guest's profile from GetGuestInfo.php and stores it in one of two shared
 * GlobalVariables.hubGuestDatas slots. The request sends two guest identifiers taken from a
 * HubGetGuestInfo. On success, the override first runs the base success handling. It then copies
 * the UID, level, cash and gold from the GuestInfo object into a slot chosen by the size of the
 * UID. Finally it passes the same JSON to the base success_Cparser step. Both slots must already
 * hold objects, or the field writes throw.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub;

import android.util.Log;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.HubGetGuestInfo;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGuestsData extends ServerPost {

	private final String SUB_URL = "GetGuestInfo.php";

	public boolean request(HubGetGuestInfo hubGuestInfo) {
		CustomParams params = new CustomParams();
		params.put("Guest_uid", hubGuestInfo.strHub1GuestUID);
		// The second guest identifier is sent under the key Hub_did.
		params.put("Hub_did", hubGuestInfo.strHub2GuestUID);
		return super.request(SUB_URL, params);
	}
	
	@Override
	protected void success(JSONObject jsonObj) throws JSONException {
		super.success(jsonObj);
		
		// If GuestInfo is missing or JSON null, the copy is skipped and both slots keep their
		// earlier values, but success_Cparser still runs.
		if(!jsonObj.isNull("GuestInfo")) {
			// optLong yields 0 when Guest_uid is absent or not numeric, and such a record lands in
			// slot 0.
			long uid = jsonObj.getJSONObject("GuestInfo").optLong("Guest_uid");
			// A UID of 90000000000 or more fills slot 1 and is logged as GUEST2. Smaller UIDs fill
			// slot 0 and are logged as GUEST1, so 89999999999 goes to slot 0.
			if( uid >= 90000000000L ) {
				GlobalVariables.hubGuestDatas[1].i64HubUID = uid;
				GlobalVariables.hubGuestDatas[1].i32Lv = jsonObj.getJSONObject("GuestInfo").optInt("Lv");
				GlobalVariables.hubGuestDatas[1].i32Cash = jsonObj.getJSONObject("GuestInfo").optInt("Cash");
				GlobalVariables.hubGuestDatas[1].i32Gold = jsonObj.getJSONObject("GuestInfo").optInt("Gold");

				Log.d("NETWORK", String.format("HUB GUEST2 Data %d - lv %d, cash %d, gold %d", GlobalVariables.hubGuestDatas[1].i64HubUID, GlobalVariables.hubGuestDatas[1].i32Lv, GlobalVariables.hubGuestDatas[1].i32Cash, GlobalVariables.hubGuestDatas[1].i32Gold));
			}
			else{
				GlobalVariables.hubGuestDatas[0].i64HubUID = uid;
				GlobalVariables.hubGuestDatas[0].i32Lv = jsonObj.getJSONObject("GuestInfo").optInt("Lv");
				GlobalVariables.hubGuestDatas[0].i32Cash = jsonObj.getJSONObject("GuestInfo").optInt("Cash");
				GlobalVariables.hubGuestDatas[0].i32Gold = jsonObj.getJSONObject("GuestInfo").optInt("Gold");

				Log.d("NETWORK", String.format("HUB GUEST1 Data %d - lv %d, cash %d, gold %d", GlobalVariables.hubGuestDatas[0].i64HubUID, GlobalVariables.hubGuestDatas[0].i32Lv, GlobalVariables.hubGuestDatas[0].i32Cash, GlobalVariables.hubGuestDatas[0].i32Gold));
			}
		}
		
		// This runs after any slot update, whether or not GuestInfo was present.
		super.success_Cparser(jsonObj);
	}
}
