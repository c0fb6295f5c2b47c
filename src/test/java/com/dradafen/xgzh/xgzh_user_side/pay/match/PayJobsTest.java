/*
 * Robolectric tests cover match entry, checkout, the pay sheet, payment results and the member's
 * orders, against the local BackendServer. This class also holds the static helpers that
 * MerchantJobsTest imports. setUp logs member 1 in over REST so SugarConst carries its token. call
 * then sends that token on raw HttpURLConnection requests, which tests use to seed orders and read
 * results. waitFor, click and lastToast run the main looper by hand so async responses reach the
 * views. Failure tests point the static SugarVariable.apiBaseUrl at the server's h5/ path once a
 * screen is ready, so only later requests get a web page.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.common.custom.SelectPayTypeDialog;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.MyRegistrationActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.OrderDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Jobs 22-27: owner picker, entry, checkout, pay sheet (unpaid), my registrations. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from the server's seed and cleared preferences, then logs member 1 in
        // and puts its token, id and phone into SugarConst.
        BackendServer.start();
        BackendServer.reset();
        SPStaticUtils.clear();
        SPStaticUtils.put("privacyPolicy", true);
        SPStaticUtils.put("owner_pay_firtst", false);
        // The token has to be in SugarConst before call adds it to later requests and before any
        // screen sends its own.
        SugarConst.setToken(call("POST", "base/api/member/login", "{\"mobile\":\"13800000001\",\"password\":\"123456\"}").get("token").getAsString());
        SugarConst.setMemberId("1");
        SugarConst.setPhone("13800000001");
    }

    /**
     * Polls the condition for up to five seconds. It never fails on timeout, so callers assert
     * right after it.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // Between checks the main looper runs queued callbacks, which is how responses reach the
        // views, and the 20 ms sleep lets background threads make progress.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One last idle runs anything posted during the final sleep, so a caller asserting right
        // after sees it.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sends a request straight to the test server and returns the body parsed as a JSON object;
     * json may be null, as for every GET here.
     */
    public static JsonObject call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // The token header is sent only once a token has been set.
        if (SugarConst.getToken() != null) {
            c.setRequestProperty("token", SugarConst.getToken());
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // The body is written in UTF-8 and its stream is closed before the response is read.
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // A Scanner with the delimiter \A, the start of input, returns the whole body as one
        // token. An empty body makes next throw, and an HTTP error status makes getInputStream
        // throw an IOException.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // getAsJsonObject throws if the body is valid JSON but not an object.
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** The text of the last toast (AndroidUtilCode's ToastUtils shows it in a view of its own). */
    public static String lastToast() {
        // Idling first lets a toast posted by a callback be shown before it is read.
        ShadowLooper.idleMainLooper();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // If ShadowToast has text for the latest toast, that text is returned; when no toast
        // exists at all, the same call returns null.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // Otherwise the toast has a view of its own, and its text is read from the child with id
        // android.R.id.message; a missing view or child gives null.
        View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : null;
    }

    static JsonArray unpaidOrders() throws Exception {
        // Member 1 matches the login in setUp, and the reply lists the orders under orderDetails.
        return call("GET", "base/api/order/getNoPayDetail?memberId=1", null).getAsJsonArray("orderDetails");
    }

    /** The app drops a tap that follows the last guarded one (ButtonUtils, any screen) within a second. */
    public static void calm() {
        try {
            // 1100 ms is the one-second guard plus a margin; an interrupt is rethrown unchecked so
            // callers need not declare it.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The whole view lies inside the window as it lays it out: shown, with a height, not below the edge or cut by a scroll. */
    public static boolean inWindow(View v) {
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible. A visible height
        // equal to the full height means nothing is cut at the top or bottom; width is not
        // compared.
        return v.isShown() && v.getHeight() > 0 && v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight();
    }

    public static void click(View v) {
        // Idling before the click runs pending layout and posts, and idling after it runs what the
        // click handler posted.
        ShadowLooper.idleMainLooper();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static View withText(View root, String text) {
        // The search is depth-first, parent before children, and the first match wins; the whole
        // text must equal the string, not just contain it.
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
        // When nothing in the tree matches, the result is null, and passing that null to click
        // fails with a NullPointerException.
        return null;
    }

    /** MatchApplyActivity for an owner of a match, its pigeon list loaded. */
    static MatchApplyActivity apply(String matchId, String ownerId) throws InterruptedException {
        Intent i = new Intent().putExtra("matchId", matchId).putExtra("ownerId", ownerId);
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", MatchApplyActivity.class.getName());
        MatchApplyActivity a = Robolectric.buildActivity(MatchApplyActivity.class, i).setup().get();
        ListView list = a.findViewById(R.id.C_D_Apply_listview);
        // Returns once the pigeon list has rows, or after waitFor's five seconds, whichever comes
        // first.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return a;
    }

    /** Selects every pigeon, confirms, and opens the Pay_Activity that MatchApplyActivity asks for. */
    static Pay_Activity checkout(MatchApplyActivity a) {
        click(a.findViewById(R.id.C_D_Apply_selectAll_CheckBox));
        // The confirm tap follows the select-all tap, so the guard is waited out between them.
        calm();
        click(a.findViewById(R.id.C_D_Apply_confirmRegistration_button));
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Pay_Activity.class.getName(), next.getComponent().getClassName());
        Pay_Activity pay = Robolectric.buildActivity(Pay_Activity.class, next).setup().get();
        // The guard is waited out again so the caller's first tap on the pay screen is not dropped
        // after the confirm tap.
        calm();
        return pay;
    }

    @Test
    public void ownerPickerListsOwnersAndOpensTheEntryForm() throws Exception {
        Intent i = new Intent().putExtra("matchId", "m1");
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", OwnerListActivity.class.getName());
        OwnerListActivity a = Robolectric.buildActivity(OwnerListActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.pay_list_rv);
        // The seed is expected to give match m1 two owners.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The first row is owner o1, chosen before next, which passes its id on as the ownerId
        // extra.
        click(rv.getChildAt(0).findViewById(R.id.item_owner_rl));
        click(a.findViewById(R.id.pay_list_next_stv));
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(MatchApplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o1", next.getStringExtra("ownerId"));
    }

    @Test
    public void emptyOwnerListShowsTheEmptyState() throws Exception {
        Intent i = new Intent().putExtra("matchId", "m2");
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", OwnerListActivity.class.getName());
        OwnerListActivity a = Robolectric.buildActivity(OwnerListActivity.class, i).setup().get();
        TextView empty = a.findViewById(R.id.pay_list_no_msg_tv);
        waitFor(() -> "无可交费赛鸽".equals(empty.getText().toString()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.pay_list_no_all_ll).getVisibility());
        // With no owners listed, tapping next starts nothing.
        click(a.findViewById(R.id.pay_list_next_stv));
        assertEquals(null, Shadows.shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void checkoutSavesAnOrderAndTheAlipayPathEndsUnpaid() throws Exception {
        Pay_Activity pay = checkout(apply("m1", "o1"));
        // The total is shown with two decimals, and the seed makes o1's pigeons in m1 come to
        // 300.00.
        assertEquals("300.00", ((TextView) pay.findViewById(R.id.pay_moneyTotal_tv)).getText().toString());
        click(pay.findViewById(R.id.pay_Apply_confirmRegistration_button));
        // Once the pay-type sheet shows, exactly one unpaid order with the same total must exist.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectPayTypeDialog);
        JsonArray orders = unpaidOrders();
        assertEquals(1, orders.size());
        assertEquals("300.00", orders.get(0).getAsJsonObject().get("total").getAsString());

        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.pay_payWithAliPay_RadioButton));
        // The pay tap follows the radio tap, so the guard is waited out.
        calm();
        click(sheet.findViewById(R.id.pay_upWindow_confirmPayment_btn));
        // There is no view change to poll for, so a fixed sleep gives the payment call time to
        // answer, and the idle then runs its callback.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        // Alipay answers "6001" (not completed): no check of the payment, no result page, the order stays unpaid
        assertTrue(sheet.isShowing());
        // Every started activity is drained; an intent with no component passes, but none may open
        // the payment result screen.
        for (Intent next; (next = Shadows.shadowOf(pay).getNextStartedActivity()) != null; ) {
            assertTrue(next.getComponent() == null || !StateAfterPaymentActivity.class.getName().equals(next.getComponent().getClassName()));
        }
        assertEquals("待付款", unpaidOrders().get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void zeroAmountGoesThroughThePrepaymentAndStaysUnpaid() throws Exception {
        // owner o3 of m3 has 300 prepaid, more than the 2 x 50 fee
        Pay_Activity pay = checkout(apply("m3", "o3"));
        // The fee is 2 × 50 = 100 and the prepayment covers all of it, so 100 − 100 leaves 0.00 to
        // pay.
        assertEquals("0.00", ((TextView) pay.findViewById(R.id.pay_moneyTotal_tv)).getText().toString());
        click(pay.findViewById(R.id.pay_Apply_confirmRegistration_button));
        // With nothing to pay, the screen finishes without opening the pay sheet.
        waitFor(pay::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog() instanceof SelectPayTypeDialog);
        assertEquals("预交费抵扣未完成，订单待支付", lastToast());
        JsonObject order = unpaidOrders().get(0).getAsJsonObject();
        assertEquals("0.00", order.get("paymentAmount").getAsString());
    }

    @Test
    public void aFailedOrderSaveIsShownToTheUser() throws Exception {
        Pay_Activity pay = checkout(apply("m1", "o1"));
        // the server answers a web page instead of the saved order
        SugarVariable.apiBaseUrl = BackendServer.baseUrl() + "h5/";
        click(pay.findViewById(R.id.pay_Apply_confirmRegistration_button));
        // waitFor is given the expected text so it stops as soon as the error toast appears, and
        // the assert then fails if it never did.
        waitFor(() -> "网络异常".equals(lastToast()));
        assertEquals("网络异常", lastToast());
    }

    @Test
    public void aFailedPrepaymentIsShownToTheUser() throws Exception {
        Pay_Activity pay = checkout(apply("m3", "o3"));
        // The same switch on the prepaid path makes the request sent for the zero-amount order
        // fail.
        SugarVariable.apiBaseUrl = BackendServer.baseUrl() + "h5/";
        click(pay.findViewById(R.id.pay_Apply_confirmRegistration_button));
        waitFor(() -> "网络异常".equals(lastToast()));
        assertEquals("网络异常", lastToast());
    }

    @Test
    public void aFailedCancelIsShownAndTheOrderStays() throws Exception {
        // The order is saved straight through the API, so the list holds one unpaid order for the
        // row tapped below.
        call("POST", "base/api/order/saveOrder", "{\"matchId\":\"m1\",\"pigeonIds\":\"p1\",\"total\":\"100\",\"prepay\":\"0\",\"paymentAmount\":\"100\",\"ownerId\":\"o1\"}");
        MyRegistrationActivity a = Robolectric.buildActivity(MyRegistrationActivity.class).setup().get();
        waitFor(() -> {
            ListView l = a.findViewById(R.id.M_M_Myregistration_whole_listview);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() == 2;
        });
        ListView list = a.findViewById(R.id.M_M_Myregistration_whole_listview);
        // getView builds row 0 apart from the list, and its 取消订单 view is clicked there.
        click(withText(list.getAdapter().getView(0, null, list), "取消订单"));
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("superDialog") != null);
        // The switch comes after the list and the confirm dialog are up, so only the cancel
        // request fails.
        SugarVariable.apiBaseUrl = BackendServer.baseUrl() + "h5/";
        click(withText(a.getSupportFragmentManager().findFragmentByTag("superDialog").getView(), "确定"));
        waitFor(() -> "网络异常".equals(lastToast()));
        assertEquals("网络异常", lastToast());
        // The failed cancel leaves the one unpaid order in place.
        assertEquals(1, unpaidOrders().size());
    }

    @Test
    public void aFailedDeleteIsShownToTheUser() throws Exception {
        call("POST", "base/api/order/saveOrder", "{\"matchId\":\"m1\",\"pigeonIds\":\"p1\",\"total\":\"100\",\"prepay\":\"0\",\"paymentAmount\":\"100\",\"ownerId\":\"o1\"}");
        String id = unpaidOrders().get(0).getAsJsonObject().get("id").getAsString();
        // The order is voided through the API before its details open, and the test then waits for
        // the delete button to be shown.
        call("POST", "base/api/order/voidOrder", "{\"orderId\":\"" + id + "\"}");
        Intent i = new Intent().putExtra("id", id);
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", OrderDetailsActivity.class.getName());
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class, i).setup().get();
        View delete = a.findViewById(R.id.M_M_OrderDetails_deleteOrder_tv);
        waitFor(delete::isShown);
        click(delete);
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("superDialog") != null);
        SugarVariable.apiBaseUrl = BackendServer.baseUrl() + "h5/";
        click(withText(a.getSupportFragmentManager().findFragmentByTag("superDialog").getView(), "确定"));
        waitFor(() -> "网络异常".equals(lastToast()));
        assertEquals("网络异常", lastToast());
    }

    @Test
    public void aFailedUnpaidOrderQueryIsShownToTheUser() throws Exception {
        // Switched before the screen is built, so its very first request for orders fails.
        SugarVariable.apiBaseUrl = BackendServer.baseUrl() + "h5/";
        Robolectric.buildActivity(MyRegistrationActivity.class).setup();
        waitFor(() -> "网络异常".equals(lastToast()));
        assertEquals("网络异常", lastToast());
    }

    @Test
    public void aFailedMatchDetailIsShownToTheUser() throws Exception {
        // Here the match detail, the first thing the entry screen asks for, gets the web page.
        SugarVariable.apiBaseUrl = BackendServer.baseUrl() + "h5/";
        Intent i = new Intent().putExtra("matchId", "m1").putExtra("ownerId", "o1");
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", MatchApplyActivity.class.getName());
        Robolectric.buildActivity(MatchApplyActivity.class, i).setup();
        waitFor(() -> "网络异常".equals(lastToast()));
        assertEquals("网络异常", lastToast());
    }

    @Test
    public void aFailedPigeonListTakesTheLoadingDown() throws Exception {
        Intent i = new Intent().putExtra("matchId", "m1").putExtra("ownerId", "o1");
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", MatchApplyActivity.class.getName());
        MatchApplyActivity a;
        synchronized (BackendServer.class) {
            // the match detail is on its way; the pigeon list asked for after it gets a web page
            a = Robolectric.buildActivity(MatchApplyActivity.class, i).setup().get();
            SugarVariable.apiBaseUrl = BackendServer.baseUrl() + "h5/";
        }
        waitFor(() -> "网络异常".equals(lastToast()));
        assertEquals("网络异常", lastToast());
        // Even on this failure path the loading view must end up GONE.
        assertEquals(View.GONE, a.findViewById(R.id.C_D_Apply_temp_loading).getVisibility());
    }

    @Test
    public void myRegistrationsListOrdersAndCancelOne() throws Exception {
        call("POST", "base/api/order/saveOrder", "{\"matchId\":\"m1\",\"pigeonIds\":\"p1\",\"total\":\"100\",\"prepay\":\"0\",\"paymentAmount\":\"100\",\"ownerId\":\"o1\"}");
        MyRegistrationActivity a = Robolectric.buildActivity(MyRegistrationActivity.class).setup().get();
        waitFor(() -> {
            ListView l = a.findViewById(R.id.M_M_Myregistration_whole_listview);
            // The list must reach two rows, the order saved above among them.
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() == 2;
        });
        ListView list = a.findViewById(R.id.M_M_Myregistration_whole_listview);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        click(withText(row, "取消订单"));
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("superDialog") != null);
        click(withText(a.getSupportFragmentManager().findFragmentByTag("superDialog").getView(), "确定"));
        // BooleanSupplier cannot throw checked exceptions, so a failed call counts as not done yet
        // and polling continues.
        waitFor(() -> {
            try {
                return unpaidOrders().size() == 0;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(0, unpaidOrders().size());
        // The cancelled order leaves the unpaid list but still appears among all orders, so
        // cancelling does not delete it.
        assertNotEquals(0, call("GET", "base/api/order/getAllDetail?memberId=1", null).getAsJsonArray("orderDetails").size());
    }

    @Test
    public void orderDetailCountsDownTheUnpaidOrdersPayWindow() throws Exception {
        call("POST", "base/api/order/saveOrder", "{\"matchId\":\"m1\",\"pigeonIds\":\"p1\",\"total\":\"100\",\"prepay\":\"0\",\"paymentAmount\":\"100\",\"ownerId\":\"o1\"}");
        Intent i = new Intent().putExtra("id", unpaidOrders().get(0).getAsJsonObject().get("id").getAsString());
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", OrderDetailsActivity.class.getName());
        ActivityController<OrderDetailsActivity> screen = Robolectric.buildActivity(OrderDetailsActivity.class, i).setup();
        TextView left = screen.get().findViewById(R.id.M_M_OrderDetails_theRemainingTime_tv);
        // The countdown text starts with 剩余 once the order detail has loaded.
        waitFor(() -> left.getText().toString().startsWith("剩余"));
        // an unpaid order offers to cancel or pay while its countdown runs
        assertTrue(left.isShown());
        assertTrue(screen.get().findViewById(R.id.M_M_OrderDetails_cancelOrder_tv).isShown());
        assertTrue(screen.get().findViewById(R.id.M_M_OrderDetails_payImmediately_tv).isShown());
        // After 2.5 s of real time, the idle runs the timer ticks that have come due.
        Thread.sleep(2500);
        ShadowLooper.idleMainLooper();
        String shown = left.getText().toString();
        // leaving the screen stops its countdown
        screen.destroy();
        // A freshly saved order seen 2.5 s later must still show 29 minutes and some seconds.
        assertTrue(shown, shown.startsWith("剩余29分钟"));
        // Running the countdown does not void the order.
        assertEquals(1, unpaidOrders().size());
    }

    @Test
    public void paidOrderDetailShowsHowAndWhenItWasPaid() throws Exception {
        // order 1 of the seed is paid by WeChat
        Intent i = new Intent().putExtra("id", "1").putExtra("orderType", "1");
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", OrderDetailsActivity.class.getName());
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class, i).setup().get();
        TextView method = a.findViewById(R.id.M_M_OrderDetails_paymentMethod_tv);
        // The payment fields fill in after the detail loads, so the test waits for the method text
        // to be non-empty.
        waitFor(() -> method.getText().length() > 0);
        assertEquals("支付方式：微信", method.getText().toString());
        assertEquals("支付时间：2026-09-05 09:31:47", ((TextView) a.findViewById(R.id.M_M_OrderDetails_paymentTime_tv)).getText().toString());
        assertEquals("交易单号：4200001901202609051386027415",
                ((TextView) a.findViewById(R.id.M_M_OrderDetails_transactionOrderNumber_tv)).getText().toString());
        // a paid order can no longer be paid, cancelled or deleted
        assertFalse(a.findViewById(R.id.M_M_OrderDetails_payImmediately_tv).isShown());
        assertFalse(a.findViewById(R.id.M_M_OrderDetails_cancelOrder_tv).isShown());
        assertFalse(a.findViewById(R.id.M_M_OrderDetails_deleteOrder_tv).isShown());
        // the back the toolbar listens to shows as an arrow
        assertNotNull(((Toolbar) a.findViewById(R.id.M_M_OrderDetails_toolbar)).getNavigationIcon());
    }

    @Test
    public void failedPaymentResultOffersToPayAgainFromTheOrder() throws Exception {
        // The result screen opens as after a payment from Pay_Activity for order 7, and its right
        // button must lead to that order's details.
        Intent i = new Intent().putExtra("payTheOriginalPlace", "Pay_Activity").putExtra("payTheMode", "alipay").putExtra("orderNumber", "7");
        i.setClassName("com.dradafen.xgzh.xgzh_user_side", StateAfterPaymentActivity.class.getName());
        StateAfterPaymentActivity a = Robolectric.buildActivity(StateAfterPaymentActivity.class, i).setup().get();
        TextView again = a.findViewById(R.id.pay_State_After_Payment_rightButton_btn);
        assertEquals("重新支付", again.getText().toString());
        click(again);
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("id"));
    }

    @Test
    public void cancelledWeChatPaymentShowsTheFailureAndOffersToPayAgain() throws Exception {
        // WeChat hands the cancelled pay (-2) back to the app's wxapi.WXPayEntryActivity
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // extData carries hyphen-joined parts; the id 7 that the details intent must carry can
        // only come from its first part.
        resp.extData = "7-300.00-Pay_Activity";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.dradafen.xgzh.xgzh_user_side";
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts the target activity with the bundle. Under Robolectric that start is only
        // recorded on the application, so the intent is taken and built by hand.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent fromWeChat = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WXPayEntryActivity a = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup().get();
        // Each of these texts must appear somewhere in the screen's view tree.
        for (String word : new String[]{"支付失败", "订单支付失败", "建议您重新支付", "稍后再说"}) {
            assertTrue(word, withText(a.getWindow().getDecorView(), word) != null);
        }
        click(withText(a.getWindow().getDecorView(), "重新支付"));
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("id"));
    }
}
