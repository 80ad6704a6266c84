// Stand-in for the 4399 ad union SDK's video listener. A real app brings the SDK.
package com.mob4399.adunion.listener;

public interface OnAuVideoAdListener {
    void onVideoAdLoaded();

    void onVideoAdShow();

    void onVideoAdFailed(String errorMsg);

    void onVideoAdClicked();

    void onVideoAdClosed();
}
