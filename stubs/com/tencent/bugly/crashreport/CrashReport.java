package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in for the crash-report client: it logs each caught exception with the report's data. */
public class CrashReport {
    private static final Map<String, String> userData = new TreeMap<>();
    private static String appId;
    private static String userId;

    public static void initCrashReport(Context context, String id, boolean debug) {
        appId = id;
        Log.i("CrashReport", "initCrashReport appId=" + id);
    }

    public static void setUserId(String id) { userId = id; }
    public static void putUserData(Context context, String key, String value) { userData.put(key, value); }

    /**
     * Here this only logs the exception with the stored ids and data; the real client uploads a
     * report.
     */
    public static void postCatchedException(Throwable t) {
        Log.e("CrashReport", "appId=" + appId + " userId=" + userId + " userData=" + userData, t);
    }
}
