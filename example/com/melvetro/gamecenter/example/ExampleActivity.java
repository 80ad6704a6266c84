/*
 * Makes the Activity's whole screen one empty FrameLayout, then gives that view, this Activity and
 * a launcher to GameCenter.init with channel "4399". Init then wires the game's calls to that
 * channel.
 */
package com.melvetro.gamecenter.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.melvetro.gamecenter.core.GameCenter;
import com.melvetro.gamecenter.core.GameCenterConfig;

import org.egret.launcher.egret_android_launcher.NativeLauncher;

/**
 * The app's part: a root view, the Egret launcher, and GameCenter set up on the 4399 channel.
 */
public class ExampleActivity extends Activity {
    /**
     * Public, like rootView, so tests can call interfaces from the game's side and count the views
     * GameCenter adds.
     */
    public final NativeLauncher launcher = new NativeLauncher();
    public FrameLayout rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = new FrameLayout(this);
        setContentView(rootView);
        GameCenterConfig config = new GameCenterConfig();
        config.channel = "4399";
        // The tests need a real Activity here: when ErrorPathsTest passes null with channel
        // "4399", showWatchVideo answers videoFail.
        GameCenter.init(this, launcher, rootView, config);
    }
}
