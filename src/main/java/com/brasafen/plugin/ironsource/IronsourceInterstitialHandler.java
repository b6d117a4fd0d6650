/*
 * The constructor registers this object as the SDK's interstitial listener and starts the first
 * load. isReady only asks the SDK, since no ready event is handled here. Load and show failures
 * both go to onInterstitialError. A close starts the next load before calling onInterstitialClose,
 * so a new ad is already loading when the owner reacts.
 */
package com.brasafen.plugin.ironsource;

import android.app.Activity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/** Keeps an IronSource interstitial loaded and shows it on the activity's UI thread. */
public class IronsourceInterstitialHandler implements InterstitialListener {
    public interface Callback {
        void onInterstitialError();
        void onInterstitialClose();
    }

    private final Activity mActivity;
    private final Callback mCallback;

    public IronsourceInterstitialHandler(Activity activity, Callback callback) {
        mActivity = activity;
        mCallback = callback;
        IronSource.setInterstitialListener(this);
        IronSource.loadInterstitial();
    }

    public boolean isReady() {
        return IronSource.isInterstitialReady();
    }

    public void show() {
        // runOnUiThread runs the show at once when the caller is on the UI thread, and otherwise
        // posts it.
        mActivity.runOnUiThread(IronSource::showInterstitial);
    }

    @Override
    public void onInterstitialAdClosed() {
        IronSource.loadInterstitial();
        mCallback.onInterstitialClose();
    }

    @Override
    public void onInterstitialAdLoadFailed() {
        mCallback.onInterstitialError();
    }

    @Override
    public void onInterstitialAdShowFailed() {
        mCallback.onInterstitialError();
    }
}
