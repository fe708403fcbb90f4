/*
 * Request payload for a promotion reward: user and app numbers, an md5str string, and cash, gold,
 * love and experience amounts.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqPromotionReward extends Send {
	public int		i32UserNo;
	public int		i32AppNo;

	public String	md5str;

	public int		i32Cash;
	public int		i32Gold;
	public int		i32Love;
	public int		i32Exp;
}
