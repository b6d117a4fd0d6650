package org.brasafen.plugins;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import java.util.HashMap;
import org.maifagame.game.GameActivity;

/** A plug-in that the game loads, with its activity and lifecycle. */
public class PluginListener {
    protected GameActivity mActivity;
    protected Context mContext;

    public void init(GameActivity activity, Context context, Bundle savedInstanceState) {
        mActivity = activity;
        mContext = context;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Broadcasts the event to the game, the map's entries as string extras. */
    public void notify(String event, HashMap<String, String> data) {
        Intent intent = new Intent(event);
        data.forEach(intent::putExtra);
        mContext.sendBroadcast(intent);
    }
}
