/*
 * Robolectric tests that send GameCenter calls from the game's side of the launcher stub at times
 * when they cannot be served: no channel chosen, banner calls out of order, and video before the
 * ad SDK's init has succeeded. Each test checks the result in the launcher's toGame list, the root
 * view's children, or the log kept by ShadowLog. MicroChannelManager's channel and M4399SDK's
 * adView are static and outlive a test, so the tests reset them by reflection or assignment first.
 */
package com.melvetro.gamecenter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.melvetro.gamecenter.channel.m4399.M4399SDK;
import com.melvetro.gamecenter.core.GameCenter;
import com.melvetro.gamecenter.core.GameCenterConfig;
import com.melvetro.gamecenter.core.MicroChannelManager;
import com.melvetro.gamecenter.example.ExampleActivity;

import org.egret.launcher.egret_android_launcher.NativeLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

/** The error paths that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest {
    /**
     * The six interfaces the 4399 channel registers; the no-channel test sends every one.
     */
    private static final List<String> CALLS = List.of("createBanner", "showBanner", "hideBanner", "destroyBanner", "showWatchVideo", "pay");

    /**
     * Passes a null Activity, so no SDK step that needs one can succeed; the FrameLayout still
     * needs a Context, which the test Application gives.
     */
    private static NativeLauncher init(String channel) {
        NativeLauncher launcher = new NativeLauncher();
        GameCenterConfig config = new GameCenterConfig();
        config.channel = channel;
        GameCenter.init(null, launcher, new FrameLayout(RuntimeEnvironment.getApplication()), config);
        return launcher;
    }

    @Test
    public void withoutAChannelEveryCallIsLoggedAndDropped() throws Exception {
        // The channel is static: an earlier test in this run may have chosen one.
        Field channel = MicroChannelManager.class.getDeclaredField("channel");
        channel.setAccessible(true);
        channel.set(null, null);
        // An empty name and "oppo" must both leave no channel chosen.
        for (String name : List.of("", "oppo")) {
            NativeLauncher launcher = init(name);
            // Cleared after init, so only the logs of the calls below are counted.
            ShadowLog.clear();
            for (String call : CALLS) {
                launcher.callFromGame(call, "{}");
            }
            // Exactly one log per call means each call reached MicroChannelManager and was refused
            // there, and nothing was sent to the game.
            assertEquals(CALLS.size(), ShadowLog.getLogsForTag("MicroChannelManager").stream().filter(log -> log.msg.equals("请先初始化")).count());
            assertEquals(List.of(), launcher.toGame);
        }
    }

    @Test
    public void bannerCallsOutOfOrderChangeNothing() {
        M4399SDK.adView = null; // static: an earlier test may have loaded one
        ExampleActivity activity = GameCenterTest.start();
        // Show and hide come before create, and create alone must not add the banner to the root.
        activity.launcher.callFromGame("showBanner", "");
        activity.launcher.callFromGame("createBanner", "");
        activity.launcher.callFromGame("hideBanner", "");
        assertEquals(0, activity.rootView.getChildCount());
        // The sequence ends on hideBanner, so whatever the showBanner calls did, the root must end
        // with no child.
        for (String call : List.of("showBanner", "hideBanner", "destroyBanner", "showBanner", "hideBanner")) {
            activity.launcher.callFromGame(call, "");
        }
        assertEquals(0, activity.rootView.getChildCount());
    }

    @Test
    public void videoWithoutAnInitialisedSdkTellsTheGameVideoFail() {
        // Channel "4399" is chosen but the Activity is null, so the video must fail and answer
        // videoFail with an empty value.
        NativeLauncher launcher = init("4399");
        launcher.callFromGame("showWatchVideo", "");
        assertEquals(List.of("videoFail:"), launcher.toGame);
    }
}
