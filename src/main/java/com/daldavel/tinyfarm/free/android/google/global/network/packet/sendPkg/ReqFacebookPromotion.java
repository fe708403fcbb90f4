package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqFacebookPromotion extends Send {
	public String strHash;
	public int i32Type;
	public int i32Love;
	public int i32Egg;
	public int i32Coin;
}
