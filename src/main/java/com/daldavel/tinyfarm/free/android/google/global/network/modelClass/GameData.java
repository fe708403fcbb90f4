package com.daldavel.tinyfarm.free.android.google.global.network.modelClass;

public class GameData {
	private static GameData gameData = new GameData();

	public int i32NoticeNo;

	public static GameData getInstance() {
		return gameData;
	}
}
