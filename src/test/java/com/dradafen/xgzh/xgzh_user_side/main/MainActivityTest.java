package com.dradafen.xgzh.xgzh_user_side.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.competition.main.fragment.CompetitionNewFragment;
import com.dradafen.xgzh.xgzh_user_side.main.home.fragment.HomeFragment;
import com.dradafen.xgzh.xgzh_user_side.main.loft.LoftNewFragment;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.MyRegistrationActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.fragment.MyFragment;
import com.dradafen.xgzh.xgzh_user_side.main.pigeonworld.fragment.PigeonWorldFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** Job 3: the main shell shows the home tab first and each tab's fragment alone when its icon is tapped. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final int[] TABS = {R.id.main_lottie_home, R.id.main_lottie_shed, R.id.main_lottie_event,
            R.id.main_lottie_pigeonWorld, R.id.main_lottie_my};
    private static final Class<?>[] FRAGMENTS = {HomeFragment.class, LoftNewFragment.class,
            CompetitionNewFragment.class, PigeonWorldFragment.class, MyFragment.class};

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        SPStaticUtils.clear();
        SPStaticUtils.put("privacyPolicy", true);
    }

    /** The one tab fragment that is not hidden (Glide's and the ad dialog's fragments are not tabs). */
    private static Class<?> shownTab(MainActivity activity) {
        Class<?> shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (Arrays.asList(FRAGMENTS).contains(f.getClass()) && !f.isHidden()) {
                assertEquals("only one tab is shown", null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    @Test
    public void showsEachTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        assertEquals(HomeFragment.class, shownTab(activity));
        for (int i = TABS.length - 1; i >= 0; i--) {
            activity.findViewById(TABS[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(FRAGMENTS[i], shownTab(activity));
        }
        // the "go" extra of a new intent picks the tab (5 = my)
        controller.newIntent(new Intent().putExtra("go", 5));
        ShadowLooper.idleMainLooper();
        assertEquals(MyFragment.class, shownTab(activity));
        assertFalse(activity.isFinishing());
    }

    /** Lottie loads on a thread of its own and hands over through the main looper; its clock stays put. */
    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void leavingTheCompetitionTabResetsItsIcon() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        LottieAnimationView event = activity.findViewById(R.id.main_lottie_event);
        // the icon starts on its default animation (match_def.json); Lottie's cache gives it that same composition again
        assertTrue(waitFor(() -> event.getComposition() != null));
        LottieComposition def = event.getComposition();
        event.performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.main_lottie_home).performClick();
        boolean reset = waitFor(() -> event.getComposition() == def);
        // left alive, this screen would also take the next test's competition events
        controller.pause().stop().destroy();
        assertTrue("competition icon back to its default", reset);
    }

    @Test
    public void goToCompetitionFromMyEntriesShowsTheCompetitionTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyRegistrationActivity entries = Robolectric.buildActivity(MyRegistrationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        entries.findViewById(R.id.M_M_Myregistration_whole_go_Competition).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(CompetitionNewFragment.class, shownTab(activity));
        // as the other routes to the competition tab, the first visit asks for its guide
        assertEquals(1, SPStaticUtils.getInt("comGuide", 0));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
