/*
 * Robolectric tests of the ledger screens: the overview, a record entered through the input sheet,
 * and editing, deleting and re-categorising a record. The tests reach the local backend in two
 * ways, through the app and directly through call over HttpURLConnection. The direct route logs
 * in, adds extra categories and records, and checks what the server stored after the UI acted.
 * login stores the token both in the field that call sends and in SugarConst, where the app reads
 * it, so it must run before a screen is built. Because requests finish on background threads,
 * results are awaited with waitFor, and every click is followed by idling the main looper.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.activity.LedgerActivity;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.activity.LedgerDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerTurnoverBean;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;
import com.google.gson.JsonObject;
import com.robinhood.ticker.TickerView;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The ledger job (home tool card): overview, a record typed by hand, edit and delete, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LedgerJobTest {

    /**
     * Null until login runs; call only sends the header when it is set. JUnit creates a new test
     * instance per test, so no token carries over from one test to the next.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // Started and reset before every test, so the seeded records and categories the assertions
        // count on are in place each time.
        backend.BackendServer.start();
        backend.BackendServer.reset();
    }

    @Test
    public void overviewShowsTheMembersTotalsOrTheEmptyState() throws Exception {
        // Logs in before the activity is built, so the activity's first request already carries
        // this member's token.
        login("13800000001", "123456");
        LedgerActivity a = Robolectric.buildActivity(LedgerActivity.class).setup().get();
        TextView title = a.findViewById(R.id.ledger_title_tv);
        // waitFor returns quietly on timeout, so the assertion after it is what actually fails the
        // test.
        waitFor(() -> "账本结余".equals(title.getText().toString()));
        assertEquals("账本结余", title.getText().toString());
        // seed: income 5200, expenditure 1000 + 350 + 128.5
        assertEquals(NumberOfDigitsUtils.formatWithTwoDecimals(5200) + " 元",
                ((TickerView) a.findViewById(R.id.ledger_income_tv)).getText());
        assertEquals(View.GONE, a.findViewById(R.id.ledger_no_data).getVisibility());

        // a member without records gets the empty state
        login("13800000002", "654321");
        LedgerActivity empty = Robolectric.buildActivity(LedgerActivity.class).setup().get();
        TextView emptyTitle = empty.findViewById(R.id.ledger_title_tv);
        waitFor(() -> "信鸽纵横语音记账".equals(emptyTitle.getText().toString()));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ledger_no_data).getVisibility());
    }

    @Test
    public void theChartListsMoreThanFifteenCategories() throws Exception {
        login("13800000001", "123456");
        // three seeded expense categories and thirteen of the member's own, each with a record
        for (int i = 1; i <= 13; i++) {
            // type 2 is the expense type; the category id comes back under data.categoryId and is
            // used straight away in the record added below.
            String id = call("POST", "matchpigeon/api/ab/bookkeeping/category/add",
                    "{\"type\":\"2\",\"categoryName\":\"鸽具" + i + "\"}").getAsJsonObject("data").get("categoryId").getAsString();
            call("POST", "matchpigeon/api/ab/bookkeeping/add",
                    "{\"categoryId\":\"" + id + "\",\"amount\":\"10\",\"date\":\"2026-12-01\",\"exactWords\":\"鸽具\"}");
        }
        LedgerActivity a = Robolectric.buildActivity(LedgerActivity.class).setup().get();
        // The container may not be inflated until data has arrived, hence the null check before
        // counting its children.
        waitFor(() -> a.findViewById(R.id.Ledger_Chart_expenditure_description_fl) != null
                && ((ViewGroup) a.findViewById(R.id.Ledger_Chart_expenditure_description_fl)).getChildCount() == 16);
        assertEquals(16, ((ViewGroup) a.findViewById(R.id.Ledger_Chart_expenditure_description_fl)).getChildCount());
    }

    @Test
    public void recordTypedByHandIsSavedAndListed() throws Exception {
        login("13800000001", "123456");
        LedgerActivity a = Robolectric.buildActivity(LedgerActivity.class).setup().get();
        // The permissions are granted after setup but before the sheet is opened, so the hold
        // button may start dictation.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(a.findViewById(R.id.ledger_make_a_note_tv));
        idle();
        View sheet = a.getSupportFragmentManager().findFragmentByTag("").getView();
        // holding the button starts dictation; with no speech service the session fails and the sheet starts over
        View hold = sheet.findViewById(R.id.ledger_input_lisetener_hb);
        // obtain(downTime, eventTime, action, x, y, metaState): a press at 0 ms released at 10 ms,
        // at the same point.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // The state label is back to its idle hold-to-speak text after the failed session.
        assertEquals("按住说话", ((TextView) sheet.findViewById(R.id.ledger_input_lisetener_state_tv)).getText().toString());
        // so the sentence is typed into the edit box instead
        click(sheet.findViewById(R.id.ledger_input_edit_tv));
        ((EditText) sheet.findViewById(R.id.ledger_input_edit_et)).setText("买饲料花了88元");
        click(sheet.findViewById(R.id.ledger_input_edit_confirm_stv));
        click(sheet.findViewById(R.id.ledger_input_next_tv));
        // Moves the main looper's clock on 2.1 s, so tasks posted with a delay by the sheet come
        // due and run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // peek leaves the intent in the queue; getNextStartedActivity on the next line takes it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertNotNull(detail);

        LedgerDetailActivity d = Robolectric.buildActivity(LedgerDetailActivity.class, detail).setup().get();
        // The sentence was split into an amount and a category before the detail page opened, and
        // the page shows both.
        assertEquals("88", ((TextView) d.findViewById(R.id.ledger_detail_amount_tv)).getText().toString());
        assertEquals("饲料", ((TextView) d.findViewById(R.id.ledger_detail_category_tv)).getText().toString());
        click(d.findViewById(R.id.ledger_detail_next_stv));
        // The detail page finishes once the save call has succeeded.
        waitFor(d::isFinishing);
        assertEquals("记录成功", lastToast());

        // the refresh event makes the open ledger reload its turnover list
        waitFor(() -> !withText(a.getWindow().getDecorView(), "买饲料花了88元").isEmpty());
        assertTrue(!withText(a.getWindow().getDecorView(), "买饲料花了88元").isEmpty());
    }

    @Test
    public void recordIsEditedThenDeleted() throws Exception {
        login("13800000001", "123456");
        // Opens the edit form for seeded record 1; see edit().
        LedgerDetailActivity d = Robolectric.buildActivity(LedgerDetailActivity.class, edit()).setup().get();
        click(d.findViewById(R.id.ledger_detail_amount_rl));
        // The latest shown dialog is the amount dialog that the click just opened.
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.dialog_ledger_cus_amount_et)).setText("1200");
        click(amount.findViewById(R.id.dialog_ledger_cus_amount_confirm_tv));
        click(d.findViewById(R.id.ledger_detail_edit_save_stv));
        waitFor(d::isFinishing);
        assertEquals("保存成功", lastToast());
        // The server stores the amount with two decimals, so 1200 comes back as "1200.00".
        assertTrue(call("GET", "matchpigeon/api/ab/bookkeeping/flowRecord?pageSize=100", null).toString().contains("\"amount\":\"1200.00\""));

        LedgerDetailActivity del = Robolectric.buildActivity(LedgerDetailActivity.class, edit()).setup().get();
        click(del.findViewById(R.id.ledger_detail_edit_delete_stv));
        idle();
        // findViewsWithText matches any view whose text contains the string, ignoring case, hence
        // the exact comparison before clicking.
        for (View v : withText(dialogView(del), "确定")) {
            if ("确定".equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        waitFor(del::isFinishing);
        assertEquals("删除成功", lastToast());
        // The deleted record's description no longer appears anywhere in the member's list.
        assertFalse(call("GET", "matchpigeon/api/ab/bookkeeping/flowRecord?pageSize=100", null).toString().contains("千岛湖指定赛"));
    }

    @Test
    public void emptyAmountIsRejected() throws Exception {
        login("13800000001", "123456");
        // The first field, the amount slot as edit() shows, is empty; the id slot is null, so this
        // is a new record rather than an edit.
        LedgerTurnoverBean.MonthBean.RecordsBean spoken =
                new LedgerTurnoverBean.MonthBean.RecordsBean("", "饲料", "2", "买饲料", "2026-12-01", null, "2");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LedgerDetailActivity.class).putExtra("data", spoken);
        LedgerDetailActivity d = Robolectric.buildActivity(LedgerDetailActivity.class, i).setup().get();
        // the amount dialog keeps an empty amount out
        click(d.findViewById(R.id.ledger_detail_amount_rl));
        Dialog amount = ShadowDialog.getLatestDialog();
        // Confirming with nothing typed must leave the dialog open.
        click(amount.findViewById(R.id.dialog_ledger_cus_amount_confirm_tv));
        assertTrue(amount.isShowing());
        // and the record is not sent without one
        click(d.findViewById(R.id.ledger_detail_next_stv));
        idle();
        // The save is refused with a toast and the page stays open, so nothing was sent.
        assertEquals("请填写完整", lastToast());
        assertFalse(d.isFinishing());
    }

    @Test
    public void aCategoryOfOnesOwnIsAddedFromThePicker() throws Exception {
        login("13800000001", "123456");
        LedgerDetailActivity d = Robolectric.buildActivity(LedgerDetailActivity.class, edit()).setup().get();
        // the record's type is chosen by the two toggles, which say which is which
        assertEquals("收入 支出", ((TextView) d.findViewById(R.id.ledger_detail_income_stv)).getText() + " "
                + ((TextView) d.findViewById(R.id.ledger_detail_expend_stv)).getText());
        // until the category list has come the picker asks to try again
        waitFor(() -> {
            click(d.findViewById(R.id.ledger_detail_category_rl));
            return d.getSupportFragmentManager().findFragmentByTag("circleDialog") != null;
        });
        View picker = dialogView(d);
        assertEquals("支出类目", ((TextView) picker.findViewById(R.id.dialog_ledger_category_title_stv)).getText().toString());
        // This button opens a second dialog for typing a category of one's own.
        click(picker.findViewById(R.id.dialog_ledger_category_pick_cus_stv));
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.dialog_ledger_cus_category_canccel_et)).setText("鸽笼");
        // Confirming sends the new category to the server and puts its name on the record. The
        // list query with type 2 then proves it was saved as an expense category.
        click(custom.findViewById(R.id.dialog_ledger_cus_category_confirm_tv));
        TextView category = d.findViewById(R.id.ledger_detail_category_tv);
        waitFor(() -> "鸽笼".equals(category.getText().toString()));
        assertEquals("鸽笼", category.getText().toString());
        assertTrue(call("GET", "matchpigeon/api/ab/bookkeeping/category/list?type=2", null).toString().contains("鸽笼"));
    }

    @Test
    public void aCancelledCategoryPickKeepsTheRecordsCategory() throws Exception {
        login("13800000001", "123456");
        LedgerDetailActivity d = Robolectric.buildActivity(LedgerDetailActivity.class, edit()).setup().get();
        waitFor(() -> {
            click(d.findViewById(R.id.ledger_detail_category_rl));
            return d.getSupportFragmentManager().findFragmentByTag("circleDialog") != null;
        });
        View picker = dialogView(d);
        // the wheel is turned to another category, then the pick is cancelled
        View wheel = picker.findViewById(R.id.dialog_ledger_category_pick_wv);
        // A tap far down the wheel, at y 1000, moves its selection off the record's current
        // category before the pick is cancelled.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1000, 0));
        click(picker.findViewById(R.id.dialog_ledger_category_canccel_tv));
        click(d.findViewById(R.id.ledger_detail_edit_save_stv));
        waitFor(d::isFinishing);
        // Record 1 is saved with its original amount and category 1, so the cancelled pick changed
        // nothing.
        assertTrue(call("GET", "matchpigeon/api/ab/bookkeeping/flowRecord?pageSize=100", null).toString()
                .contains("\"id\":\"1\",\"amount\":\"1000.00\",\"categoryId\":\"1\""));
    }

    @Test
    public void theVoiceSheetClosedBeforeDictationEndsStaysClosed() throws Exception {
        login("13800000001", "123456");
        LedgerActivity a = Robolectric.buildActivity(LedgerActivity.class).setup().get();
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(a.findViewById(R.id.ledger_make_a_note_tv));
        View sheet = a.getSupportFragmentManager().findFragmentByTag("").getView();
        View hold = sheet.findViewById(R.id.ledger_input_lisetener_hb);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // the sheet is closed before the dictation's answer comes
        sheet.findViewById(R.id.ledger_input_close_iv).performClick();
        // Commits the pending removal now, so the lookup below sees that the sheet is gone.
        a.getSupportFragmentManager().executePendingTransactions();
        idle();
        // The sheet was added under that tag, so null means it was removed and was not shown again
        // by the late dictation reply.
        assertNull(a.getSupportFragmentManager().findFragmentByTag(""));
    }

    /**
     * Builds an edit-mode intent for a record that matches the server's seeded record 1: amount,
     * category name, type, sentence, date, id and category id.
     */
    private Intent edit() {
        LedgerTurnoverBean.MonthBean.RecordsBean seeded = new LedgerTurnoverBean.MonthBean.RecordsBean(
                "1000.00", "赛事参赛费", "2", "千岛湖指定赛花了1000块", "2026-10-08", "1", "1");
        return new Intent(RuntimeEnvironment.getApplication(), LedgerDetailActivity.class)
                .putExtra("isEdit", true).putExtra("data", seeded);
    }

    private void login(String mobile, String password) throws Exception {
        // Cleared first so the login request goes out without the previous member's token header.
        token = null;
        // The token is read from the top level of the login reply.
        token = call("POST", "base/api/member/login", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}")
                .get("token").getAsString();
        SugarConst.setToken(token);
    }

    /**
     * Sends the token header when one is set, and a JSON body only when body is non-null. A
     * non-2xx reply makes getInputStream throw, so the calling test fails on that exception.
     */
    private JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The delimiter \A (start of input) makes next() return the whole reply as one piece;
            // an empty reply throws NoSuchElementException.
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /**
     * Returns the window of the first DialogFragment, in fragment-manager order, whose dialog
     * exists. Throws AssertionError when none is showing.
     */
    private static View dialogView(LedgerDetailActivity d) {
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog shown");
    }

    private static java.util.ArrayList<View> withText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** ButterKnife takes one click per main-looper turn, as on a device. */
    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Background (Rx io) requests: idle the main looper until the condition holds, at most 5 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // frames (layout of the lists) come due as the looper's clock moves on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        idle();
    }

    /** The latest toast's text (ToastUtils shows it in a view of its own). */
    static String lastToast() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t != null && t.getView() != null
                ? ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }
}
