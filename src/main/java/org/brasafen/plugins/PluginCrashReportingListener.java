/*
 * Crash-reporting contract: start with the Application, then send user data, log lines and
 * exceptions, the last given as JSON.
 */
package org.brasafen.plugins;

import android.app.Application;
import org.json.JSONObject;

/** A crash-reporting plug-in. */
public interface PluginCrashReportingListener {
    void start(Application app);
    void setUserData(JSONObject jsonObject);
    void sendLogs(String s);
    void sendException(JSONObject jsonObject);
}
