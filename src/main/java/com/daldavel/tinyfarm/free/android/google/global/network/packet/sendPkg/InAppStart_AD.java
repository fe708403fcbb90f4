package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class InAppStart_AD extends Send {
	/**
	 * Receiving user number only.
	 */
	public int i32RecvUserNo;
}
