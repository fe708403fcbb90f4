package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqBreedRefundList extends Send {
	public int [] arayRejectIDList;
	public int [] arayFriendList;

	public ReqBreedRefundList(int i32Count) {
		this.i32Count		= i32Count;
		this.arayRejectIDList			= new int [i32Count];
		this.arayFriendList			= new int [i32Count];
	}
}
