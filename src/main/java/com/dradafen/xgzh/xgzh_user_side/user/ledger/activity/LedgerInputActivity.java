/*
 * Lets the user enter ledger records by voice. onCreate asks for audio and storage permissions,
 * and only after they are granted does it create the speech recognizer and set its string
 * parameters. The start button opens a LedgerInputFragment; the stop button halts listening and
 * resets the per-session state. Results delivered to recognizerListener.onResult go to
 * applyResult, which rebuilds the full transcript from numbered fragments kept in resultMap,
 * stores it in resultText and shows it in mMsg.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HandlerUtil;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.fragment.LedgerInputFragment;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.utils.JsonParser;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 记账记入页面
 */
public class LedgerInputActivity extends RootActivity {

    /**
     * Set to false when the stop button is pressed.
     */
    private boolean isListening;

    @BindView(R.id.msg)
    TextView mMsg;
    @BindView(R.id.start)
    Button mStart;
    @BindView(R.id.stop)
    Button mStop;

    /**
     * Created only in the permission-granted callback, so it stays null until the permissions are
     * granted.
     */
    private SpeechRecognizer speechRecognizer;
    private LedgerInputFragment inputFragment;
    private HandlerUtil handlerUtil;

    /**
     * Reset to 0 on stop.
     */
    private int resultIndex;
    /**
     * Keyed by each result's sn string. LinkedHashMap keeps insertion order, so iterating the keys
     * rebuilds the text in the order fragments first arrived. Putting an existing sn again keeps
     * its original position.
     */
    private HashMap<String, String> resultMap = new LinkedHashMap<>();
    private String resultText;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ledger_input;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyleUtils.setTransparentStatusBar(activity);
        // Recognizer setup waits for the permission grant rather than happening here.
        requestPermissionsAndInit();
    }

    @Override
    protected void onDestroy() {
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        super.onDestroy();
    }

    /**
     * 申请权限并且初始化语音识别
     */
    private void requestPermissionsAndInit() {
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                // initListener is a field initializer, so it already exists when this callback
                // runs. result_type json is what applyResult parses with JSONObject.
                speechRecognizer = SpeechRecognizer.createRecognizer(activity, initListener);
                speechRecognizer.setParameter("params", null);
                speechRecognizer.setParameter("cloud_grammar", null);
                speechRecognizer.setParameter("subject", null);
                speechRecognizer.setParameter("result_type", "json");
                speechRecognizer.setParameter("engine_type", "cloud");
                speechRecognizer.setParameter("language", "zh_cn");
                speechRecognizer.setParameter("accent", "mandarin");
                speechRecognizer.setParameter("vad_bos", "4000");
                speechRecognizer.setParameter("vad_eos", "1000");
                speechRecognizer.setParameter("asr_ptt", "1");
                speechRecognizer.setParameter("dwa", "wpgs");
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int i) {
            LogUtils.c("初始化" + i);
            // Any nonzero init code counts as failure and is only reported by a toast; the
            // recognizer object is still kept.
            if(i != 0) {
                ToastUtils.b("语音识别初始化失败");
            }
        }
    };

    @OnClick({R.id.start, R.id.stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start:
                // Each tap creates and shows a new fragment with an empty tag. showNow commits the
                // transaction immediately instead of queuing it.
                inputFragment = new LedgerInputFragment();
                inputFragment.showNow(getSupportFragmentManager(), "");
                break;
            case R.id.stop:
                // Resets the listening flag, resultIndex, resultMap and the handler helper; the
                // helper's pending work is cleared before the reference is dropped. resultText is
                // left as it is.
                isListening = false;
                if (speechRecognizer != null) {
                    speechRecognizer.stopListening();
                }
                resultIndex = 0;
                resultMap.clear();
                if (handlerUtil != null) {
                    handlerUtil.clear();
                }
                handlerUtil = null;
                break;
        }
    }


    private RecognizerListener recognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
            LogUtils.c("返回音频数据-音量:"+i+"长度:"+bytes.length);
        }

        @Override
        public void onBeginOfSpeech() {
            LogUtils.c("开始");
        }

        @Override
        public void onEndOfSpeech() {
            LogUtils.c("结束");
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            // The last-result flag b is ignored, so every result, partial or final, goes through
            // applyResult.
            LogUtils.c("结束听写");
            applyResult(recognizerResult);
        }

        @Override
        public void onError(SpeechError speechError) {
            LogUtils.c("错误"+speechError.getPlainDescription(true));
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };

    /**
     * 可动态修改结果
     */
    private void applyResult(RecognizerResult result) {
        // The displayed text comes from JsonParser. sn, pgs and rg are read from the same JSON
        // string so that fragments can be tracked and replaced.
        String text = JsonParser.parseResult(result.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        String pgs = null;
        String replaceRange = null;
        try {
            JSONObject resultJson = new JSONObject(result.getResultString());
            sn = resultJson.optString("sn");
            pgs = resultJson.optString("pgs");
            replaceRange = resultJson.optString("rg");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // "rpl" marks a correction: fragments whose sn falls in the inclusive rg range are removed
        // before the new one is added. With keys "1", "2" and "3" held, a result with sn "4", pgs
        // "rpl" and rg "[2,3]" removes "2" and "3" and adds "4", so the text becomes fragment 1
        // followed by fragment 4.
        if (pgs.equals("rpl")) {
            // 替换范围
            String[] replaceArray = replaceRange.replace("[", "").replace("]", "").split(",");
            int start = Integer.parseInt(replaceArray[0]);
            int end = Integer.parseInt(replaceArray[1]);
            for (int i = start; i <= end; i++) {
                resultMap.remove("" + i);
            }
        }

        // A repeated sn overwrites the earlier fragment in place instead of adding a new one.
        resultMap.put(sn, text);

        // The text is rebuilt from the whole map each time, so removals and replacements show up
        // in the full result.
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }
        LogUtils.c("动态修改内容是:"+resultBuffer.toString());
        resultText = resultBuffer.toString();
        mMsg.setText(resultBuffer.toString());
    }

    /**
     * 增量式返回结果
     */
    private void appendResult(RecognizerResult result) {
        // Parses the same way as applyResult but skips the replacement step. Each fragment is
        // stored under its sn and the text is rebuilt; resultText is not updated.
        String text = JsonParser.parseResult(result.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(result.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        resultMap.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }
        LogUtils.c("内容是:"+resultBuffer.toString());
        mMsg.setText(resultBuffer.toString());
    }

}
