package com.ironsource.mediationsdk.sdk;

/** Stand-in for the ironSource SDK's rewarded-video listener. */
public interface RewardedVideoListener {
    void onRewardedVideoAdRewarded();
    void onRewardedVideoAdClosed();
    void onRewardedVideoAdShowFailed();
}
