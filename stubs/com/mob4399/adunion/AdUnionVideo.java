// Stand-in for the 4399 ad union SDK's rewarded video: after init show() reports loaded, shown and
// closed at once; before it, failed. A real app brings the SDK.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuVideoAdListener;

public class AdUnionVideo {
    private final OnAuVideoAdListener listener;

    public AdUnionVideo(Activity activity, String posId, OnAuVideoAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (!AdUnionSDK.initialised) {
            listener.onVideoAdFailed("SDK not initialised");
            return;
        }
        listener.onVideoAdLoaded();
        listener.onVideoAdShow();
        listener.onVideoAdClosed();
    }
}
