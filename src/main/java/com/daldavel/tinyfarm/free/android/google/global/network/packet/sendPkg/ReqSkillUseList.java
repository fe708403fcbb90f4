/*
 * Outgoing request packet with animal ID, map number and data IDs.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqSkillUseList extends Send {
	public int i32Count;
	public int i32AnimalID;
	public int i32MapNo;
	public int [] dataID;

	public ReqSkillUseList(int i32Count) {
		this.i32Count		= i32Count;
		// Sized to the count, so a negative count throws NegativeArraySizeException.
		this.dataID			= new int [i32Count];
	}
	
}
