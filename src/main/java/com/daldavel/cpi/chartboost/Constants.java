/*
 * Groups the module's log tag, its version string and the permissions it lists as required.
 */
package com.daldavel.cpi.chartboost;

import com.daldavel.module.util.Version;

public interface Constants
{
    static final String TAG = "ChartBoost";
    static final int VERSION_MAJOR = 2;
    static final int VERSION_MINOR = 0;
    static final int VERSION_BUILD = 4;
    /**
     * Built once from the three numbers above via Version.toString.
     */
    static final String Version = (new Version(VERSION_MAJOR, VERSION_MINOR, VERSION_BUILD)).toString();
    static final String[] PERMISSION = {"android.permission.INTERNET"};
}
