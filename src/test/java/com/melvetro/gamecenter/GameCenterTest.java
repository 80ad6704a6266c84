/*
 * Robolectric tests that build ExampleActivity through full start-up, then call each registered
 * interface by name on the launcher stub. Each test checks what the game or the screen would see:
 * the channel SDK's log, the banner view under rootView, or the "name:value" messages in toGame.
 * ErrorPathsTest shares start(), because it needs the same fully set-up Activity.
 */
package com.melvetro.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melvetro.gamecenter.example.ExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Set;

/** Each job, started from the example Activity and driven from the game's side of the launcher. */
@RunWith(RobolectricTestRunner.class)
public class GameCenterTest {
    /**
     * setup() takes the Activity through create, start, resume and visible, so rootView is
     * attached before any call.
     */
    static ExampleActivity start() {
        return Robolectric.buildActivity(ExampleActivity.class).setup().get();
    }

    @Test
    public void initChoosesThe4399ChannelAndRegistersItsInterfaces() {
        ExampleActivity activity = start();
        assertEquals(Set.of("createBanner", "showBanner", "hideBanner", "destroyBanner", "showWatchVideo", "pay"),
                activity.launcher.interfaces.keySet());
        activity.launcher.callFromGame("createBanner", "");
        // No MicroChannelManager log means a channel was chosen, and the M4399SDK log shows the
        // call reached it.
        assertTrue(ShadowLog.getLogsForTag("MicroChannelManager").isEmpty());
        assertEquals("createBanner", ShadowLog.getLogsForTag("M4399SDK").get(0).msg);
    }

    @Test
    public void bannerShowsAtTheBottomAndHides() {
        ExampleActivity activity = start();
        activity.launcher.callFromGame("createBanner", "");
        activity.launcher.callFromGame("showBanner", "");
        // A second showBanner must not add a second banner.
        activity.launcher.callFromGame("showBanner", "");
        // Lets the main looper run its queued work, including layout, so the banner's bounds are
        // set before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.rootView.getChildCount());
        View banner = activity.rootView.getChildAt(0);
        // The banner's bottom edge equals the root's height, and it is shorter than the root, so
        // it sits at the bottom without filling the screen.
        assertEquals(activity.rootView.getHeight(), banner.getBottom());
        assertTrue(banner.getHeight() < activity.rootView.getHeight());
        activity.launcher.callFromGame("hideBanner", "");
        assertEquals(0, activity.rootView.getChildCount());
    }

    @Test
    public void shownVideoTellsTheGameVideoSuccess() {
        ExampleActivity activity = start();
        activity.launcher.callFromGame("showWatchVideo", "");
        assertEquals(List.of("videoSuccess:"), activity.launcher.toGame);
    }

    @Test
    public void payAnswersEachGoodOrderAndNoBadOne() {
        ExampleActivity activity = start();
        activity.launcher.callFromGame("pay", "{\"orderId\":7,\"amount\":600,\"productName\":\"gems\",\"productDesc\":\"60 gems\"}");
        activity.launcher.callFromGame("pay", "{\"orderId\":8,\"amount\":1,\"productName\":\"key\",\"productDesc\":\"a key\"}");
        // orderId is a string here, so this order is bad and must draw no answer; toGame holds
        // only the two answers to the good orders.
        activity.launcher.callFromGame("pay", "{\"orderId\":\"x\",\"amount\":1,\"productName\":\"key\",\"productDesc\":\"a key\"}");
        // The "pay:" prefix is the interface name the answer is sent under.
        String paid = "pay:{\"ret\":0,\"msg\":\"支付成功\"}";
        assertEquals(List.of(paid, paid), activity.launcher.toGame);
    }
}
