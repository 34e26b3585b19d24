/*
 * Base for the Robolectric tests of the app. Before each test, defaults returns the static
 * settings, the SDK flags and the fill properties to their start values. Static state stays across
 * tests in one JVM, so a white pack or no-fill setting would otherwise leak into later tests.
 * Subclasses then drive MainActivity with start, touch and agree, and check results through
 * nextStarted, logs and assertExits.
 */
package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import cool.uuu.MainActivity;
import cool.uuu.R;

/**
 * Starts MainActivity as the host does, with the app's static settings back at their defaults.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected MainActivity main;

    @Before
    public void defaults() {
        APPConst.WHITEPACK = false;
        APPConst.Co = "TA";
        System.clearProperty("vivo.nofill");
        System.clearProperty("vivo.skip");
        // Purchases fail unless a test calls setPaid(true).
        VivoUnionSDK.setPaid(false);
        VivoAds.isInit = false;
        VivoAds.closeAD();
    }

    protected void start() {
        // Each call builds a new MainActivity. That lets a test change APPConst and start again.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected void touch(int id) {
        Account.dialog.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /** Agrees to the consent, then waits for the splash that a timer starts one second later. */
    protected Intent agree() throws InterruptedException {
        touch(R.id.account_yes);
        // Polls up to 30 times at 100 ms, about three seconds. Returns null if no activity was
        // started in that time.
        for (int i = 0; i < 30; i++) {
            Intent started = nextStarted();
            if (started != null) {
                return started;
            }
            Thread.sleep(100);
        }
        return null;
    }

    /** The next activity the app started; the system's permission dialog is passed over. */
    protected static Intent nextStarted() {
        Intent intent;
        // Skips intents without a component, such as the permission dialog. Returns null once the
        // queue is empty.
        do {
            intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Runs an action that must end the process; the exit is trapped. */
    protected static void assertExits(Runnable action) {
        // checkPermission is overridden to allow everything, so only exits are blocked.
        // System.exit(0) then throws SecurityException("exit 0") instead of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            // fail throws an AssertionError, which the SecurityException catch lets through.
            fail("the process did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Removed even when the action fails, so exits behave normally again afterwards.
            System.setSecurityManager(null);
        }
    }
}
