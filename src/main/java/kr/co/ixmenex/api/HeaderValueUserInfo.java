/*
 * Collects app, OS, hardware, network and telephony identifiers of the device into a JSON object,
 * passing each value through PrefInfos.encodeB64, then hands the serialized JSON to
 * AESUtil.encrypt and returns its result. The private getters supply the single values and mostly
 * fall back to a default string on failure, so httpParam can put every key. Any exception raised
 * while building or encrypting makes httpParam return null.
 */
package kr.co.ixmenex.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

public class HeaderValueUserInfo {

	/**
	 * Set once by the constructor; every getter uses it for the package manager or system
	 * services.
	 */
	private Context context = null;

	public HeaderValueUserInfo(Context c) {

		this.context = c;
	}

	private String getAppVersion() {
		// Returned when the package lookup fails, so the caller gets the literal text "null", not
		// a null reference.
		String v = "null";
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return v;
	}

	private String getMacAddress2() {
		// Stays empty when the Wi-Fi service lookup or connection info call throws.
		String macAddr = "";
		try {
			WifiManager manager = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = manager.getConnectionInfo();
			macAddr = info.getMacAddress();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return macAddr;
	}

	private String getCarrierName() {
		// Stays empty when the telephony service call throws.
		String carrierName = "";

		TelephonyManager manager;
		try {

			manager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			carrierName = manager.getNetworkOperatorName();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return carrierName;
	}

	/**
	 * Callers must check for null, since any exception from a put, the encoding or the encryption
	 * is caught here and turns into a null return.
	 */
	public JSONObject httpParam() {
		JSONObject obj;
		try {
			JSONObject o = new JSONObject();
			o.put("AppName", PrefInfos.encodeB64(context.getPackageName()));
			o.put("AppVersion", PrefInfos.encodeB64(this.getAppVersion()));
			o.put("OSVersion", PrefInfos.encodeB64(Build.VERSION.RELEASE));
			o.put("ModelName", PrefInfos.encodeB64(Build.MODEL));
			o.put("MachineName", PrefInfos.encodeB64(Build.FINGERPRINT));
			o.put("DeviceKey1", PrefInfos.encodeB64(this.getMacAddress2()));
			o.put("DeviceKey2", PrefInfos.encodeB64(getIMEI(this.context)));
			o.put("DeviceKey3", PrefInfos.encodeB64(ODIN.getODIN1(context)));
			// The rooted state is sent as the string "1" or "0", encoded like the other fields.
			o.put("Jailbreak",
					PrefInfos.encodeB64(RootingChecker.isRooted() ? "1" : "0"));
			o.put("CarrierInfo", PrefInfos.encodeB64(this.getCarrierName()));

			// The whole JSON text is encrypted as one string; the arguments 2 and 50 are passed
			// through to AESUtil unchanged.
			obj = AESUtil.encrypt(o.toString(),
					2, 50);
		} catch (Exception e) {
			e.printStackTrace();
			obj = null;
		}
		return obj;
	}

	/**
	 * Returns an empty string for a null context or a null device id, so the put above always
	 * receives a string.
	 */
	private String getIMEI(Context context) {

		if (context == null) {
			return "";
		}

		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		String imei = telephonyManager.getDeviceId();

		if (imei == null) {
			imei = "";
		}

		return imei;
	}

}
