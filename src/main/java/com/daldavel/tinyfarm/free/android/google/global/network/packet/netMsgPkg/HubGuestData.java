package com.daldavel.tinyfarm.free.android.google.global.network.packet.netMsgPkg;

public class HubGuestData {
	public long	i64HubUID;
	public int	i32Lv;
	public int	i32Cash;
	public int	i32Gold;
}
