/*
 * Robolectric tests that drive the app's loft screens against the test backend server and its
 * seeded data: the main screen's shed tab, the loft list activity with its followed, recommended
 * and nearby pages, a loft's home page and album, the two loft searches and the shed map. Each
 * test builds an activity and triggers a tap, editor action, page change or load-more. It then
 * polls with waitFor until the asynchronous reply has filled a list, label or toast, and only then
 * asserts. Shared state lives in statics: the server's data, SPStaticUtils preferences, and the
 * SugarConst token and member id, which setUp resets and login fills. The helpers read views by
 * id, and use reflection to reach private fields where the screens offer no accessor.
 */
package com.dradafen.xgzh.xgzh_user_side.loft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.androidkun.xtablayout.XTabLayout;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailAlbumShowActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.home.LoftActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.map.activity.ShedMapActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.map.bean.ShedMapBean;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolyRecyclerSearchView;
import com.dradafen.xgzh.xgzh_user_side.loft.search.LoftNewSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.search.LoftSearchResultActivity;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
import com.dradafen.xgzh.xgzh_user_side.main.loft.fragment.LoftShedFragment;
import com.dradafen.xgzh.xgzh_user_side.search.loft.LoftSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The loft jobs (loft tab, loft directory, loft home page, search in a loft, shed map) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoftJobsTest {

    @Before
    public void setUp() {
        // start runs before every test and reset follows it, so each test begins from the server's
        // reset state whatever order JUnit picks.
        backend.BackendServer.start();
        backend.BackendServer.reset();
        // Preferences are wiped and only the privacyPolicy flag is set to true, so every activity
        // starts from the same stored settings.
        SPStaticUtils.clear();
        SPStaticUtils.put("privacyPolicy", true);
        // With no token and no member id the app starts logged out; tests that need a member call
        // login, which sets both.
        SugarConst.setToken(null);
        SugarConst.setMemberId(null);
    }

    @After
    public void tearDown() {
        // Cleared again after each test because SugarConst keeps these values in static state that
        // outlives the activity.
        SugarConst.setToken(null);
        SugarConst.setMemberId(null);
    }

    @Test
    public void loftTabListsTheShedsOfACityAndPagesToTheEnd() throws Exception {
        // setup() takes the activity through create, start and resume, so the tab can be clicked
        // at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_lottie_shed).performClick();
        // the first city of the region statistics is chosen and its sheds (type 1) listed
        waitFor(() -> items(main, R.id.loft_shed_rv) == 1);
        // The asserted label is the first city of the server's region statistics, chosen without
        // any user input.
        assertEquals("杭州市", ((TextView) main.findViewById(R.id.loft_city_tv)).getText().toString());
        assertEquals(1, items(main, R.id.loft_shed_rv));

        // a city with 21 sheds: a page of 20, then the last one and no more
        LoftShedFragment shed = fragment(main, LoftShedFragment.class);
        // Calling onCitySelected directly skips the chooser popup;
        // cityLabelOpensTheCityChooserAndPicksACity covers that path.
        shed.onCitySelected("440100");
        waitFor(() -> items(main, R.id.loft_shed_rv) == 20);
        assertEquals(20, items(main, R.id.loft_shed_rv));
        ((SmartRefreshLayout) shed.getView().findViewById(R.id.loft_shed_srl)).autoLoadMore();
        // Worked case: 21 sheds in pages of 20 give one full page and a second page of 1, after
        // which the load-more reply raises the toast checked below.
        waitFor(() -> items(main, R.id.loft_shed_rv) == 21);
        assertEquals(21, items(main, R.id.loft_shed_rv));
        assertEquals("暂无更多数据", lastToast());

        // a city without sheds shows the empty state
        shed.onCitySelected("999999");
        // With no sheds the adapter holds 0 items and the shared empty-state layout becomes
        // visible.
        waitFor(() -> shed.getView().findViewById(R.id.common_throw_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, items(main, R.id.loft_shed_rv));
        assertEquals(View.VISIBLE, shed.getView().findViewById(R.id.common_throw_layout).getVisibility());
    }

    @Test
    public void followedTabAsksToLogInThenListsTheMembersLofts() throws Exception {
        // No login has happened yet, so the followed tab shows its login prompt and its list stays
        // empty.
        LoftActivity out = Robolectric.buildActivity(LoftActivity.class).setup().get();
        waitFor(() -> out.findViewById(R.id.L_Focus_no_Login_con).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, out.findViewById(R.id.L_Focus_no_Login_con).getVisibility());
        assertEquals(0, items(out, R.id.L_Focus_recyclerView));

        // login stores the server's token and sets member id "1"; the activity built next reads
        // both when it starts, so login must come before buildActivity.
        login("13800000001", "123456", "1");
        LoftActivity in = Robolectric.buildActivity(LoftActivity.class).setup().get();
        // seed: member 1 follows s1 and s3
        waitFor(() -> items(in, R.id.L_Focus_recyclerView) == 2);
        assertEquals(2, items(in, R.id.L_Focus_recyclerView));
        assertEquals(View.GONE, in.findViewById(R.id.L_Focus_no_Login_con).getVisibility());
    }

    @Test
    public void homePageShowsTheShedAndFollowsIt() throws Exception {
        login("13800000002", "654321", "2");
        // open passes the extra shedId "102" in the starting intent.
        LoftDetailActivity detail = open(LoftDetailActivity.class, "shedId", "102");
        waitFor(() -> "金陵赛鸽公棚".equals(text(detail, R.id.loft_name_tv)));
        assertEquals("金陵赛鸽公棚", text(detail, R.id.loft_name_tv));
        assertEquals("关注", text(detail, R.id.loft_attention_tv));

        // Logged in as member 2, the tap sends the follow request, and the label changes only once
        // the reply arrives.
        detail.findViewById(R.id.loft_attention_ll).performClick();
        waitFor(() -> "已关注".equals(text(detail, R.id.loft_attention_tv)));
        assertEquals("已关注", text(detail, R.id.loft_attention_tv));

        // the loft now shows under the followed tab
        LoftActivity lofts = Robolectric.buildActivity(LoftActivity.class).setup().get();
        waitFor(() -> items(lofts, R.id.L_Focus_recyclerView) == 1);
        assertEquals(1, items(lofts, R.id.L_Focus_recyclerView));
    }

    @Test
    public void followNeedsALoginAndAnUnknownShedIsReported() throws Exception {
        // No login here, so the tap on the follow button starts LoginActivity instead of sending a
        // request.
        LoftDetailActivity detail = open(LoftDetailActivity.class, "shedId", "101");
        waitFor(() -> "千岛湖赛鸽公棚".equals(text(detail, R.id.loft_name_tv)));
        detail.findViewById(R.id.loft_attention_ll).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Resetting clears earlier toasts, so the wait below stops on the toast for the unknown
        // shed id rather than an older one.
        ShadowToast.reset();
        // "nope" is not a shed id the server knows; the activity is not kept, only its toast is
        // read.
        open(LoftDetailActivity.class, "shedId", "nope");
        waitFor(() -> lastToast() != null);
        assertEquals("公棚不存在", lastToast());
    }

    @Test
    public void albumTabShowsTheAlbumsAndATappedPhotoOpensTheViewer() throws Exception {
        LoftDetailActivity detail = open(LoftDetailActivity.class, "shedId", "101");
        // The XTabLayout's first child holds the tab views; index 4 is the fifth tab, the album
        // tab.
        XTabLayout tabs = detail.findViewById(R.id.loft_detail_xtl);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        // seed: 鸽舍环境 (2 photos) and 比赛现场 (1 photo), each a header and its photos
        waitFor(() -> items(detail, R.id.LoftDetailAlbum_RV) == 5);
        // Worked layout: position 0 is the header 鸽舍环境, positions 1 and 2 are its photos, position
        // 3 is the header 比赛现场 and position 4 is its photo, giving 5 items.
        RecyclerView rv = detail.findViewById(R.id.LoftDetailAlbum_RV);
        assertEquals(5, rv.getChildCount()); // rows as the window lays them out
        View header = rv.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("比赛现场", ((TextView) header.findViewById(R.id.LoftDetailAlbumName_tv)).getText().toString());

        // Position 2 is the second photo of the first album, so the viewer opens on that album at
        // its second photo.
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.LoftDetailAlbum_Riv).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoftDetailAlbumShowActivity.class.getName(), next.getComponent().getClassName());
        LoftDetailAlbumShowActivity show = Robolectric.buildActivity(LoftDetailAlbumShowActivity.class, next).setup().get();
        assertEquals("鸽舍环境", text(show, R.id.LoftDetailAlbumShow_title_tv));
        // The counter text starts with two spaces and reads the photo's position plus one over the
        // album's photo count.
        assertEquals("  (2/2)", text(show, R.id.LoftDetailAlbumShow_titlenumber_tv));
        // ViewPager pages are zero-based, so the second photo is item 1.
        assertEquals(1, ((ViewPager) show.findViewById(R.id.LoftDetailAlbumShow_image_PVP)).getCurrentItem());
    }

    @Test
    public void loftSearchFindsASeededLoftOrShowsNoData() throws Exception {
        LoftNewSearchActivity search = Robolectric.buildActivity(LoftNewSearchActivity.class).setup().get();
        // getEt returns the EditText inside the search widget; the search runs on the editor's IME
        // search action, not on a text change.
        EditText box = ((CommolyRecyclerSearchView<?>) search.findViewById(R.id.loft_search_result_csv)).getEt();
        box.setText("金陵");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search screen lists nothing itself; it starts LoftSearchResultActivity, which is
        // then built from the same intent so that it receives the same extras.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(LoftSearchResultActivity.class.getName(), next.getComponent().getClassName());
        LoftSearchResultActivity found = Robolectric.buildActivity(LoftSearchResultActivity.class, next).setup().get();
        waitFor(() -> items(found, R.id.loft_search_result_rv) == 1);
        assertEquals(1, items(found, R.id.loft_search_result_rv));

        // open with searchStr builds the result screen directly, skipping the search screen, with
        // a term that no seeded loft matches.
        LoftSearchResultActivity none = open(LoftSearchResultActivity.class, "searchStr", "没有这个公棚");
        waitFor(() -> none.findViewById(R.id.common_throw_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, none.findViewById(R.id.common_throw_layout).getVisibility());
        assertEquals(0, items(none, R.id.loft_search_result_rv));
    }

    @Test
    public void searchInALoftShowsThatLoftsVideosArticlesAndLivesForEachKeyword() throws Exception {
        // shedId "101" is the loft whose content is searched.
        LoftSearchActivity search = open(LoftSearchActivity.class, "shedId", "101");
        // idle runs the posted start-up work before the editor is used.
        shadowOf(Looper.getMainLooper()).idle();
        EditText box = search.findViewById(R.id.H_H_search_module_search);
        box.setText("公棚");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 千岛湖's: one video, one article and one live so titled (of three, five and three in all)
        waitFor(() -> shown(search, R.id.H_Video_RecyclerView) == 1 && shown(search, R.id.H_Recommend_ListView) == 1
                && shown(search, R.id.H_LiveBroadcast_RecyclerView) == 1);
        // shown returns 0 for a hidden list, so a count of 1 also proves the list is visible.
        assertEquals(1, shown(search, R.id.H_Video_RecyclerView));
        assertEquals(1, shown(search, R.id.H_Recommend_ListView));
        assertEquals(1, shown(search, R.id.H_LiveBroadcast_RecyclerView));
        // the live list lays its row out (its grid comes from the layout file)
        RecyclerView lives = search.findViewById(R.id.H_LiveBroadcast_RecyclerView);
        // The list is measured and laid out by hand at 720 by 1280 pixels so that getChildCount
        // counts bound row views, not just adapter items; an error while binding the row fails
        // here.
        lives.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        lives.layout(0, 0, 720, 1280);
        assertEquals(1, lives.getChildCount());

        // The same screen and editor are reused, so the new results must replace the old ones in
        // every list.
        box.setText("赛");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // two of its articles, none of its videos or lives
        waitFor(() -> shown(search, R.id.H_Recommend_ListView) == 2 && shown(search, R.id.H_Video_RecyclerView) == 0
                && shown(search, R.id.H_LiveBroadcast_RecyclerView) == 0);
        assertEquals(2, shown(search, R.id.H_Recommend_ListView));
        assertEquals(0, shown(search, R.id.H_Video_RecyclerView));
        assertEquals(0, shown(search, R.id.H_LiveBroadcast_RecyclerView));
        // The video list's own no-data view is shown when it has no results.
        assertEquals(View.VISIBLE, search.findViewById(R.id.H_Video_no_data_rl).getVisibility());
    }

    @Test
    public void aPullAfterASearchWithoutResultsFindsNoMoreData() throws Exception {
        LoftSearchActivity search = open(LoftSearchActivity.class, "shedId", "101");
        shadowOf(Looper.getMainLooper()).idle();
        EditText box = search.findViewById(R.id.H_H_search_module_search);
        // "赛" matches none of this loft's videos or lives, as the previous test also shows.
        box.setText("赛");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // none of its videos or lives: the server counts zero pages, so a pull ends with "no more data"
        waitFor(() -> search.findViewById(R.id.H_LiveBroadcast_RecyclerView).getVisibility() == View.GONE
                && search.findViewById(R.id.H_Video_RecyclerView).getVisibility() == View.GONE);
        // Both lists are GONE, so the load-more listener is fetched from the layout's private
        // field and called directly instead of through a gesture.
        SmartRefreshLayout lives = search.findViewById(R.id.H_LiveBroadcast_SmartRefreshLayout);
        ((OnLoadMoreListener) field(lives, "mLoadMoreListener")).onLoadMore(lives);
        // mFooterNoMoreData is a private flag of the layout; waitFor polls it until the reply
        // carrying the zero page count has been handled.
        waitFor(() -> (Boolean) field(lives, "mFooterNoMoreData"));
        assertTrue((Boolean) field(lives, "mFooterNoMoreData"));
        // The video list is checked the same way, with its own layout and listener.
        SmartRefreshLayout videos = search.findViewById(R.id.H_Video_SmartRefreshLayout);
        ((OnLoadMoreListener) field(videos, "mLoadMoreListener")).onLoadMore(videos);
        waitFor(() -> (Boolean) field(videos, "mFooterNoMoreData"));
        assertTrue((Boolean) field(videos, "mFooterNoMoreData"));
    }

    @Test
    public void cityLabelOpensTheCityChooserAndPicksACity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_lottie_shed).performClick();
        // Waiting for the first city's label ensures the city data has arrived before the chooser
        // is opened.
        waitFor(() -> "杭州市".equals(text(main, R.id.loft_city_tv)));
        main.findViewById(R.id.loft_city_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Robolectric application shadow records the latest popup shown, which is the chooser
        // opened by the tap.
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(chooser.isShowing());
        ListView cities = chooser.getContentView().findViewById(R.id.date_lv);
        // getView builds row 1 straight from the adapter, without any layout pass; its label
        // carries a count in brackets, which the main screen's label drops after the pick.
        View row = cities.getAdapter().getView(1, null, cities);
        assertEquals("南京市(1)", ((TextView) row.findViewById(R.id.item_city_tv)).getText().toString());
        // The row, its position 1 and its id 1 go to the item click listener, which sets the label
        // and dismisses the popup.
        cities.performItemClick(row, 1, 1);
        assertEquals("南京市", text(main, R.id.loft_city_tv));
        assertFalse(chooser.isShowing());
    }

    @Test
    public void nearbyTabListsEachLoftOnce() throws Exception {
        // Both location permissions are granted so the nearby page takes its locating path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LoftActivity lofts = Robolectric.buildActivity(LoftActivity.class).setup().get();
        ((ViewPager) lofts.findViewById(R.id.loft_vp)).setCurrentItem(3);
        // the first page (10 lofts) is asked for once at the start and once more after locating
        waitFor(() -> rows(lofts, R.id.L_nearby_listview) > 10);
        // When each loft is listed once, the wait for more than 10 rows never succeeds and runs
        // its full 5 s; the count of 10 then shows the second request replaced the first page
        // instead of appending to it.
        assertEquals(10, rows(lofts, R.id.L_nearby_listview));
    }

    @Test
    public void nearbyPullToRefreshReloadsWithoutLocationPermission() throws Exception {
        // Thread.sleep lets real time pass, since an earlier test in the same run may have tapped
        // within the last 500 ms.
        Thread.sleep(600); // the tab skips its set-up within 500 ms of the last tap
        LoftActivity lofts = Robolectric.buildActivity(LoftActivity.class).setup().get();
        ((ViewPager) lofts.findViewById(R.id.loft_vp)).setCurrentItem(3);
        waitFor(() -> rows(lofts, R.id.L_nearby_listview) == 10);
        SmartRefreshLayout srl = lofts.findViewById(R.id.L_nearby_SmartRefreshLayout);
        // Here no location permission is granted, and the pull-to-refresh must still reload to
        // exactly the 10 rows of the first page.
        srl.autoRefresh();
        waitFor(() -> rows(lofts, R.id.L_nearby_listview) == 10);
        assertEquals(10, rows(lofts, R.id.L_nearby_listview));
    }

    @Test
    public void recommendedTabPagesToTheEnd() throws Exception {
        // Page 1 of loft_vp is the recommended list.
        LoftActivity lofts = Robolectric.buildActivity(LoftActivity.class).setup().get();
        ((ViewPager) lofts.findViewById(R.id.loft_vp)).setCurrentItem(1);
        // 28 lofts: a page of 20, then the other 8
        waitFor(() -> rows(lofts, R.id.loft_recommend_lv) == 20);
        ((SmartRefreshLayout) lofts.findViewById(R.id.loft_recommend_srl)).autoLoadMore();
        // 20 plus 8 gives 28, so the load-more must add the second page to the first rather than
        // replace it.
        waitFor(() -> rows(lofts, R.id.loft_recommend_lv) == 28);
        assertEquals(28, rows(lofts, R.id.loft_recommend_lv));
    }

    @Test
    public void mainScreenWithTheLoftTabSurvivesRecreation() {
        // The controller is kept so that the same activity can be recreated.
        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
        shown.get().findViewById(R.id.main_lottie_shed).performClick();
        // idle lets the loft tab's fragments attach before the recreate.
        shadowOf(Looper.getMainLooper()).idle();
        // a configuration change makes the system rebuild the loft tab's pages by their classes
        MainActivity main = shown.recreate().get();
        // Only the rebuilt view tree is checked; the test passes as long as recreation throws
        // nothing.
        assertNotNull(main.findViewById(R.id.main_lottie_shed));
    }

    @Test
    public void shedMapShowsTheProvinceCounts() throws Exception {
        ShedMapActivity map = Robolectric.buildActivity(ShedMapActivity.class).setup().get();
        // the sponsors arrive in the search list; picking one puts its marker on the map
        EditText box = ((CommolyRecyclerSearchView<?>) map.findViewById(R.id.loft_search_crv)).getEt();
        // Setting the text again on each poll re-runs the search after the sponsors have arrived;
        // a single set made before their arrival would find nothing.
        waitFor(() -> {
            box.setText("千岛湖");
            return items(map, R.id.loft_search_mrv) == 1;
        });
        RecyclerView found = map.findViewById(R.id.loft_search_mrv);
        // The adapter count can reach 1 before the row view exists, so the laid-out child is
        // awaited separately before it is clicked.
        waitFor(() -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        AMap aMap = ((MapView) map.findViewById(R.id.loft_map_mv)).getMap();
        // The zoom is compared to 10 as an exact float.
        waitFor(() -> aMap.getCameraPosition().zoom == 10);
        // zooming out to the national level shows each province with its count
        aMap.moveCamera(CameraUpdateFactory.zoomTo(6));
        // provinceMarkers is read by reflection; it fills once the zoom of 6 is applied and the
        // province counts arrive.
        waitFor(() -> !provinceMarkers(map).isEmpty());
        Map<String, Integer> counts = new HashMap<>();
        for (Marker m : provinceMarkers(map)) {
            // Each marker carries its ShedMapBean as its object, and the province and count are
            // read from that bean.
            ShedMapBean p = (ShedMapBean) m.getObject();
            counts.put(p.getProvince(), p.getNum());
        }
        assertEquals(Integer.valueOf(2), counts.get("浙江省"));
        assertEquals(Integer.valueOf(1), counts.get("北京市"));
        assertEquals(Integer.valueOf(21), counts.get("广东省"));
        // Entries are keyed by province, so a province repeated across markers would overwrite its
        // entry; exactly five keys means five distinct provinces.
        assertEquals(5, counts.size());
    }

    // ---------------------------------------------------------------- helpers

    @SuppressWarnings("unchecked")
    private static List<Marker> provinceMarkers(ShedMapActivity map) {
        try {
            // getDeclaredField looks only at ShedMapActivity itself, unlike field, which also
            // walks the superclasses.
            Field f = ShedMapActivity.class.getDeclaredField("provinceMarkers");
            f.setAccessible(true);
            return (List<Marker>) f.get(map);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become AssertionError, so callers need no throws clause and the
            // test fails.
            throw new AssertionError(e);
        }
    }

    /**
     * Starts at the object's runtime class and climbs to Object, returning the first field of that
     * name; a field in a subclass hides one of the same name higher up.
     */
    private static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // A field that exists but cannot be read fails the test; setAccessible normally
                // prevents this.
                throw new AssertionError(e);
            }
        }
        // Reached only after every class up the chain lacked the field.
        throw new AssertionError("no field " + name);
    }

    /** The text of the last toast (AndroidUtilCode's ToastUtils shows it in a view of its own). */
    private static String lastToast() {
        // With no toast the result is null; with a toast that has no custom view it is the text
        // the shadow recorded.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return toast == null ? null : ShadowToast.getTextOfLatestToast();
        }
        // Breadth-first search of the custom view: the TextView nearest the root gives the text,
        // so an outer TextView wins over a deeper one.
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(toast.getView());
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof TextView) {
                return ((TextView) v).getText().toString();
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    views.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        // A custom view with no TextView anywhere yields null.
        return null;
    }

    private static <T extends FragmentActivity> T open(Class<T> type, String key, String value) {
        // Only one string extra can be passed; a test needing more builds its own intent, as the
        // search tests do.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Searches the activity's fragments and each one's direct children, two levels deep, and
        // returns the first match in manager order; a fragment nested deeper is not found.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) {
                    return type.cast(c);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int items(FragmentActivity a, int recyclerId) {
        RecyclerView rv = a.findViewById(recyclerId);
        // Returns 0 when the list is missing or has no adapter yet, so waitFor conditions can be
        // polled before the screen has loaded.
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Items of a result list on the screen (-1 when the screen has no such list), 0 while it is hidden. */
    private static int shown(FragmentActivity a, int recyclerId) {
        RecyclerView rv = a.findViewById(recyclerId);
        // Worked cases: a missing view gives -1, a hidden list gives 0 whatever its adapter holds,
        // and a visible list with 3 items gives 3.
        return rv == null ? -1 : rv.getVisibility() != View.VISIBLE || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static int rows(FragmentActivity a, int listId) {
        ListView lv = a.findViewById(listId);
        // Same as items but for a ListView, using the adapter's getCount.
        return lv == null || lv.getAdapter() == null ? 0 : lv.getAdapter().getCount();
    }

    private static String text(FragmentActivity a, int id) {
        // Throws if the id is missing or the view is not a TextView, and the exception then fails
        // the test.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void login(String mobile, String password, String memberId) throws Exception {
        // The login goes straight to the server over HTTP, bypassing the login screen; the path is
        // appended to baseUrl as it is, with no separator added.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.BackendServer.baseUrl() + "base/api/member/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The mobile and password are pasted into the JSON text as given, so they must not
            // contain quotes or backslashes.
            out.write(("{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes next() return the whole body as one token; the reply's token
            // field becomes the app's token.
            SugarConst.setToken(JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject().get("token").getAsString());
        }
        // The member id is not read from the reply but passed in by the caller, so it must match
        // the account of the given mobile and password.
        SugarConst.setMemberId(memberId);
    }

    /** Background (Rx io) requests: runs the main looper on until the condition holds, at most 5 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 5000 ms deadline is measured in wall-clock time.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // idleFor advances the paused main looper's clock by 20 ms and runs whatever came due,
            // including results that background threads have posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // The real sleep gives the io threads time for their network work, which advancing
            // looper time does not provide.
            Thread.sleep(20);
        }
        // On timeout nothing is thrown: a last idle runs and the caller's assertion reports the
        // failure, which nearbyTabListsEachLoftOnce relies on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
