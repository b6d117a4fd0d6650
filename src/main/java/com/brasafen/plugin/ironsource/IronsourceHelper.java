/*
 * Connects the game's ad plugin interface to the IronSource SDK for rewarded videos and
 * interstitials. init starts the SDK and creates one handler per ad type. isAdVaild and showAd
 * read the "type" field of a JSON request and route it to the matching handler. The handlers call
 * back into this class, which forwards each outcome to the mAdEvent listener as a map of type,
 * event and helper name. onResume and onPause pass the activity lifecycle on to the SDK.
 */
package com.brasafen.plugin.ironsource;

import android.content.Context;
import android.os.Bundle;

import com.facebook.ads.AdSettings;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.brasafen.plugins.PluginAdListener;
import org.maifagame.game.GameActivity;

public class IronsourceHelper extends PluginAdListener implements IronsourceRewardedVideoHandler.Callback,IronsourceInterstitialHandler.Callback {
    private static final String TAG = "IronsourceHelper";
    private IronsourceRewardedVideoHandler rewardedVideoHandler;
    private IronsourceInterstitialHandler interstitialHandler;
    @Override
    public void init(GameActivity activity, Context context, Bundle bundle) {
        super.init(activity,context,bundle);
        // The Audience Network setting is applied before IronSource.init, so it is already in
        // place when mediation starts.
        AdSettings.setMultiprocessSupportMode(AdSettings.MultiprocessSupportMode.MULTIPROCESS_SUPPORT_MODE_OFF);
        // Only the interstitial and rewarded video units are registered, matching the two ad types
        // this class routes.
        IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL ,IronSource.AD_UNIT.REWARDED_VIDEO);
        // The handlers exist only after init, so every dispatch method below checks them for null.
        rewardedVideoHandler = new IronsourceRewardedVideoHandler(this);
        interstitialHandler = new IronsourceInterstitialHandler(mActivity,this);
        // IronSource's integration check reports adapter and setup status to logcat.
        IntegrationHelper.validateIntegration(activity);
    }

    @Override
    public boolean isAdVaild(JSONObject jsonObject) {
        try {
            String type = jsonObject.getString("type");
            // An unknown type, or a handler not yet created by init, falls through to false. A
            // missing "type" key throws JSONException, which is printed and also yields false.
            if (AD_VIEDO.equals(type)) {
                if (rewardedVideoHandler != null) {
                    return rewardedVideoHandler.isLoaded();
                }
            } else if (AD_INTERSTITIAL.equals(type)) {
                if (interstitialHandler != null) {
                    return interstitialHandler.isReady();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void showAd(JSONObject jsonObject) {
        try {
            String type = jsonObject.getString("type");
             // This uses the same dispatch as isAdVaild. An unknown type, a missing key or a call
             // before init does nothing, and no event reaches listeners.
             if (AD_VIEDO.equals(type)) {
                if (rewardedVideoHandler != null) {
                    rewardedVideoHandler.play();
                }
            } else if (AD_INTERSTITIAL.equals(type)) {
                if (interstitialHandler != null) {
                    interstitialHandler.show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoError() {
        // Double-brace initialization builds an anonymous HashMap subclass. Every callback sends
        // the same three keys, with help_name naming this helper.
        notify(mAdEvent,new HashMap<String, String>() {{
            put("type", AD_VIEDO);
            put("event", AD_ERROR);
            put("help_name", "IronsourceHelper");
        }});
    }

    @Override
    public void onRewardedVideoCancel() {
        notify(mAdEvent,new HashMap<String, String>() {{
            put("type", AD_VIEDO);
            put("event", AD_CLOSE);
            put("help_name", "IronsourceHelper");
        }});
    }

    @Override
    public void onRewardedVideoComplete() {
        notify(mAdEvent,new HashMap<String, String>() {{
            put("type", AD_VIEDO);
            put("event", AD_COMPLETE);
            put("help_name", "IronsourceHelper");
        }});
    }

    @Override
    public void onInterstitialError() {
        notify(mAdEvent,new HashMap<String, String>() {{
            put("type", AD_INTERSTITIAL);
            put("event", AD_ERROR);
            put("help_name", "IronsourceHelper");
        }});
    }

    @Override
    public void onInterstitialClose() {
        // A closed interstitial is sent with event AD_COMPLETE, whereas a cancelled rewarded video
        // uses AD_CLOSE.
        notify(mAdEvent,new HashMap<String, String>() {{
            put("type", AD_INTERSTITIAL);
            put("event", AD_COMPLETE);
            put("help_name", "IronsourceHelper");
        }});
    }
    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(mActivity);
    }

    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(mActivity);
    }
}
