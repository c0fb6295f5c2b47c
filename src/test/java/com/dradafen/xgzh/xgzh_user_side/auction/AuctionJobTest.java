/*
 * Drives the auction activities under Robolectric against the local BackendServer, which is
 * started and reset before each case. Each case builds an activity, then polls with waitFor until
 * data from background requests appears in the views; waitFor advances the main looper's clock
 * while polling. Paging and refresh are triggered by calling the listeners that field() reads by
 * reflection from the SmartRefreshLayout. Failure cases point SugarVariable.prodApiUrl at an
 * unknown path and read the server's message through lastToast, then point it back.
 */
package com.dradafen.xgzh.xgzh_user_side.auction;

import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.inWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.auction.home.activity.AuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.auction.home.activity.AuctionHomeActivity;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.SpecialAuctionDetailBean;
import com.dradafen.xgzh.xgzh_user_side.auction.pigeon.HomePigeonAuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.auction.pigeon.detail.map.HomePigeonAuctionDetailMapActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The auction hall job (home icon 5): the hall's lists, a lot's details and a special auction, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuctionJobTest {

    @Before
    public void setUp() {
        // start() then reset() runs for every case, so no case depends on what an earlier one
        // changed on the server.
        backend.BackendServer.start();
        backend.BackendServer.reset();
    }

    @Test
    public void hallListsPopularLotsUntilTheLastPage() throws Exception {
        AuctionHomeActivity a = Robolectric.buildActivity(AuctionHomeActivity.class).setup().get();
        RecyclerView lots = a.findViewById(R.id.auction_home_popularLots_rv);
        RecyclerView special = a.findViewById(R.id.auction_home_specialData_rv);
        // Waits for both lists at once: 30 lots fill page 1, and the special list has an adapter
        // only after its own reply arrives.
        waitFor(() -> lots.getAdapter().getItemCount() == 30 && special.getAdapter() != null);
        assertEquals(30, lots.getAdapter().getItemCount());
        assertEquals(2, special.getAdapter().getItemCount());
        assertEquals("2026千岛湖秋季决赛前100名拍卖会", ((TextView) a.findViewById(R.id.auction_home_banner_name)).getText().toString());

        // pulling up loads page 2 (the 6 last of 36 lots), after which load-more is off
        SmartRefreshLayout srl = a.findViewById(R.id.auction_home_srl);
        ((OnLoadMoreListener) field(srl, "mLoadMoreListener")).onLoadMore(srl);
        waitFor(() -> lots.getAdapter().getItemCount() == 36);
        assertEquals(36, lots.getAdapter().getItemCount());
        // Load-more is read from the layout's private field, because the screen turns it off
        // itself after the last page.
        assertFalse((Boolean) field(srl, "mEnableLoadMore"));
    }

    @Test
    public void aRefreshAfterTheLastPageLetsTheLotsPageOnAgain() throws Exception {
        AuctionHomeActivity a = Robolectric.buildActivity(AuctionHomeActivity.class).setup().get();
        RecyclerView lots = a.findViewById(R.id.auction_home_popularLots_rv);
        waitFor(() -> lots.getAdapter().getItemCount() == 30);
        SmartRefreshLayout srl = a.findViewById(R.id.auction_home_srl);
        ((OnLoadMoreListener) field(srl, "mLoadMoreListener")).onLoadMore(srl);
        waitFor(() -> lots.getAdapter().getItemCount() == 36);

        // pulling down starts again from page 1, and page 2 can be loaded again
        ((OnRefreshListener) field(srl, "mRefreshListener")).onRefresh(srl);
        waitFor(() -> lots.getAdapter().getItemCount() == 30);
        // A refresh back to page 1 must switch load-more on again, or the last lots could never be
        // reached twice.
        assertTrue((Boolean) field(srl, "mEnableLoadMore"));
    }

    @Test
    public void aFailedPageOfPopularLotsIsAskedAgainByTheNextPull() throws Exception {
        AuctionHomeActivity a = Robolectric.buildActivity(AuctionHomeActivity.class).setup().get();
        RecyclerView lots = a.findViewById(R.id.auction_home_popularLots_rv);
        waitFor(() -> lots.getAdapter().getItemCount() == 30);
        SmartRefreshLayout srl = a.findViewById(R.id.auction_home_srl);
        OnLoadMoreListener more = (OnLoadMoreListener) field(srl, "mLoadMoreListener");

        // page 2 fails: the server's message is shown
        SugarVariable.prodApiUrl = backend.BackendServer.baseUrl() + "gone/";
        // The same listener object is kept and called twice, so both pulls go through the screen's
        // own page counter.
        more.onLoadMore(srl);
        // Each lastToast call first advances the looper by 300 ms, so the condition moves the
        // clock on as well.
        waitFor(() -> lastToast() != null && lastToast().contains("接口不存在"));
        assertTrue(lastToast().contains("接口不存在"));

        // the next pull asks page 2 again and gets the last 6 lots
        SugarVariable.prodApiUrl = backend.BackendServer.baseUrl();
        // A page 3 request would return nothing; reaching 36 shows the failed page 2 was asked for
        // again.
        more.onLoadMore(srl);
        waitFor(() -> lots.getAdapter().getItemCount() == 36);
        assertEquals(36, lots.getAdapter().getItemCount());
    }

    @Test
    public void lotDetailShowsTheLotAndStepsToTheNextOne() throws Exception {
        // lot() builds the intent carrying the auctionId extra that the detail screen reads.
        AuctionDetailActivity d = Robolectric.buildActivity(AuctionDetailActivity.class, lot("lot3")).setup().get();
        TextView name = d.findViewById(R.id.auction_detail_name_tv);
        waitFor(() -> name.getText().toString().startsWith("第3名"));
        assertEquals("第3名-2026-11-1200111", name.getText().toString());
        assertEquals("已成交", ((TextView) d.findViewById(R.id.auction_detail_banner_state_tv)).getText().toString());
        // The price is shown with a thousands separator, so the number is formatted before
        // display.
        assertEquals("37,500", ((TextView) d.findViewById(R.id.auction_detail_price_tv)).getText().toString());
        // on the phone the photos leave room: the name and the step to the next lot are in the window
        assertTrue(inWindow(name));
        assertTrue(inWindow(d.findViewById(R.id.auction_detail_next_tv)));

        d.findViewById(R.id.auction_detail_next_tv).performClick();
        // Tapping next loads the following lot into the same views, so the name text changes in
        // place.
        waitFor(() -> name.getText().toString().startsWith("第4名"));
        assertTrue(name.getText().toString().startsWith("第4名"));

        // an unknown lot: the server's message, nothing shown
        AuctionDetailActivity missing = Robolectric.buildActivity(AuctionDetailActivity.class, lot("nope")).setup().get();
        waitFor(() -> "拍品不存在".equals(lastToast()));
        assertEquals("拍品不存在", lastToast());
        // A failed lookup leaves the name view at its empty start text.
        assertEquals("", ((TextView) missing.findViewById(R.id.auction_detail_name_tv)).getText().toString());
    }

    @Test
    public void specialAuctionOpensWithItsDetails() throws Exception {
        // The special auction screen takes its id from the same auctionId extra key as lot().
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomePigeonAuctionDetailActivity.class).putExtra("auctionId", "au2");
        HomePigeonAuctionDetailActivity d = Robolectric.buildActivity(HomePigeonAuctionDetailActivity.class, i).setup().get();
        waitFor(() -> showsText(d, "金陵秋赛精英鸽专场拍卖"));
        assertTrue(showsText(d, "金陵秋赛精英鸽专场拍卖"));
    }

    @Test
    public void anEndDateInAnotherFormIsShownAsItCame() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomePigeonAuctionDetailActivity.class).putExtra("auctionId", "au1");
        HomePigeonAuctionDetailActivity d = Robolectric.buildActivity(HomePigeonAuctionDetailActivity.class, i).setup().get();
        waitFor(() -> showsText(d, "预计12月22日结束"));
        // Takes the bean the screen loaded, gives it a year-month-day end date and shows it again.
        // The date then appears as it came, not reshaped into the month-and-day form seen above.
        SpecialAuctionDetailBean detail = (SpecialAuctionDetailBean) field(d, "detailBean");
        detail.setEndDate("2026-12-22");
        d.showDetail(detail);
        assertEquals("预计2026-12-22结束", ((TextView) d.findViewById(R.id.special_auction_detail_time_tv)).getText().toString());
    }

    @Test
    public void auctionPlaceOpensOnTheMapAndOffersNavigation() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomePigeonAuctionDetailActivity.class).putExtra("auctionId", "au2");
        HomePigeonAuctionDetailActivity d = Robolectric.buildActivity(HomePigeonAuctionDetailActivity.class, i).setup().get();
        waitFor(() -> showsText(d, "金陵秋赛精英鸽专场拍卖"));
        d.findViewById(R.id.special_auction_detail_place_tv).performClick();
        ShadowLooper.idleMainLooper();
        // The place tap only starts the map screen, so the test builds that activity itself from
        // the recorded intent.
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(HomePigeonAuctionDetailMapActivity.class.getName(), next.getComponent().getClassName());
        HomePigeonAuctionDetailMapActivity map = Robolectric.buildActivity(HomePigeonAuctionDetailMapActivity.class, next).setup().get();
        map.findViewById(R.id.H_hp_pigeonAuction_detail_map_examine_tv).performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(map.getApplication()).getLatestPopupWindow();
        // The button in the latest popup must start an intent aimed at the com.autonavi.minimap
        // package and close the popup.
        popup.getContentView().findViewById(R.id.auction_map_goGaoDe_tv).performClick();
        assertEquals("com.autonavi.minimap", shadowOf(map).getNextStartedActivity().getPackage());
        assertFalse(popup.isShowing());
    }

    private static Intent lot(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), AuctionDetailActivity.class).putExtra("auctionId", id);
    }

    private static boolean showsText(android.app.Activity a, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case.
        a.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static Object field(Object target, String name) throws Exception {
        // Walks from the runtime class up through its superclasses, so private fields declared in
        // a library base class are found too. The first class declaring the name wins.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // Needed to read private fields.
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // Thrown only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    /** Background (Rx io) requests: idle the main looper until the condition holds, at most 5 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // After 5 s waitFor returns without failing; the caller's next assert then reports the
        // miss.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // frames (layout of the lists) come due as the looper's clock moves on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // The real sleep gives the io thread time to deliver its reply before the next poll.
            Thread.sleep(20);
        }
        // One last idle so work posted near the deadline has run before the caller's assert.
        ShadowLooper.idleMainLooper();
    }

    /** The latest toast's text (ToastUtils shows it in a view of its own). */
    static String lastToast() {
        // Moves the looper clock 300 ms first, so a toast posted with a delay is shown before it
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        android.widget.Toast t = ShadowToast.getLatestToast();
        // With a custom view the text is read from that view's android.R.id.message TextView;
        // otherwise the plain toast text is used.
        return t != null && t.getView() != null
                ? ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }
}
