/*
 * Ad contract on top of the plug-in base: callers check isAdVaild and then call showAd, passing
 * the request as JSON.
 */
package org.brasafen.plugins;

import org.json.JSONObject;

/** An ad plug-in; its events reach the game as mAdEvent notifications. */
public abstract class PluginAdListener extends PluginListener {
    public static final String AD_VIEDO = "video";
    public static final String AD_INTERSTITIAL = "interstitial";
    public static final String AD_COMPLETE = "complete";
    public static final String AD_CLOSE = "close";
    public static final String AD_ERROR = "error";
    /**
     * Broadcast action the game listens for; in the tests the type and event extras carry the
     * values above.
     */
    public static final String mAdEvent = "ad_event";

    public abstract boolean isAdVaild(JSONObject jsonObject);
    public abstract void showAd(JSONObject jsonObject);
}
