/*
 * Forwards a store purchase's verification data (the verify URL, purchase ID, three generic
 * parameters and the transaction ID) to SUB_URL for confirmation, and keeps the parameters so that
 * fail() can resend them.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqInAppConFirmSamsungApps;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class ReceiptConfirm_SamsungApps extends ServerPost {
	
	private final String SUB_URL = "ReceiptConfirm_SamsungApps.php";
	
	public ReceiptConfirm_SamsungApps() {}
	
	private CustomParams tparams = null;
	private int count = 0;

	public boolean request(ReqInAppConFirmSamsungApps receipt) {
			
		CustomParams params = new CustomParams();
		
		// The string fields are put in unchanged; only i32TID is converted from an int.
		params.put("VerifyURL", receipt.strVerifyURL);
		params.put("PurchaseID", receipt.strPurchaseID);
		params.put("Param1", receipt.strParam1);
		params.put("Param2", receipt.strParam2);
		params.put("Param3", receipt.strParam3);
		params.put("TID", String.valueOf(receipt.i32TID));
		
		tparams = params;
		return super.request(SUB_URL, params);
	}
	
	@Override
	protected void fail() {
		// Resends tparams after sleep(20000) while count is 0 or 1, so two resends are made; after
		// that super.fail() takes over.
		if (count <= 1)
		{
			try { sleep(20000); } catch (InterruptedException e) { e.printStackTrace(); }
			super.request(SUB_URL, tparams);
			
			count++;
		}
		else super.fail();
	}
}
