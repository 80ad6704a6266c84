// Stand-in for the 4399 ad union SDK's banner listener. A real app brings the SDK.
package com.mob4399.adunion.listener;

import android.view.View;

public interface OnAuBannerAdListener {
    void onBannerLoaded(View banner);

    void onBannerFailed(String errorMsg);

    void onBannerClicked();

    void onBannerClosed();
}
