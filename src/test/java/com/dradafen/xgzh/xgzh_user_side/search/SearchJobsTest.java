/*
 * Robolectric tests of the search screens: score and ring query, the global search, an NFC ring
 * scan and the my-pigeons web page, all run against a local backend server. Each test builds a
 * screen, often with an intent whose extras carry the keyword, ring number or owner to show. It
 * then polls with MatchJobsTest.waitFor until the asynchronous reply has reached the views. The
 * helpers text, items and intent keep those lookups short. The token is emptied before every test,
 * so only the my-pigeons test, which calls login, runs as a signed-in member.
 */
package com.dradafen.xgzh.xgzh_user_side.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.H_H_NFCActivity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.author.content.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolySearchView;
import com.dradafen.xgzh.xgzh_user_side.mypigeon.activity.MyPigeonForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.score.activity.ScoreQueryActivity;
import com.dradafen.xgzh.xgzh_user_side.score.activity.ScoreQueryResultActivity;
import com.dradafen.xgzh.xgzh_user_side.search.all.SituationSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.bean.PigeonOwnerBean;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.FootNumerQuerysearchResultActivity;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.name.activity.NameQueryResultDetailActivity;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

import static com.dradafen.xgzh.xgzh_user_side.match.MatchJobsTest.lastToast;
import static com.dradafen.xgzh.xgzh_user_side.match.MatchJobsTest.login;
import static com.dradafen.xgzh.xgzh_user_side.match.MatchJobsTest.waitFor;

