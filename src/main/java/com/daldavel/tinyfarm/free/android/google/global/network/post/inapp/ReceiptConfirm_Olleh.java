/*
 * Confirms a purchase receipt with SUB_URL by sending the transaction ID and the receipt TID. The
 * parameters are kept so that fail() can resend them.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqInAppConFirmOlleh;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class ReceiptConfirm_Olleh extends ServerPost {
	
	private final String SUB_URL = "ReceiptConfirm_Olleh.php";
	
	public ReceiptConfirm_Olleh() {}
	
	private CustomParams tparams = null;
	private int count = 0;

	public boolean request(ReqInAppConFirmOlleh receipt) {
		
		CustomParams params = new CustomParams();
		params.put("TID", String.valueOf(receipt.i32TID));
		// strRecieptTID goes in as is, while i32TID is converted from an int.
		params.put("ReceiptTID", receipt.strRecieptTID);
		
		tparams = params;
		return super.request(SUB_URL, params);
	}
	
	@Override
	protected void fail() {
		// Up to two resends, each after sleep(20000), reuse the exact parameters saved in tparams;
		// after that super.fail() runs.
		if (count <= 1)
		{
			try { sleep(20000); } catch (InterruptedException e) { e.printStackTrace(); }
			super.request(SUB_URL, tparams);
			
			count++;
		}
		else super.fail();
	}
	
}
