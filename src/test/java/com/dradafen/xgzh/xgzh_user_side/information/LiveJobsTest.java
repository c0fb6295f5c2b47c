/*
 * Runs Robolectric tests of the live room and its MQTT chat, the live list, the preview countdown
 * and opened push notifications, all against the in-process BackendServer. Before each test, setUp
 * starts and resets the backend, logs a member in through post to obtain a token, and registers an
 * Arrived subscriber on the default EventBus so that chat messages posted by the app's MqttService
 * are collected; tearDown unregisters it and destroys the service if a test built one. Tests poll
 * with waitFor until a screen reaches the expected state, then assert. They read private activity
 * fields through field, and one test edits the backend's static db by reflection.
 */
package com.dradafen.xgzh.xgzh_user_side.information;

import static com.dradafen.xgzh.xgzh_user_side.information.InfoJobsTest.field;
import static com.dradafen.xgzh.xgzh_user_side.information.InfoJobsTest.post;
import static com.dradafen.xgzh.xgzh_user_side.information.InfoJobsTest.showsText;
import static com.dradafen.xgzh.xgzh_user_side.information.InfoJobsTest.waitFor;
import static com.dradafen.xgzh.xgzh_user_side.information.InfoJobsTest.withText;
import static com.dradafen.xgzh.xgzh_user_side.match.MatchJobsTest.text;
import static com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest.inWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.AppointDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveAdvanceActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveChatBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveDetailBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment.LiveAuctionFragment;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.activity.ZHLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.live.tencent.common.msg.TCChatEntity;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
import com.dradafen.xgzh.xgzh_user_side.push.jpush.JCustomReceiver;
import com.dradafen.xgzh.xgzh_user_side.push.mqtt.MqttBean;
import com.dradafen.xgzh.xgzh_user_side.push.mqtt.MqttClientManager;
import com.dradafen.xgzh.xgzh_user_side.push.mqtt.MqttService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kelin.scrollablepanel.library.ScrollablePanel;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;
import cn.jpush.android.api.NotificationMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** The live room with its MQTT chat channel (Debian's mosquitto, xgzh.mqtt.uri), and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /** Chat messages as the app's MqttService hands them on. */
    public static class Arrived {
        /**
         * The test thread polls this list while events may be added from the thread that posts
         * them, and copy-on-write lets both sides run without locking.
         */
        final List<LiveChatBean> chats = new CopyOnWriteArrayList<>();

        /**
         * The type argument of MqttBean is erased at runtime, so EventBus delivers every posted
         * MqttBean here, and getData is treated as a LiveChatBean.
         */
        @Subscribe
        public void onChat(MqttBean<LiveChatBean> bean) {
            chats.add(bean.getData());
        }
    }

    /**
     * JUnit builds a new test instance for each test, so every test starts with an empty chats
     * list.
     */
    private final Arrived arrived = new Arrived();
    /**
     * Only the MQTT chat test assigns this field; it stays null in all other tests, which is why
     * tearDown checks it.
     */
    private ServiceController<MqttService> mqtt;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        // The flag is stored as accepted before any screen is built.
        SPStaticUtils.put("privacyPolicy", true);
        // Logs in with a JSON body and no third argument, takes the token field from the JSON
        // reply and stores it in SugarConst.
        SugarConst.setToken(post("base/api/member/login", "{\"mobile\":\"13800000001\",\"password\":\"123456\"}", null)
                .get("token").getAsString());
        // Member id "1" matters later: the chat test expects its own echoed message to carry
        // memberId "1" and to appear under "我的:".
        SugarConst.setMemberId("1");
        SugarConst.setNickname("老周的鸽舍");
        // The subscriber is registered before any screen exists so that no chat message can arrive
        // unseen.
        EventBus.getDefault().register(arrived);
    }

    @After
    public void tearDown() {
        // The default EventBus lives for the whole process; without this, an earlier test's
        // subscriber would keep receiving events.
        EventBus.getDefault().unregister(arrived);
        if (mqtt != null) {
            // Destroying the service ends its lifecycle so the next test starts without a running
            // MqttService.
            mqtt.destroy();
        }
    }

    @Test
    public void liveRoomEntersAndChatComesBackOverMqtt() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity.class).putExtra("LiveBroadcastId", "l1");
        // setup drives create, start and resume; the room's detail arrives asynchronously, so the
        // next line polls for it.
        LiveDetailActivity room = Robolectric.buildActivity(LiveDetailActivity.class, i).setup().get();
        waitFor(() -> detail(room) != null);
        assertEquals("秋季决赛第三关", detail(room).getRoundName());

        // the room starts the app's MQTT service; here the Paho service it binds to runs in-process
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not run Paho's service in a separate process, so the test builds it
        // here and registers its binder; the app's bindService to that component then resolves to
        // this instance.
        org.eclipse.paho.android.service.MqttService paho = Robolectric.setupService(org.eclipse.paho.android.service.MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, org.eclipse.paho.android.service.MqttService.class), paho.onBind(new Intent()));
        // Robolectric only records startService, so the test checks that the room asked for the
        // app's MqttService and then builds that service itself with flags 0 and startId 1.
        assertEquals(MqttService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        mqtt = Robolectric.buildService(MqttService.class).create().startCommand(0, 1);
        waitFor(() -> MqttClientManager.getClient().isConnected());
        assertTrue(MqttClientManager.getClient().isConnected());
        // the room subscribes to its topics once connected
        long until = System.currentTimeMillis() + 1000;
        // There is no observable signal for the subscription finishing, so this waits one second
        // of wall-clock time through waitFor's polling.
        waitFor(() -> System.currentTimeMillis() > until);

        // my own message shows at once and comes back through the broker (the room then skips it)
        room.sendChatMessage("大家好", false);
        // The message travels from the room to the broker, then back through MqttService, which
        // posts it on EventBus; exactly one arrival is expected.
        waitFor(() -> arrived.chats.size() == 1);
        assertEquals("大家好", arrived.chats.get(0).getData().getChatMsg());
        assertEquals("1", arrived.chats.get(0).getMemberId());
        // The locally shown entry must carry the "我的:" label, including the colon, as hasChat
        // compares names exactly.
        assertTrue(hasChat(room, "我的:", "大家好"));

        // another viewer's message reaches the chat list
        post("base/app/liveRoom/liveChat", "{\"clientId\":\"l1\",\"type\":\"1\",\"memberId\":\"2\","
                + "\"data\":{\"chatName\":\"飞翔的翅膀\",\"chatMsg\":\"第一羽快到了\"}}", null);
        // A message posted to the backend as member 2 must reach the room and be listed under its
        // chatName followed by a colon.
        waitFor(() -> hasChat(room, "飞翔的翅膀:", "第一羽快到了"));
        assertTrue(hasChat(room, "飞翔的翅膀:", "第一羽快到了"));
        // the chat list has room on the phone: both rows are laid out in it
        ListView chat = room.findViewById(R.id.live_detail_msg_lv);
        // Two rows are expected, the own message and the other viewer's; row 1 joins name and
        // message with a single space.
        waitFor(() -> chat.getChildCount() == 2);
        assertEquals("飞翔的翅膀: 第一羽快到了", ((TextView) chat.getChildAt(1)).getText().toString());

        // an empty message or an unknown room is refused
        assertEquals(500, post("base/app/liveRoom/liveChat", "{\"clientId\":\"l1\",\"type\":\"1\",\"data\":{\"chatMsg\":\" \"}}", null)
                .get("code").getAsInt());
        // clientId "x" names no room, so the backend also answers with code 500.
        assertEquals(500, post("base/app/liveRoom/liveChat", "{\"clientId\":\"x\",\"type\":\"1\",\"data\":{\"chatMsg\":\"hi\"}}", null)
                .get("code").getAsInt());
    }

    @Test
    public void chatSentBeforeTheRoomHasLoadedIsDropped() throws Exception {
        // a room whose detail has not arrived (here: it never does); the input still sends
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity.class).putExtra("LiveBroadcastId", "gone");
        LiveDetailActivity room = Robolectric.buildActivity(LiveDetailActivity.class, i).setup().get();
        long until = System.currentTimeMillis() + 1000;
        // Waiting one second gives any backend reply time to arrive before the send.
        waitFor(() -> System.currentTimeMillis() > until);
        room.sendChatMessage("大家好", false);
        // Both conditions must hold: the detail never loaded, and the sent text never entered
        // chatEntities.
        assertTrue(detail(room) == null && !hasChat(room, "我的:", "大家好"));
    }

    @Test
    public void liveRoomWithTabsIsRecreatedBySystem() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity.class).putExtra("LiveBroadcastId", "l1");
        ActivityController<LiveDetailActivity> c = Robolectric.buildActivity(LiveDetailActivity.class, i).setup();
        // The "归巢" tab text appears only once the tabs are built, so recreating before that point
        // would test an unfinished screen.
        waitFor(() -> withText(c.get().findViewById(R.id.live_detail_xtl), "归巢") != null);
        // recreate destroys the activity and builds a new one from its saved state, as a
        // configuration change does; c.get() then returns the new instance.
        c.recreate();
        waitFor(() -> detail(c.get()) != null);
        assertEquals("秋季决赛第三关", detail(c.get()).getRoundName());
        // the recreated collection tab still lists the round's pigeons
        waitFor(() -> "5羽".equals(text(c.get(), R.id.live_collect_number_pigeons)));
        assertEquals("5羽", text(c.get(), R.id.live_collect_number_pigeons));
        // Destroying the activity stops its work before the next test runs.
        c.destroy();
    }

    @Test
    public void openCollectionKeepsRefreshingEveryThirtySeconds() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity.class).putExtra("LiveBroadcastId", "l1");
        ActivityController<LiveDetailActivity> c = Robolectric.buildActivity(LiveDetailActivity.class, i).setup();
        waitFor(() -> "5羽".equals(text(c.get(), R.id.live_collect_number_pigeons)));
        // the collection of l1 is still open: every refresh (the second too) draws the count again
        for (int refresh = 1; refresh <= 2; refresh++) {
            TextView count = c.get().findViewById(R.id.live_collect_number_pigeons);
            // Clearing the count makes the next non-empty value prove that a refresh redrew it.
            count.setText("");
            long until = System.currentTimeMillis() + 35000;
            // waitFor may give up before a 30-second refresh fires, so the loop keeps polling
            // until the text is non-empty or 35 seconds have passed.
            while (count.length() == 0 && System.currentTimeMillis() < until) {
                waitFor(() -> count.length() > 0);
            }
            // The assertion message names which refresh failed.
            assertEquals("refresh " + refresh, "5羽", count.getText().toString());
        }
        c.destroy();
    }

    @Test
    public void aSearchFromTheCollectionsSecondPageShowsItsMatches() throws Exception {
        // 100 more pigeons collected in l1's round: 105, two pages of 100
        java.lang.reflect.Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonArray collected = ((JsonObject) db.get(null)).getAsJsonArray("liveCollect");
        // Copies the fifth entry 100 times with oNum 6 to 105; for example, n = 6 gives footNo
        // "2026-01-0001006". The count of 105 awaited below is what confirms the seed plus the
        // copies.
        for (int n = 6; n <= 105; n++) {
            // deepCopy keeps each added pigeon independent, so setting its properties leaves entry
            // 4 unchanged.
            JsonObject pigeon = collected.get(4).getAsJsonObject().deepCopy();
            pigeon.addProperty("oNum", String.valueOf(n));
            pigeon.addProperty("footNo", "2026-01-000" + (1000 + n));
            collected.add(pigeon);
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity.class).putExtra("LiveBroadcastId", "l1");
        ActivityController<LiveDetailActivity> c = Robolectric.buildActivity(LiveDetailActivity.class, i).setup();
        waitFor(() -> "105羽".equals(text(c.get(), R.id.live_collect_number_pigeons)));
        // The previous button becoming clickable is what shows that the second page has loaded.
        c.get().findViewById(R.id.live_collect_next).performClick();
        waitFor(() -> c.get().findViewById(R.id.live_collect_previous).isClickable());

        // the one match for 老周 is on page 1 of the search
        EditText search = ((androidx.fragment.app.Fragment) field(c.get(), "collectFragment")).getView().findViewById(R.id.live_match_search_et);
        search.setText("老周");
        // This sends the keyboard's search action, as pressing search on the soft keyboard would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // After the search, the count falls from 105羽 to 1羽, showing that a search started from
        // page 2 still finds the match.
        waitFor(() -> "1羽".equals(text(c.get(), R.id.live_collect_number_pigeons)));
        assertEquals("1羽", text(c.get(), R.id.live_collect_number_pigeons));
        c.destroy();
    }

    @Test
    public void liveRoomWithAnAuctionOpensOnItsAuctionTab() throws Exception {
        // as the message list row of typeSub 21 starts it
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity.class).putExtra("LiveBroadcastId", "l2")
                .putExtra("CoverUrl", "c").putExtra("shedLogo", "s").putExtra("isPor", false);
        LiveDetailActivity room = Robolectric.buildActivity(LiveDetailActivity.class, i).setup().get();
        // Both must hold together: the "专场拍品" text is visible and a LiveAuctionFragment is
        // resumed.
        waitFor(() -> showsText(room, "专场拍品") && auctionShown(room));
        assertTrue(showsText(room, "专场拍品"));
        assertTrue(auctionShown(room));
        // the bottom row's chat input, share, auction and like buttons show their art in the phone's window
        for (int id : new int[]{R.id.live_detail_message_input_iv, R.id.live_detail_live_share_iv,
                R.id.live_detail_live_auction_iv, R.id.live_detail_like_iv}) {
            ImageView button = room.findViewById(id);
            // The resource entry name is the assertion message, so a failure names the button;
            // each button must lie in the window and have a drawable.
            assertTrue(room.getResources().getResourceEntryName(id), inWindow(button) && button.getDrawable() != null);
        }
    }

    @Test
    public void anAssignedHomingPigeonOpensItsAssignments() throws Exception {
        // as the message list row of typeSub 21 starts it
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity.class).putExtra("LiveBroadcastId", "l1")
                .putExtra("CoverUrl", "c").putExtra("shedLogo", "s").putExtra("isPor", false);
        LiveDetailActivity room = Robolectric.buildActivity(LiveDetailActivity.class, i).setup().get();
        View tabs = room.findViewById(R.id.live_detail_xtl);
        waitFor(() -> withText(tabs, "归巢") != null);
        ((View) withText(tabs, "归巢").getParent()).performClick();
        RecyclerView homing = ((ScrollablePanel) room.findViewById(R.id.live_match_score_sp)).getRecyclerView();
        // Three homing rows are expected in the panel's RecyclerView.
        waitFor(() -> homing.getChildCount() == 3);
        // the first two homing rows have an assignment (指定 column); the third keeps the grey 指-
        assertNotNull(withText(homing.getChildAt(2), "指-"));
        // The shadow records the started activity instead of launching it, so the test reads the
        // intent next.
        withText(homing.getChildAt(0), "金鸽指定").performClick();
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(AppointDetailActivity.class.getName(), next.getComponent().getClassName());

        // Building from the recorded intent hands AppointDetailActivity the same extras the click
        // supplied.
        AppointDetailActivity appoint = Robolectric.buildActivity(AppointDetailActivity.class, next).setup().get();
        RecyclerView rows = appoint.findViewById(R.id.appoint_detail_data_rv);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("千岛湖赛鸽公棚", text(appoint, R.id.appoint_detail_title_tv));
        assertEquals("秋季决赛第三关", text(appoint, R.id.appoint_detail_match_title_tv));
        assertEquals("成绩：No.1", text(appoint, R.id.appoint_detail_score_tv));
        assertEquals("分速：1350.1234", text(appoint, R.id.appoint_detail_speed_tv));
        assertEquals("足环号：2026-01-0001000", text(appoint, R.id.appoint_detail_num_tv));
        assertEquals("羽色：雨点", text(appoint, R.id.appoint_detail_color_tv));
        View first = rows.getChildAt(0);
        assertEquals("金鸽指定", ((TextView) first.findViewById(R.id.item_live_appoint_msg_tv)).getText().toString());
        assertEquals("千元档", ((TextView) first.findViewById(R.id.item_live_appoint_tag_tv)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.item_live_appoint_amount_tv)).getText().toString());
    }

    @Test
    public void liveListShowsLivesPreviewsAndReplaysAndOpensAFollowedAuthor() throws Exception {
        ZHLiveActivity a = Robolectric.buildActivity(ZHLiveActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.zh_live_RV);
        RecyclerView followed = a.findViewById(R.id.zh_live_live_people_rv);
        // Both adapters are set asynchronously; the grid is ready when it holds eight items.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 8 && followed.getAdapter() != null);
        assertEquals(8, grid.getAdapter().getItemCount());
        // each row has the card its status names: live (2), preview (1) and replay (4)
        java.util.Set<Integer> cards = new java.util.HashSet<>();
        for (int p = 0; p < 8; p++) {
            // View types follow each item's status, so three distinct types show that live,
            // preview and replay cards all appear.
            cards.add(grid.getAdapter().getItemViewType(p));
        }
        assertEquals(3, cards.size());
        ((MultiItemTypeAdapter.OnItemClickListener) field(followed.getAdapter(), "mOnItemClickListener"))
                .onItemClick(null, null, 0);
        assertEquals("101", shadowOf(a).getNextStartedActivity().getStringExtra("authorId"));
    }

    @Test
    public void livePreviewCountsDownToTheStart() throws Exception {
        // The preview reads its id from the "liveId" extra, here l3.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveAdvanceActivity.class).putExtra("liveId", "l3");
        LiveAdvanceActivity preview = Robolectric.buildActivity(LiveAdvanceActivity.class, i).setup().get();
        TextView name = preview.findViewById(R.id.live_advance_name_tv);
        TextView time = preview.findViewById(R.id.live_advance_time_tv);
        waitFor(() -> "齐鲁公棚决赛司放直播".equals(name.getText().toString()));
        assertEquals("齐鲁公棚决赛司放直播", name.getText().toString());
        String before = time.getText().toString();
        // Advancing the main looper's clock by two seconds runs the countdown's posted ticks; the
        // text must have been non-empty before and must now differ.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(!before.isEmpty() && !before.equals(time.getText().toString()));
    }

    @Test
    public void openedPushNotificationRoutesByTypeSub() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage video = new NotificationMessage();
        // typeSub 31 routes to video details, with relationId passed as the videoId extra.
        video.notificationExtras = "{\"typeSub\":31,\"relationId\":\"v1\",\"img\":\"\",\"logo\":\"\"}";
        new JCustomReceiver().onNotifyMessageOpened(app, video);
        // the app comes up, then the message's screen (the latest start is read first)
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("v1", next.getStringExtra("videoId"));
        // Two starts are recorded for one opened notification: MainActivity and the target screen.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        NotificationMessage live = new NotificationMessage();
        live.notificationExtras = "{\"typeSub\":21,\"relationId\":\"l1\",\"img\":\"c\",\"logo\":\"s\"}";
        new JCustomReceiver().onNotifyMessageOpened(app, live);
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("l1", next.getStringExtra("LiveBroadcastId"));
        // Discards the MainActivity start of the live notification so the queue is empty for the
        // next case.
        shadowOf(app).getNextStartedActivity();

        // a notice without a target only brings the app up
        NotificationMessage system = new NotificationMessage();
        system.notificationExtras = "{\"typeSub\":41,\"relationId\":\"\"}";
        new JCustomReceiver().onNotifyMessageOpened(app, system);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A null here proves that typeSub 41 started exactly one activity.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /**
     * Wraps field's checked exceptions in IllegalStateException so the helper can be called inside
     * waitFor lambdas.
     */
    private static LiveDetailBean detail(LiveDetailActivity room) {
        try {
            return (LiveDetailBean) field(room, "liveDetail");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns true only when some LiveAuctionFragment in the activity's fragment manager is
     * resumed; a fragment that is merely added does not count.
     */
    private static boolean auctionShown(LiveDetailActivity room) {
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveAuctionFragment && f.isResumed()) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean hasChat(LiveDetailActivity room, String name, String text) {
        try {
            for (TCChatEntity e : (List<TCChatEntity>) field(room, "chatEntities")) {
                if (name.equals(e.getName()) && text.equals(e.getContent())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
