package com.daldavel.tinyfarm.free.android.google.global.network.modelClass;

import java.util.Locale;

public class DeviceInfo {
	private static DeviceInfo deviceInfo = new DeviceInfo();

	public String strUDID;
	public String strDeviceToken;
	public String strLanguage = Locale.getDefault().getLanguage().toUpperCase();

	public static DeviceInfo getInstance() {
		return deviceInfo;
	}
}
