/*
 * Turns the SDK's rewarded-video events into three outcomes for a Callback. The constructor only
 * registers the listener and never loads, so isLoaded asks the SDK directly. A failed show reports
 * an error and leaves the reward flag as it is.
 */
package com.brasafen.plugin.ironsource;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/** Plays IronSource's rewarded videos; a video closed before its reward is a cancel. */
public class IronsourceRewardedVideoHandler implements RewardedVideoListener {
    public interface Callback {
        void onRewardedVideoError();
        void onRewardedVideoCancel();
        void onRewardedVideoComplete();
    }

    private final Callback mCallback;
    private boolean mRewarded;

    public IronsourceRewardedVideoHandler(Callback callback) {
        mCallback = callback;
        IronSource.setRewardedVideoListener(this);
    }

    public boolean isLoaded() {
        return IronSource.isRewardedVideoAvailable();
    }

    public void play() {
        IronSource.showRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdRewarded() {
        // Only records the reward; the outcome is reported later, on close.
        mRewarded = true;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Relies on the rewarded event arriving before the close; a reward that came after the
        // close would leave this video reported as a cancel.
        if (mRewarded) {
            mCallback.onRewardedVideoComplete();
        } else {
            mCallback.onRewardedVideoCancel();
        }
        // Cleared on every close, so a reward from one video cannot turn the next video's cancel
        // into a complete.
        mRewarded = false;
    }

    @Override
    public void onRewardedVideoAdShowFailed() {
        mCallback.onRewardedVideoError();
    }
}
