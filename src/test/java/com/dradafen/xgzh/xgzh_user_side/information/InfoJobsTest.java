/*
 * Robolectric tests for the message centre, articles, authors, videos, the earthquake lookup and
 * the function guides, run against the local BackendServer. `setUp` logs in over plain HTTP and
 * stores the token in `SugarConst`, so the screens and this class's own `get` and `post` calls use
 * the same session. The screens are driven by clicks, dialogs and WebView client callbacks.
 * Results are checked in the views or by asking the server directly, so a UI action can be
 * confirmed on the server side. Private fields are reached by reflection through `field`.
 * `waitFor` steps the main looper's clock forward until a condition holds, and since it returns
 * nothing, an assertion always follows it.
 */
package com.dradafen.xgzh.xgzh_user_side.information;

import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.inWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.author.content.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.author.content.bean.AuthorArticleBean;
import com.dradafen.xgzh.xgzh_user_side.author.content.fragment.AuthorArticleFragment;
import com.dradafen.xgzh.xgzh_user_side.information.demo.DemoListActivity;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.activity.InformationActivity;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.VideoTutorialsBean;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.banner.HomeBannerWebDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.CommentBean;
import com.dradafen.xgzh.xgzh_user_side.common.util.CityUtils;
import com.dradafen.xgzh.xgzh_user_side.map.activity.EarthquakeMapActivity;
import com.dradafen.xgzh.xgzh_user_side.map.activity.EarthquakeSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.map.bean.EarthquakeBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Messages, articles, authors, videos, the earthquake lookup and the function guides, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from the server's reset data.
        BackendServer.start();
        BackendServer.reset();
        SPStaticUtils.put("privacyPolicy", true);
        // The token comes from the login answer's `token` member. If the login is refused, that
        // member is missing and setUp fails on a NullPointerException.
        SugarConst.setToken(post("base/api/member/login", "{\"mobile\":\"13800000001\",\"password\":\"123456\"}", null)
                .get("token").getAsString());
        // Member id and nickname are static state that the screens read; they are set again before
        // every test.
        SugarConst.setMemberId("1");
        SugarConst.setNickname("老周的鸽舍");
    }

    @Test
    public void messageCentrePagesFiltersAndReadsAll() throws Exception {
        InformationActivity a = Robolectric.buildActivity(InformationActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.Information_pushMsg_rv);
        // `waitFor` only waits, and the `assertEquals` after it does the checking.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        assertEquals(20, list.getAdapter().getItemCount());

        // the second (last) page: the 7 remaining messages and the end row; load-more goes off
        SmartRefreshLayout srl = a.findViewById(R.id.Information_pushMsg_srl);
        ((OnRefreshLoadMoreListener) field(srl, "mLoadMoreListener")).onLoadMore(srl);
        // 28 items: the 20 from the first page, the 7 remaining messages and one end row.
        waitFor(() -> list.getAdapter().getItemCount() == 28);
        assertEquals(28, list.getAdapter().getItemCount());
        // Reads the refresh layout's private flag by reflection, since load-more must be off once
        // the last page is in.
        assertFalse((Boolean) field(srl, "mEnableLoadMore"));

        // one-click read, confirmed in the dialog: nothing unread is left
        assertTrue(unread() > 0);
        a.findViewById(R.id.information_one_click_read).performClick();
        // Lets the click's posted work run so the confirm dialog exists before it is fetched.
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Finds the confirm button by its label in the dialog's views; a missing label gives a
        // NullPointerException here.
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        // `unread()` asks the server, so this checks the read state was stored, not only drawn on
        // screen.
        waitFor(() -> unread() == 0);
        assertEquals(0, unread());

        // without a login the list is refused by the server
        assertEquals(401, get("base/api/message/allMessages?page=1&limit=20&type=0", null).get("code").getAsInt());
    }

    @Test
    public void articleOpensIsLikedAndTakesAComment() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InformationDetailsActivity.class).putExtra("adviceId", "a1");
        InformationDetailsActivity a = Robolectric.buildActivity(InformationDetailsActivity.class, i).setup().get();
        waitFor(() -> showsText(a, "秋季决赛前一周的饲养管理要点"));
        assertTrue(showsText(a, "秋季决赛前一周的饲养管理要点"));
        // the title is in the window, not below a column of fixed views
        assertTrue(inWindow(a.findViewById(R.id.HomePage_Advice_Details_title_tv)));

        a.findViewById(R.id.thumb_button).performClick();
        // Polls the server's article detail until the like is recorded for this user.
        waitFor(() -> detail("a1").get("isLike").getAsInt() == 1);
        assertEquals(87, detail("a1").get("likeNum").getAsInt());

        // an empty comment cannot be sent; a written one is listed and shows under my interaction records
        Dialog comments = (Dialog) field(a, "commentDialog");
        // The comment box and send button live in the dialog's own views, not the activity's.
        View send = comments.findViewById(R.id.comment_dialog_send_tv);
        EditText input = comments.findViewById(R.id.comment_dialog_input_et);
        // Whitespace only counts as empty, so send stays disabled.
        input.setText("   ");
        assertFalse(send.isEnabled());
        input.setText("这篇写得很细");
        send.performClick();
        waitFor(() -> hasComment(a, "commentList", "这篇写得很细"));
        assertTrue(hasComment(a, "commentList", "这篇写得很细"));
        // and the comment list has room: the new comment's row is laid out
        waitFor(() -> laidOut(a.findViewById(R.id.home_content_details_comment_rl), "这篇写得很细"));
        assertTrue(laidOut(a.findViewById(R.id.home_content_details_comment_rl), "这篇写得很细"));
        // The server lists the new comment among the user's own comments.
        assertTrue(get("base/api/personal/myComment?page=1&limit=10", SugarConst.getToken()).toString().contains("这篇写得很细"));
        // The server itself refuses a blank comment with code 500 in its JSON body, whatever the
        // UI does.
        assertEquals(500, post("base/api/comment/writeComment", "{\"shedAdviceId\":\"a1\",\"content\":\" \"}", SugarConst.getToken())
                .get("code").getAsInt());
    }

    @Test
    public void aWebArticleHandsTheTokenOnlyToItsOwnSchemeAndHost() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewDetailForWebActivity.class).putExtra("dataArticleId", "a1");
        NewDetailForWebActivity a = Robolectric.buildActivity(NewDetailForWebActivity.class, i).setup().get();
        WebView web = a.findViewById(R.id.new_wv);
        // The bridge is only worth checking once the article page has been loaded.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        NewDetailForWebActivity.MyJaveScriptInterface bridge =
                (NewDetailForWebActivity.MyJaveScriptInterface) shadowOf(web).getJavascriptInterface("AndroidJSBridge");
        String article = shadowOf(web).getLastLoadedUrl();
        // Calls the client's `onPageStarted` directly with the page's own URL, since the bridge
        // decides from the page that started.
        shadowOf(web).getWebViewClient().onPageStarted(web, article, null);
        assertEquals(SugarConst.getToken(), bridge.getAndroidToken());
        // the same host over another scheme gets none
        shadowOf(web).getWebViewClient().onPageStarted(web, article.replaceFirst("^http:", "https:"), null);
        assertEquals("", bridge.getAndroidToken());
    }

    @Test
    public void aBannerPageHandsThePhoneNumberOnlyToItsOwnSchemeAndHost() throws Exception {
        SugarConst.setPhone("13800000001");
        // The landing page sits under the server's base URL, so its scheme and host are the ones
        // allowed.
        String landing = BackendServer.baseUrl() + "h5/article?id=a1";
        HomeBannerWebDetailsActivity a = Robolectric.buildActivity(HomeBannerWebDetailsActivity.class, banner(landing)).setup().get();
        WebView web = a.findViewById(R.id.home_page_banner_webview);
        HomeBannerWebDetailsActivity.MyJaveScriptInterface bridge =
                (HomeBannerWebDetailsActivity.MyJaveScriptInterface) shadowOf(web).getJavascriptInterface("AndroidJSBridge");
        shadowOf(web).getWebViewClient().onPageStarted(web, landing, null);
        assertEquals("13800000001", bridge.getUserMobile());
        // the same host over another scheme gets none
        shadowOf(web).getWebViewClient().onPageStarted(web, landing.replaceFirst("^http:", "https:"), null);
        assertEquals("", bridge.getUserMobile());
    }

    @Test
    public void aBannerPageFileInputIsAnsweredWhenThePermissionsAreRefused() throws Exception {
        HomeBannerWebDetailsActivity a = Robolectric.buildActivity(HomeBannerWebDetailsActivity.class,
                banner(BackendServer.baseUrl() + "h5/article?id=a1")).setup().get();
        WebView web = a.findViewById(R.id.home_page_banner_webview);
        // A one-element array, so the lambda can record the answer.
        boolean[] answered = {false};
        // The callback records true only when it is handed null, which means the chooser was
        // answered with nothing.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, files -> answered[0] = files == null, null);
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // One DENIED result for each permission the screen asked for.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // Delivers the refusal the way the system would, with the request code the screen used.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        ShadowLooper.idleMainLooper();
        // answered with nothing, so the page's file input can be used again
        assertTrue(answered[0]);
    }

    @Test
    public void anArticleIsReportedFromItsSharePanel() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InformationDetailsActivity.class).putExtra("adviceId", "a1");
        InformationDetailsActivity a = Robolectric.buildActivity(InformationDetailsActivity.class, i).setup().get();
        waitFor(() -> showsText(a, "秋季决赛前一周的饲养管理要点"));
        // Storage is granted first, so the share path does not stop at a permission request.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        a.findViewById(R.id.home_nav_share_iv).performClick();
        // Lets the share popup be built before its private view field is read.
        ShadowLooper.idleMainLooper();
        ((View) field(a, "sharePopupView")).findViewById(R.id.share_and_other_popupwindow_report_tv).performClick();
        ((View) field(a, "reportPopupView")).findViewById(R.id.report_pop).performClick();
        waitFor(() -> "举报成功".equals(PayJobsTest.lastToast()));
        assertEquals("举报成功", PayJobsTest.lastToast());
    }

    @Test
    public void authorPageShowsTheAuthorAndHisArticles() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AuthorContentActivity.class).putExtra("authorId", "101");
        AuthorContentActivity a = Robolectric.buildActivity(AuthorContentActivity.class, i).setup().get();
        waitFor(() -> showsText(a, "千岛湖赛鸽公棚"));
        assertTrue(showsText(a, "千岛湖赛鸽公棚"));
        // The article count label as the screen formats it.
        assertEquals("资讯 3", ((TextView) a.findViewById(R.id.authorContent_information_tv)).getText().toString());
        // the articles tab lists the author's three articles
        waitFor(() -> articlesOf(a).size() == 3);
        // The list is read from the article fragment's private field, in the server's order.
        assertEquals("秋季决赛前一周的饲养管理要点", articlesOf(a).get(0).getTitle());
    }

    @Test
    public void videoDetailsShowTheVideo() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("videoId", "v1");
        VideoDetailsActivity a = Robolectric.buildActivity(VideoDetailsActivity.class, i).setup().get();
        waitFor(() -> showsText(a, "千岛湖公棚第三关开笼瞬间"));
        assertTrue(showsText(a, "千岛湖公棚第三关开笼瞬间"));
        // the player leaves room: the title is in the window and the comment list lays out its row
        assertTrue(inWindow(a.findViewById(R.id.home_video_title_content)));
        // The comment list must lay out its row with a real height, not only hold the data.
        waitFor(() -> laidOut(a.findViewById(R.id.home_video_details_comment_rl), "开笼这一刻太壮观了"));
        assertTrue(laidOut(a.findViewById(R.id.home_video_details_comment_rl), "开笼这一刻太壮观了"));
    }

    @Test
    public void aVideoTheFileServerAnswers404ForIsNotReportedAsDownloaded() throws Exception {
        // Port 0 lets the system pick a free loopback port. The server answers every path with
        // 404.
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/", ex -> {
            // A length of -1 sends no body.
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        files.start();
        try {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("videoId", "v1");
            VideoDetailsActivity a = Robolectric.buildActivity(VideoDetailsActivity.class, i).setup().get();
            waitFor(() -> showsText(a, "千岛湖公棚第三关开笼瞬间"));
            // the video's file is gone from the file server
            Field url = VideoDetailsActivity.class.getDeclaredField("videoUrl");
            // `videoUrl` is private, and it is changed after the details have loaded so the
            // download goes to this server.
            url.setAccessible(true);
            url.set(a, "http://" + files.getAddress().getAddress().getHostAddress() + ":" + files.getAddress().getPort() + "/media/v1.mp4");
            shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            a.findViewById(R.id.home_video_details_share_iv).performClick();
            ShadowLooper.idleMainLooper();
            ((View) field(a, "sharePopupView")).findViewById(R.id.share_live_popupwindow_download_tv).performClick();
            // Waits for either download toast, then requires the failure one.
            waitFor(() -> PayJobsTest.lastToast() != null && PayJobsTest.lastToast().startsWith("下载"));
            assertEquals("下载失败", PayJobsTest.lastToast());
            // and the server's error answer is not saved as the video
            assertFalse(new File(Environment.getExternalStorageDirectory(), "xgzh/videoDownload/v1.mp4").exists());
        } finally {
            // In `finally`, so the port is released even when an assertion fails.
            files.stop(0);
        }
    }

    @Test
    public void earthquakeLookupListsByRegion() throws Exception {
        // Empty province and city values ask for all regions.
        EarthquakeMapActivity a = Robolectric.buildActivity(EarthquakeMapActivity.class, quakes("", "", "", "")).setup().get();
        ListView list = a.findViewById(R.id.earthquake_map_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals(3, list.getAdapter().getCount());
        // The third entry, in the server's order.
        assertEquals("云南大理州漾濞县", ((EarthquakeBean) list.getAdapter().getItem(2)).getEpicenter());

        // a province narrows the list; a day without earthquakes has none
        EarthquakeMapActivity sichuan = Robolectric.buildActivity(EarthquakeMapActivity.class, quakes("四川省", "510000", "", "")).setup().get();
        ListView inSichuan = sichuan.findViewById(R.id.earthquake_map_list);
        waitFor(() -> inSichuan.getAdapter() != null && inSichuan.getAdapter().getCount() == 2);
        assertEquals(2, inSichuan.getAdapter().getCount());
        // Asks the server directly for another day, with an empty area code, and expects an empty
        // `data` array.
        assertEquals(0, get("base/api/index/getEarthquakeSorce?date=2026-12-01&areaType=1&areaCode=", null)
                .getAsJsonArray("data").size());
    }

    @Test
    public void articleHeaderOpensTheAuthorPage() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InformationDetailsActivity.class).putExtra("adviceId", "a1");
        InformationDetailsActivity article = Robolectric.buildActivity(InformationDetailsActivity.class, i).setup().get();
        waitFor(() -> showsText(article, "秋季决赛前一周的饲养管理要点"));
        article.findViewById(R.id.HomePage_Details_publicShelf_Rel).performClick();
        ShadowLooper.idleMainLooper();
        // The click only records the Intent, so the author page is built from it next. That way
        // the extras the header puts in are the ones that get used.
        Intent opened = shadowOf(article).getNextStartedActivity();
        assertEquals(AuthorContentActivity.class.getName(), opened.getComponent().getClassName());
        AuthorContentActivity a = Robolectric.buildActivity(AuthorContentActivity.class, opened).setup().get();
        waitFor(() -> showsText(a, "千岛湖赛鸽公棚"));
        assertTrue(showsText(a, "千岛湖赛鸽公棚"));
    }

    @Test
    public void followingAnAuthorPlaysTheLoadingAnimation() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AuthorContentActivity.class).putExtra("authorId", "101");
        AuthorContentActivity a = Robolectric.buildActivity(AuthorContentActivity.class, i).setup().get();
        waitFor(() -> showsText(a, "千岛湖赛鸽公棚"));
        // 900 ms is more than the 800 ms tap guard, which counts from any earlier tap.
        Thread.sleep(900); // the screen ignores taps within 800 ms of the last one
        a.findViewById(R.id.authorContent_attention_Stv).performClick();
        LottieAnimationView loading = a.findViewById(R.id.authorContent_attention_Lottie);
        // The animation's composition is non-null once the loading animation has been loaded to
        // play.
        waitFor(() -> loading.getComposition() != null);
        assertNotNull(loading.getComposition());
    }

    @Test
    public void aQuickSecondTapOnFollowDoesNotUndoTheFollow() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AuthorContentActivity.class).putExtra("authorId", "101");
        AuthorContentActivity a = Robolectric.buildActivity(AuthorContentActivity.class, i).setup().get();
        waitFor(() -> showsText(a, "千岛湖赛鸽公棚"));
        TextView follow = a.findViewById(R.id.authorContent_attention_Stv);
        assertEquals("+关注", follow.getText().toString());
        Thread.sleep(900); // the screen ignores taps within 800 ms of the last one
        follow.performClick();
        // Without this idle, the second tap would be dropped by the click guard instead of
        // reaching the screen.
        ShadowLooper.idleMainLooper(); // reopens ButterKnife's click guard
        follow.performClick();
        // First waits for the follow to show.
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        // This wait is meant to run out its full 5 s: the text must not change back, so the test
        // is slow by design.
        waitFor(() -> !"已关注".equals(follow.getText().toString()));
        assertEquals("已关注", follow.getText().toString());
    }

    @Test
    public void earthquakeRegionPickerOffersTheProvincesAndCities() throws Exception {
        EarthquakeSearchActivity a = Robolectric.buildActivity(EarthquakeSearchActivity.class).setup().get();
        @SuppressWarnings("unchecked")
        java.util.List<CityUtils.ProvinceBean> provinces = (java.util.List<CityUtils.ProvinceBean>) field(a, "provinceList");
        // `get()` throws if no province has that code.
        CityUtils.ProvinceBean sichuan = provinces.stream().filter(p -> "510000".equals(p.getPCode())).findFirst().get();
        assertEquals("四川省", sichuan.getPName());
        // Index 1 is the province's second city in the picker's list.
        assertEquals("513300", sichuan.getCities().get(1).getCCode());
    }

    @Test
    public void messageTypePickerOpensOnTheTypeLabel() throws Exception {
        InformationActivity a = Robolectric.buildActivity(InformationActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.Information_type_GridViewl).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.Information_shadow).getVisibility());
        // 600 ms is more than the 500 ms tap guard.
        Thread.sleep(600); // the screen ignores taps within 500 ms of the last one
        a.findViewById(R.id.Information_type_tv).performClick();
        ShadowLooper.idleMainLooper(); // reopens ButterKnife's click guard for the tests after this one
        assertEquals(View.VISIBLE, a.findViewById(R.id.Information_type_GridViewl).getVisibility());
    }

    @Test
    public void functionGuidesAreListed() throws Exception {
        DemoListActivity a = Robolectric.buildActivity(DemoListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.demo_rl);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        @SuppressWarnings("unchecked")
        java.util.List<VideoTutorialsBean> videos = (java.util.List<VideoTutorialsBean>) field(a, "videoList");
        assertEquals("如何查看公棚直播", videos.get(0).getName());
        assertEquals("如何查询赛绩", videos.get(1).getName());
    }

    // ---------------------------------------------------------------- helpers

    private static Intent banner(String url) {
        // The screen reads `url` and `banner` from the Intent; extra keys are case-sensitive.
        return new Intent(RuntimeEnvironment.getApplication(), HomeBannerWebDetailsActivity.class).putExtra("url", url)
                .putExtra("banner", true);
    }

    private static Intent quakes(String pName, String pCode, String cName, String cCode) {
        // The date is fixed. Province and city names and codes are passed as given, and empty
        // strings mean no filter.
        return new Intent(RuntimeEnvironment.getApplication(), EarthquakeMapActivity.class).putExtra("Date", "2026-12-18")
                .putExtra("PName", pName).putExtra("PCode", pCode).putExtra("CName", cName).putExtra("CCode", cCode);
    }

    private static int unread() {
        // Needs the login token, so it reads this user's unread count.
        JsonObject data = get("base/api/message/allMessages?page=1&limit=20&type=0", SugarConst.getToken()).getAsJsonObject("data");
        // Takes `num` from the first element of `noReadNum`; a missing element throws.
        return data.getAsJsonArray("noReadNum").get(0).getAsJsonObject().get("num").getAsInt();
    }

    private static JsonObject detail(String id) {
        // The article detail sits under `ShedAdvice` in the answer.
        return get("base/api/shed/getAdviceDetail?page=1&limit=3&adviceId=" + id, SugarConst.getToken()).getAsJsonObject("ShedAdvice");
    }

    /**
     * Checked exceptions are wrapped so the helper can be called inside lambdas. Inside `waitFor`,
     * `safely` turns the wrapper into false.
     */
    static JsonObject get(String path, String token) {
        try {
            return request(path, null, token);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same as `get`, but with a JSON body, which makes `request` send a POST.
     */
    static JsonObject post(String path, String json, String token) {
        try {
            return request(path, json, token);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends one request to the server's base URL plus the path and parses the whole answer as one
     * JSON object.
     */
    private static JsonObject request(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        // A null token sends no header, which is how the logged-out 401 check is made.
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        // Only a request with a body becomes a POST with a JSON content type; otherwise it stays
        // GET.
        if (json != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // `HttpURLConnection.getInputStream()` throws for HTTP error statuses. So checks such as
        // the 401 and 500 codes read the `code` member of a JSON body that came back with a
        // success status.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The `\A` delimiter makes the Scanner read the whole stream as one token. An empty
            // body throws NoSuchElementException.
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    @SuppressWarnings("unchecked")
    static java.util.List<AuthorArticleBean> articlesOf(AuthorContentActivity a) {
        // Uses the first article fragment found. If none is attached yet it returns an empty list,
        // so a size check in `waitFor` stays false instead of throwing.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AuthorArticleFragment) {
                try {
                    return (java.util.List<AuthorArticleBean>) field(f, "articles");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static boolean hasComment(Activity a, String listField, String text) {
        try {
            // A null list gives a NullPointerException. The catch below wraps it, and `safely`
            // then treats it as false.
            for (CommentBean c : (java.util.List<CommentBean>) field(a, listField)) {
                if (text.equals(c.getContent())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean showsText(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // `FIND_VIEWS_WITH_TEXT` matches any view whose text contains the string, ignoring case,
        // not only exact matches.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The list has laid out a row showing the text, and the row has a height. */
    static boolean laidOut(View list, String text) {
        View row = withText(list, text);
        // A row that exists but has height 0 does not count, so a list squeezed to nothing fails.
        return row != null && row.getHeight() > 0;
    }

    static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match in the views' traversal order, or null when none shows the text.
        return found.isEmpty() ? null : found.get(0);
    }

    static Object field(Object target, String name) throws Exception {
        // Climbs from the runtime class through its superclasses, because `getDeclaredField` only
        // sees a class's own fields. A subclass field hides a superclass field of the same name.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // Reached only when no class in the chain declares the field.
        throw new NoSuchFieldException(name);
    }

    /** Background (Rx io) requests: idle the main looper until the condition holds, at most 5 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // Each pass moves the looper's clock on by 20 ms, so posted and delayed messages,
        // including list layout, come due. The 10 ms sleep gives the io threads time to answer.
        while (!safely(done) && System.currentTimeMillis() < end) {
            // frames (layout of the lists) come due as the looper's clock moves on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // One more idle after the loop, so work posted by the last answer has run before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * A RuntimeException counts as false, so a lambda that touches a view or adapter before it
     * exists just waits.
     */
    private static boolean safely(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
