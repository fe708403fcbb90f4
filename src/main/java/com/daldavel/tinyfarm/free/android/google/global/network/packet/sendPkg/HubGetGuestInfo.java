package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class HubGetGuestInfo extends Send {
	public String strHub1GuestUID;
	public String strHub2GuestUID;
}
