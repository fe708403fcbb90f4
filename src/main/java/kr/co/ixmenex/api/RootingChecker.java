package kr.co.ixmenex.api;

import android.os.Environment;

import java.io.File;

public class RootingChecker {

	private static final String storageRoot = Environment.getExternalStorageDirectory().toString();

	private static final String suBinPath = storageRoot + "/system/bin/su";
	private static final String xbinSuPath = storageRoot + "/system/xbin/su";
	private static final String superUserApkPath = storageRoot + "/system/app/SuperUser.apk";

	private static final String[] suPaths = {suBinPath, xbinSuPath, superUserApkPath, "/data/data/com.noshufou.android.su"};

	public static boolean isRooted() {
		boolean isRooted = false;

		for (String suPath : suPaths) {
			final File su = new File(suPath);
			if (su.exists() || su.isFile()) {
				isRooted = true;
				break;
			}
		}
		return isRooted;
	}
}
