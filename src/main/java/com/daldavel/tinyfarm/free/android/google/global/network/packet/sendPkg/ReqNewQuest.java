/*
 * Request payload carrying a user number and quest type for a new quest.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqNewQuest extends Send{
	public int		i32UserNo;
	public int		i32QuestType;
}
