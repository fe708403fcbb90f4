/*
 * Constant values the OTA certification module reports about itself: a version string built from
 * three numbers, the tag used as its name and log tag, and the permissions it needs for its HTTP
 * request.
 */
package com.daldavel.module.otacertification;

import com.daldavel.module.util.Version;

public interface Constants {
	/**
	 * 모듈 버전
	 */
	public static final int VERSION_MAJOR						= 1;
	public static final int VERSION_MINOR						= 0;
	public static final int VERSION_BUILD						= 0;
	public static final String Version							= new Version(VERSION_MAJOR, VERSION_MINOR, VERSION_BUILD).toString();
	
	/**
	 * 모듈 이름
	 */
	public static final String TAG								= "OTACertification";
	
	/**
	 * 모듈 필요 권한
	 */
	public static final String[] PERMISSION						={"android.permission.INTERNET"};
}
