/*
 * Robolectric tests that start SplashActivity from the package's launch intent and check how it
 * handles the stubbed vivo splash ad, using ShadowLog and the shadow application's
 * started-activity queue. idle moves the main looper's clock so the stub's 5-second dismissal can
 * run. Expected flow: SDK init and ad shown, then LoadSoActivity started and the splash finishing.
 * That start waits while the activity is paused and comes at once when no ad fills.
 */
package demo;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<SplashActivity> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails fast if the manifest's launcher entry is not SplashActivity.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private boolean startedLoadSo() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity removes the entry it returns, so a second call after one start
        // gives false.
        return next != null && next.getComponent().getClassName().equals(LoadSoActivity.class.getName());
    }

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
    }

    @Test
    public void launchShowsAdThenStartsLoadSoActivity() {
        SplashActivity activity = launch().setup().get();
        assertTrue(logged("SDKInit", "suceess") && logged("zzz", "onADPresent"));
        assertFalse(startedLoadSo());
        // The stub dismisses 5000 ms after presenting, so five seconds is just enough.
        idle(5);
        assertTrue(startedLoadSo());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clickOnAdIsReported() {
        SplashActivity activity = launch().setup().get();
        shadowOf(activity).getContentView().performClick();
        assertTrue(logged("zzz", "onADClicked"));
    }

    @Test
    public void backAndHomeAreHeldOtherKeysGoOn() {
        SplashActivity activity = launch().setup().get();
        for (int key : new int[] {KEYCODE_BACK, KEYCODE_HOME, KEYCODE_A}) {
            // Back and Home must be consumed (true), and A passed on (false).
            assertEquals(key != KEYCODE_A, activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, key)));
            activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, key));
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void dismissalWhilePausedWaitsForResume() {
        var controller = launch().setup().pause();
        // The dismissal fires here while paused, yet nothing may start until resume.
        idle(5);
        assertFalse(startedLoadSo());
        controller.resume();
        assertTrue(startedLoadSo());
    }

    @Test
    public void noAdMovesOnAtOnceEvenWhilePaused() {
        // The stub reads this property at load time; the finally clears it for later tests.
        System.setProperty("vivo.ad.fill", "false");
        try {
            launch().create().start().resume().pause();
            // No clock time passes, so the start cannot be waiting on the 5 s dismissal.
            idle(0);
            assertTrue(startedLoadSo());
        } finally {
            System.clearProperty("vivo.ad.fill");
        }
    }
}
