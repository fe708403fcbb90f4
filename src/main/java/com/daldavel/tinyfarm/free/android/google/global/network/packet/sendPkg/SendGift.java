/*
 * Request payload for a gift, naming the sending user, the receiving user and the product number.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class SendGift extends Send {
	public int i32UserNo;
	public int i32ReceiveUserNo;
	public int i32ProductNo;
}
