/*
 * Reads a foot ring number from an NFC tag, hands it to a presenter for lookup, then routes by the
 * result. The tag arrives either in the launching intent, handled in onCreate, or through
 * foreground dispatch, which onResume enables and onPause disables and which delivers later tags
 * to onNewIntent. handleNfcMessages decodes the first NDEF text record, checks its length and year
 * prefix, and either queries PigeonRecordPresenter or shows an invalid-tag dialog. onSearchResult
 * opens a detail, list or add screen depending on how many records come back.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.contract.PigeonRecordContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.bean.H_pigeonRecord_Result;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.presenter.PigeonRecordPresenter;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.nfc.NfcIntentParser;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.nfc.NfcMessageUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.O_F_EditingPigeon_Activity;
import com.dradafen.xgzh.xgzh_user_side.score.activity.ScoreQueryResultActivity;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.FootNumerQuerysearchResultActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 通过NFC读取足环号并查询
 *
 * 查询到信息，进入鸽子档案界面
 * 没有查询到信息进入添加信息界面
 */
public class H_H_NFCActivity extends RootActivity implements PigeonRecordContract.SearchView {

    /**
     * Decoded text of the last tag read; passed on to the add screen when a lookup finds nothing.
     */
    private String footRingNumber;
    @BindView(R.id.H_NFC_search_iv)
    ImageView HNFCSearchIv;

    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glide.with(this).load(R.drawable.nfc_search).into(HNFCSearchIv);

