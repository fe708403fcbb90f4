package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class HubMigrationAndroidData extends Send {
	public String strHub1GuestUID;
	public String strHub2GuestUID;
	public String strHubDID;
	public int i32ChangeVersion;
}
