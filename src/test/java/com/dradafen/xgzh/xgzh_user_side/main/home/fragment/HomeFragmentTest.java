/*
 * Opens MainActivity under Robolectric against the local BackendServer and checks that each
 * section of its home tab fills from the seeded data. The sections checked are the shortcut grid,
 * news, lofts, tool cards, live bar, video row, unread badge, the member's entries, and the popup
 * ad with its share sheet, plus a run against a failing base URL. Network replies arrive off the
 * main thread, so waitFor idles the main looper until the screen reaches the expected state.
 * Logged-in tests get a real token over HTTP into SugarConst, and tearDown clears it. Some tests
 * edit the server's seeded data or SugarVariable.apiBaseUrl before building the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.banner.HomeBannerWebDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Job 4: the home tab fills each section from its own endpoint. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Set by openHome, or directly by a test; items, text and popupAd read views through it, so it
     * must be set before they are called.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        SPStaticUtils.clear();
        // Stores consent the way WelComeActivity does when the user agrees.
        SPStaticUtils.put("privacyPolicy", true);
    }

    @After
    public void tearDown() {
        // Undoes what login sets, so a logged-in test does not carry its session into the next
        // test.
        SugarConst.setToken("");
        SugarConst.setMemberId(null);
    }

    /** Runs the main looper until done (network replies arrive on Rx io threads), up to 5 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The wait is capped at 5 s; on timeout it returns quietly and the caller's asserts report
        // what is missing.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private int items(int recyclerId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(recyclerId)).getAdapter();
        // A RecyclerView with no adapter yet counts as 0, so waitFor conditions can poll before
        // the data arrives without a NullPointerException.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void openHome() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until every section the tests assert on has been filled, including the tool card
        // text and the live bar, because each section comes from a separate reply and would
        // otherwise race the assertions.
        waitFor(() -> items(R.id.home_type_rv) > 0 && items(R.id.home_new_rv) > 0 && items(R.id.home_shed_rv) > 0
                && "成绩查询".equals(text(R.id.home_tool_search_tv))
                && activity.findViewById(R.id.home_competition_live_rl).getVisibility() == View.VISIBLE);
    }

    @Test
    public void fillsEachSectionFromTheBackend() throws InterruptedException {
        openHome();
        // 13 shortcut types: the grid keeps the first 10
        assertEquals(10, items(R.id.home_type_rv));
        // first page of the news: 10 of the 12 articles
        assertEquals(10, items(R.id.home_new_rv));
        // the 3 recommended lofts
        assertEquals(3, items(R.id.home_shed_rv));
        // tool cards by id: 3 score query, 4 weather
        assertEquals("成绩查询", text(R.id.home_tool_search_tv));
        assertEquals("天气风向", text(R.id.home_tool_weather_tv));
        // today's live rounds show the live-match bar
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_competition_live_rl).getVisibility());
        // not logged in: "0" unread messages hides the badge
        assertEquals(View.GONE, activity.findViewById(R.id.home_information_num_stv).getVisibility());
    }

    private ProgressBar videoBar(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // videoBar gives null until the row exists, and callers check for that.
        RecyclerView.ViewHolder row = ((RecyclerView) activity.findViewById(R.id.home_video_rv)).findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView.findViewById(R.id.item_home_video_type_pb);
    }

    @Test
    public void theSecondOfTwoLiveEntriesRunsItsOwnCountdown() throws InterruptedException {
        openHome();
        // the video row starts with the live rooms l1 and l2; each fills its bar in five 1 s ticks
        waitFor(() -> items(R.id.home_video_rv) > 2);
        // Steps the looper in 100 ms increments, at most 100 times (10 s of looper time), until
        // the second row's bar is visible.
        for (int i = 0; i < 100 && (videoBar(1) == null || videoBar(1).getVisibility() != View.VISIBLE); i++) {
            // This overload moves Robolectric's paused clock forward, so the countdown's delayed
            // ticks fire without any real waiting.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // l2's countdown has begun (20); two ticks later it shows 60
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, videoBar(1).getVisibility());
        // Worked example: the countdown starts at 20 and the 2500 ms covers two 1 s ticks of 20
        // each, so 20 + 2 × 20 = 60; five ticks of 20 would fill the bar to 100.
        assertEquals(60, videoBar(1).getProgress());
    }

    @Test
    public void noVideoTabsHideTheVideoSectionAndKeepTheLivePreview() throws Exception {
        // l1 and l2, the rooms on air, and every video are gone: the video tab list comes back empty
        Field field = BackendServer.class.getDeclaredField("db");
        // db is a private static field of BackendServer, and the server answers from it; setUp's
        // reset has already run, so these edits last only until the next test's reset.
        field.setAccessible(true);
        JsonObject db = (JsonObject) field.get(null);
        // Index 1 is removed before index 0 so that the first removal does not shift the element
        // the second one targets.
        db.getAsJsonArray("lives").remove(1);
        db.getAsJsonArray("lives").remove(0);
        // Replacing the array with an empty one removes every video.
        db.add("videos", new JsonArray());
        openHome();
        // the coming room l3 is still announced
        waitFor(() -> activity.findViewById(R.id.home_com_pre_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_com_pre_ll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.home_video_all_ll).getVisibility());
    }

    private static void login() throws Exception {
        // Posts directly to the local server's login endpoint instead of going through the app's
        // screens; the token field of the JSON reply becomes the session token.
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + "base/api/member/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"mobile\":\"13800000001\",\"password\":\"123456\"}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes next() return the whole body as a single token.
            SugarConst.setToken(JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject().get("token").getAsString());
        }
        // The member id is set by hand; it is not read from the reply.
        SugarConst.setMemberId("1");
    }

    @Test
    public void loggedInMemberSeesTheUnreadCount() throws Exception {
        login();
        openHome();
        waitFor(() -> activity.findViewById(R.id.home_information_num_stv).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_information_num_stv).getVisibility());
        assertEquals("3", text(R.id.home_information_num_stv));
    }

    @Test
    public void myEntriesCountEveryYearAtFirst() throws Exception {
        login();
        openHome();
        // "全部" is chosen first: member 1's three entries of 2025 and 2026, 12 pigeons
        waitFor(() -> text(R.id.home_marry_match_tv).equals("3个"));
        assertEquals("3个", text(R.id.home_marry_match_tv));
        assertEquals("12羽", text(R.id.home_marry_pigeon_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.home_marry_no_marry_ll).getVisibility());
    }

    @Test
    public void thePopupAdsPageSharesWithItsTitle() throws InterruptedException {
        openHome();
        // the popup ad shows on the first visit; tapping its picture opens the ad's page
        waitFor(() -> popupAd() != null && popupAd().getView() != null);
        popupAd().getView().findViewById(R.id.adv_iv).performClick();
        Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeBannerWebDetailsActivity.class.getName(), page.getComponent().getClassName());
        // Building the ad page from the intent MainActivity started gives it the same extras a
        // real launch would.
        HomeBannerWebDetailsActivity web = Robolectric.buildActivity(HomeBannerWebDetailsActivity.class, page).setup().get();
        View share = web.findViewById(R.id.homepage_banner_sharetv);
        assertEquals(View.VISIBLE, share.getVisibility());
        Shadows.shadowOf(web.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        share.performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow popup = Shadows.shadowOf(web.getApplication()).getLatestPopupWindow();
        // getLatestPopupWindow returns whatever popup showed last, so the instanceof check makes
        // sure it is the share sheet before the cast below.
        assertTrue(popup instanceof SharePop && popup.isShowing());
        assertEquals("信鸽纵横", shareTitle((SharePop) popup));
    }

    private AdvDialogFragment popupAd() {
        // Returns null while the ad fragment has not been added to the activity's manager.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdvDialogFragment) {
                return (AdvDialogFragment) f;
            }
        }
        return null;
    }

    private static String shareTitle(SharePop pop) {
        try {
            // Reads SharePop's private title field by reflection; if the field is missing, the
            // reflective error comes back wrapped in an IllegalStateException.
            Field title = SharePop.class.getDeclaredField("title");
            title.setAccessible(true);
            return (String) title.get(pop);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aFailedSectionShowsTheServersMessageAndLeavesTheOthers() throws InterruptedException {
        // the base/api sections answer "no such endpoint"; the banners (base/ow) still load
        SugarVariable.apiBaseUrl = BackendServer.baseUrl() + "gone/";
        // The URL is changed before the activity is built, so the screen's first requests already
        // go to the unknown path.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // ShadowToast keeps the toast's view, and android.R.id.message is the text view of a
        // default toast.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("接口不存在"));
        // items counts a section that never got data as 0, whether it has no adapter or an empty
        // one.
        assertEquals(0, items(R.id.home_type_rv));
        assertEquals(0, items(R.id.home_new_rv));
        assertEquals(View.GONE, activity.findViewById(R.id.home_competition_live_rl).getVisibility());
    }
}
