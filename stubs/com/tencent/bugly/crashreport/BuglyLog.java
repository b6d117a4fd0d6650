package com.tencent.bugly.crashreport;

import android.util.Log;

/** Stand-in for the crash-report client's log: the Android log. */
public class BuglyLog {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
