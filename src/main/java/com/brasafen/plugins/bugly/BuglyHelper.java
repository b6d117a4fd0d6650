/*
 * Adapts a plugin's reporting calls to the Bugly crash SDK: start initializes it with the stored
 * app id, user data becomes Bugly user fields, log text becomes a Bugly warning, and a JSON error
 * report becomes a caught exception with a built stack trace.
 */
package com.brasafen.plugins.bugly;

import android.app.Application;
import android.util.Log;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.brasafen.plugins.PluginCrashReportingListener;
import org.brasafen.plugins.PluginListener;

public class BuglyHelper extends PluginListener implements PluginCrashReportingListener {
    private String mAppId;
    public BuglyHelper(String appId) {
        mAppId = appId;
    }
    @Override
    public void start(Application app) {
        // The third argument, false, turns off Bugly's debug mode.
        CrashReport.initCrashReport(app.getApplicationContext(), mAppId, false);
    }

    @Override
    public void setUserData(JSONObject jsonObject) {
        Iterator<String> ite= jsonObject.keys();
        while (ite.hasNext()) {
            String key = ite.next();
            String value = jsonObject.optString(key,"unknown");
            // Only "user_id" becomes the Bugly user id; every other key is stored as custom user
            // data.
            if (key.equals("user_id")) {
                CrashReport.setUserId(value);
            } else {
                // Keys are stored with underscores removed
                CrashReport.putUserData(mContext,key.replaceAll("_",""),value);
            }

        }

    }

    @Override
    public void sendLogs(String s) {
        // Each message goes to Bugly's log at warning level under one fixed tag.
        BuglyLog.w("buglyLog:",s);
    }

    @Override
    public void sendException(JSONObject jsonObject) {
        // First element is the reported error site; the rest are parsed from the "error" stack text,
        // each line ending in ":<line number>"
        try {
            String file = jsonObject.getString("file");
            String line = jsonObject.getString("line");
            String errorMsg = jsonObject.getString("msg");
            String stackLines = jsonObject.getString("error");
            String[] nativeLines = stackLines.split("\n");
            // The array has one slot more than the stack lines, e.g. two lines in "error" give
            // three elements.
            StackTraceElement[] elements = new StackTraceElement[nativeLines.length + 1];
            // A non-numeric "line" throws NumberFormatException, which the JSONException handler
            // below does not catch.
            elements[0] = new StackTraceElement(errorMsg,errorMsg,file,Integer.parseInt(line));
            for (int i=0;i<nativeLines.length;i++) {
                String nativeLine = nativeLines[i];
                // A line with no ':' splits into itself, e.g. "main" gives -1.
                String[] parts =  nativeLine.split(":");
                // The whole stack line serves as class, method and file. Only the text after its
                // last ':' is parsed, e.g. "foo.lua:42" gives 42; other text gives -1.
                String lineText = parts[parts.length-1];
                elements[i+1] = new StackTraceElement(nativeLine,nativeLine,nativeLine,lineText.matches("\\d+") ? Integer.parseInt(lineText) : -1);

            }
            Throwable t = new Throwable();
            t.setStackTrace(elements);
            // The Throwable carries no message, so the report shows only the built stack.
            CrashReport.postCatchedException(t);
            Log.e("BuglyHelper","sendException done");

        } catch (JSONException e) {
            // A missing "file", "line", "msg" or "error" key ends the report before anything is
            // posted.
            e.printStackTrace();

        }


    }
}
