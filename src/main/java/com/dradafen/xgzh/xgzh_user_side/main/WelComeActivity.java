/*
 * Shows a full-screen splash, waits two seconds, and then either asks the user to accept the
 * privacy terms or goes straight to MainActivity. The choice rests on the stored "privacyPolicy"
 * flag: accepting in the dialog stores it, so later launches skip the dialog. The only path to
 * MainActivity here is enterMainActivity, which runs start-up work, records the version code and
 * finishes the splash.
 */
package com.dradafen.xgzh.xgzh_user_side.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dradafen.xgzh.xgzh_user_side.App;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.UserPrivacyServiceAgreementActivity;

import java.util.concurrent.TimeUnit;

public class WelComeActivity extends RootActivity {

    private ImageView welcomeImage;
    private AlertDialog privacyDialog;

    /**
     * Runs app start-up work before MainActivity starts, and then finishes this activity so that
     * back from the main screen does not return to the splash. The stored "VersionCode" is the app
     * version code at that moment.
     */
    private void enterMainActivity() {
        App.getInstance().initOnLaunch();
        SPStaticUtils.put("VersionCode", AppUtils.getAppVersionCode());
        Intent intent = new Intent(WelComeActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void showPrivacyDialog() {
        // One intent serves both links. Each tap overwrites the "flag" extra before starting, so
        // the privacy-policy text opens the agreement screen with "2" and the agreement text opens
        // it with "1".
        final Intent intent = new Intent(this, UserPrivacyServiceAgreementActivity.class);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(this).inflate(R.layout.privacypolicydialog, null);
        TextView userPrivacyTv = inflate.findViewById(R.id.main_userPrivacyPolicy_tv);
        userPrivacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("flag", "2");
                startActivity(intent);
            }
        });
        TextView userAgreementTv = inflate.findViewById(R.id.main_userAgreement_tv);
        userAgreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("flag", "1");
                startActivity(intent);
            }
        });
        CheckBox mNotRemindCB = inflate.findViewById(R.id.main_notRemind_CB);
        TextView mDisagreeTv = inflate.findViewById(R.id.main_disagree_tv);
        mDisagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining closes the whole app rather than only the dialog.
                AppUtils.exitApp();
            }
        });

        TextView mAgreeTv = inflate.findViewById(R.id.main_agree_tv);
        mAgreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing the flag before leaving means the next launch's check finds true and
                // skips the dialog.
                SPStaticUtils.put("privacyPolicy", true);
                privacyDialog.dismiss();
                enterMainActivity();
            }
        });
        builder.setView(inflate);
        privacyDialog = builder.create();
        // Neither the back key nor an outside tap closes the dialog, so agree and disagree are the
        // only ways out.
        privacyDialog.setCancelable(false);
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.show();

        Window dialogWindow = privacyDialog.getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The integer division happens first. On a 1080-pixel-wide screen, 1080 / 8 = 135 and 135
        // * 7 = 945 pixels, so the dialog is about seven eighths of the screen width, rounded
        // down.
        int width = dm.widthPixels / 8 * 7;
        dialogWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 去掉标题栏并全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to be called before a content view is set, so both window
        // changes come ahead of super.onCreate.
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    // 不是任务栈根且由启动器再次启动，关闭当前重复的页面
                    finish();
                    return;
                }
            }
        }
        welcomeImage = findViewById(R.id.welcome_iv);
        // doInBackground does no work; the task exists only for its 2000 ms delay, after which
        // onSuccess runs on the main thread and picks the next screen.
        ThreadUtils.executeByIoWithDelay(new ThreadUtils.SimpleTask<String>() {

            @Override
            public void onSuccess(@Nullable String s) {
                // A splash left during the delay (back or finish) neither shows the dialog nor
                // opens the main screen.
                if (isFinishing()) {
                    return;
                }
                // 判断用户是否同意隐私政策
                if (!SPStaticUtils.getBoolean("privacyPolicy")) {
                    showPrivacyDialog();
                } else {
                    enterMainActivity();
                }
            }

            @Nullable
            @Override
            public String doInBackground() throws Throwable {
                return null;
            }
        }, 2000L, TimeUnit.MILLISECONDS);
    }

    @Override
    protected int getLayoutResId() {
        // Layout for this screen, returned for the base activity to use.
        return R.layout.activity_wel_come;
    }


}
