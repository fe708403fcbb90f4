package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class LoginData extends Send {
	public boolean isTempUser;
	public long temp_hub_uid;
}
