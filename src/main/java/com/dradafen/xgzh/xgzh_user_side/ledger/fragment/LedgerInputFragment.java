/*
 * Shows a full-screen dialog in which the user holds a button to dictate a ledger entry, checks or
 * edits the recognized text, and submits it through InputPresenter. Pressing the HoldButton
 * creates and starts a new recognizer, and releasing it stops listening. RecognizerListener
 * callbacks then move the UI from the listening panel to the confirm panel or to a retry prompt.
 * Results arrive as numbered packets that may replace earlier ones, so appendResult keeps them in
 * ordered segments and rebuilds recognizedText each time. The edit, confirm and submit paths all
 * read that shared text, and resetInput clears it along with the segments.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.CollectionUtils.CountDownTimer2;
import com.dradafen.xgzh.xgzh_user_side.base.bean.RequestParams;
import com.dradafen.xgzh.xgzh_user_side.common.widget.hold.HoldButton;
import com.dradafen.xgzh.xgzh_user_side.common.widget.wave.WaveLineView;
import com.dradafen.xgzh.xgzh_user_side.ledger.adapter.RecordAdapter;
import com.dradafen.xgzh.xgzh_user_side.ledger.activity.LedgerDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.ledger.bean.LedgerTurnoverBean;
import com.dradafen.xgzh.xgzh_user_side.ledger.presenter.InputPresenter;
import com.dradafen.xgzh.xgzh_user_side.ledger.util.SpeechTextParser;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音输入和文字输入弹窗
 * 智能在线语音听写
 */

public class LedgerInputFragment extends DialogFragment implements HoldButton.OnHoldListener, RecordAdapter.OnRecordClickListener {


    /**
     * Inflated layout, which is also handed to the presenter, so onCreateView must inflate it
     * before calling initPresenter.
     */
    View rootView;
    Unbinder unbinder;
    @BindView(R.id.ledger_input_write_ll)
    LinearLayout mLedgerInputWriteLl;
    @BindView(R.id.ledger_input_retry_tv)
    SuperTextView mLedgerInputRetryTv;
    @BindView(R.id.ledger_input_next_tv)
    SuperTextView mLedgerInputNextTv;
    @BindView(R.id.ledger_input_edit_tv)
    SuperTextView mLedgerInputEditTv;
    @BindView(R.id.ledger_input_confirm_tv)
    TextView mLedgerInputConfirmTv;
    @BindView(R.id.ledger_input_edit_et)
    EditText mLedgerInputEditEt;
    @BindView(R.id.ledger_input_edit_rl)
    RelativeLayout mLedgerInputEditRl;
    @BindView(R.id.ledger_input_msg_ll)
    LinearLayout mLedgerInputMsgLl;
    @BindView(R.id.ledger_input_lisetener_warn_tv)
    TextView mLedgerInputLisetenerWarnTv;
    @BindView(R.id.ledger_input_lisetener_prompt_tv)
    TextView mLedgerInputLisetenerPromptTv;
    @BindView(R.id.ledger_input_lisetener_msg_tv)
    TextView mLedgerInputLisetenerMsgTv;
    @BindView(R.id.ledger_input_lisetener_wv)
    WaveLineView mLedgerInputLisetenerWv;
    @BindView(R.id.ledger_input_lisetener_state_tv)
    TextView mLedgerInputLisetenerStateTv;
    @BindView(R.id.ledger_input_lisetener_hb)
    HoldButton mLedgerInputLisetenerHb;
    @BindView(R.id.ledger_input_lisetener_ll)
    LinearLayout mLedgerInputLisetenerLl;
    @BindView(R.id.ledger_input_confirm_ll)
    LinearLayout mLedgerInputConfirmLl;


    /**
     * Replaced by a new instance each time a hold starts; only the last one is cancelled and
     * destroyed in onDestroyView.
     */
    private SpeechRecognizer speechRecognizer;
    /**
     * Full text assembled so far. appendResult and the edit confirm set it, resetInput empties it,
     * and it is null until the first result or reset.
     */
    private String recognizedText;
    /**
     * Keys are the sn values of result packets, and LinkedHashMap keeps arrival order, so joining
     * the values yields the text in spoken order. Putting an existing key overwrites its value
     * without moving it.
     */
    private HashMap<String, String> resultSegments = new LinkedHashMap<>();
    private InputPresenter presenter;


