/*
 * Request payload carrying two integer option settings, push and main map.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqOption extends Send{

	public int i32Push;
	public int i32MainMap;
	
}
