/*
 * Confirms a Google Play purchase with ReceiptConfirm_Google.php. It sends the transaction and its
 * signature along with user, app, device and locale details gathered at call time. The parameter
 * set is kept in tparams so that fail() can resend the identical request twice, each after
 * sleep(20000), before the inherited failure handling runs.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.InAppReceiptGoogle;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.wrapper.WrapperJinterface;

public class ReceiptInAppProductGoogle extends ServerPost {
	
	private final String SUB_URL = "ReceiptConfirm_Google.php";

	public ReceiptInAppProductGoogle() {}
	
	private CustomParams tparams = null;
	private int count = 0;

	public boolean request(InAppReceiptGoogle receipt) {
		
		// If the package lookup throws NameNotFoundException, the stack trace is printed and
		// appversion keeps its initial value, so the request still goes out.
		String appversion = "";
		try {
			PackageInfo i = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0);
			appversion = i.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		TelephonyManager telManager = (TelephonyManager) mainActivity.getSystemService(Context.TELEPHONY_SERVICE);
    	// getLine1Number can return null, so it is replaced here to keep the MDN parameter a
    	// non-null string.
    	String mdn = telManager.getLine1Number();
    	if (mdn == null) {
    		mdn = "";
    	}
		
		CustomParams params = new CustomParams();
		params.put("UserNo", String.valueOf(nativeGetUserNo())); 
		params.put("Market", "google");
		params.put("Appid", mainActivity.getPackageName());
		params.put("AppVersion", appversion);
		params.put("DeviceInfo", Build.MANUFACTURER + "-" + Build.MODEL);
		params.put("UDID", WrapperJinterface.GetUDID().toString());
		params.put("OSversion", Build.VERSION.RELEASE);
		// Country and language come from the locale of the current resource configuration,
		// upper-cased; an en-US locale, for example, sends Country "US" and Lang "EN".
		params.put("Country", mainActivity.getResources().getConfiguration().locale.getCountry().toUpperCase());
		params.put("Lang", mainActivity.getResources().getConfiguration().locale.getLanguage().toUpperCase());
		params.put("MDN", mdn);
		params.put("Transaction", receipt.strTransaction);
		params.put("Signature", receipt.strSignature);
		params.put("TID", String.valueOf(receipt.i32TID)); 
		
		tparams = params;
		return super.request(SUB_URL, params);
	}
	
	@Override
	protected void fail() {
		// count starts at 0 and rises only after a resend is issued, so the retries happen at
		// count 0 and 1; a failure once count is 2 goes to super.fail().
		if (count <= 1)
		{
			try { sleep(20000); } catch (InterruptedException e) { e.printStackTrace(); }
			super.request(SUB_URL, tparams);
			
			count++;
		}
		else super.fail();
	}
	
}
