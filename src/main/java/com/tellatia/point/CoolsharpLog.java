/*
 * Sends app messages to Android's log under one shared tag, with each LogType value mapped to the
 * matching Log level; the one-argument overload drops its message.
 */
package com.tellatia.point;

import android.util.Log;

public class CoolsharpLog
{
    /**
     * Every message uses this tag, so filtering logcat by it shows all of them.
     */
    private final static String TAG = "pointlog";

    public enum LogType
    {
        V, D, I, W, E
    };

    /**
     * 로그로 출력하지 않는다.
     */
    public static void writeLog(String sLog)
    {
    }

    /**
     * 해당 로그 타입으로 로그 출력
     * 
     * @param logType
     *            LogType
     * @param sLog
     *            log string
     */
    public static void writeLog(LogType logType, String sLog)
    {
        // Switching on a null logType throws NullPointerException before anything is logged.
        switch (logType)
        {
        case V:
            Log.v(TAG, sLog);
            break;
        case D:
            Log.d(TAG, sLog);
            break;
        case I:
            Log.i(TAG, sLog);
            break;
        case W:
            Log.w(TAG, sLog);
            break;
        case E:
            Log.e(TAG, sLog);
            break;
        }
    }
    
}