/** Score and ring query, global search and my pigeons. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * Runs before every test, so the seeded counts the assertions expect (four rings, two hits for
     * a ring fragment) are what the server holds.
     */
    @Before
    public void startBackend() {
        BackendServer.start();
        BackendServer.reset();
        // No member is signed in unless a test logs in itself.
        SugarConst.setToken("");
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * not in the layout.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns -1, not 0, when the list or its adapter does not exist yet. That separates "never
     * loaded" from "loaded but empty", which the too-short-ring test relies on.
     */
    static int items(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /**
     * The intent is built on the application context; callers add the extras the screen reads.
     */
    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void scoreQueryShowsStatisticsAndFindsRingsAndOwners() {
        // setup() takes the activity through create, start and resume, so its first request is
        // already under way when waitFor starts polling.
        ScoreQueryActivity home = Robolectric.buildActivity(ScoreQueryActivity.class).setup().get();
        // four rings are on record in the seed
        assertTrue(waitFor(() -> text(home, R.id.score_query_msg_tv).equals("4")));

        // The same screen serves both kinds of keyword: a ring-number fragment gives two hits, and
        // an owner name gives one.
        ScoreQueryResultActivity rings = Robolectric.buildActivity(ScoreQueryResultActivity.class,
                intent(ScoreQueryResultActivity.class).putExtra("keyword", "086123")).setup().get();
        assertTrue(waitFor(() -> text(rings, R.id.score_query_result_msg_num_tv).equals("查询到2个结果")));
        ScoreQueryResultActivity owners = Robolectric.buildActivity(ScoreQueryResultActivity.class,
                intent(ScoreQueryResultActivity.class).putExtra("keyword", "周建国")).setup().get();
        assertTrue(waitFor(() -> text(owners, R.id.score_query_result_msg_num_tv).equals("查询到1个结果")));

        // A full ring number opens the single-ring page, which shows the owner and the number of
        // matches flown.
        FootNumerQuerysearchResultActivity ring = Robolectric.buildActivity(FootNumerQuerysearchResultActivity.class,
                intent(FootNumerQuerysearchResultActivity.class).putExtra("footRingNumber", "2026-10-0861234")).setup().get();
        assertTrue(waitFor(() -> text(ring, R.id.FRNQ_searchResult_name_tv).equals("周建国")));
        assertEquals("3场", text(ring, R.id.FRNQ_searchResult_sessions_tv));
        // its two matches are rows laid out inside the page's scroll view
        ListView matches = ring.findViewById(R.id.H_H_SV_FRNQ_searchResult_match_LV);
        View page = ring.findViewById(R.id.H_H_SV_FRNQ_searchResult_ScrollView);
        // A row has height 0 until a layout pass has run, so the wait needs both the two rows and
        // a laid-out first row.
        assertTrue(waitFor(() -> matches.getChildCount() == 2 && matches.getChildAt(0).getHeight() > 0));
        // Window coordinates of the first row and the scroll view: index 1 is y. If the page
        // starts at y 200 and is 800 tall, the row's top must fall between 200 and 999 to count as
        // shown inside it.
        int[] row = new int[2];
        int[] box = new int[2];
        matches.getChildAt(0).getLocationInWindow(row);
        page.getLocationInWindow(box);
        assertTrue(row[1] >= box[1] && row[1] < box[1] + page.getHeight());

        // putExtra only accepts the bean because it is Parcelable or Serializable; the detail page
        // is expected to list the owner's two rings.
        PigeonOwnerBean owner = new PigeonOwnerBean();
        owner.setMemberName("周建国");
        owner.setGp_name("金陵赛鸽公棚");
        NameQueryResultDetailActivity detail = Robolectric.buildActivity(NameQueryResultDetailActivity.class,
                intent(NameQueryResultDetailActivity.class).putExtra("owner", owner)).setup().get();
        ListView feet = detail.findViewById(R.id.name_query_result_detail_lv);
        assertTrue(waitFor(() -> feet.getAdapter() != null && feet.getAdapter().getCount() == 2));
    }

    @Test
    public void aTooShortRingNumberIsNotSearched() {
        // No keyword extra, so the screen starts without querying and nothing exists until the box
        // is submitted.
        ScoreQueryResultActivity query = Robolectric.buildActivity(ScoreQueryResultActivity.class).setup().get();
        EditText box = ((CommolySearchView) query.findViewById(R.id.score_query_result_csv)).getEt();
        box.setText("086");
        // Sends the keyboard's search action, the same path as pressing search on the soft
        // keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> "请输入至少两个字符".equals(lastToast())));
        // nothing was asked: no result list is set up
        assertEquals(-1, items(query.getWindow().getDecorView(), R.id.score_query_result_msg_rv));
    }

    @Test
    public void aQueryWithNoHitShowsNotFoundOverThePreviousResults() {
        // The screen first loads a query that has results, so the not-found view has to replace a
        // filled list.
        ScoreQueryResultActivity query = Robolectric.buildActivity(ScoreQueryResultActivity.class,
                intent(ScoreQueryResultActivity.class).putExtra("keyword", "086123")).setup().get();
        assertTrue(waitFor(() -> text(query, R.id.score_query_result_msg_num_tv).equals("查询到2个结果")));
        EditText box = ((CommolySearchView) query.findViewById(R.id.score_query_result_csv)).getEt();
        box.setText("无此鸽主");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The view is looked up once, outside the wait; the null check inside the lambda guards
        // against a layout that lacks it.
        View notFound = query.findViewById(R.id.common_throw_layout);
        assertTrue(waitFor(() -> notFound != null && notFound.getVisibility() == View.VISIBLE));
        assertEquals("未找到信息", text(query, R.id.throw_message_tv));
    }

    @Test
    public void anNfcTagWithAnEmptyTextRecordIsReportedAsAnInvalidRing() {
        // Makes the shadow package manager report NFC hardware on the test device.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        // A well-known text record whose id and payload are both empty, so it carries no language
        // code and no text.
        NdefMessage tag = new NdefMessage(new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], new byte[0]));
        // Mimics the system's NDEF_DISCOVERED dispatch, with the message in the standard extras
        // array.
        Intent scan = intent(H_H_NFCActivity.class).setAction(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new Parcelable[]{tag});
        H_H_NFCActivity nfc = Robolectric.buildActivity(H_H_NFCActivity.class, scan).setup().get();
        // Runs the work the activity posted while reading the tag, including showing the dialog.
        ShadowLooper.idleMainLooper();
        // The dialog is found by its fragment tag; the assertion needs it to exist and to be on
        // screen.
        DialogFragment invalid = (DialogFragment) nfc.getSupportFragmentManager().findFragmentByTag("superDialog");
        assertTrue(invalid != null && invalid.getDialog().isShowing());
    }

    @Test
    public void globalSearchFindsLoftMatchAndAuthorAndIgnoresABlankKeyword() {
        // A keyword of spaces only must not open the results frame, so the blank check looks past
        // whitespace.
        SituationSearchActivity search = Robolectric.buildActivity(SituationSearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.search_edit);
        box.setText("   ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, search.findViewById(R.id.search_fl).getVisibility());

        // One keyword hits one loft, one match and one author, each shown in its own list inside
        // the results frame.
        box.setText("千岛湖");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = search.findViewById(R.id.search_fl);
        assertTrue(waitFor(() -> items(results, R.id.search_all_shelf_rv) == 1
                && items(results, R.id.search_all_match_rv) == 1 && items(results, R.id.search_all_author_rv) == 1));
    }

    @Test
    public void aSearchedAuthorOpensWithHisArticles() {
        SituationSearchActivity search = Robolectric.buildActivity(SituationSearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.search_edit);
        box.setText("千岛湖");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The author list is nested in the results frame, so it is looked up through that frame.
        RecyclerView authors = search.findViewById(R.id.search_fl).findViewById(R.id.search_all_author_rv);
        // getChildCount counts laid-out rows, so this also waits for layout, not only for data.
        assertTrue(waitFor(() -> authors.getChildCount() == 1));
        authors.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent from the shadow's queue; the same intent then
        // builds the author page, so its extras reach that page.
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(AuthorContentActivity.class.getName(), opened.getComponent().getClassName());
        // the loft's author page lists its three articles
        AuthorContentActivity author = Robolectric.buildActivity(AuthorContentActivity.class, opened).setup().get();
        assertTrue(waitFor(() -> items(author.getWindow().getDecorView(), R.id.AuthorArticle_RecyclerView) == 3));
        assertEquals("千岛湖赛鸽公棚", text(author, R.id.authorContent_authorName_tv));
    }

    @Test
    public void myPigeonsLoadsTheShopPageAndHandsTheTokenOnlyToIt() throws Exception {
        // login returns the token the member received, which the bridge is later expected to hand
        // out.
        String token = login();
        MyPigeonForWebActivity page = Robolectric.buildActivity(MyPigeonForWebActivity.class).setup().get();
        WebView web = page.findViewById(R.id.pigeon_wv);
        String loaded = SugarVariable.h5ShopUrl + "#/mypigeon?unread=true";
        // The loaded address is kept in a private field with no getter, so it is read by
        // reflection. Renaming the field breaks this test.
        java.lang.reflect.Field url = MyPigeonForWebActivity.class.getDeclaredField("url");
        url.setAccessible(true);
        assertEquals(loaded, url.get(page));
        // The bridge object is the one the page registered under that JavaScript name; its method
        // is called reflectively, as page script would call it.
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidJSBridge");
        Method getToken = bridge.getClass().getMethod("getAndroidToken");

        // A finished load of the shop URL makes the bridge return the token. The second load, from
        // another origin, must take it back, so the order of these two calls matters.
        shadowOf(web).getWebViewClient().onPageFinished(web, loaded);
        assertEquals(token, getToken.invoke(bridge));
        // another origin gets no token
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://elsewhere.example/#/mypigeon");
        assertEquals("", getToken.invoke(bridge));
    }
}
