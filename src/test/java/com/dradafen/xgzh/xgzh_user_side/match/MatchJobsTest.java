/*
 * Drives the app's match screens under Robolectric against a local BackendServer, checking list
 * rows, toasts, panel visibility and started activities. Each test begins from a reset backend
 * with an empty token, usually logs in over HTTP through login and call, then builds an activity
 * and polls with waitFor until its views reach the expected state. Some tests hold the
 * BackendServer class lock while building or refreshing a screen; per their comments the backend
 * answers only after that block, so the screen's in-between state can be asserted. pause spaces
 * taps past the screens' fast-click guard, and field reads private state of the refresh layout by
 * reflection.
 */
package com.dradafen.xgzh.xgzh_user_side.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.attention.match.activity.MyMatchActivity;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.AttentionMatchRefresh;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.TurnInPigeonActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.CollectionDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.PigeonRegistrationActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.SuccessfulPigeonsActivity;
import com.dradafen.xgzh.xgzh_user_side.match.activity.AllMatchActivty;
import com.dradafen.xgzh.xgzh_user_side.match.activity.MyEventActivity;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.activity.MatchEventsSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** My matches, match pairing, all matches, turning in pigeons, my events and turn-in records. */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {

    @Before
    public void startBackend() {
        // start and then reset run before every test, so each test begins from the reset state
        // however earlier tests changed backend data; clearing the token makes every test start as
        // a guest until it calls login.
        BackendServer.start();
        BackendServer.reset();
        SugarConst.setToken("");
    }

    /**
     * Uses a five-second budget.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 5000);
    }

    /** Idles the main looper (and its clock) until the condition holds, at most ms milliseconds. */
    static boolean waitFor(BooleanSupplier condition, long ms) {
        // The deadline uses the wall clock, not the looper clock, because replies come from real
        // HTTP threads; each round idles the looper for 20 ms and then sleeps 20 ms of real time,
        // so a 5000 ms budget allows at most about 250 rounds.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            // the clock moves too, so layout frames (which create pager fragments) run
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it; later sleeps then throw at
                // once, so the loop keeps checking until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts; waitFor(() -> false, ms) therefore works as a timed pause that keeps the main
        // looper running.
        return condition.getAsBoolean();
    }

    /** The text of the last toast (AndroidUtilCode's ToastUtils puts it in a view of its own). */
    public static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // The shadow's text is returned when there is no toast at all or when the shadow holds
        // non-empty text; only a toast with empty text falls through to its custom view.
        if (toast == null || (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().isEmpty())) {
            return ShadowToast.getTextOfLatestToast();
        }
        // A toast with no view, or whose message view is not a TextView, yields null.
        View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : null;
    }

    static int rows(Activity a, int listId) {
        ListView lv = a.findViewById(listId);
        // Returns -1 when the list or its adapter is missing, so callers can tell "not loaded yet"
        // from an empty list, which counts 0.
        return lv == null || lv.getAdapter() == null ? -1 : lv.getAdapter().getCount();
    }

    /** Logs member 1 (周建国) in through the stand-in, as the login screen leaves it. */
    public static String login() throws Exception {
        // The login reply must be a JSON object with a token field; getAsString fails the test if
        // it is missing.
        String token = call("POST", "base/api/member/login", "{\"mobile\":\"13800000001\",\"password\":\"123456\"}", null)
                .get("token").getAsString();
        // The app reads its session from SugarConst, so token, member id and phone are set just as
        // a real login would leave them; the token is also returned for direct call use.
        SugarConst.setToken(token);
        SugarConst.setMemberId("1");
        SugarConst.setPhone("13800000001");
        return token;
    }

    static JsonObject call(String method, String path, String body, String token) throws Exception {
        // Builds the URL by plain concatenation of baseUrl and path, so paths here carry no
        // leading slash.
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // The backend reads the session from a header named token; a null token sends the request
        // as a guest.
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        // Only requests with a body switch to output mode; GET calls pass null and send nothing.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws for HTTP error statuses, so a refused call fails the test with an
        // IOException instead of returning an error body.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes next return the whole stream as one token; the reply must be
            // a JSON object, otherwise getAsJsonObject throws.
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** Logs in and opens my matches, which list the three matches joined in the seed (m1, m3 and m2). */
    private MyMatchActivity openMyMatches() throws Exception {
        login();
        MyMatchActivity my;
        // the stand-in answers only after the first layout has made the pager's pages
        synchronized (BackendServer.class) {
            my = Robolectric.buildActivity(MyMatchActivity.class).setup().get();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // Three rows in the joined-matches list means the first load has finished.
        assertTrue(waitFor(() -> rows(my, R.id.par_match_lv) == 3));
        return my;
    }

    /** The list's first row as the window lays it out: it must have a height and lie inside the window. */
    private static View firstRowOnScreen(Activity a, ListView lv) {
        // A child count alone is not enough: a row with zero height was never laid out and could
        // not be tapped.
        assertTrue("the list lays out no row", waitFor(() -> lv.getChildCount() > 0 && lv.getChildAt(0).getHeight() > 0));
        View row = lv.getChildAt(0);
        assertTrue("the first row lies outside the window", PayJobsTest.inWindow(row));
        return row;
    }

    @Test
    public void myMatchesListsTheJoinedMatches() throws Exception {
        MyMatchActivity my = openMyMatches();
        firstRowOnScreen(my, my.findViewById(R.id.par_match_lv));
    }

    @Test
    public void myMatchesInListStyleShowTheirTotalBonus() throws Exception {
        MyMatchActivity my = openMyMatches();
        PayJobsTest.calm();
        // Switches the joined tab to its list style; idleMainLooper then runs the posted UI work
        // before the list is checked.
        my.findViewById(R.id.par_match_style_one).performClick();
        ShadowLooper.idleMainLooper();
        ListView lv = my.findViewById(R.id.par_match_lv);
        assertEquals(View.VISIBLE, lv.getVisibility());
        View row = firstRowOnScreen(my, lv);
        // Checks the prefix only, so the amount that follows may be any value the backend seeds.
        assertTrue(((TextView) row.findViewById(R.id.item_attention_match_one_totalPrize)).getText().toString().startsWith("总奖金："));
    }

    @Test
    public void aMatchRefreshLeavesNoOldRowToTapWhileBothTabsReload() throws Exception {
        MyMatchActivity my = openMyMatches();
        ListView joined = my.findViewById(R.id.par_match_lv);
        ListView followed = my.findViewById(R.id.attention_match_lv);
        firstRowOnScreen(my, joined);
        // The followed tab loads separately and must show its two rows before the refresh is
        // posted.
        assertTrue(waitFor(() -> rows(my, R.id.attention_match_lv) == 2 && followed.getChildCount() > 0));
        // the stand-in answers the reloads only after the lists have been laid out again
        synchronized (BackendServer.class) {
            // Posting the refresh event while the lock is held means the reloads cannot be
            // answered yet, so the checks below see each list between clearing and refilling.
            EventBusUtil.post(new AttentionMatchRefresh());
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // a row left on screen would open matches.get(position) of the emptied list
            assertEquals(0, joined.getChildCount());
            assertEquals(0, followed.getChildCount());
        }
        // Once the lock is released both tabs reload to their full counts, 3 joined and 2
        // followed.
        assertTrue(waitFor(() -> rows(my, R.id.par_match_lv) == 3 && rows(my, R.id.attention_match_lv) == 2));
    }

    @Test
    public void aDateTabWithNoMatchesShowsNoOldMatchesInEitherStyle() throws Exception {
        MyMatchActivity my = openMyMatches();
        // every joined and followed match is given up, so the next reload of each tab is empty
        call("POST", "app/api/match/unlinkMatch", "{\"tab\":1,\"ids\":[\"101\",\"102\",\"105\"]}", SugarConst.getToken());
        call("POST", "app/api/match/unlinkMatch", "{\"tab\":2,\"ids\":[\"103\",\"104\"]}", SugarConst.getToken());
        // Each row holds, in order, a tab's date button, style button, list and no-data view,
        // indexed as tab[0] to tab[3].
        int[][] tabs = {{R.id.par_match_date_one, R.id.par_match_style_one, R.id.par_match_lv, R.id.par_match_noData},
                {R.id.attention_match_date_one, R.id.attention_match_style_one, R.id.attention_match_lv, R.id.attention_match_noData}};
        for (int[] tab : tabs) {
            View noData = my.findViewById(tab[3]);
            // Every tap is preceded by pause, since a second tap within half a second of the last
            // one is ignored.
            pause();
            my.findViewById(tab[0]).performClick();
            assertTrue(waitFor(() -> noData.getVisibility() == View.VISIBLE));
            // the list style must not bring back the matches of the earlier load
            pause();
            my.findViewById(tab[1]).performClick();
            ShadowLooper.idleMainLooper();
            // The list stays hidden and the no-data view stays shown after switching style, so the
            // empty reload wins over rows from the first load.
            assertEquals(View.GONE, my.findViewById(tab[2]).getVisibility());
            assertEquals(View.VISIBLE, noData.getVisibility());
        }
    }

    @Test
    public void pairingByOwnerNameConfirmsAndRefusesAMatchAlreadyJoined() throws Exception {
        String token = login();
        MatchEventsSearchActivity search = Robolectric.buildActivity(MatchEventsSearchActivity.class).setup().get();
        pause();
        // Tapping search with the field still empty must only raise a toast.
        search.findViewById(R.id.match_events_search_determine).performClick();
        assertTrue(waitFor(() -> "请输入内容".equals(lastToast())));

        ((EditText) search.findViewById(R.id.match_events_search)).setText("周建国");
        pause();
        search.findViewById(R.id.match_events_search_determine).performClick();
        // 周建国 takes part in m2 (already joined) and m4
        assertTrue(waitFor(() -> rows(search, R.id.match_events_search_lv) == 2));
        // m2 is joined already: the stand-in refuses, and the list stays open without the done panel
        pick(search, 0);
        // Leaves time for the backend's refusal to reach the screen before the panel is checked.
        waitFor(() -> false, 800);
        assertEquals(View.GONE, search.findViewById(R.id.pigeon_owner_list_complete).getVisibility());

        pick(search, 1);
        assertTrue(waitFor(() -> search.findViewById(R.id.pigeon_owner_list_complete).getVisibility() == View.VISIBLE));
        // Asks the backend directly, with year=0, for the joined matches to confirm that the
        // second pick really joined m4.
        String joined = call("GET", "app/api/match/matchModule?tab=1&year=0", null, token).toString();
        assertTrue(joined.contains("\"matchId\":\"m4\""));
    }

    @Test
    public void backClosesTheOwnerListOfAPickedMatch() throws Exception {
        login();
        MatchEventsSearchActivity search = Robolectric.buildActivity(MatchEventsSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.match_events_search)).setText("周建国");
        pause();
        search.findViewById(R.id.match_events_search_determine).performClick();
        assertTrue(waitFor(() -> rows(search, R.id.match_events_search_lv) == 2));
        ListView matches = search.findViewById(R.id.match_events_search_lv);
        pause();
        // getView with a null convert view builds a fresh row from the adapter, so its select
        // button can be tapped without the list having laid it out.
        matches.getAdapter().getView(1, null, matches).findViewById(R.id.item_name_search_select).performClick();
        View owners = search.findViewById(R.id.pigeon_owner_list_accordance);
        assertTrue(waitFor(owners::isShown));
        // Back must close the owner list panel first and keep the search screen open.
        search.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(!owners.isShown() && !search.isFinishing());
    }

    /** Picks a match of the name search, then the owner in it, and confirms his pigeons. */
    private static void pick(MatchEventsSearchActivity search, int row) {
        ListView matches = search.findViewById(R.id.match_events_search_lv);
        pause();
        // Taps the select button of the given row on a freshly built view, as in the back-press
        // test.
        matches.getAdapter().getView(row, null, matches).findViewById(R.id.item_name_search_select).performClick();
        waitFor(() -> false, 800);
        ListView owners = search.findViewById(R.id.pigeon_owner_list_accordance);
        // The picked match must list exactly one owner for the name searched, and that owner is
        // row 0.
        assertTrue(waitFor(() -> owners.getAdapter() != null && owners.getAdapter().getCount() == 1));
        owners.getAdapter().getView(0, null, owners).findViewById(R.id.pigeon_owner_list_accordance_stv).performClick();
        ShadowLooper.idleMainLooper();
        // Confirms the chosen owner; callers check the result through the done panel.
        search.findViewById(R.id.pigeon_owner_list_nextStep).performClick();
    }

    @Test
    public void allMatchesStopAtTheLastPageAndTurningInNeedsLogin() throws Exception {
        // Built without login, since the token was cleared before the test.
        AllMatchActivty all = Robolectric.buildActivity(AllMatchActivty.class).setup().get();
        assertTrue(waitFor(() -> rows(all, R.id.C_AllMatches_lv) == 5));
        // one page of five: a further pull ends with "no more data" and asks nothing more
        SmartRefreshLayout srl = all.findViewById(R.id.C_AllMatches_SmartRefresh);
        ((OnLoadMoreListener) field(srl, "mLoadMoreListener")).onLoadMore(srl);
        ShadowLooper.idleMainLooper();
        assertTrue((Boolean) field(srl, "mFooterNoMoreData"));
        // Still five rows, so the extra load added none.
        assertEquals(5, rows(all, R.id.C_AllMatches_lv));

        // the status button of a row (m1 takes pigeons in) sends a guest to the login screen
        ListView lv = all.findViewById(R.id.C_AllMatches_lv);
        // Row 0 is m1, whose status button offers a turn-in; as a guest the tap opens the login
        // screen instead.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.C_AllMatches_status_tv).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }

    /** The screens refuse a second tap within half a second (ButtonUtils.isFastClick, wall clock). */
    private static void pause() {
        // 550 ms clears the half-second guard with a margin, and going through waitFor keeps the
        // main looper running meanwhile.
        waitFor(() -> false, 550);
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField sees only a class's own fields, so the loop climbs through superclasses
        // up to Object and throws NoSuchFieldException only if none declares the name.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    @Test
    public void turningInPigeonsSubmitsAndShowsInTheRecords() throws Exception {
        login();
        // The screen takes the match to turn in from the matchId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TurnInPigeonActivity.class).putExtra("matchId", "m4");
        TurnInPigeonActivity turnIn = Robolectric.buildActivity(TurnInPigeonActivity.class, intent).setup().get();
        // Waiting for the event name ensures the match has loaded before the form is submitted.
        assertTrue(waitFor(() -> "南京市协会秋季赛".equals(text(turnIn, R.id.C_D_TurnInPigeon_eventName_tv))));
        ((TextView) turnIn.findViewById(R.id.C_D_TurnInPigeon_displayArea_tv)).setText("江苏省南京市");
        ((TextView) turnIn.findViewById(R.id.C_D_TurnInPigeon_theActualAmount_tv)).setText("");
        // The pause of one second keeps the next tap clear of the fast-click guard.
        waitFor(() -> false, 1000);
        turnIn.findViewById(R.id.C_D_TurnInPigeon_determinePigeon_tv).performClick();
        // An empty pigeon count must be refused with a toast and nothing sent.
        assertTrue(waitFor(() -> "交鸽羽数不能为空".equals(lastToast())));

        ((TextView) turnIn.findViewById(R.id.C_D_TurnInPigeon_theActualAmount_tv)).setText("3");
        waitFor(() -> false, 1000);
        turnIn.findViewById(R.id.C_D_TurnInPigeon_determinePigeon_tv).performClick();
        // The last toast is the failure message, so a refused submit shows why the screen did not
        // finish.
        assertTrue(lastToast(), waitFor(() -> turnIn.isFinishing()));
        assertEquals(SuccessfulPigeonsActivity.class.getName(), shadowOf(turnIn).getNextStartedActivity().getComponent().getClassName());

        // the turn-in records: the new intention, and the seeded delivery that opens its details
        PigeonRegistrationActivity records = Robolectric.buildActivity(PigeonRegistrationActivity.class).setup().get();
        // The records screen must show the new intention in one list and the seeded completed
        // delivery in the other.
        assertTrue(waitFor(() -> rows(records, R.id.M_M_PigeonIntention_listview) == 1
                && rows(records, R.id.M_M_PR_completePigeonDelivery_listview) == 1));
        ListView done = records.findViewById(R.id.M_M_PR_completePigeonDelivery_listview);
        // performItemClick on a freshly built row triggers the list's item listener, which starts
        // the details screen.
        done.performItemClick(done.getAdapter().getView(0, null, done), 0, 0);
        Intent details = shadowOf(records).getNextStartedActivity();
        // 9001 is the seeded delivery's id; -1 is returned only if the extra is missing.
        assertEquals(9001L, details.getLongExtra("id", -1));
        CollectionDetailsActivity detail = Robolectric.buildActivity(CollectionDetailsActivity.class, details).setup().get();
        assertTrue(waitFor(() -> "鸽主姓名: 周建国".equals(text(detail, R.id.M_M_PR_CPD_Detail_pigeonName_tv))));
    }

    @Test
    public void turningInBeforeTheMatchHasArrivedAsksToWait() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TurnInPigeonActivity.class).putExtra("matchId", "m4");
        TurnInPigeonActivity turnIn;
        // the stand-in answers the match only after the filled form has been sent
        synchronized (BackendServer.class) {
            // With the lock held the match detail cannot arrive, so the form is filled and sent
            // before the screen has its data.
            turnIn = Robolectric.buildActivity(TurnInPigeonActivity.class, intent).setup().get();
            ((TextView) turnIn.findViewById(R.id.C_D_TurnInPigeon_displayArea_tv)).setText("江苏省南京市");
            ((TextView) turnIn.findViewById(R.id.C_D_TurnInPigeon_phoneNumber_et)).setText("13800000001");
            ((TextView) turnIn.findViewById(R.id.C_D_TurnInPigeon_theActualAmount_tv)).setText("3");
            waitFor(() -> false, 1000);
            turnIn.findViewById(R.id.C_D_TurnInPigeon_determinePigeon_tv).performClick();
            // The screen must refuse to submit while loading and ask the user to retry.
            assertEquals("数据加载中,请稍后重试", lastToast());
        }
        // After the lock is released the match still loads normally.
        assertTrue(waitFor(() -> "南京市协会秋季赛".equals(text(turnIn, R.id.C_D_TurnInPigeon_eventName_tv))));
    }

    public static String text(Activity a, int id) {
        TextView t = a.findViewById(id);
        // Returns null when the view is missing, so callers comparing with equals simply keep
        // waiting.
        return t == null ? null : t.getText().toString();
    }

    @Test
    public void myEventsListAllAndPayableMatches() throws Exception {
        login();
        MyEventActivity events = Robolectric.buildActivity(MyEventActivity.class).setup().get();
        // The plain screen lists all three joined matches.
        assertTrue(waitFor(() -> rows(events, R.id.C_MyEvent_All_lv) == 3));
        // The isFee extra opens the same activity on its payable-matches list.
        Intent payable = new Intent(RuntimeEnvironment.getApplication(), MyEventActivity.class).putExtra("isFee", true);
        MyEventActivity fees = Robolectric.buildActivity(MyEventActivity.class, payable).setup().get();
        // only m2 is in its fee period
        assertTrue(waitFor(() -> rows(fees, R.id.C_MyEvent_CanPayPayble_lv) == 1));
    }
}
