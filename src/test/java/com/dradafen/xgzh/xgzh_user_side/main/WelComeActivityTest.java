/*
 * Drives the splash screen under Robolectric against the local BackendServer, covering the consent
 * dialog shown when nothing is stored, declining it, agreeing to it, stored consent, and back
 * during the delay. Declining is expected to call System.exit(0), and ExitTrap catches that call
 * so the test JVM keeps running. Agreeing is expected to store the "privacyPolicy" flag and start
 * MainActivity. The splash waits on a background thread and posts its follow-up to the main
 * looper, so waitFor keeps idling that looper.
 */
package com.dradafen.xgzh.xgzh_user_side.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.security.Permission;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** Job 1: the splash asks for consent once; declining leaves the app, consent leads to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class WelComeActivityTest {

    /**
     * Clearing the preferences removes any stored consent, so a test that wants the dialog skipped
     * must put the flag itself, as the last two tests do.
     */
    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        SPStaticUtils.clear();
    }

    /** Waits (up to 6 s: the splash waits 2 s on a background thread) while running the main looper. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The 6000 ms cap leaves room beyond the splash's 2 s wait; the loop stops as soon as done
        // holds or the time runs out, and it returns normally in both cases, so callers assert
        // afterwards.
        long end = System.currentTimeMillis() + 6000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One last idle runs whatever was posted just before done turned true, so that work lands
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog consentDialog(WelComeActivity activity) throws InterruptedException {
        // getLatestAlertDialog is global to Robolectric and not tied to the activity argument.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the consent dialog is shown on a first start", dialog);
        return dialog;
    }

    @Test
    public void decliningConsentLeavesTheApp() throws InterruptedException {
        WelComeActivity activity = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        AlertDialog dialog = consentDialog(activity);
        // Kept so it can be restored in finally; left installed, ExitTrap would turn any later
        // exit call in the JVM into an exception.
        SecurityManager before = System.getSecurityManager();
        ExitTrap trap = new ExitTrap();
        System.setSecurityManager(trap);
        try {
            // The click reaches System.exit, which ExitTrap.checkExit aborts by throwing; that
            // SecurityException unwinds through performClick and is caught below.
            dialog.findViewById(R.id.main_disagree_tv).performClick();
        } catch (SecurityException expected) {
            // the app asked the JVM to exit
        } finally {
            System.setSecurityManager(before);
        }
        // the process ends: System.exit(0), with no screen opened and no consent stored
        assertEquals(Integer.valueOf(0), trap.status);
        // getNextStartedActivity returns null when nothing was started, so no screen opened before
        // the exit.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // getBoolean defaults to false for a missing key, so this holds whether the flag is absent
        // or stored as false.
        assertTrue(!SPStaticUtils.getBoolean("privacyPolicy"));
    }

    @Test
    public void agreeingStoresConsentAndOpensMain() throws InterruptedException {
        WelComeActivity activity = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        // There is no wait after the click, so storing consent and starting MainActivity are
        // expected to happen within the click handler itself.
        consentDialog(activity).findViewById(R.id.main_agree_tv).performClick();
        assertTrue(SPStaticUtils.getBoolean("privacyPolicy"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedConsentSkipsTheDialog() throws InterruptedException {
        SPStaticUtils.put("privacyPolicy", true);
        ActivityController<WelComeActivity> controller = Robolectric.buildActivity(WelComeActivity.class).setup();
        WelComeActivity activity = controller.get();
        waitFor(activity::isFinishing);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backDuringTheDelayOpensNothing() throws InterruptedException {
        SPStaticUtils.put("privacyPolicy", true);
        WelComeActivity activity = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // peekNextStartedActivity leaves the queue as it is, so this wait normally runs its full 6
        // s, which gives the delayed task time to fire; the get below then confirms nothing
        // started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Turns System.exit into an exception the test can catch, remembering the status. */
    static final class ExitTrap extends SecurityManager {
        /**
         * volatile because exit may be called from another thread while the test thread reads the
         * status; null means exit was never requested.
         */
        volatile Integer status;

        /**
         * The empty body allows every other permission check, including the one that reinstalls
         * the previous manager in finally.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            this.status = status;
            // Throwing is what keeps System.exit from halting the JVM.
            throw new SecurityException("exit " + status);
        }
    }
}