    /**
     * presenter.detach in onDestroyView is the counterpart of this attach.
     */
    private void initPresenter() {
        presenter = new InputPresenter();
        presenter.attach(rootView, this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ledger_input, container, false);
        // Binding must come before initHoldButton, which uses the bound HoldButton.
        unbinder = ButterKnife.bind(this, rootView);
        initPresenter();
        setupViews();
        // 初始化Hold按钮
        initHoldButton();

        return rootView;
    }

    private void setupViews() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature must run before super.onActivityCreated, because the super call sets the
        // dialog's content view, and window features cannot be requested after content is added.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // Color 0 gives a transparent window background, so only the layout's own background
        // shows. With MATCH_PARENT on both axes, the dialog covers the screen, anchored at the
        // bottom.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        this.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        // The back key and outside touches do not close the dialog. Only the close icon, a failed
        // recognizer init or opening a record detail does.
        this.getDialog().setCancelable(false);
        this.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound before the presenter detaches. Any recognizer callback that arrives
        // after this point would hit null view fields, so the recognizer is cancelled first.
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
        unbinder.unbind();
        presenter.detach();
    }

    // 初始化Hold按钮
    private void initHoldButton() {
        mLedgerInputLisetenerHb.setListener(this);
    }

    @OnClick({R.id.ledger_input_close_iv, R.id.ledger_input_edit_cancel_stv, R.id.ledger_input_edit_confirm_stv, R.id.ledger_input_next_tv
            , R.id.ledger_input_edit_tv, R.id.ledger_input_retry_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ledger_input_close_iv:
                dismiss();
                break;
            case R.id.ledger_input_edit_cancel_stv:
                // Cancel throws the edits away by restoring the EditText to recognizedText.
                KeyboardUtils.hideSoftInput(mLedgerInputEditEt);
                mLedgerInputEditEt.setText(recognizedText);
                mLedgerInputEditRl.setVisibility(View.GONE);

                break;
            case R.id.ledger_input_edit_confirm_stv:
                ToastUtils.show("编辑成功");
                KeyboardUtils.hideSoftInput(mLedgerInputEditEt);
                // The edited text becomes the new recognizedText, which is what the next step
                // submits.
                recognizedText = mLedgerInputEditEt.getText().toString();
                mLedgerInputConfirmTv.setText("“" + recognizedText + "”");
                mLedgerInputEditRl.setVisibility(View.GONE);
                break;
            case R.id.ledger_input_edit_tv:
                KeyboardUtils.showSoftInput(mLedgerInputEditEt);
                mLedgerInputEditEt.setText(recognizedText);
                // Puts the cursor after the restored text.
                mLedgerInputEditEt.setSelection(mLedgerInputEditEt.getText().length());
                mLedgerInputEditRl.setVisibility(View.VISIBLE);
                break;
            case R.id.ledger_input_next_tv:
                // Shows the writing panel and submits after 2000 ms. recognizedText is read when
                // the timer finishes, not at the click, so the submitted text is whatever it holds
                // at that moment.
                mLedgerInputWriteLl.setVisibility(View.VISIBLE);
                CountDownTimer2 countDownTimer2 = new CountDownTimer2();
                countDownTimer2.start(2000L, new CountDownTimer2.Callback() {
                    @Override
                    public void onFinish(int i) {
                        RequestParams params = new RequestParams();
                        params.put("text", recognizedText);
                        presenter.submit(params.build());
                    }
                });
                break;
            case R.id.ledger_input_retry_tv:
                // Retry discards the current result and returns to the listening prompt.
                resetInput(1);
                break;
        }
    }

    // 初始化语音相关内容
    /**
     * 语音识别初始化参数
     */
    private InitListener initListener = new InitListener() {
        // The SDK reports the outcome of creating the recognizer here. Any code other than
        // ErrorCode.SUCCESS shows a toast and closes the dialog.
        @Override
        public void onInit(int errorCode) {
            LogUtils.e("初始化" + errorCode);
            if (errorCode != ErrorCode.SUCCESS) {
                ToastUtils.show("语音识别初始化失败");
                dismiss();
            }
        }
    };

    /**
     * Each call builds a fresh recognizer and clears old parameters by setting PARAMS to null. It
     * then asks for cloud dictation of Mandarin returning JSON, with silence timeouts before
     * speech starts (VAD_BOS) and after it ends (VAD_EOS). ASR_DWA set to wpgs turns on dynamic
     * correction, so later packets can carry the pgs and rg fields that appendResult uses to
     * replace earlier segments.
     */
    private void startRecognition() {
        speechRecognizer = SpeechRecognizer.createRecognizer(getActivity(), initListener);

        // 清空参数
        speechRecognizer.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        String mEngineType = SpeechConstant.TYPE_CLOUD;
        speechRecognizer.setParameter(SpeechConstant.CLOUD_GRAMMAR, null);
        speechRecognizer.setParameter(SpeechConstant.SUBJECT, null);
        // 设置返回结果格式
        speechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");

        speechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置语言
        speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语言区域
        speechRecognizer.setParameter(SpeechConstant.ACCENT, "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        speechRecognizer.setParameter(SpeechConstant.VAD_BOS, "4000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        //   自动停止录音
        speechRecognizer.setParameter(SpeechConstant.VAD_EOS, "10000");

        speechRecognizer.setParameter(SpeechConstant.ASR_PTT, "1");
        //开启动态修正功能
        speechRecognizer.setParameter(SpeechConstant.ASR_DWA, "wpgs");

        // Results, volume and errors for this session all arrive through recognizerListener.
        speechRecognizer.startListening(recognizerListener);
    }

    /**
     * 听写监听器。
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            LogUtils.e("开始");
            // Switches the panel to its listening state: wave animation on, warning hidden,
            // placeholder text shown.
            mLedgerInputLisetenerWv.setVisibility(View.VISIBLE);
            mLedgerInputLisetenerWv.startAnim();
            mLedgerInputLisetenerWarnTv.setVisibility(View.GONE);
            mLedgerInputLisetenerPromptTv.setText("正在聆听…");
            mLedgerInputLisetenerMsgTv.setText("“…”");
            mLedgerInputLisetenerStateTv.setText("松开 确认内容");
        }

        @Override
        public void onError(SpeechError error) {
            // Any recognizer error resets to the initial prompt and drops any partial text.
            LogUtils.e("错误" + error.getPlainDescription(true));
            //调用错误重置
            resetInput(1);
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            LogUtils.e("结束");
            // Drops the wave to the floor amplitude used in onVolumeChanged while recognition
            // finishes.
            mLedgerInputLisetenerWv.setVolume(2);
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            LogUtils.e("听写结果");
            /**
             * 动态修改
             */
            appendResult(results);
            // Listening ends and the confirm panel appears when the final packet brings non-empty
            // text, or as soon as the text reaches 30 characters, even mid-stream. For example, a
            // 25-character partial result keeps listening, but a 30-character one ends the
            // session.
            if ((isLast && !TextUtils.isEmpty(recognizedText)) || (recognizedText.length() >= 30)) {
                speechRecognizer.stopListening();
                mLedgerInputLisetenerWv.stopAnim();
                mLedgerInputLisetenerWv.setVisibility(View.GONE);
                mLedgerInputLisetenerLl.setVisibility(View.GONE);
                mLedgerInputConfirmLl.setVisibility(View.VISIBLE);
                mLedgerInputLisetenerStateTv.setText("");
            } else if (TextUtils.isEmpty(recognizedText)) {
                mLedgerInputLisetenerWv.stopAnim();
                mLedgerInputLisetenerWv.setVisibility(View.GONE);
                mLedgerInputLisetenerWarnTv.setText("未识别成功，再来一次\n请简明清晰描述记帐内容");
                mLedgerInputLisetenerWarnTv.setVisibility(View.VISIBLE);
                mLedgerInputLisetenerPromptTv.setText("可以说");
                mLedgerInputLisetenerMsgTv.setText("“指定赛花了1000块。”");
                mLedgerInputLisetenerStateTv.setText("按住说话");
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            LogUtils.e("音量:" + volume + "长度:" + data.length);
            // Scales the volume by 10 with a floor of 2. For example, volume 0 draws 2 and volume
            // 5 draws 50.
            mLedgerInputLisetenerWv.setVolume(Math.max(2, volume * 10));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    @SuppressLint("SetTextI18n")
    private void appendResult(RecognizerResult results) {
        // SpeechTextParser extracts this packet's words. The same JSON is parsed again below for
        // its sequence fields.
        String text = SpeechTextParser.parse(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        String pgs = null;
        String rg = null;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // sn numbers this packet. A pgs of rpl means it replaces earlier packets, and rg gives
            // the replaced range as [begin,end].
            sn = resultJson.optString("sn");
            pgs = resultJson.optString("pgs");
            rg = resultJson.optString("rg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (pgs.equals("rpl")) {
            // For example, an rg of [2,4] becomes "2,4", so the segments keyed 2, 3 and 4 are
            // removed before this packet is stored.
            String[] segments = rg.replace("[", "").replace("]", "").split(",");
            int begin = Integer.parseInt(segments[0]);
            int end = Integer.parseInt(segments[1]);
            for (int i = begin; i <= end; i++) {
                resultSegments.remove("" + i);
            }
        }
        // Stored after the removal, so a replacing packet lands at the end of the order, after any
        // surviving segments.
        resultSegments.put(sn, text);
        StringBuilder resultBuffer = new StringBuilder();
        // Rebuilds the whole text from every kept segment instead of appending, so replaced words
        // disappear.
        for (String key : resultSegments.keySet()) {
            resultBuffer.append(resultSegments.get(key));
        }
        LogUtils.e("动态修改内容是:" + resultBuffer.toString());
        // The same text fills the listening preview, the confirm label and the edit box, so all
        // three agree.
        recognizedText = resultBuffer.toString();
        mLedgerInputLisetenerMsgTv.setText("“" + resultBuffer.toString() + "”");
        mLedgerInputConfirmTv.setText("“" + resultBuffer.toString() + "”");
        mLedgerInputEditEt.setText(resultBuffer.toString());
    }

    // 错误或者是取消或者是重新开始
    private void resetInput(int type) {
        // Only type 1 has any effect, and both callers pass 1.
        if (1 == type) {
            // Clearing both stops appendResult from rebuilding text out of the previous session's
            // segments.
            recognizedText = "";
            resultSegments.clear();

            mLedgerInputLisetenerPromptTv.setText("按住按钮，说出记帐内容\n可以说");
            mLedgerInputLisetenerMsgTv.setText("“指定赛花了1000块。”");
            mLedgerInputLisetenerStateTv.setText("按住说话");

            // Returns to the listening panel and hides the confirm panel, undoing what a final
            // result shows.
            mLedgerInputLisetenerWv.setVisibility(View.GONE);
            mLedgerInputLisetenerLl.setVisibility(View.VISIBLE);
            mLedgerInputConfirmLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHoldStart() {
        // Each press starts a new recognizer session.
        startRecognition();
    }

    @Override
    public void onHoldEnd() {

        // Ends recording for the current session. Remaining results or errors still come through
        // recognizerListener, which chooses the next panel.
        speechRecognizer.stopListening();


    }

    /**
     * 查看流水详情
     *
     * @param records
     */
    @Override
    public void showRecordDetail(LedgerTurnoverBean.MonthBean.RecordsBean records) {
        // The dialog is dismissed first, then LedgerDetailActivity opens with the record under the
        // extra key "data".
        dismiss();
        Intent intent = new Intent(getActivity(), LedgerDetailActivity.class);
        intent.putExtra("data", records);
        startActivity(intent);
    }

}
