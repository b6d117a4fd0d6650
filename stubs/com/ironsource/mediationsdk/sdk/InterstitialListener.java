package com.ironsource.mediationsdk.sdk;

/** Stand-in for the ironSource SDK's interstitial listener. */
public interface InterstitialListener {
    void onInterstitialAdClosed();
    void onInterstitialAdLoadFailed();
    void onInterstitialAdShowFailed();
}
