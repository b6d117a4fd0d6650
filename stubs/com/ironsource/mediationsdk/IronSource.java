/*
 * Unlike the ironSource SDK, which loads and shows ads asynchronously, this stub bases readiness
 * on the units passed to init and calls the listeners at once.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the ironSource ad SDK: each ad unit that init names has an ad ready; a shown ad finishes. */
public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO }

    private static List<AD_UNIT> units = List.of();
    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialLoaded;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        units = Arrays.asList(adUnits);
        Log.i("IronSource", "init " + appKey + " " + units);
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) { rewardedVideoListener = listener; }
    public static void setInterstitialListener(InterstitialListener listener) { interstitialListener = listener; }
    public static boolean isRewardedVideoAvailable() { return units.contains(AD_UNIT.REWARDED_VIDEO); }
    public static void loadInterstitial() { interstitialLoaded = units.contains(AD_UNIT.INTERSTITIAL); }
    public static boolean isInterstitialReady() { return interstitialLoaded; }
    public static void onResume(Activity activity) { Log.i("IronSource", "onResume"); }
    public static void onPause(Activity activity) { Log.i("IronSource", "onPause"); }

    public static void showRewardedVideo() {
        rewardedVideoListener.onRewardedVideoAdRewarded();
        rewardedVideoListener.onRewardedVideoAdClosed();
    }

    public static void showInterstitial() {
        interstitialLoaded = false;
        interstitialListener.onInterstitialAdClosed();
    }
}
