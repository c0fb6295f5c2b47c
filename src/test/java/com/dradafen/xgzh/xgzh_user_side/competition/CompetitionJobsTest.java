/*
 * Robolectric tests for the competition screens, run against the local BackendServer, which is
 * started and reset before each test. Each test builds a screen with Robolectric, drives it by
 * clicks, editor actions or fragment commits, and then asserts on view state. Server answers come
 * back on Rx io threads and are handed to the main looper, so `waitFor` keeps idling that looper
 * until a condition holds. Sticky EventBus events are cleared after every test. `SugarConst`
 * static values set by a test, such as `adCode` or the member id, are not cleared and stay set for
 * later tests.
 */
package com.dradafen.xgzh.xgzh_user_side.competition;

import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.inWindow;
import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolySearchView;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.activity.C_M_Match_Tournament_List_Activity;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.activity.C_M_Match_Training_List_Activity;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.activity.C_D_M_C_PigeonCollection_Bind_Activity;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.PigeonListActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter.CompetitionDataCollectPigeonAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.LocationSucBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.PigeonCrossBean;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.CollectionDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.main.fragment.CompetitionNewFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.search.CompetitionSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.match.MatchJobsTest;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.CarrierPigeonArchivesActivity;
import com.robinhood.ticker.TickerView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** The competition tab, competition search, data live, match detail and data sheet jobs against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionJobsTest {

    /**
     * Runs before every test, so each test starts from the server's reset data whatever an earlier
     * test posted, such as the binding applied in the bind-screen test.
     */
    @Before
    public void startBackend() {
        BackendServer.start();
        BackendServer.reset();
    }

    /**
     * The default EventBus is one object for the whole test process, so a sticky event posted here
     * would otherwise reach any subscriber that registers in a later test.
     */
    @After
    public void clearSticky() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Idles the main looper until the condition holds (requests run on Rx io threads), at most 5 s. */
    static boolean waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, because the io threads run in real time and do not
        // follow Robolectric's looper clock.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Runs the callbacks the io threads have queued on the main looper, then tests the
            // condition. Exceptions thrown by the condition are not caught here, so a lambda must
            // check for a null adapter before using it.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // Gives the background threads time to answer. An interrupt only restores the
                // flag, and the loop keeps going until the deadline.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A last check after the deadline, so a condition that turns true at the last moment still
        // counts. Callers wrap the result in `assertTrue`.
        return condition.getAsBoolean();
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the view
     * is absent. Inside a `waitFor` lambda either one ends the test at once.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void competitionTabFillsTodaysRoundsAfterTheStickyLocation() {
        // Set before the fragment is created so the area request can use it. The static value
        // stays set for the rest of the run.
        SugarConst.adCode = "330100";
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CompetitionNewFragment tab = new CompetitionNewFragment();
        // `commitNow` attaches the fragment at once, so `getView()` on the next line is already
        // non-null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView areas = tab.getView().findViewById(R.id.competiton_local_rv);
        RecyclerView rounds = tab.getView().findViewById(R.id.competiton_rv);
        // MainActivity sends the located area this way once AMap answers
        EventBusUtil.unregister(new LocationSucBean());
        // the four seeded areas, then today's group (header + its rounds) and older days below it
        assertTrue(waitFor(() -> areas.getAdapter().getItemCount() == 4 && rounds.getAdapter().getItemCount() > 2));
    }

    @Test
    public void searchFindsARoundAndAnEmptyKeywordIsRefused() {
        // `setup()` takes the activity through create, start and resume, so its views exist and
        // its listeners are attached.
        CompetitionSearchActivity search = Robolectric.buildActivity(CompetitionSearchActivity.class).setup().get();
        EditText box = ((CommolySearchView) search.findViewById(R.id.competition_search_result_csv)).getEt();
        // a keyword typed and wiped again leaves nothing to search for
        box.setText("千");
        // Typing and then clearing makes the text watcher see a real change down to an empty box,
        // not a box that was never filled.
        box.setText("");
        // Calls the editor-action listener as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // `lastToast()` from PayJobsTest returns the most recent toast text, so this checks that
        // the refusal message was shown.
        assertEquals("请输入至少一个关键字", lastToast());

        box.setText("千岛湖");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the seed holds three rounds of the 千岛湖 match
        assertTrue(waitFor(() -> text(search, R.id.competition_search_result_msg_num_tv).equals("共搜索到 3 条结果")));
        // Checked only after the count label matches, so the adapter has already been filled by
        // the same answer.
        RecyclerView results = search.findViewById(R.id.competition_search_result_msg_rv);
        assertEquals(3, results.getAdapter().getItemCount());
    }

    @Test
    public void dataLiveShowsTheRoundAndItsScores() {
        // The round id goes in as a String extra, and extra keys are case-sensitive.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataLiveActivity.class).putExtra("roundId", "r1");
        DataLiveActivity live = Robolectric.buildActivity(DataLiveActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> text(live, R.id.data_live_match_name_tv).equals("2026秋季千岛湖国际大奖赛")));
        // five birds are home in the seed for r1
        assertTrue(waitFor(() -> text(live, R.id.data_live_score_total_num_tv).equals("共5条")));
        // the window lays out the score rows, and the page bar lies inside it
        RecyclerView scores = live.findViewById(R.id.data_live_data_score_rv);
        // `getChildCount()` counts rows the RecyclerView has laid out, not adapter items.
        // Requiring 5 children with the first taller than 0 shows the window leaves room for all
        // five rows.
        assertTrue(waitFor(() -> scores.getChildCount() == 5 && scores.getChildAt(0).getHeight() > 0));
        // Both page buttons must lie inside the window, not be pushed off screen below the score
        // rows.
        for (int id : new int[] {R.id.data_live_score_up_page_tv, R.id.data_live_score_next_page_tv}) {
            assertTrue(inWindow(live.findViewById(id)));
        }
    }

    @Test
    public void matchDetailOpensWithItsTabs() {
        // The match id is a String extra named `matchId`.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity.class).putExtra("matchId", "m1");
        CompetitionDetailActivity detail = Robolectric.buildActivity(CompetitionDetailActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> text(detail, R.id.competiton_detail_title_msg_tv).equals("2026秋季千岛湖国际大奖赛")));
        // operation level 3: announcements, regulations, agenda, awards, pigeon data, race analysis,
        // video, introduction
        ViewPager pages = detail.findViewById(R.id.competiton_detail_detail_vp);
        // 8 pages in the pager; the tab check below confirms the tab bar matches that count.
        assertEquals(8, pages.getAdapter().getCount());
        XTabLayout tabs = detail.findViewById(R.id.competiton_detail_detail_xtl);
        // Tab 7 exists and tab 8 does not, so there are exactly eight tabs, indexes 0 to 7.
        assertTrue(tabs.getTabAt(7) != null && tabs.getTabAt(8) == null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.competiton_detail_toolbar_attention_lav).getVisibility());
        // 竞翔分析 lays out its round row
        tabs.getTabAt(5).select();
        // This list belongs to the page of tab 5, selected just above.
        RecyclerView rounds = detail.findViewById(R.id.MatchAnalysis_matchList_RV);
        assertTrue(waitFor(() -> rounds.getChildCount() > 0 && rounds.getChildAt(0).getHeight() > 0));
        // once 交鸽数据 has its figures (its ranking or its empty view shows), opening it rolls the counters
        View ranking = detail.findViewById(R.id.data_collect_pigeon_nsl);
        View noRanking = detail.findViewById(R.id.data_collect_pigeon_empty_ll);
        // The two views only need to differ, for example VISIBLE against GONE, which happens once
        // the figures have arrived and one of them was chosen.
        assertTrue(waitFor(() -> ranking.getVisibility() != noRanking.getVisibility()));
        // Tab 4 is opened only after the figures are in, so the counters roll from real data.
        tabs.getTabAt(4).select();
        TickerView handedIn = detail.findViewById(R.id.data_collectPigeonTotal_TickerView);
        // The counter's text ends with its unit only after it has been set from the figures.
        assertTrue(waitFor(() -> handedIn.getText().endsWith("羽")));
    }

    @Test
    public void handedInRankingScalesEachBarToTheLargestCount() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Counts 1 and 4, so the second row holds the largest count and the first row holds a
        // quarter of it.
        List<PigeonCrossBean> rows = Arrays.asList(new PigeonCrossBean("1", "杭州"), new PigeonCrossBean("4", "南京"));
        CompetitionDataCollectPigeonAdapter adapter = new CompetitionDataCollectPigeonAdapter(host, R.layout.item_data_collect_pigeon, rows, 0);
        // A parent for inflating the row views, which are never attached to a window.
        LinearLayout parent = new LinearLayout(host);
        // the first row holds a quarter of the largest count, so its bar stops well short of full width
        View first = adapter.getView(0, null, parent).findViewById(R.id.item_data_collect_pigeon_num_tv);
        // Row 1 is the one with the largest count, 4.
        View largest = adapter.getView(1, null, parent).findViewById(R.id.item_data_collect_pigeon_num_tv);
        // Count 1 out of a maximum of 4 leaves a positive right margin, so the bar is shorter than
        // full width.
        assertTrue(((ViewGroup.MarginLayoutParams) first.getLayoutParams()).rightMargin > 0);
        // The row with the largest count gets no right margin, so its bar takes the full width.
        assertEquals(0, ((ViewGroup.MarginLayoutParams) largest.getLayoutParams()).rightMargin);
    }

    @Test
    public void dataSheetListsOnePageAndStopsAtItsEnd() {
        // This screen reads `MatchId` with a capital M and a String `type`, unlike the detail
        // screen's `matchId`.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PigeonListActivity.class)
                .putExtra("MatchId", "m1").putExtra("type", "1").putExtra("shedId", "101");
        PigeonListActivity sheet = Robolectric.buildActivity(PigeonListActivity.class, intent).setup().get();
        RecyclerView rows = sheet.findViewById(R.id.C_D_M_C_pigeonCollection_RecyclerView);
        // The adapter can still be null before the answer arrives, so it is checked first; this
        // `waitFor` does not catch exceptions.
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3));
        // a single page: asking for the next one is refused
        sheet.findViewById(R.id.C_D_M_C_pigeonCollection_nextPage_iv).performClick();
        // The seed fits on one page, so the next-page tap only shows the last-page toast.
        assertEquals("已经是最后一页了", lastToast());
    }

    @Test
    public void pigeonListRowsFitBelowTheHeaderAndOpenTheArchive() {
        // Set before the screen opens. It stays set for later tests, since nothing here clears it.
        SugarConst.setMemberId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PigeonListActivity.class)
                .putExtra("MatchId", "m1").putExtra("type", "1").putExtra("shedId", "101");
        PigeonListActivity sheet = Robolectric.buildActivity(PigeonListActivity.class, intent).setup().get();
        RecyclerView rows = sheet.findViewById(R.id.C_D_M_C_pigeonCollection_RecyclerView);
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3));
        View screen = sheet.getWindow().getDecorView();
        // Converts dp to pixels, so the 360 × 720 dp screen below has a phone size at any density.
        float density = sheet.getResources().getDisplayMetrics().density;
        // Measuring and laying out the whole decor view at a fixed size makes the RecyclerView
        // create its row views now.
        screen.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (720 * density), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, (int) (360 * density), (int) (720 * density));
        // All three rows are laid out, so they fit below the table header in 720 dp.
        assertEquals(3, rows.getChildCount());
        ViewGroup cells = rows.getChildAt(0).findViewById(R.id.excel_cell_item_el);
        // Cell 1 of the first row is the one whose click opens the pigeon archive.
        cells.getChildAt(1).findViewById(R.id.excel_cell_tv).performClick();
        // Robolectric records the Intent instead of starting the activity. If nothing was started
        // it returns null, and the next line fails.
        Intent archive = Shadows.shadowOf(sheet).getNextStartedActivity();
        assertEquals(CarrierPigeonArchivesActivity.class.getName(), archive.getComponent().getClassName());
    }

    @Test
    public void trainingListShowsItsReturnedThenItsCollectedPigeons() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), C_M_Match_Training_List_Activity.class).putExtra("trainingId", "t4");
        C_M_Match_Training_List_Activity list = Robolectric.buildActivity(C_M_Match_Training_List_Activity.class, intent).setup().get();
        RecyclerView returned = list.findViewById(R.id.macth_training_list_exl_back_rlv);
        assertTrue(waitFor(() -> returned.getAdapter() != null && returned.getAdapter().getItemCount() == 3));
        // Switches the screen to its collected table, which uses a RecyclerView of its own.
        list.findViewById(R.id.macth_training_list_collect_stv).performClick();
        RecyclerView collected = list.findViewById(R.id.macth_training_list_exl_rlv);
        assertTrue(waitFor(() -> collected.getAdapter() != null && collected.getAdapter().getItemCount() == 5));
    }

    @Test
    public void trainingListSwitchedBeforeTheReturnedPigeonsArriveShowsOnlyTheCollected() {
        // the requests wait on this scheduler, so the returned pigeons answer only after the switch
        TestScheduler io = new TestScheduler();
        // From here on, `Schedulers.io()` returns the TestScheduler, so work the screen subscribes
        // on io waits until `triggerActions()` runs it.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        C_M_Match_Training_List_Activity list;
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), C_M_Match_Training_List_Activity.class).putExtra("trainingId", "t4");
            list = Robolectric.buildActivity(C_M_Match_Training_List_Activity.class, intent).setup().get();
            // The switch happens while the returned-pigeons request is still queued, so both
            // requests are pending together.
            list.findViewById(R.id.macth_training_list_collect_stv).performClick();
            // Runs every queued action, so the late returned-pigeons answer arrives after the
            // switch.
            io.triggerActions();
        } finally {
            // In `finally`, so later tests get the real io scheduler back even if building the
            // screen throws.
            RxJavaPlugins.reset();
        }
        RecyclerView collected = list.findViewById(R.id.macth_training_list_exl_rlv);
        // Real io is restored by now, but the answers have already been delivered.
        assertTrue(waitFor(() -> collected.getAdapter() != null && collected.getAdapter().getItemCount() == 5));
        ViewGroup header = list.findViewById(R.id.macth_training_list_exl_ecl);
        // The header's first cell still reads its expected label, so the late returned-pigeons
        // answer did not replace the collected table's header.
        assertEquals("序号", ((TextView) header.getChildAt(0).findViewById(R.id.excel_cell_tv)).getText().toString());
    }

    @Test
    public void awardListShowsTheAwardsWinners() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), C_M_Match_Tournament_List_Activity.class)
                .putExtra("event", "p1").putExtra("type", 2);
        C_M_Match_Tournament_List_Activity list = Robolectric.buildActivity(C_M_Match_Tournament_List_Activity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.macth_tournament_list_exl_rlv);
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3));
        assertEquals("获奖名单", text(list, R.id.macth_tournament_list_title_tv));
    }

    @Test
    public void collectionDetailsShowTheOnlyQrCodeTheRecordHas() throws Exception {
        MatchJobsTest.login();
        // The id is put as a long, so the screen must read it with `getLongExtra`.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionDetailsActivity.class).putExtra("id", 9001L);
        CollectionDetailsActivity detail = Robolectric.buildActivity(CollectionDetailsActivity.class, intent).setup().get();
        // the seeded record has a WeChat group code and no public-number code
        assertTrue(waitFor(() -> text(detail, R.id.M_M_PR_CPD_Detail_wechatGroup_tv).endsWith("微信群")));
        // The record's only code is shown…
        assertEquals(View.VISIBLE, detail.findViewById(R.id.M_M_PR_CPD_Detail_wechatQRCode_layout).getVisibility());
        // …and the layout for the code it lacks is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.M_M_PR_CPD_Detail_publicNumberQRCode_layout).getVisibility());
    }

    /** The status cell (the last) of a laid-out row of the bind screen's table. */
    static String bindStatus(RecyclerView rows, int row) {
        // `getChildAt` only sees laid-out rows and returns null otherwise. Cell 2 is the last
        // cell, the status cell.
        ViewGroup cells = rows.getChildAt(row).findViewById(R.id.excel_cell_item_el);
        return ((TextView) cells.getChildAt(2).findViewById(R.id.excel_cell_tv)).getText().toString();
    }

    @Test
    // a phone-sized screen, so all three rows of the table are laid out
    public void bindScreenListsTheMatchsPigeonsAndAppliesABinding() throws Exception {
        MatchJobsTest.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), C_D_M_C_PigeonCollection_Bind_Activity.class)
                .putExtra("matchId", "m1").putExtra("shedId", "101").putExtra("type", 1);
        C_D_M_C_PigeonCollection_Bind_Activity bind = Robolectric.buildActivity(C_D_M_C_PigeonCollection_Bind_Activity.class, intent).setup().get();
        RecyclerView owners = bind.findViewById(R.id.pigeon_collection_bind_operate_rv);
        RecyclerView rows = bind.findViewById(R.id.pigeon_collection_bind_msg_rv);
        // the three pigeons handed in for m1, none bound yet
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3 && owners.getChildCount() == 3));
        // Row 2 is the pigeon that gets ticked below; before that its status is not yet bound.
        assertEquals("未关注", bindStatus(rows, 2));
        // tick 王志强's pigeon and apply
        owners.getChildAt(2).findViewById(R.id.op_cell_item_cb).performClick();
        bind.findViewById(R.id.pigeon_collection_bind_rtv).performClick();
        // Runs the work the apply click posted to the main looper before polling for the toast.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(waitFor(() -> "请等待工作人员确认".equals(lastToast())));
        // searched again by its ring, the pigeon is listed as bound, and its box can no longer be ticked
        EditText box = bind.findViewById(R.id.pigeon_collection_bind_search_ed);
        // Searching by the ring narrows both lists to that one pigeon.
        box.setText("0335120");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Needs both one adapter item and one laid-out child, since `bindStatus` reads the
        // laid-out row.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1 && "已绑定".equals(bindStatus(rows, 0))));
        assertEquals("王志强", ((TextView) owners.getChildAt(0).findViewById(R.id.op_cell_item_member_mtv)).getText().toString());
        // A pigeon that is already bound cannot be ticked again.
        assertTrue(!owners.getChildAt(0).findViewById(R.id.op_cell_item_cb).isEnabled());
    }

    @Test
    public void selectAllAfterASearchSelectsTheFoundPigeonAtOneTap() throws Exception {
        MatchJobsTest.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), C_D_M_C_PigeonCollection_Bind_Activity.class)
                .putExtra("matchId", "m1").putExtra("shedId", "101").putExtra("type", 1);
        C_D_M_C_PigeonCollection_Bind_Activity bind = Robolectric.buildActivity(C_D_M_C_PigeonCollection_Bind_Activity.class, intent).setup().get();
        RecyclerView owners = bind.findViewById(R.id.pigeon_collection_bind_operate_rv);
        // Waits until all three owner rows are laid out before the select-all tap.
        assertTrue(waitFor(() -> owners.getAdapter() != null && owners.getChildCount() == 3));
        CompoundButton all = bind.findViewById(R.id.pigeon_collection_bind_cb);
        // First tap on select-all, made before the search.
        all.performClick();
        // a search lists its pigeon unticked; one tap on select-all then ticks it
        EditText box = bind.findViewById(R.id.pigeon_collection_bind_search_ed);
        box.setText("0335120");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // After the search one owner row is laid out, and it is shown unticked.
        assertTrue(waitFor(() -> owners.getAdapter().getItemCount() == 1 && owners.getChildCount() == 1));
        // One more tap after the search must tick the found pigeon at once, not first clear a
        // select-all state left from before the search.
        all.performClick();
        assertTrue(waitFor(() -> ((CompoundButton) owners.getChildAt(0).findViewById(R.id.op_cell_item_cb)).isChecked()));
    }
}
