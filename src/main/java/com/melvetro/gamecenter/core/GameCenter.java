/*
 * Holds the activity and the Egret NativeLauncher, and routes calls from the game into native ad
 * and pay code. init stores both, lets MicroChannelManager pick and initialize a channel, then
 * registers six interface names on the launcher. Each registered callback calls a static method
 * here, which delegates to MicroChannelManager. Channel code reads the activity from this class,
 * so init must run before any channel method.
 */
package com.melvetro.gamecenter.core;

import android.app.Activity;
import android.view.ViewGroup;

import org.egret.launcher.egret_android_launcher.NativeLauncher;
import org.egret.runtime.launcherInterface.INativePlayer;

public class GameCenter {
    private GameCenter(){
    }

    private static GameCenter instance;

    public static GameCenter getInstance() {
        if (instance == null) {
            instance = new GameCenter();
        }
        return instance;
    }

    /**
     * Static even though channel code reads it through getInstance(). Every such access resolves
     * to this one field.
     */
    public static Activity activity;
    public NativeLauncher launcher = null;
    public static void init(Activity activity, NativeLauncher launcher, ViewGroup rootView, GameCenterConfig config) {
        // Creates the singleton so the launcher can be stored on it in the next steps.
        GameCenter.getInstance();
        GameCenter.activity = activity;
        GameCenter.getInstance().launcher = launcher;
        // The channel is initialized before the interfaces are registered. Registration
        // dereferences launcher, so a null launcher throws NullPointerException at that step.
        MicroChannelManager.getInstance().init(rootView, config);
        GameCenter.getInstance().registerExternalInterfaces();
    }

    private void registerExternalInterfaces() {
        // Each name string must match the name the game uses when calling native code. Only
        // showWatchVideo and pay forward the message; the other callbacks ignore it.
        GameCenter.getInstance().launcher.setExternalInterface("createBanner", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                GameCenter.createBanner();
            }
        });

        GameCenter.getInstance().launcher.setExternalInterface("showBanner", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                GameCenter.showBanner();
            }
        });

        GameCenter.getInstance().launcher.setExternalInterface("hideBanner", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                GameCenter.hideBanner();
            }
        });

        GameCenter.getInstance().launcher.setExternalInterface("destroyBanner", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                GameCenter.destroyBanner();
            }
        });

        GameCenter.getInstance().launcher.setExternalInterface("showWatchVideo", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                GameCenter.showWatchVideo(message);
            }
        });

        GameCenter.getInstance().launcher.setExternalInterface("pay", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                GameCenter.pay(message);
            }
        });
    }

    public static void createBanner() {
        MicroChannelManager.getInstance().createBanner();
    }

    public static void showBanner() {
        MicroChannelManager.getInstance().showBanner();
    }

    public static void hideBanner() {
        MicroChannelManager.getInstance().hideBanner();
    }

    public static void destroyBanner() {
        MicroChannelManager.getInstance().destroyBanner();
    }

    public static void showWatchVideo(String extern) {
        MicroChannelManager.getInstance().showWatchVideo(extern);
    }

    public static void pay(String order) {
        MicroChannelManager.getInstance().pay(order);
    }

}
