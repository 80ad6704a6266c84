// Stand-in for the 4399 ad union SDK's banner: after init it hands back a placeholder banner, one
// solid colour sized by its content. A real app brings the SDK.
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.mob4399.adunion.listener.OnAuBannerAdListener;

public class AdUnionBanner {
    public void loadBanner(Activity activity, String posId, OnAuBannerAdListener listener) {
        if (!AdUnionSDK.initialised) {
            listener.onBannerFailed("SDK not initialised");
            return;
        }
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0, 90, 160));
        listener.onBannerLoaded(banner);
    }
}
