package com.daldavel.wrapper;

public class SoundManager {

	private static SoundManager soundManager = new SoundManager();

	public static SoundManager getInstance() {
		return soundManager;
	}
}
