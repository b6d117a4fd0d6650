package com.facebook.ads;

import android.util.Log;

/** Stand-in for the Audience Network SDK's settings: it logs the mode. */
public class AdSettings {
    public enum MultiprocessSupportMode { MULTIPROCESS_SUPPORT_MODE_OFF }

    public static void setMultiprocessSupportMode(MultiprocessSupportMode mode) {
        Log.i("AdSettings", "setMultiprocessSupportMode " + mode);
    }
}
