// Stand-in for the 4399 ad union SDK's entry point: init succeeds when it is given an Activity and
// an app id, and ads load only after that. A real app brings the SDK.
package com.mob4399.adunion;

import android.app.Activity;
import android.text.TextUtils;

import com.mob4399.adunion.listener.OnAuInitListener;

public class AdUnionSDK {
    static boolean initialised;

    public static void init(Activity activity, String appId, OnAuInitListener listener) {
        initialised = activity != null && !TextUtils.isEmpty(appId);
        if (initialised) {
            listener.onSucceed();
        } else {
            listener.onFailed("init needs an Activity and an app id");
        }
    }
}
