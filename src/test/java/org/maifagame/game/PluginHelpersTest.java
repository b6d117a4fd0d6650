/*
 * Drives IronsourceHelper and BuglyHelper through the stub SDKs under Robolectric. Ad outcomes are
 * collected as broadcasts, and IronSource and crash-report calls are checked through ShadowLog
 * entries. JUnit builds fresh fields for each test, so events and the error object start clean
 * every time.
 */
package org.maifagame.game;

import static org.junit.Assert.*;

import android.content.*;
import com.brasafen.plugin.ironsource.*;
import com.brasafen.plugins.bugly.BuglyHelper;
import java.util.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PluginHelpersTest {
    /**
     * Each received broadcast is stored as type, a space and event, for example video complete.
     */
    private final List<String> events = new ArrayList<>();
    private final IronsourceHelper ads = new IronsourceHelper();
    private final BuglyHelper bugly = new BuglyHelper("app-1");
    private final JSONObject video = ad("video"), interstitial = ad("interstitial");
    /**
     * Has no error key; the exception test adds one with put, which changes this object for that
     * test only.
     */
    private final JSONObject error = new JSONObject(Map.of("file", "a.lua", "line", "12", "msg", "nil"));
    private GameActivity activity;

    private static JSONObject ad(String type) {
        return new JSONObject(Map.of("type", type));
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Besides recording, the receiver checks that every ad broadcast names its sender in
        // help_name.
        activity.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                assertEquals("IronsourceHelper", intent.getStringExtra("help_name"));
                events.add(intent.getStringExtra("type") + " " + intent.getStringExtra("event"));
            }
        }, new IntentFilter(IronsourceHelper.mAdEvent), Context.RECEIVER_NOT_EXPORTED);
    }

    @Test
    public void isAdVaildOnlyForKnownTypesAfterInit() {
        assertFalse(ads.isAdVaild(video));
        ads.init(activity, activity, null);
        assertTrue(ads.isAdVaild(video) && ads.isAdVaild(interstitial));
        assertFalse(ads.isAdVaild(ad("banner")) || ads.isAdVaild(new JSONObject()));
    }

    @Test
    public void showAdEndsInAdComplete() {
        // Shown before init and then as a banner; neither call may produce an event.
        ads.showAd(video);
        ads.init(activity, activity, null);
        ads.showAd(ad("banner"));
        ads.showAd(video);
        ads.showAd(interstitial);
        // Runs queued main-looper work so the broadcasts are delivered before events is checked.
        ShadowLooper.idleMainLooper();
        // With the stub each show ends at once: the video is rewarded and then closed, and the
        // closed interstitial is reported as complete.
        assertEquals(List.of("video complete", "interstitial complete"), events);
    }

    @Test
    public void cancelAndFailuresReachTheGame() {
        // ads serves as the Callback of both handlers, so the events below reach it directly, with
        // no ad shown.
        IronsourceRewardedVideoHandler handler = new IronsourceRewardedVideoHandler(ads);
        ads.init(activity, activity, null);
        // A close with no reward is a cancel, which the game receives as close.
        handler.onRewardedVideoAdClosed();
        handler.onRewardedVideoAdShowFailed();
        new IronsourceInterstitialHandler(activity, ads).onInterstitialAdLoadFailed();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("video close", "video error", "interstitial error"), events);
    }

    @Test
    public void pauseAndResumeReachIronSource() {
        ads.init(activity, activity, null);
        ads.onPause();
        // Index 0 is expected to hold an earlier IronSource entry, written during init.
        assertEquals("onPause", ShadowLog.getLogsForTag("IronSource").get(1).msg);
        ads.onResume();
        assertEquals("onResume", ShadowLog.getLogsForTag("IronSource").get(2).msg);
    }

    @Test
    public void exceptionIsReportedWithAppIdUserDataAndStack() throws Exception {
        bugly.init(activity, activity, null);
        bugly.start(activity.getApplication());
        bugly.setUserData(new JSONObject(Map.of("user_id", "u-7", "play_time", "30")));
        // The error text has two lines. The expected trace below holds one frame from msg, file
        // and line, then one frame for each line of that text.
        bugly.sendException(error.put("error", "a.lua:12\n[C]: in ?"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CrashReport");
        assertEquals(2, logs.size());
        // Keys are changed on the way: user_id becomes the user id, and play_time is stored as
        // playtime.
        assertEquals("appId=app-1 userId=u-7 userData={playtime=30}", logs.get(1).msg);
        assertEquals("[nil.nil(a.lua:12), a.lua:12.a.lua:12(a.lua:12:12), [C]: in ?.[C]: in ?([C]: in ?)]",
                Arrays.toString(logs.get(1).throwable.getStackTrace()));
    }

    @Test
    public void exceptionWithMissingKeyPostsNothing() {
        // Called without init or start; no CrashReport entry may appear, not even one from
        // initCrashReport.
        bugly.sendException(error);
        assertTrue(ShadowLog.getLogsForTag("CrashReport").isEmpty());
    }

    @Test
    public void logsReachTheCrashLog() {
        bugly.sendLogs("level 3");
        assertEquals("level 3", ShadowLog.getLogsForTag("buglyLog:").get(0).msg);
    }
}
