/*
 * Declares the operations a channel implementation offers. MicroChannelManager holds one
 * implementation and forwards the game's banner, video and pay calls to it.
 */
package com.melvetro.gamecenter.core;

import android.view.ViewGroup;

public interface IMicroPlatfrom {
    void init(ViewGroup rootView);
    void createBanner();
    void showBanner();
    void hideBanner();
    void destroyBanner();
    void showWatchVideo(String extern);
    void pay(String order);
}
