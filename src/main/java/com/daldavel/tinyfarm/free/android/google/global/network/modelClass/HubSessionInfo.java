package com.daldavel.tinyfarm.free.android.google.global.network.modelClass;

public class HubSessionInfo {
	private static HubSessionInfo hubSessionInfo = new HubSessionInfo();

	public String uniqueUserId;
	public String uniqueDeviceId;
	public String sessionKey;
	public String uniqueGuestUserId;

	public static HubSessionInfo getInstance() {
		return hubSessionInfo;
	}
}
