/*
 * Reports whether any of four fixed filesystem paths tied to a su binary or superuser package is
 * present, stopping at the first hit.
 */
package kr.co.ixmenex.api;

import java.io.File;

public class RootingChecker {

	private static final String suBinPath = "/system/bin/su";
	private static final String xbinSuPath = "/system/xbin/su";
	private static final String superUserApkPath = "/system/app/SuperUser.apk";

	private static final String[] suPaths = {suBinPath, xbinSuPath, superUserApkPath, "/data/data/com.noshufou.android.su"};

	public static boolean isRooted() {
		boolean isRooted = false;

		for (String suPath : suPaths) {
			final File su = new File(suPath);
			// exists() is also true for directories, so the last entry, a package data directory,
			// counts when present.
			if (su.exists() || su.isFile()) {
				isRooted = true;
				break;
			}
		}
		return isRooted;
	}
}
