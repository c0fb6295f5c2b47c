/*
 * Robolectric tests that drive the login screens against the in-process BackendServer and check
 * what each flow leaves behind: the session values read through SugarConst, a toast, a dialog, the
 * next screen or a finishing activity. setUp puts the server, shared preferences and SugarConst
 * back to a known state before every test. Server replies come back on background threads, so each
 * test clicks through the static helpers and then polls with waitFor, which keeps running the main
 * looper until the expected state shows up or five seconds pass.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dradafen.xgzh.xgzh_user_side.App;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.PayJobsTest;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginForgetPasswordActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginRegisterSetPasswordActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginVerificationCodeActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginWeChatBindPhoneActivity;
import com.dradafen.xgzh.xgzh_user_side.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Jobs 10-14: password login, code login and registration, forgotten password, the WeChat callback. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void setUp() {
        // Reset comes after start so every test begins from the seed data, whatever an earlier
        // test changed, such as member 4 registering or member 2's new password.
        BackendServer.start();
        BackendServer.reset();
        // Emptying the shared preferences and setting the static flag each time stops values from
        // an earlier test carrying over; the null token and member checks after a wrong password
        // rely on starting empty.
        SPStaticUtils.clear();
        SugarConst.isEnabled = true;
    }

    /** Runs the main looper until done (replies come back on Rx io threads), up to 5 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A timeout returns quietly; the assertion after the wait is what reports the failure.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Posted callbacks only run when the looper is idled, so the condition can't turn true
            // unless this runs on every pass; with the 20 ms sleep the loop checks roughly 250
            // times before giving up.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One last idle runs anything posted after the final check, so the caller's assertions see
        // it.
        ShadowLooper.idleMainLooper();
    }

    /** The text of the last toast (AndroidUtilCode's ToastUtils shows it in a view of its own). */
    public static String lastToast() {
        // Idling first lets a toast that was posted but not yet shown become the latest one.
        ShadowLooper.idleMainLooper();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // A plain text toast has its text in the shadow, which is returned as is; with no toast at
        // all the result is null.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return toast == null ? null : ShadowToast.getTextOfLatestToast();
        }
        // A toast with a custom view has no shadow text, so the text is read from the TextView
        // with the framework's message id; any other view gives null.
        android.view.View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : null;
    }

    /** The next screen the activity opened, skipping the permission requests it made on the way. */
    static Intent nextScreen(Activity a) {
        // Each call takes an intent off the started-activity queue, so the intents skipped here
        // are used up; implicit intents with no component are passed over, and an empty queue
        // gives null.
        for (Intent i = Shadows.shadowOf(a).getNextStartedActivity(); i != null; i = Shadows.shadowOf(a).getNextStartedActivity()) {
            if (i.getComponent() != null) {
                return i;
            }
        }
        return null;
    }

    /**
     * Throws ClassCastException if the id isn't an EditText.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Idling before the click finishes pending UI work, and idling after runs what the click
     * posted; replies from the server still need waitFor.
     */
    private static void click(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The "password" extra picks password mode on LoginActivity. The agreement box is ticked
     * before the click, and the method returns without waiting for the reply.
     */
    private LoginActivity passwordLogin(String phone, String password) {
        Intent intent = new Intent().putExtra("loginMethod", "password");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(a, R.id.login_login_phoneNumber_edit, phone);
        type(a, R.id.login_login__pwd_edit, password);
        ((android.widget.CompoundButton) a.findViewById(R.id.login_agree_cb)).setChecked(true);
        click(a, R.id.login_login_go_rtv);
        return a;
    }

    @Test
    public void passwordLoginStoresTokenAndMember() throws InterruptedException {
        LoginActivity a = passwordLogin("13800000001", "123456");
        // Seed member 1 is the account behind 13800000001 with password 123456.
        waitFor(() -> SugarConst.getMemberId() != null);
        assertEquals("1", SugarConst.getMemberId());
        assertNotNull(SugarConst.getToken());
        assertEquals("老周的鸽舍", SugarConst.getNickname());
        assertEquals("13800000001", SugarConst.getPhone());
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws InterruptedException {
        // A reply with an error puts the server's message in a dialog rather than a toast, which
        // is why the wait is on the latest dialog.
        passwordLogin("13800000001", "999999");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("账号或密码错误", ((TextView) dialog.findViewById(R.id.login_message_tv)).getText().toString());
        assertNull(SugarConst.getToken());
        assertNull(SugarConst.getMemberId());
    }

    @Test
    public void emptyPhoneIsRefused() {
        // In "sendCode" mode an empty number is turned down before any request, so no waiting is
        // needed and no screen opens.
        Intent intent = new Intent().putExtra("loginMethod", "sendCode");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(a, R.id.login_login_phoneNumber_edit, "");
        ((android.widget.CompoundButton) a.findViewById(R.id.login_agree_cb)).setChecked(true);
        click(a, R.id.login_login_go_rtv);
        assertEquals("手机号不能为空", lastToast());
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void codeLoginOfANewNumberGoesOnToRegister() throws InterruptedException {
        // The number isn't in the seed, so the code screen's reply sends the flow on to
        // registration.
        String phone = "13900000009";
        LoginVerificationCodeActivity code = Robolectric.buildActivity(LoginVerificationCodeActivity.class,
                new Intent().putExtra("phone", phone)).setup().get();
        // the reply tells whether the number is registered: wait for it before typing the code
        waitFor(() -> "验证码已发送".equals(lastToast()));
        type(code, R.id.login_verification_et, BackendServer.lastCode(phone));
        click(code, R.id.login_login_verificationCode_go);
        // A one-slot array holds the result, since the lambda can only assign to an element of an
        // effectively final variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen(code)) != null);
        assertEquals(LoginRegisterSetPasswordActivity.class.getName(), next[0].getComponent().getClassName());

        // The register screen is built from the captured intent so that the extras the code screen
        // passed on, such as the number, reach it.
        LoginRegisterSetPasswordActivity register = Robolectric.buildActivity(LoginRegisterSetPasswordActivity.class, next[0])
                .setup().get();
        type(register, R.id.login_register_setPwd_pwd_edit, "abc123");
        click(register, R.id.login_register_setPwd_go);
        waitFor(() -> SugarConst.getMemberId() != null);
        // the seed holds members 1 to 3: the new number becomes member 4
        assertEquals("4", SugarConst.getMemberId());
        assertEquals(phone, SugarConst.getPhone());
        assertNotNull(SugarConst.getToken());
    }

    @Test
    public void codeLoginOfAKnownNumberLogsIn() throws InterruptedException {
        // Member 2 is already registered, so a right code logs in straight away and no register
        // screen is expected.
        String phone = "13800000002";
        LoginVerificationCodeActivity code = Robolectric.buildActivity(LoginVerificationCodeActivity.class,
                new Intent().putExtra("phone", phone)).setup().get();
        waitFor(() -> "验证码已发送".equals(lastToast()));
        type(code, R.id.login_verification_et, BackendServer.lastCode(phone));
        click(code, R.id.login_login_verificationCode_go);
        waitFor(() -> SugarConst.getMemberId() != null);
        assertEquals("2", SugarConst.getMemberId());
        assertEquals("飞翔的翅膀", SugarConst.getNickname());
    }

    @Test
    public void forgottenPasswordIsReplacedWithACode() throws InterruptedException {
        String phone = "13800000002";
        LoginForgetPasswordActivity a = Robolectric.buildActivity(LoginForgetPasswordActivity.class).setup().get();
        type(a, R.id.login_login_ForgetPassword_phoneNumber_edit, phone);
        click(a, R.id.login_login_ForgetPasswor_getVerificationCode_btn);
        // A stored code shows that the code request reached the server.
        waitFor(() -> BackendServer.lastCode(phone) != null);
        type(a, R.id.login_login_ForgetPassword_VerificationCode_edit, BackendServer.lastCode(phone));
        type(a, R.id.login_login_ForgetPassword_pwd1_edit, "newpass1");
        // The two passwords differ on purpose, so the first tap must be refused with a toast.
        type(a, R.id.login_login_ForgetPassword_pwd2_edit, "newpass2");
        click(a, R.id.login_login_ForgetPassword_button);
        waitFor(() -> "两次输入的密码不一致".equals(lastToast()));
        assertEquals("两次输入的密码不一致", lastToast());

        Thread.sleep(1100); // the button ignores taps within 1 s of the last one
        type(a, R.id.login_login_ForgetPassword_pwd2_edit, "newpass1");
        click(a, R.id.login_login_ForgetPassword_button);
        // Finishing the screen is the only sign of success the test waits for.
        waitFor(a::isFinishing);
        assertTrue(a.isFinishing());

        // Logging in with the new password proves the change was stored; setUp's reset keeps it
        // from reaching other tests.
        passwordLogin(phone, "newpass1");
        waitFor(() -> SugarConst.getMemberId() != null);
        assertEquals("2", SugarConst.getMemberId());
    }

    @Test
    public void weChatCallbackLogsInTheBoundMember() throws InterruptedException {
        // The WeChat callback is faked by calling onResp directly, with no WeChat app involved.
        App.getInstance().initOnLaunch(); // registers the WeChat API, as after the privacy consent
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // An errCode of 0 is the WeChat SDK's success code.
        resp.errCode = 0;
        resp.state = "wx_login";
        resp.code = "wxcode-bound";
        a.onResp(resp);
        waitFor(() -> SugarConst.getMemberId() != null);
        assertEquals("3", SugarConst.getMemberId());
        assertEquals("钱塘鸽友", SugarConst.getWXName());
        assertFalse(SugarConst.getToken().isEmpty());
    }

    @Test
    public void aWeChatBoundToARegisteredNumberAsksToMergeThenVerifies() throws InterruptedException {
        // The openId is one no member holds, so the WeChat is not yet bound.
        Intent intent = new Intent().putExtra("openId", "wx-open-new").putExtra("access_token", "at");
        LoginWeChatBindPhoneActivity a = Robolectric.buildActivity(LoginWeChatBindPhoneActivity.class, intent).setup().get();
        type(a, R.id.login_wechat_bindphone_edit, "13800000001");
        click(a, R.id.login_wechat_bind_go);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog merge = ShadowDialog.getLatestDialog();
        // withText searches the dialog's view tree for a view showing that text.
        assertNotNull(PayJobsTest.withText(merge.getWindow().getDecorView(), "该手机号已注册，是否将此微信与该手机号的账号合并？"));
        merge.findViewById(R.id.dialog_user_merge_determine).performClick();
        // The next screen is read right after the click with no wait, so starting the code screen
        // from the merge dialog must happen on the main thread during the click.
        Intent next = nextScreen(a);
        assertEquals(LoginVerificationCodeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("wechatBindPhone", false));
        assertEquals("wx-open-new", next.getStringExtra("openId"));
    }

    @Test
    public void aNumberTypedAfterASpaceIsBound() throws InterruptedException {
        Intent intent = new Intent().putExtra("openId", "wx-open-new").putExtra("access_token", "at");
        LoginWeChatBindPhoneActivity a = Robolectric.buildActivity(LoginWeChatBindPhoneActivity.class, intent).setup().get();
        // The leading space must not stop the lookup: the same merge dialog is expected as for the
        // bare number.
        type(a, R.id.login_wechat_bindphone_edit, " 13800000001");
        click(a, R.id.login_wechat_bind_go);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(PayJobsTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "该手机号已注册，是否将此微信与该手机号的账号合并？"));
    }
}
