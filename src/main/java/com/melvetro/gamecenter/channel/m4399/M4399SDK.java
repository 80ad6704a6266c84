/*
 * Wraps the ad-union library for one channel: it initializes the library, loads a banner view and
 * attaches it to the bottom of a root view, plays a video ad, and answers pay requests. The
 * activity comes from GameCenter. Results go back to the game through the launcher's
 * callExternalInterface under the names videoSuccess, videoFail and pay. A loaded banner is kept
 * in the static adView, which showBanner and hideBanner move in and out of rootView. The show flag
 * records whether showBanner last attached it.
 */
package com.melvetro.gamecenter.channel.m4399;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.melvetro.gamecenter.core.GameCenter;
import com.mob4399.adunion.AdUnionBanner;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.AdUnionVideo;
import com.mob4399.adunion.listener.OnAuBannerAdListener;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuVideoAdListener;

import org.json.JSONException;
import org.json.JSONObject;

public class M4399SDK {
    private static M4399SDK instance;

    private String appId = "YOUR_APP_ID";
    private String bannerPosId = "YOUR_BANNER_POS_ID";
    private String videoPosId = "YOUR_VIDEO_POS_ID";
    public AdUnionBanner adUnionBanner = new AdUnionBanner();
    private static String TAG = "M4399SDK";
    /**
     * Static, so a banner loaded through one M4399SDK is seen by every instance. It is null until
     * onBannerLoaded fires, and again after destroyBanner.
     */
    public static View adView;
    public ViewGroup rootView;
    public boolean isInit = false;
    public boolean adReady = false;
    /**
     * True from showBanner attaching adView until hideBanner removes it. hideBanner only detaches
     * the view while this is set.
     */
    public boolean show = false;



    public M4399SDK(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public void init() {
        Activity context = GameCenter.getInstance().activity;
        AdUnionSDK.init(context, appId, new OnAuInitListener() {
            @Override
            public void onSucceed() {
                isInit = true;
            }

            @Override
            public void onFailed(String error) {
                isInit = false;
            }
        });
    }

    public void createBanner() {
        Activity context = GameCenter.getInstance().activity;
        Log.d(TAG, "createBanner");
        // Loading is asynchronous and createBanner returns at once. A showBanner call made before
        // onBannerLoaded finds adView null and does nothing.
        adUnionBanner.loadBanner(context, bannerPosId, new OnAuBannerAdListener() {
            @Override
            public void onBannerLoaded(View banner) { // banner成功后回调
                adView = banner;

            }
            @Override
            public void onBannerFailed(String errorMsg) { // banner失败后回调
                Log.e(TAG, "banner load failed,"+errorMsg);
            }
            @Override
            public void onBannerClicked() { // banner被点击后回调
                Log.i(TAG, "banner click");
            }
            @Override
            public void onBannerClosed() { // banner被关闭后回调
                Log.i(TAG, "banner closed");
            }
        });
    }

    public void showBanner() {
        Log.d(TAG, "showBanner");
        if (adView == null) {
            return;
        }
        // A view can have only one parent, so it is detached from any current parent first.
        // Without this, addView would throw IllegalStateException when the banner is shown twice.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }

        // The banner keeps its own size, and the gravity places it at the bottom edge when
        // rootView lays its children out as a FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        adView.setLayoutParams(layoutParams);
        rootView.addView(adView);
        show = true;
    }

    public void hideBanner() {
        Log.d(TAG, "hideBanner");
        if (adView == null) {
            return;
        }
        ViewParent viewParent = adView.getParent();
        if (adView != null) {
            // Removal only happens when show is set, so a banner that is attached while show is
            // false is left in place.
            if (viewParent != null && show) {
                if (viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).removeView(adView);
                    show = false;
                }
            }
        }

    }

    public void destroyBanner() {
        Log.d(TAG, "destroyBanner");
        // Only drops the static reference and leaves any attached view in rootView. After this,
        // showBanner and hideBanner return early until createBanner loads a new banner.
        adView = null;
    }

    public AdUnionVideo videoAd;

    public void showWatchVideo(String extern) {
        Log.d(TAG, "showWatchVideo");
        Activity context = GameCenter.getInstance().activity;
        // Each call builds a new AdUnionVideo, replaces the field's previous value, and calls show
        // right after construction.
        videoAd = new AdUnionVideo(context, videoPosId, new OnAuVideoAdListener() {
            @Override
            public void onVideoAdLoaded() { // 视频成功后回调
                Log.e(TAG, "VideoAd loaded");
            }
            @Override
            public void onVideoAdShow() { // 视频被展示后回调
                Log.e(TAG, "VideoAd show");
                // The game hears videoSuccess when the ad is shown rather than when it closes. The
                // payload is an empty string, and extern is not passed back.
                GameCenter.getInstance().launcher.callExternalInterface("videoSuccess", "");
            }
            @Override
            public void onVideoAdFailed(String errorMsg) { // 视频失败后回调
                Log.e(TAG, errorMsg);

                GameCenter.getInstance().launcher.callExternalInterface("videoFail", "");
            }
            @Override
            public void onVideoAdClicked() { // 视频被点击后回调
                Log.e(TAG, "VideoAd clicked");
            }
            @Override
            public void onVideoAdClosed() {// 视频关闭页面后回调
                Log.e(TAG, "VideoAd closed");
            }
        });
        if (videoAd != null) videoAd.show();
    }

    public void pay(String order) {
        JSONObject response = new JSONObject();
        try {
            // order must be a JSON object with int orderId and amount and string productName and
            // productDesc. If any field is missing or of the wrong type, JSONException is thrown,
            // printed below, and no pay callback is sent. For example,
            // {"orderId":7,"amount":100,"productName":"a","productDesc":"b"} logs those four
            // values and replies with ret 0.
            JSONObject jsonOrder = new JSONObject(order);
            int orderId = jsonOrder.getInt("orderId");
            int amount = jsonOrder.getInt("amount");
            String productName = jsonOrder.getString("productName");
            String productDesc = jsonOrder.getString("productDesc");
            Log.d("order", "orderId: " + orderId + " amount: " + amount + " productName: " + productName + " productDesc: " + productDesc);

            // The reply is built from constants, so every order that parses gets ret 0 with the
            // same success message.
            response.put("ret", 0);
            response.put("msg", "支付成功");
            GameCenter.getInstance().launcher.callExternalInterface("pay", response.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
