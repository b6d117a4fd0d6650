package org.maifagame.game;

import android.app.Activity;

/** Stand-in for the game's activity. */
public class GameActivity extends Activity {
}
