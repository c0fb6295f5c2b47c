/*
 * Shows a full-screen dialog, anchored at the bottom, where the user holds a button to dictate a
 * bookkeeping entry, sees the iFlytek cloud recognizer's text, can edit it, and then submits it.
 * startListening builds a SpeechRecognizer whose callbacks drive the panels. Each onResult goes
 * through handleResult, which merges partial fragments keyed by sequence number in resultMap and
 * rebuilds recognizedText. recognizedText is the shared state read by the edit panel and by the
 * delayed save that hands it to LedgerInputPresenter. showSavedRecord, the contract callback for a
 * saved record, closes the dialog and opens the detail screen, while resetState clears the text
 * and the map and returns to the listening panel.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HandlerUtil;
import com.dradafen.xgzh.xgzh_user_side.common.widget.hold.HoldButton;
import com.dradafen.xgzh.xgzh_user_side.common.widget.wave.WaveLineView;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.activity.LedgerDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerTurnoverBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerInputContract;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.presenter.LedgerInputPresenter;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.utils.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LedgerInputFragment extends DialogFragment implements HoldButton.HoldListener, LedgerInputContract.View {

    /**
     * Created in onCreateView and detached in onDestroyView; it receives rootView and this
     * fragment as its View.
     */
    private LedgerInputPresenter presenter;
    View rootView;
    Unbinder unbinder;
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
    @BindView(R.id.ledger_input_lisetener_ll)
    LinearLayout mLedgerInputLisetenerLl;
    @BindView(R.id.ledger_input_confirm_tv)
    TextView mLedgerInputConfirmTv;
    @BindView(R.id.ledger_input_msg_ll)
    LinearLayout mLedgerInputMsgLl;
    @BindView(R.id.ledger_input_edit_tv)
    SuperTextView mLedgerInputEditTv;
    @BindView(R.id.ledger_input_next_tv)
    SuperTextView mLedgerInputNextTv;
    @BindView(R.id.ledger_input_retry_tv)
    SuperTextView mLedgerInputRetryTv;
    @BindView(R.id.ledger_input_confirm_ll)
    LinearLayout mLedgerInputConfirmLl;
    @BindView(R.id.ledger_input_lisetener_hb)
    HoldButton mLedgerInputLisetenerHb;
    @BindView(R.id.ledger_input_edit_et)
    EditText mLedgerInputEditEt;
    @BindView(R.id.ledger_input_edit_rl)
    RelativeLayout mLedgerInputEditRl;
    @BindView(R.id.ledger_input_write_ll)
    LinearLayout mLedgerInputWriteLl;
    //语音识别控制器
    private SpeechRecognizer speechRecognizer;
    //识别的结果
    private String recognizedText;
    //用HashMap存储听写结果
    private HashMap<String, String> resultMap = new LinkedHashMap<>();
    //初始化监听回调
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int i) {
            LogUtils.d("初始化" + i);
            // A non-zero code means the engine did not initialize, and no dictation can happen, so
            // the dialog closes.
            if (i != 0) {
                ToastUtils.showShort("语音识别初始化失败");
                dismiss();
            }
        }
    };
    //听写监听回调
    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
            LogUtils.d("音量:" + i + "长度:" + bytes.length);
            // Scales the SDK volume by 10 with a floor of 2, so silence (0) draws 2 and a level of
            // 5 draws 50; 2 is also the resting value set in onEndOfSpeech.
            mLedgerInputLisetenerWv.setVolume(Math.max(2, i * 10));
        }

        @Override
        public void onBeginOfSpeech() {
            //开始
            LogUtils.d("开始");
            mLedgerInputLisetenerWv.setVisibility(View.VISIBLE);
            mLedgerInputLisetenerWv.startAnim();
            // Hides any warning left by a failed attempt and switches the prompts to the listening
            // wording.
            mLedgerInputLisetenerWarnTv.setVisibility(View.GONE);
            mLedgerInputLisetenerPromptTv.setText("正在聆听…");
            mLedgerInputLisetenerMsgTv.setText("“…”");
            mLedgerInputLisetenerStateTv.setText("松开 确认内容");
        }

        @Override
        public void onEndOfSpeech() {
            //结束
            LogUtils.d("结束");
            // Drops the wave to its floor while the result is awaited; the animation itself is
            // stopped only in onResult.
            mLedgerInputLisetenerWv.setVolume(2);
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            //听写结果
            LogUtils.d("听写结果");
            // handleResult runs first so recognizedText already includes this packet when the
            // checks below read it.
            handleResult(recognizerResult);
            // Because && binds tighter than ||, this ends the session when the SDK marks the
            // packet as last (b) and some text was heard, or as soon as the merged text reaches 30
            // characters even mid-speech; e.g. a partial packet that makes a 31-character sentence
            // stops listening and shows the confirm panel. Empty text shows the retry hint
            // instead, and a non-empty partial under 30 characters leaves the listening panel as
            // it is.
            if (b && !TextUtils.isEmpty(recognizedText) || recognizedText.length() >= 30) {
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
        public void onError(SpeechError speechError) {
            //错误
            LogUtils.d("错误" + speechError.getPlainDescription(true));
            // Any recognition error discards the partial text and returns to the initial prompt.
            resetState(1);
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The no-title feature is requested before super because DialogFragment sets the dialog's
        // content view there, and window features can't be requested after content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        // With both cancel paths off, back presses and outside taps don't close the dialog; this
        // class closes it with dismiss on the close icon, a failed init or a saved record.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_ledger_input, container, false);
        // Binding comes before the init calls because bindHoldButton reads an injected field.
        this.unbinder = ButterKnife.bind(this, rootView);
        initPresenter();
        initViews();
        bindHoldButton();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The recognizer is cancelled first, so no later callback touches the unbound views.
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
        // Views are unbound before the presenter detaches; after this every @BindView field is
        // null.
        this.unbinder.unbind();
        this.presenter.detach();
    }

    private void initPresenter() {
        presenter = new LedgerInputPresenter();
        presenter.attachFragmentView(rootView, this);
    }

    private void initViews() {

    }

    private void bindHoldButton() {
        // The hold button reports press and release to this fragment through
        // HoldButton.HoldListener.
        mLedgerInputLisetenerHb.setListener(this);
    }

    /**
     * Creates a fresh recognizer on every call, replacing the field, and configures cloud
     * dictation with JSON results, punctuation and wpgs dynamic correction. It then starts it with
     * recognizerListener. The wpgs setting is what makes packets carry the pgs and rg fields that
     * handleResult uses to replace earlier fragments.
     */
    private void startListening() {
        //1、创建SpeechRecognizer对象
        speechRecognizer = SpeechRecognizer.createRecognizer(getActivity(), initListener);
        //2、设置听写参数
        speechRecognizer.setParameter("params", null);
        // 设置听写引擎
        speechRecognizer.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        speechRecognizer.setParameter("result_type", "json");

        speechRecognizer.setParameter("cloud_grammar", null);

        speechRecognizer.setParameter("subject", null);

        // Language and accent together select Mandarin Chinese recognition.
        speechRecognizer.setParameter("language", "zh_cn");
        speechRecognizer.setParameter("accent", "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        speechRecognizer.setParameter("vad_bos", "4000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        speechRecognizer.setParameter("vad_eos", "10000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        speechRecognizer.setParameter("asr_ptt", "1");
        // 设置听写结果是否结果动态修正，为“1”则在听写过程中动态递增地返回结果，否则只在听写结束之后返回最终结果
        speechRecognizer.setParameter("dwa", "wpgs");

        //3、开始听写
        speechRecognizer.startListening(recognizerListener);
    }

    @Override
    public void startVoiceInput() {
        // All recognizer setup lives in startListening, so this entry point only delegates.
        startListening();
    }

    @Override
    public void stopListening() {
        // Requires startVoiceInput to have run first, since the recognizer is only created in
        // startListening.
        speechRecognizer.stopListening();
    }

    /**
     * One handler serves six clickable ids wired by the ButterKnife binder, and each case switches
     * panels inside the same dialog.
     */
    @OnClick({R.id.ledger_input_close_iv, R.id.ledger_input_edit_cancel_stv, R.id.ledger_input_edit_confirm_stv, R.id.ledger_input_edit_tv, R.id.ledger_input_next_tv, R.id.ledger_input_retry_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ledger_input_close_iv:
                dismiss();
                break;
            case R.id.ledger_input_edit_tv:
                // Opens the edit panel preloaded with recognizedText and puts the cursor after its
                // last character, so typing appends.
                KeyboardUtils.showSoftInput(mLedgerInputEditEt);
                mLedgerInputEditEt.setText(recognizedText);
                mLedgerInputEditEt.setSelection(mLedgerInputEditEt.getText().length());
                mLedgerInputEditRl.setVisibility(View.VISIBLE);
                break;
            case R.id.ledger_input_next_tv:
                // Shows the writing panel first. The request is built inside the callback handed
                // to HandlerUtil with 2000L, so it sends recognizedText as it stands when the
                // callback runs, under the single key "text".
                mLedgerInputWriteLl.setVisibility(View.VISIBLE);
                new HandlerUtil().startDelayed(2000L, new HandlerUtil.MyHandlerListener() {
                    @Override
                    public void onTick(int i) {
                        XgRequestBean xgRequestBean = new XgRequestBean();
                        xgRequestBean.add("text", recognizedText);
                        presenter.saveRecord(xgRequestBean.getFinalRequestBody());
                    }
                });
                break;
            case R.id.ledger_input_retry_tv:
                // Retry discards the current text and returns to the listening panel.
                resetState(1);
                break;
            case R.id.ledger_input_edit_confirm_stv:
                ToastUtils.showShort("编辑成功");
                KeyboardUtils.hideSoftInput(mLedgerInputEditEt);
                // The edited text becomes what will be saved and replaces the confirm label.
                // resultMap is left as it is, so a later handleResult would rebuild recognizedText
                // from the map and not from the edit.
                recognizedText = mLedgerInputEditEt.getText().toString();
                mLedgerInputConfirmTv.setText("“" + recognizedText + "”");
                mLedgerInputEditRl.setVisibility(View.GONE);
                break;
            case R.id.ledger_input_edit_cancel_stv:
                KeyboardUtils.hideSoftInput(mLedgerInputEditEt);
                // Cancel throws away typed changes by restoring the field to recognizedText.
                mLedgerInputEditEt.setText(recognizedText);
                mLedgerInputEditRl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only type 1 does anything; any other value leaves the state unchanged. Clearing both
     * recognizedText and resultMap matters because handleResult concatenates every entry in the
     * map, so leftover entries would carry into the next attempt.
     */
    private void resetState(int type) {
        if (1 == type) {
            recognizedText = "";
            resultMap.clear();
            mLedgerInputLisetenerPromptTv.setText("按住按钮，说出记帐内容\n可以说");
            mLedgerInputLisetenerMsgTv.setText("“指定赛花了1000块。”");
            mLedgerInputLisetenerStateTv.setText("按住说话");
            mLedgerInputLisetenerWv.setVisibility(View.GONE);
            mLedgerInputLisetenerLl.setVisibility(View.VISIBLE);
            mLedgerInputConfirmLl.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void handleResult(RecognizerResult results) {
        // text is this packet's fragment, and sn is its sequence number, used as the map key. pgs
        // is "rpl" when the packet replaces earlier fragments, and rg gives the inclusive range of
        // sequence numbers to replace.
        String text = JsonParser.parseResult(results.getResultString());
        String sn = null;
        String pgs = null;
        String rg = null;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
            pgs = resultJson.optString("pgs");
            rg = resultJson.optString("rg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Worked example: rg "[2,3]" loses its brackets to "2,3" and splits into start 2 and end
        // 3. Keys "2" and "3" are removed before this packet's text is stored under its own sn, so
        // the corrected wording takes their place.
        if (pgs.equals("rpl")) {
            String replaceRg = rg.replace("[", "");
            String replaceRgEnd = replaceRg.replace("]", "");
            String[] rgs = replaceRgEnd.split(",");
            int start = Integer.parseInt(rgs[0]);
            int end = Integer.parseInt(rgs[1]);
            for (int i = start; i <= end; i++) {
                resultMap.remove("" + i);
            }
        }
        // A LinkedHashMap keeps keys in first-insertion order, so concatenating the values below
        // yields fragments in arrival order; putting an existing sn overwrites its text in place.
        resultMap.put(sn, text);

        StringBuilder buffer = new StringBuilder();
        for (String key : resultMap.keySet()) {
            buffer.append(resultMap.get(key));
        }
        LogUtils.d("动态修改内容是:" + buffer.toString());
        recognizedText = buffer.toString();
        // All three views get the same merged text, so the listening, confirm and edit panels
        // agree.
        mLedgerInputLisetenerMsgTv.setText("“" + buffer.toString() + "”");
        mLedgerInputConfirmTv.setText("“" + buffer.toString() + "”");
        mLedgerInputEditEt.setText(buffer.toString());
    }

    @Override
    public void showSavedRecord(LedgerTurnoverBean.MonthBean.RecordsBean recordsBean) {
        // Closes the input dialog and opens the detail screen with the saved record under "data";
        // putExtra only compiles here if the bean is Serializable or Parcelable.
        dismiss();
        Intent intent = new Intent(getActivity(), LedgerDetailActivity.class);
        intent.putExtra("data", recordsBean);
        startActivity(intent);
    }
}
