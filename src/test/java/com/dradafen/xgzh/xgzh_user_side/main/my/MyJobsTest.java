/*
 * Covers the My tab and the screens it leads to, building each one alone under Robolectric against
 * the local BackendServer. The tests check the page's login gating and shop tiles, nickname,
 * logout, password change, account cancellation, feedback, records, match cards, grades, the
 * pigeon archive and detail with their network-error toasts, province location, WeChat binding and
 * avatar cropping. loggedIn recreates a logged-in session by logging in over HTTP and filling
 * SugarConst, and most tests call it first. Replies land on other threads, so waitFor and click
 * idle the main looper, while Thread.sleep calls wait out tap throttles and refresh delays. Error
 * paths come from pointing SugarVariable.apiBaseUrl at an unreachable address.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my;

import static com.dradafen.xgzh.xgzh_user_side.user.login.LoginJobsTest.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dradafen.xgzh.xgzh_user_side.App;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.main.my.activity.CancelAccountActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.area.ProvincesAreasActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.MatchCardActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.MatchCardDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyGradesActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.MyLovePigeonChartHorizontalScreenModule.MyLovePigeonChartHorizontalScreenActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.MyLovePigeon_ChartData_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.MyLovePigeon_pigeonAuction_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.PigeonBasicInformation_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.CropActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.PersonalInfoActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.UpdateNickNameActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.MyInteractionActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.fragments.MyCollectFragment;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.ChangePasswordActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.SettingActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.fragment.MyFragment;
import com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.CarrierPigeonArchivesActivity;
import com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.carrierPigeons_Activity;
import com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.bean.carrierPigeons_Reasult;
import com.dradafen.xgzh.xgzh_user_side.user.feedback.FeedBackActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** Jobs 9 and 15-21: the My page, personal info, settings, account, feedback, records, cards, grades. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        SPStaticUtils.clear();
        SPStaticUtils.put("privacyPolicy", true);
    }

    /**
     * Idles the main looper every 20 ms until done holds or 5 s pass; it never fails on its own,
     * so the caller's asserts report a timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sends one JSON POST to the local server and parses the whole reply as a JSON object; an HTTP
     * error status makes getInputStream throw, which fails the test.
     */
    private static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    private static JsonObject login(String mobile, String password) throws Exception {
        // The body is built by string concatenation, so the arguments must not contain quotes or
        // backslashes.
        return post("base/api/member/login", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}");
    }

    /** Logs member 1 in the way LoginActivity leaves it: token, id and profile in SugarConst. */
    private static void loggedIn() throws Exception {
        // Only the token comes from a real login; the id, phone and nickname are set by hand to
        // match that member.
        SugarConst.setToken(login("13800000001", "123456").get("token").getAsString());
        SugarConst.setMemberId("1");
        SugarConst.setPhone("13800000001");
        SugarConst.setNickname("老周的鸽舍");
    }

    private static void click(View v) {
        // Idling first runs pending layout and posted work so the view is ready, and idling
        // afterwards runs whatever the click posted.
        ShadowLooper.idleMainLooper();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The view showing exactly this text under root (a dialog button, a grid tile), or null. */
    private static View withText(View root, String text) {
        // Depth-first search that matches the whole text exactly; the first match in child order
        // wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a button of the SuperDialog the screen shows. */
    private static void confirmDialog(FragmentActivity a, String button) throws InterruptedException {
        // Waits for the fragment tagged "superDialog"; if the button text is not found, withText
        // returns null and click fails with a NullPointerException.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("superDialog") != null);
        click(withText(a.getSupportFragmentManager().findFragmentByTag("superDialog").getView(), button));
    }

    private static int rows(Activity a, int listId) {
        AbsListView list = a.findViewById(listId);
        // A list with no adapter counts as 0 rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** The My tab as MainActivity shows it, in a bare host activity. */
    private static MyFragment myPage() {
        // A bare AppCompatActivity hosts the fragment, so neither MainActivity's start-up work nor
        // the other tabs run; commitNow attaches it synchronously, so getView is ready when this
        // returns.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment my = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        return my;
    }

    @Test
    public void myPageShowsTheShopServicesAndGatesEntries() throws Exception {
        // logged out: a gated entry opens the login screen
        MyFragment loggedOut = myPage();
        // Before loggedIn, the gated score entry is expected to lead to LoginActivity instead of
        // the grades screen.
        click(loggedOut.getView().findViewById(R.id.my_score_tv));
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(loggedOut.getActivity()).getNextStartedActivity().getComponent().getClassName());

        loggedIn();
        Thread.sleep(900); // the page ignores taps within 800 ms of the last one
        MyFragment my = myPage();
        View page = my.getView();
        // The shop services row appears only once the member's shop reply has arrived.
        waitFor(() -> page.findViewById(R.id.my_merchant_service_ll).getVisibility() == View.VISIBLE);
        // shop 101 is checked, with types 1 and 2: both management tiles plus the shop info tile
        AbsListView grid = page.findViewById(R.id.my_merchant_service_gv);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(View.GONE, page.findViewById(R.id.my_merchant_reg_ll).getVisibility());
        assertEquals("老周的鸽舍", ((TextView) page.findViewById(R.id.my_user_name_tv)).getText().toString());
        // After login the same entry opens the grades screen instead.
        click(page.findViewById(R.id.my_score_tv));
        assertEquals(MyGradesActivity.class.getName(),
                Shadows.shadowOf(my.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nicknameUpdateReachesServerAndSugarConst() throws Exception {
        loggedIn();
        UpdateNickNameActivity a = Robolectric.buildActivity(UpdateNickNameActivity.class).setup().get();
        Thread.sleep(600); // the save button ignores taps within 500 ms of the last one
        ((EditText) a.findViewById(R.id.m_m_updateNickname_content_et)).setText("  ");
        // Whitespace-only input counts as empty and is refused locally, so the toast is checked at
        // once without waiting.
        click(a.findViewById(R.id.m_m_updateNickname_save_tv));
        assertEquals("昵称不能为空", lastToast());

        // Waits out the save throttle again so the second tap is not ignored.
        Thread.sleep(600);
        ((EditText) a.findViewById(R.id.m_m_updateNickname_content_et)).setText("钱塘飞羽");
        click(a.findViewById(R.id.m_m_updateNickname_save_tv));
        // SugarConst picks up the new nickname only after the server replies, hence the wait.
        waitFor(() -> "钱塘飞羽".equals(SugarConst.getNickname()));
        assertEquals("钱塘飞羽", SugarConst.getNickname());
    }

    @Test
    public void nicknameEditorOpensWithTheWholeNickname() throws Exception {
        loggedIn();
        // 29 characters, within the field's 50
        SugarConst.setNickname("千岛湖畔老周家鸽舍的灰雨点信鸽一号与钱塘江畔的白条信鸽二号");
        UpdateNickNameActivity a = Robolectric.buildActivity(UpdateNickNameActivity.class).setup().get();
        // The editor is expected to hold the full nickname, with nothing truncated.
        assertEquals(SugarConst.getNickname(), ((EditText) a.findViewById(R.id.m_m_updateNickname_content_et)).getText().toString());
    }

    @Test
    public void logoutClearsTheSession() throws Exception {
        loggedIn();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logging out needs a confirmation first; once it is confirmed, both session values are
        // expected to be cleared and the screen to finish.
        click(a.findViewById(R.id.M_M_Setting_signOut_RelativeLayout));
        confirmDialog(a, "确定");
        assertNull(SugarConst.getToken());
        assertNull(SugarConst.getMemberId());
        assertTrue(a.isFinishing());
    }

    @Test
    public void changePasswordChecksTheOldOne() throws Exception {
        loggedIn();
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.M_M_ChangePassword_oldPassword)).setText("000000");
        ((EditText) a.findViewById(R.id.M_M_ChangePassword_newPassword)).setText("abcdef");
        ((EditText) a.findViewById(R.id.M_M_ChangePassword_confirmPassword)).setText("abcdef");
        // With a wrong old password the server refuses the change, and its message is shown as a
        // toast.
        click(a.findViewById(R.id.M_M_ChangePassword_submitAChangePassword));
        waitFor(() -> "原密码错误".equals(lastToast()));
        assertEquals("原密码错误", lastToast());

        ((EditText) a.findViewById(R.id.M_M_ChangePassword_oldPassword)).setText("123456");
        click(a.findViewById(R.id.M_M_ChangePassword_submitAChangePassword));
        waitFor(a::isFinishing);
        assertEquals("修改成功", lastToast());
        // Logging in again with the new password shows the server stored it; code 0 is what a
        // successful login is expected to return.
        assertEquals(0, login("13800000001", "abcdef").get("code").getAsInt());
    }

    @Test
    public void cancelAccountNeedsTheAgreementThenRemovesTheMember() throws Exception {
        loggedIn();
        CancelAccountActivity a = Robolectric.buildActivity(CancelAccountActivity.class).setup().get();
        // With the agreement box unchecked the request is refused locally, before any network
        // call.
        click(a.findViewById(R.id.cancel_confirm_stv));
        assertEquals("请先阅读并同意“注销协议”", lastToast());

        ((CompoundButton) a.findViewById(R.id.cancel_agree_cb)).setChecked(true);
        click(a.findViewById(R.id.cancel_confirm_stv));
        // The member id becoming null marks the cancel request as done; a new login then gets the
        // server's not-registered message.
        waitFor(() -> SugarConst.getMemberId() == null);
        assertNull(SugarConst.getToken());
        assertEquals("该手机号暂未注册", login("13800000001", "123456").get("msg").getAsString());
    }

    @Test
    public void feedbackIsSubmitted() throws Exception {
        loggedIn();
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent().putExtra("whereDoYouComeFrom", "My_Message_Fragment")).setup().get();
        // An empty submission is refused locally with an immediate toast.
        click(a.findViewById(R.id.O_FeedBack_submit_tv));
        assertEquals("提交内容不能为空", lastToast());

        Thread.sleep(1100); // the submit button ignores taps within 1 s of the last one
        ((EditText) a.findViewById(R.id.O_FeedBack_content_tv)).setText("直播页偶尔卡顿");
        click(a.findViewById(R.id.O_FeedBack_submit_tv));
        waitFor(a::isFinishing);
        assertEquals("您已成功提交反馈", lastToast());
    }

    @Test
    public void collectedRecordsAreListedAndCleared() throws Exception {
        loggedIn();
        // Position 0 opens the collection tab, and the first reply is held until the tab's delayed
        // refresh has asked again.
        MyInteractionActivity a = openRecordsHoldingTheFirstReply(0);
        waitFor(() -> rows(a, R.id.myCollection_ListView) > 0);
        // The extra pause and idle let a late second reply land too, so a count of 3 shows that
        // rows were not added twice.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(3, rows(a, R.id.myCollection_ListView));

        click(a.findViewById(R.id.my_interaction_oneClickDelete_tv));
        // Clearing the collection also needs confirmation through a dialog.
        confirmDialog(a, "清空");
        waitFor(() -> "清空数据成功".equals(lastToast()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.MyComment_noData).getVisibility());

        MyInteractionActivity reopened = Robolectric.buildActivity(MyInteractionActivity.class,
                new Intent().putExtra("position", 0)).setup().get();
        Thread.sleep(700); // its refresh runs here, not in the next test
        ShadowLooper.idleMainLooper();
        // Looks for the collection tab by type; if several match, the loop keeps the last one
        // found.
        Fragment collect = null;
        for (Fragment f : reopened.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCollectFragment) {
                collect = f;
            }
        }
        View list = collect.getView();
        waitFor(() -> list.findViewById(R.id.MyComment_noData).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.MyComment_noData).getVisibility());
    }

    @Test
    public void matchCardsListAndShowTheEnteredPigeons() throws Exception {
        loggedIn();
        MatchCardActivity cards = Robolectric.buildActivity(MatchCardActivity.class).setup().get();
        // Waits for exactly the two seeded cards of member 1.
        waitFor(() -> rows(cards, R.id.match_card_lv) == 2);
        assertEquals(2, rows(cards, R.id.match_card_lv));

        MatchCardDetailsActivity details = Robolectric.buildActivity(MatchCardDetailsActivity.class,
                new Intent().putExtra("matchId", "m1")).setup().get();
        TextView sum = details.findViewById(R.id.match_card_details_sum);
        waitFor(() -> sum.getText().length() > 0);
        // matchId "m1" selects a seeded match, whose entry holds three pigeons.
        assertEquals("信鸽共计3羽", sum.getText().toString());
        // The phone number is expected masked, keeping the first three and last four digits.
        assertEquals("138****0001", ((TextView) details.findViewById(R.id.match_card_details_phone)).getText().toString());
    }

    @Test
    public void gradesListTheEnteredMatches() throws Exception {
        loggedIn();
        MyGradesActivity a = Robolectric.buildActivity(MyGradesActivity.class).setup().get();
        waitFor(() -> rows(a, R.id.M_M_MyGrades_listview) == 2);
        assertEquals(2, rows(a, R.id.M_M_MyGrades_listview));
    }

    @Test
    public void pigeonArchiveLoadsItsChainOfSections() throws Exception {
        loggedIn();
        CarrierPigeonArchivesActivity a = Robolectric.buildActivity(CarrierPigeonArchivesActivity.class, new Intent()
                .putExtra("FootNo", "2026-11-0123456").putExtra("shelId", "101").putExtra("isLogin", true)).setup().get();
        TextView price = a.findViewById(R.id.carrierPigeons_Archives_auctionPrice_tv);
        // pigeon, then its registration, then its races, then its auction: each asked for after the one before
        waitFor(() -> "3000元".equals(price.getText().toString()));
        assertEquals("3000元", price.getText().toString());
        // The foot ring number and the sex are expected joined by a single space.
        assertEquals("2026-11-0123456 雄", ((TextView) a.findViewById(R.id.CarrierPigeon_Archives_footRingNumber_tv)).getText().toString());
        assertEquals("雨点/砂眼/詹森", ((TextView) a.findViewById(R.id.CarrierPigeon_Archives_pigeonAttribute_tv)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.carrierPigeons_Archives_eventInformation_LL).getVisibility());
        // on the phone the race section is reached by scrolling, and its chart has room
        View full = a.findViewById(R.id.carrierPigeons_Archives_fullScreenView_tv);
        // With immediate true, the enclosing scroll view scrolls at once, without animation, so
        // inWindow can check the view's position right away.
        full.requestRectangleOnScreen(new Rect(0, 0, full.getWidth(), full.getHeight()), true);
        assertTrue(PayJobsTest.inWindow(full));
        // A positive height means the layout gave the chart room.
        assertTrue(a.findViewById(R.id.carrierPigeons_Archives_ranking_lineChart_LeafLineChart).getHeight() > 0);
        // its full-screen chart keeps the hint under the chart inside the window
        click(full);
        // Builds the chart activity from the intent the full-screen tap started, so it receives
        // the same extras.
        Activity chart = Robolectric.buildActivity(MyLovePigeonChartHorizontalScreenActivity.class, Shadows.shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(PayJobsTest.inWindow(chart.findViewById(R.id.MyLovePigeon_ChartHorizontalScreen_linechart_tips)));
    }

    @Test
    public void pigeonDetailDrawsItsChartsAndTakesAnAuctionWithoutPictures() throws Exception {
        carrierPigeons_Activity a = Robolectric.buildActivity(carrierPigeons_Activity.class, new Intent()
                .putExtra("FootNo", "2026-11-0123456").putExtra("shelId", "101")).setup().get();
        View noData = a.findViewById(R.id.carrierPigeons_chart_NoData_tv);
        // the race data replaces the no-data text with the ranking chart
        waitFor(() -> noData.getVisibility() == View.GONE);
        click(a.findViewById(R.id.carrierPigeons_speed_Stv));
        assertEquals(View.GONE, noData.getVisibility());
        click(a.findViewById(R.id.carrierPigeons_ranking_Stv));
        assertEquals(View.GONE, noData.getVisibility());
        // an auction the server sends with an empty picture list
        a.showPigeonAuction(new MyLovePigeon_pigeonAuction_Result("success", "0",
                new MyLovePigeon_pigeonAuction_Result.PatInfoBean("", "已成交", "3000", new java.util.ArrayList<>())));
        assertEquals("3000元", ((TextView) a.findViewById(R.id.carrierPigeons_auctionPrice_tv)).getText().toString());
    }

    @Test
    public void pigeonDetailThatCannotReachTheServerSaysSo() throws Exception {
        // Port 1 on loopback refuses the connection, so the request fails quickly and the screen's
        // network-error toast appears.
        SugarVariable.apiBaseUrl = "http://127.0.0.1:1/";
        Robolectric.buildActivity(carrierPigeons_Activity.class, new Intent()
                .putExtra("FootNo", "2026-11-0123456").putExtra("shelId", "101")).setup();
        waitFor(() -> "网络异常".equals(lastToast()));
        assertEquals("网络异常", lastToast());
    }

    /** Opens the seeded pigeon's detail and waits until its race data is shown. */
    private static carrierPigeons_Activity openLoadedPigeonDetail() throws Exception {
        carrierPigeons_Activity a = Robolectric.buildActivity(carrierPigeons_Activity.class, new Intent()
                .putExtra("FootNo", "2026-11-0123456").putExtra("shelId", "101")).setup().get();
        View noData = a.findViewById(R.id.carrierPigeons_chart_NoData_tv);
        // The no-data text turning GONE marks the race data as shown.
        waitFor(() -> noData.getVisibility() == View.GONE);
        return a;
    }

    @Test
    public void pigeonDetailWhoseBasicInformationCannotBeFetchedSaysSo() throws Exception {
        carrierPigeons_Activity a = openLoadedPigeonDetail();
        // the pigeon is found again, then its basic information finds no server
        SugarVariable.apiBaseUrl = "http://127.0.0.1:1/";
        carrierPigeons_Reasult.PigeonInfoBean pigeon = new carrierPigeons_Reasult.PigeonInfoBean();
        pigeon.setPigeonId("p1");
        // Handing showResult a found pigeon starts the basic-information request, which now fails.
        a.showResult(new carrierPigeons_Reasult("success", "0", pigeon));
        waitFor(() -> "网络异常".equals(lastToast()));
        assertEquals("网络异常", lastToast());
    }

    @Test
    public void pigeonDetailWhoseRaceDataCannotBeFetchedSaysSo() throws Exception {
        carrierPigeons_Activity a = openLoadedPigeonDetail();
        // the basic information comes again, then its race data finds no server
        SugarVariable.apiBaseUrl = "http://127.0.0.1:1/";
        // Handing back basic information starts the race-data request, the next one in the chain.
        a.showBasicInformation(new PigeonBasicInformation_Result("success", "0", new PigeonBasicInformation_Result.BaseInfoBean()));
        waitFor(() -> "网络异常".equals(lastToast()));
        assertEquals("网络异常", lastToast());
    }

    @Test
    public void pigeonDetailWhoseAuctionCannotBeFetchedSaysSo() throws Exception {
        carrierPigeons_Activity a = openLoadedPigeonDetail();
        // the race data comes again, then its auction finds no server
        SugarVariable.apiBaseUrl = "http://127.0.0.1:1/";
        MyLovePigeon_ChartData_Result.MatchInfoBean info = new MyLovePigeon_ChartData_Result.MatchInfoBean();
        info.setRoundList(java.util.Collections.singletonList(new MyLovePigeon_ChartData_Result.MatchInfoBean.RoundListBean("500", "2026-05-01", "r1")));
        // A minimal race record: one round, ranks 1, 50 and 100, and this pigeon's rank 3;
        // showChartData then asks for the auction.
        info.setRankList(java.util.Arrays.asList(1, 50, 100));
        info.setMyPigeonRankList(java.util.Collections.singletonList("3"));
        a.showChartData(new MyLovePigeon_ChartData_Result("success", "0", info));
        waitFor(() -> "网络异常".equals(lastToast()));
        assertEquals("网络异常", lastToast());
    }

    @Test
    public void combatPowerOfAPigeonWithoutABurstScoreShowsNoData() {
        // Only the average speed and stamina are set and the burst score is left out, so the
        // combat-power view is expected to show its no-data text.
        MyLovePigeon_ChartData_Result.MatchInfoBean info = new MyLovePigeon_ChartData_Result.MatchInfoBean();
        info.setAvgSpeed("85");
        info.setStamina("70");
        Activity chart = Robolectric.buildActivity(MyLovePigeonChartHorizontalScreenActivity.class,
                new Intent().putExtra("chartInformation", info)).setup().get();
        click(chart.findViewById(R.id.MyLovePigeon_ChartHorizontalScreen_combatPower_Stv));
        assertEquals(View.VISIBLE, chart.findViewById(R.id.MyLovePigeon_ChartHorizontalScreen_chart_NoData_tv).getVisibility());
    }

    @Test
    public void locatedProvinceOutsideTheCityListOpensNoEmptyCityScreen() throws Exception {
        // Location permissions are granted in advance so the screen can read a location.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("standin.location.province", "四川省"); // city.json has no 四川省
        try {
            ProvincesAreasActivity a = Robolectric.buildActivity(ProvincesAreasActivity.class).setup().get();
            TextView located = a.findViewById(R.id.m_m_province_areas_location_tv);
            waitFor(() -> "四川省".equals(located.getText().toString()));
            click(a.findViewById(R.id.m_m_province_areas_location_rl));
            // a city screen opened without a city list fails as it lays out
            assertNull(Shadows.shadowOf(a).getNextStartedActivity());
        } finally {
            // Cleared in finally so the forced province does not reach later tests.
            System.clearProperty("standin.location.province");
        }
    }

    /** WeChat answers the bind request with this code; WXEntryActivity sends it on. */
    private static void bindWeChat(String code) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the WeChat SDK's success code, and the state "wx_bind" marks the response
        // as a bind request, not a login.
        resp.errCode = 0;
        resp.state = "wx_bind";
        resp.code = code;
        entry.onResp(resp);
    }

    @Test
    public void weChatBindingTellsABoundWeChatFromANewOne() throws Exception {
        loggedIn();
        App.getInstance().initOnLaunch(); // registers the WeChat API, as after the privacy consent
        PersonalInfoActivity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        bindWeChat("wxcode-bound"); // member 3's WeChat
        // A WeChat account already bound elsewhere is expected to bring up a dialog; after it is
        // confirmed, the member's own nickname stays unchanged.
        confirmDialog(a, "好的");
        assertEquals("老周的鸽舍", SugarConst.getNickname());

        bindWeChat("wxcode-new");
        TextView wx = a.findViewById(R.id.m_m_personalinfo_wx_tv);
        // A new code binds, and the WeChat nickname from the reply is expected in the WeChat row.
        waitFor(() -> "新鸽友".equals(wx.getText().toString()));
        assertEquals("新鸽友", wx.getText().toString());
    }

    @Test
    public void commentsAreListedOnceWhenTheFirstReplyIsSlow() throws Exception {
        loggedIn();
        // Position 3 opens the comments tab; both the held reply and the refresh answer, and a
        // count of 2 shows the comments were listed only once.
        MyInteractionActivity a = openRecordsHoldingTheFirstReply(3);
        waitFor(() -> rows(a, R.id.myComment_ListView) > 0);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(2, rows(a, R.id.myComment_ListView));
    }

    /** Opens the records on a tab; the stand-in answers once the tab's 500 ms refresh has asked again. */
    private static MyInteractionActivity openRecordsHoldingTheFirstReply(int position) throws InterruptedException {
        ActivityController<MyInteractionActivity> c = Robolectric.buildActivity(MyInteractionActivity.class,
                new Intent().putExtra("position", position));
        // The setup and a 700 ms sleep, longer than the tab's 500 ms refresh, run while the lock
        // on BackendServer.class is held, so the refresh fires before the lock is released.
        synchronized (BackendServer.class) {
            c.setup();
            Thread.sleep(700);
            ShadowLooper.idleMainLooper();
        }
        return c.get();
    }

    /** The signed-in member's avatar as the stand-in holds it. */
    private static String avatarAtServer() throws Exception {
        // Reads member.avatar from the memberInfo reply that PayJobsTest.call returns.
        return PayJobsTest.call("GET", "base/api/member/memberInfo", null).getAsJsonObject("member").get("avatar").getAsString();
    }

    @Test
    public void avatarPickedFromTheAlbumIsCroppedAndSaved() throws Exception {
        loggedIn();
        String before = avatarAtServer();
        // Seeding SugarConst with the server's current avatar is what lets the wait below notice
        // when it changes.
        SugarConst.setAvatar(before);
        Thread.sleep(900); // the My page ignores taps within 800 ms of the last one
        MyFragment my = myPage();
        // Tapping the profile row while logged in starts the personal-info screen, and that intent
        // is used to build it.
        click(my.getView().findViewById(R.id.my_login_rl));
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class,
                Shadows.shadowOf(my.getActivity()).getNextStartedActivity()).setup().get();
        Shadows.shadowOf(info.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        click(info.findViewById(R.id.m_m_personalinfo_avatar_rl));
        // The avatar row opens a choice sheet, and its album option is found by its text.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(withText(sheet.getWindow().getDecorView(), "从相册选择"));

        // the picker hands back one image from the album
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 800×600 PNG is encoded in memory and served for the picked content URI through the
        // shadow content resolver.
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        Shadows.shadowOf(info.getContentResolver()).registerInputStreamSupplier(picked,
                () -> new ByteArrayInputStream(png.toByteArray()));
        ShadowActivity shadow = Shadows.shadowOf(info);
        // Completes the album pick as if the picker had returned RESULT_OK with the image's URI.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));

        // The returned image is expected to start CropActivity for a result next.
        Intent toCrop = shadow.getNextStartedActivityForResult().intent;
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, toCrop).setup().get();
        click(crop.findViewById(R.id.crop_act_save_fab));
        ShadowActivity cropShadow = Shadows.shadowOf(crop);
        // Passes the crop screen's own result code and intent back to the personal-info screen,
        // which carries the flow on to the upload.
        shadow.receiveResult(toCrop, cropShadow.getResultCode(), cropShadow.getResultIntent());

        waitFor(() -> !before.equals(SugarConst.getAvatar()));
        String after = avatarAtServer();
        // The new avatar URL is expected under the local server's upload path for member avatars;
        // if not, the assertion message shows the actual value.
        assertTrue(after, after.startsWith(BackendServer.baseUrl() + "img/upload/APP_MEMBER_AVATAR/"));
        assertEquals(after, SugarConst.getAvatar());
    }
}
