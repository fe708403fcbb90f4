/*
 * Stores process-wide app context (package name, user directory, APK path, asset manager) plus a
 * running flag in one instance made at class load; getInstance always returns that same object,
 * and each getter gives null, or false for the flag, until its setter runs.
 */
package com.daldavel.wrapper;

import android.content.res.AssetManager;

public class WrapperData {
    /**
     * Public, static and not final, so any class can change these shared values.
     */
    public static String GAME_ASSETS_PATH = "common/game_res";
    public static String RES_NAME_APPEND = ".jpg";

    private static WrapperData wrapperData = new WrapperData();

    private String  packageName     = null;
    private String  userDir         = null;
    private String  apkFilePath     = null;
    private AssetManager assetmgr   = null;
    private boolean bAppRunning = false;

    public static WrapperData getInstance() {
        return wrapperData;
    }

    public void setPackageName(String _packageName) {
        packageName = _packageName;
    }

    public void setUserDir(String _userDir) {
        userDir = _userDir;
    }

    public void setApkFilePath(String _apkFilePath) {
        apkFilePath = _apkFilePath;
    }

    public void setAssetManager(AssetManager _assetmgr) {
        assetmgr = _assetmgr;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUserDir() {
        return userDir;
    }

    public String getApkFilePath() {
        return apkFilePath;
    }

    public AssetManager getAssetManager() {
        return assetmgr;
    }

    public void setAppRunning(boolean AppRunning) {
        bAppRunning = AppRunning;
    }

    /**
     * Polled by WrapperDirtyRenderer's resume-clet task, which sleeps in 300 ms steps until this
     * reads true.
     */
    public boolean isAppRunning() {
        return bAppRunning;
    }
}
