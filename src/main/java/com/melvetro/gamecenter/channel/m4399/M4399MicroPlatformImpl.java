/*
 * Adapts the channel-neutral IMicroPlatfrom calls to an M4399SDK object. init builds that object
 * around the given root view, and every other method passes its call and argument straight to it.
 * init must therefore run before any banner, video or pay call, or those calls dereference a null
 * field.
 */
package com.melvetro.gamecenter.channel.m4399;

import android.view.ViewGroup;

import com.melvetro.gamecenter.core.IMicroPlatfrom;

public class M4399MicroPlatformImpl implements IMicroPlatfrom {
    private static M4399MicroPlatformImpl instance;
    private M4399SDK m4399SDK = null;

    private M4399MicroPlatformImpl(){
    }

    /**
     * MicroChannelManager looks this method up by name through reflection and calls it statically,
     * so its name and its public static no-argument form must stay as they are.
     */
    public static M4399MicroPlatformImpl getInstance() {
        if (instance == null) {
            instance = new M4399MicroPlatformImpl();
        }
        return instance;
    }

    @Override
    public void init(ViewGroup rootView) {
        m4399SDK = new M4399SDK(rootView);
        m4399SDK.init();
    }

    @Override
    public void createBanner() {
        m4399SDK.createBanner();
    }

    @Override
    public void showBanner() {
        m4399SDK.showBanner();
    }

    @Override
    public void hideBanner() {
        m4399SDK.hideBanner();
    }

    @Override
    public void destroyBanner() {
        m4399SDK.destroyBanner();
    }

    @Override
    public void showWatchVideo(String extern) {
        m4399SDK.showWatchVideo(extern);
    }

    @Override
    public void pay(String order) {
        m4399SDK.pay(order);
    }
}
