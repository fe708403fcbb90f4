package com.daldavel.wrapper;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

/**
 * 엔진과 서버에 넘기는 기기 정보
 */
public class WrapperJinterface {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static WrapperJinterface wrapperJinterface = new WrapperJinterface();

	// 일시정지 동안 엔진이 텍스처를 보관하는지 여부
	private static boolean texStoreEnable = true;

	public static WrapperJinterface getInstance() {
		return wrapperJinterface;
	}

	/**
	 * Needs WrapperUserDefined.activity to be set before the call. It returns an empty string,
	 * never null, when no MAC address is reported.
	 */
	public static String getMacAddressEx() {
		WifiManager wifiManager = (WifiManager) WrapperUserDefined.activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		String strMac = wifiManager.getConnectionInfo().getMacAddress();
		return strMac == null ? "" : strMac;
	}

	public static String GetModel() {
		return Build.MODEL;
	}

	public static String GetSystemversion() {
		return Build.VERSION.RELEASE;
	}

	public static String GetUDID() {
		return WrapperUserDefined.getDeviceIdentifier();
	}

	/**
	 * Nothing in this class assigns texStoreEnable, so this returns true.
	 */
	public static boolean GetTexStoreEnable() {
		return texStoreEnable;
	}
}