        // 获取默认的NFC控制器
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // 前台分发时用于把新的NFC标签交给本界面
        pendingIntent = PendingIntent.getActivity(
                this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        // Without an adapter the screen closes before reading the intent or scheduling the delayed
        // close.
        if (nfcAdapter == null) {
            Toast.makeText(this, "NFC技术不可用", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Handles the tag that launched the screen; if the intent yields no messages, only a toast
        // is shown.
        handleNfcIntent(getIntent());
        // 3秒后关闭界面
        ThreadUtils.executeByCachedWithDelay(new ThreadUtils.Task<Object>() {
            // doInBackground does no work, so onSuccess fires once the delay elapses and finishes
            // the screen whether or not a lookup has answered.
            @Override
            public void onSuccess(@Nullable Object result) {
                finish();
            }

            @Nullable
            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void onCancel() {

            }
        }, 3L, TimeUnit.SECONDS);
    }

    /**
     * NfcIntentParser turns the intent into NDEF messages; null stops here with a toast, anything
     * else goes on to handleNfcMessages.
     */
    private void handleNfcIntent(Intent intent) {
        NdefMessage[] ndefMessages = NfcIntentParser.parseMessages(intent);
        if (ndefMessages == null) {
            Toast.makeText(this, "非NFC启动", Toast.LENGTH_SHORT).show();
            return;
        }
        handleNfcMessages(ndefMessages);
    }


    @SuppressLint("SetTextI18n")
    private void handleNfcMessages(NdefMessage[] ndefMessages) {
        if (ndefMessages == null || ndefMessages.length == 0) {
            return;
        }
        NfcMessageUtils.checkMessage(ndefMessages[0]);

        NdefMessage ndefMessage = ndefMessages[0];// 目前只考虑有一个数据
        // Only the first record of the first message is read; any others are ignored.
        NdefRecord record = ndefMessage.getRecords()[0];

        if (record == null) {
            ToastUtils.showShort("NFC内数据为空");
            return;
        }
        // 分析报文
        byte[] payload = record.getPayload();
        try {
            // NDEF text record layout: bit 7 of the status byte selects UTF-16 over UTF-8, and
            // bits 0 to 5 give the language code length. Example: status byte 0x02 gives UTF-8 and
            // a two-byte code in bytes 1 and 2, so the number starts at byte 3.
            String textEncoding = ((payload[0] & 0200) == 0) ? "UTF-8" : "UTF-16";// Get the Text Encoding
            int languageCodeLength = payload[0] & 0077;// Get the Language Code, e.g. "en"
            String languageCode = new String(payload, 1, languageCodeLength, "US-ASCII");
            // This skips the status byte and the language code. A payload shorter than
            // languageCodeLength + 1 makes String throw an index exception, which is caught
            // below and treated as an invalid tag.
            footRingNumber = new String(payload,languageCodeLength + 1,payload.length - languageCodeLength - 1,textEncoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            footRingNumber = null;
        }
        // Null, a wrong length and an unlisted year all lead to the same invalid-tag dialog.
        if (footRingNumber != null) {
            // Accepted numbers have 12 or 13 characters and start with a year from 2015 to 2022;
            // for example 201912345678 has 12 characters and year 2019, so it is queried.
            if (footRingNumber.length() >= 12 && footRingNumber.length() <= 13){
                String year = footRingNumber.substring(0,4);
                if ("2015".equals(year) || "2016".equals(year) || "2017".equals(year) || "2018".equals(year) || "2019".equals(year) || "2020".equals(year) || "2021".equals(year) || "2022".equals(year)){
                    // This activity is passed in as the contract's SearchView, whose
                    // onSearchResult handles the answer.
                    PigeonRecordPresenter pigeonRecordPresenter = new PigeonRecordPresenter(this);
                    pigeonRecordPresenter.queryPigeonRecord(footRingNumber);
                }else {
                    showInvalidTagDialog();
                }
            }else {
                showInvalidTagDialog();
            }
        } else {
            showInvalidTagDialog();
        }
    }

    private void showInvalidTagDialog() {
        // The dialog cannot be dismissed by touching outside it; its only button finishes the
        // screen.
        new SuperDialog.Builder(this)
                .setRadius(10)
                .setAlpha(1.0f)
                .setMessage("非法足环", Color.BLACK)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton("确定",getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Foreground dispatch has to be turned off before the activity leaves the foreground; the
        // null check covers devices without an adapter.
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so getIntent below returns the newly scanned tag
        // rather than the launch intent.
        setIntent(intent);
        if (nfcAdapter != null) {
            if (nfcAdapter.isEnabled()) {
                handleNfcIntent(getIntent());
            } else {
                Toast.makeText(this, "请打开nfc功能", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (nfcAdapter != null) {
            if (nfcAdapter.isEnabled()) {
                // Null filters and tech lists make this screen receive every tag while in front,
                // and the single-top pendingIntent routes them to onNewIntent.
                nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
            } else {
                Toast.makeText(this, "请打开nfc功能", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_h__nfc;
    }

    @Override
    public void onSearchResult(H_pigeonRecord_Result result) {
        // Code "0" is treated as success; any other code shows the result's message and closes the
        // screen.
        String code = result.getCode();
        if ("0".equals(code)){
            // One match opens its detail screen, several open a list screen, and none opens the
            // add screen prefilled with the scanned number; each branch finishes this screen.
            if(result.getResult().size() == 1) {
                Intent intent = new Intent(this, FootNumerQuerysearchResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("searchResult", (Parcelable) result.getResult().get(0));
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }else if (result.getResult().size() > 1){
                Intent intent = new Intent(this, ScoreQueryResultActivity.class);
                // The cast expects getResult to return an ArrayList of Parcelable items.
                intent.putParcelableArrayListExtra("searchResult",(ArrayList<? extends Parcelable>) result.getResult());
                startActivity(intent);
                finish();
            }else if (result.getResult().size() <= 0){
                Intent intent = new Intent(this, O_F_EditingPigeon_Activity.class);
                intent.putExtra("footRingNumber",footRingNumber);
                startActivity(intent);
                finish();
            }else {
                ToastUtils.showShort("没有此鸽子的信息");
                finish();
            }
        }else {
            ToastUtils.showShort(result.getMsg());
            finish();
        }
    }
}
