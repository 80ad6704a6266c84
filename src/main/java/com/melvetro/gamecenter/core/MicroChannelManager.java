/*
 * Chooses one channel implementation from the config string and forwards calls to it. init maps
 * "oppo", "vivo" or "4399" to a class name and loads that class by reflection. It then calls the
 * class's static getInstance and runs init with the root view, keeping the result in a static
 * field. Each forwarding method logs and returns while that field is null, so calls made before
 * init, after an unknown key, or after a reflection failure do nothing.
 */
package com.melvetro.gamecenter.core;

import android.util.Log;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

public class MicroChannelManager {
    private static MicroChannelManager instance;
    private static IMicroPlatfrom channel;
    private static String TAG = "MicroChannelManager";

    private MicroChannelManager() {

    }

    public static MicroChannelManager getInstance() {
        if (instance == null) {
            instance = new MicroChannelManager();
        }
        return instance;
    }

    public void init(ViewGroup rootView, GameCenterConfig config) {
        Class<?> sdk = null;
        try {
            // config.channel must be non-null. A switch on a null String throws
            // NullPointerException, and that exception is not among the ones caught below.
            switch (config.channel) {
                case "oppo":
                    // Loading by name lets this class compile without a direct reference to any
                    // channel package. A missing class raises ClassNotFoundException, which is
                    // printed, and channel keeps its previous value.
                    sdk = Class.forName("com.melvetro.gamecenter.channel.oppo.OppoMicroPlatformImpl");
                    // invoke is given the Class object as its target, which is ignored for a
                    // static method. The class needs a public static no-argument getInstance that
                    // returns an IMicroPlatfrom; otherwise NoSuchMethodException or
                    // ClassCastException is thrown.
                    channel = (IMicroPlatfrom)(sdk.getMethod("getInstance").invoke(sdk));
                    channel.init(rootView);
                    break;
                case "vivo":
                    sdk = Class.forName("com.melvetro.gamecenter.channel.vivo.VivoMicroPlatformImpl");
                    channel = (IMicroPlatfrom)(sdk.getMethod("getInstance").invoke(sdk));
                    channel.init(rootView);
                    break;
                case "4399":
                    sdk = Class.forName("com.melvetro.gamecenter.channel.m4399.M4399MicroPlatformImpl");
                    channel = (IMicroPlatfrom)(sdk.getMethod("getInstance").invoke(sdk));
                    channel.init(rootView);
                    break;
                // Unknown keys, including the empty default, only log a message and leave channel
                // as it was.
                default:
                    Log.d(TAG, "渠道不存在");
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public void createBanner() {
        // Every forwarding method repeats this null check, so nothing fails before a channel has
        // been set.
        if (channel == null) {
            Log.d(TAG, "请先初始化");
            return;
        }
        channel.createBanner();
    }

    public void showBanner() {
        if (channel == null) {
            Log.d(TAG, "请先初始化");
            return;
        }
        channel.showBanner();
    }

    public void hideBanner() {
        if (channel == null) {
            Log.d(TAG, "请先初始化");
            return;
        }
        channel.hideBanner();
    }

    public void destroyBanner() {
        if (channel == null) {
            Log.d(TAG, "请先初始化");
            return;
        }
        channel.destroyBanner();
    }

    public void showWatchVideo(String extern) {
        if (channel == null) {
            Log.d(TAG, "请先初始化");
            return;
        }
        channel.showWatchVideo(extern);


    }

    public void pay(String order) {
        if (channel == null) {
            Log.d(TAG, "请先初始化");
            return;
        }
        channel.pay(order);
    }


}
