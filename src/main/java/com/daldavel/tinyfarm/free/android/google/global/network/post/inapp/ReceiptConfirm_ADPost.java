/*
 * Confirms a purchase with ReceiptConfirm_AD.php. The Receipt value depends on the market result:
 * an MD5 hex digest of user name plus key on success, or a fixed word for failure or cancel. The
 * sent parameters are kept so that fail() can resend them twice, each after sleep(20000), before
 * the inherited failure handling runs.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReceiptConfirm_AD;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ReceiptConfirm_ADPost extends ServerPost {
	private final String SUB_URL = "ReceiptConfirm_AD.php";
	
	public ReceiptConfirm_ADPost()
	{
	}
	
	private CustomParams tparams = null;
	private int count = 0;
	
	public boolean request(ReceiptConfirm_AD receipt)
	{
		CustomParams params = new CustomParams();

		params.put("UserNo", String.valueOf(receipt.i32UserNo)); 
		params.put("RecvUserNo", String.valueOf(receipt.i32RecvUserNo));
		params.put("OrderID", String.valueOf(receipt.i32OrderID));
		
		// Concatenating the name and the int key gives, for example, "abc7" from name "abc" and
		// key 7; this is the text hashed below.
		String str = receipt.strUserName + receipt.i32Key;
		String str_key = "";
		switch (receipt.cMarketResult) {
		case 1:
	         MessageDigest md = null;

			try {
				md = MessageDigest.getInstance("MD5");
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
			md.update(str.getBytes());
			// With signum 1 the digest is read as positive, and toString(16) drops leading zeros,
			// so a digest whose first byte is 0x0f yields 31 hex digits; that is why the padding
			// follows.
			str_key = new BigInteger(1, md.digest()).toString(16);
			
			// left-pad the hex digest to 32 characters
			if (str_key.length() != 32) {
				while (str_key.length() != 32) {
					str_key = "0" + str_key;
				}
			}
			break;
		case 2:
			str_key = "Fail";
			break;
			
		case 3:
			str_key = "Cancel";
			break;
		}
		
		// A cMarketResult other than 1, 2 or 3 leaves str_key at its initial value.
		params.put("Receipt",str_key);
        tparams = params;

		return super.request(SUB_URL, params);
	}
	
	@Override
	protected void fail() {
		// count starts at 0 and rises after each resend, so resends happen at count 0 and 1, and
		// the next failure reaches super.fail().
		if (count <= 1)
		{
			try { sleep(20000); } catch (InterruptedException e) { e.printStackTrace(); }
			super.request(SUB_URL, tparams);
			
			count++;
		}
		else super.fail();
	}
	
}
