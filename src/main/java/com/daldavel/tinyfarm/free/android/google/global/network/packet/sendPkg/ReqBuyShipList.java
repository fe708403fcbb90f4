package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqBuyShipList extends Send {
	public static class ShipData {
		public int i32BuildingID;
		public int i32FishNo;
	}

	public ShipData [] dataID;

	public ReqBuyShipList(int i32Count) {
		this.i32Count		= i32Count;
		this.dataID			= new ShipData [i32Count];
		for (int i = 0; i < i32Count; i++)
			this.dataID[i]	= new ShipData();
	}
}
