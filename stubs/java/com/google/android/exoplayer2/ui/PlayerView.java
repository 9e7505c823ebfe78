package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

import player.ExoPlayer;
import player.ExoPlayerImpl;

/**
 * Stand-in for ExoPlayer 2's PlayerView, whose UI resources can't be linked beside Media3's: Media3's
 * PlayerView (the same attributes, controller_layout_id among them) showing the app's player.
 */
public class PlayerView extends androidx.media3.ui.PlayerView {
    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Like ExoPlayer 2's, shows the controller while the new player is idle (Media3's waits for a timeline). */
    public void setPlayer(ExoPlayer player) {
        setPlayer(((ExoPlayerImpl) player).player);
        showController();
    }
}
