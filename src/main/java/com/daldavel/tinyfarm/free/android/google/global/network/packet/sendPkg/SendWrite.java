/*
 * Request payload for a wall post, naming the wall owner, writer and recipient, a write type and
 * the text.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class SendWrite extends Send {
	public int 		i32WallUserNo;
	public int 		i32WriteUserNo;
	public int 		i32RecvUserNo;
	public int 		i32WriteType;
	public String 	strWrite;
}
