/*
 * Runs the whole plug-in flow once as a printed demo that checks nothing. A receiver prints each
 * ad broadcast, and a video and an interstitial are checked and shown. Pause and resume are passed
 * on to IronSource. The crash-report helper then gets user data, a log line and an error with
 * file, line and message.
 */
package org.maifagame.game;

import android.content.*;
import com.brasafen.plugin.ironsource.IronsourceHelper;
import com.brasafen.plugins.bugly.BuglyHelper;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The start: the game's part, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class PluginHostExample {
    @Test
    public void run() throws Exception {
        // Sends every android.util.Log call, including the ones in the stubs, to standard output
        // so the run can be read.
        ShadowLog.stream = System.out;
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        activity.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                System.out.println("game received " + intent.getAction() + " " + intent.getExtras());
            }
        }, new IntentFilter(IronsourceHelper.mAdEvent), Context.RECEIVER_NOT_EXPORTED);
        IronsourceHelper ads = new IronsourceHelper();
        ads.init(activity, activity, null);
        for (String type : new String[] {"video", "interstitial"}) {
            JSONObject ad = new JSONObject(Map.of("type", type));
            System.out.println("isAdVaild " + ad + ": " + ads.isAdVaild(ad) + "; showAd");
            ads.showAd(ad);
            // Delivers the queued broadcast before the next ad, so the printed lines stay in
            // order.
            ShadowLooper.idleMainLooper();
        }
        ads.onPause();
        ads.onResume();

        BuglyHelper bugly = new BuglyHelper("app-1");
        bugly.init(activity, activity, null);
        bugly.start(activity.getApplication());
        bugly.setUserData(new JSONObject(Map.of("user_id", "u-7", "play_time", "120")));
        bugly.sendLogs("level 3 started");
        bugly.sendException(new JSONObject(Map.of("file", "a.lua", "line", "12", "msg", "nil", "error", "a.lua:12\n[C]: in ?")));
    }
}
