package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class MoveBuildingList extends Send {
	public static class MoveData {
		public int i32ID;
		public int i32PosiX;
		public int i32PosiY;
		public char cFlip;
	}

	public MoveData [] dataID;

	public MoveBuildingList(int i32Count) {
		this.i32Count		= i32Count;
		this.dataID			= new MoveData [i32Count];
		for (int i = 0; i < i32Count; i++)
			this.dataID[i]	= new MoveData();
	}
}
