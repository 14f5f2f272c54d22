/*
 * Helpers the live tests share to reach the screens. openAnchorCentre goes through the Mine tab;
 * goLive launches the centre directly, opens a plan and starts it. Both need a logged-in anchor
 * and granted permissions. tapStart is the only way these tests press 开始直播, because it resets the
 * button's static double-tap state first.
 */
package com.belveren.component.live;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.belveren.testsupport.AppRule;
import com.cg.tvlive.utils.DoubleClickHelper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Driving the live screens in tests: the way in from the program's start, and going live on a plan.
 */
final class LiveScreens {

    /**
     * Static helpers only; never instantiated.
     */
    private LiveScreens() {
    }

    /**
     * Taps the plan's start button, which ignores a tap within 1.5 s of the one before it. The last
     * taps are kept in a static array, on an uptime clock that starts again each test: they are
     * forgotten, and the clock is let past 1.5 s.
     */
    static void tapStart(Activity details) {
        try {
            // The field is private static, so reflection is used to zero the stored tap times.
            Field taps = DoubleClickHelper.class.getDeclaredField("TIME_ARRAY");
            taps.setAccessible(true);
            Arrays.fill((long[]) taps.get(null), 0);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test as an assertion rather than passing
            // silently.
            throw new AssertionError(e);
        }
        // Two seconds exceed the 1.5 s window, so the zeroed tap times fall outside it too.
        AppRule.idleFor(2000);
        AppRule.click(details, "开始直播");
    }

    /** From the program's start: the main screen's Mine tab (我的), then its 主播中心 service. */
    static LivePlanOrHisActivity openAnchorCentre() {
        Activity main = AppRule.mine();
        // the services answer taps once the user's info is in (the anchor's name shows)
        AppRule.waitFor("the Mine tab", () -> AppRule.texts(main).containsAll(Arrays.asList("主播中心", "导师阿明")));
        AppRule.tapRow(main.getWindow().getDecorView(), "主播中心");
        // The service's row starts the anchor centre, which is returned already cast.
        return (LivePlanOrHisActivity) AppRule.next();
    }

    /** The anchor allowed the camera, microphone and storage. */
    static void grantPermissions() {
        // Granted on the application's shadow, so every activity opened afterwards sees the
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The logged-in anchor opens the anchor centre, then the plan, and goes live on it. */
    static TCCameraAnchorActivity goLive(String planTitle) {
        grantPermissions();
        // Launched directly instead of through the Mine tab, which is faster for tests that only
        // need a live room.
        LivePlanOrHisActivity center = AppRule.launch(LivePlanOrHisActivity.class);
        AppRule.waitFor("the plans", () -> AppRule.texts(center).contains(planTitle));
        AppRule.tapRow(center.getWindow().getDecorView(), planTitle);
        Activity details = AppRule.next();
        AppRule.waitFor("the plan's details", () -> AppRule.texts(details).contains(planTitle));
        tapStart(details);
        TCCameraAnchorActivity anchor = (TCCameraAnchorActivity) AppRule.next();
        // Returns only once the room reports it is on air, so callers can count on a live room.
        AppRule.waitFor("the show to go on air", () -> anchor.mIsStartedLive);
        return anchor;
    }
}
