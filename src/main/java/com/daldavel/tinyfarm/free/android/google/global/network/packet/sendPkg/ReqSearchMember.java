/*
 * Request payload for a member search by name, with a count and a page number.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqSearchMember extends Send{
	public String 			strName;
	public int 				i32Count;
	public int 				i32PageNo;
	
	
}
