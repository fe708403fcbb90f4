package com.daldavel.tinyfarm.free.android.google.global.network.packet;

/**
 * 엔진이 채워서 보내는 요청 패킷의 공통 필드
 */
public class Send {
	public String	strVersion;
	public String	strUserID;

	public int		i32NoticeNo;
	public int		i32BuildingID;
	public int		i32Count;
	public int		i32UserNo;
	public int		i32MapNo;
	public int		i32CollectionNo;
	public int		i32QuestNo;
	public int		i32ProductNo;
	public int		i32BuffType;
	public int		i32AnimalID;
	public int		i32ReRequest;

	public long		i64HubUID;
}
