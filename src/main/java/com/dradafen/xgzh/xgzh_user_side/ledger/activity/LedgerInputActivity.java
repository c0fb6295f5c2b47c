/*
 * Voice input screen for the ledger. After asking for audio and storage permissions it builds a
 * cloud speech recognizer set up for Mandarin JSON results with dynamic correction, and shows
 * recognized text in mMsg. Each result chunk that arrives in recognizerListener.onResult goes to
 * updateResult. There the text is keyed by the chunk's sequence number in an insertion-ordered
 * map, chunks marked as replaced are removed, and the whole text is rebuilt. The start button
 * opens a LedgerInputFragment, while the stop button halts listening and resets position and
 * loadingDialog.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.thirdparty.permission.PermissionListener;
import com.thirdparty.permission.PermissionRequest;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.CollectionUtils.CountDownTimer2;
import com.dradafen.xgzh.xgzh_user_side.ledger.util.SpeechTextParser;
import com.dradafen.xgzh.xgzh_user_side.ledger.fragment.LedgerInputFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LedgerInputActivity extends RootActivity {

  @BindView(R.id.msg)
  TextView mMsg;
  @BindView(R.id.start)
  Button mStart;
  @BindView (R.id.stop)
    Button    mStop;
  /**
   * Created only in onGranted when every requested permission was granted; otherwise it stays
   * null.
   */
  private SpeechRecognizer speechRecognizer;
  private int              position;
  private boolean isListening;

  //记录每次听写的结果
  private HashMap<String , String> resultMap = new LinkedHashMap<>();
  /**
   * Latest full text assembled by updateResult from all stored chunks.
   */
  private String                  resultText;
  private CountDownTimer2 loadingDialog;
  private LedgerInputFragment inputFragment;
  //监听
  private RecognizerListener recognizerListener = new RecognizerListener() {
    @Override
    public void onVolumeChanged(int volume , byte[] data) {
      LogUtils.e ( "返回音频数据-音量:" + volume + "长度:" + data.length);
    }

    @Override
    public void onBeginOfSpeech() {
        LogUtils.e("开始");
    }

    @Override
    public void onEndOfSpeech() {
        LogUtils.e("结束");
    }

    @Override
    public void onResult(RecognizerResult results , boolean isLast) {
      LogUtils.e ( "结束听写" );
      updateResult ( results );
    }

    @Override
    public void onError(SpeechError error) {
        LogUtils.e("错误" + error.getPlainDescription(true));
    }

    @Override
    public void onEvent(int eventType , int arg1 , int arg2 , Bundle obj) {
    }
  };
  /**
   * 语音识别初始化监听
   */
  private InitListener initListener = new InitListener() {
    @Override
    public void onInit(int code) {
        LogUtils.e("初始化" + code);
      // Failure only shows a toast; nothing else in the activity is changed.
      if (code != ErrorCode.SUCCESS) {
        ToastUtils.show((CharSequence) "语音识别初始化失败");
      }
    }
  };

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtils.setStatusBar ( mActivity );

    // Recognizer setup happens later in the permission callback, so speechRecognizer is not yet
    // ready when onCreate returns.
    checkPermissionAndInit ();
  }

  private void checkPermissionAndInit() {
    //权限申请
    PermissionRequest.with ( mActivity )
      .permission ( Manifest.permission.RECORD_AUDIO , Manifest.permission.WRITE_EXTERNAL_STORAGE , Manifest.permission.READ_EXTERNAL_STORAGE )
      .request ( new PermissionListener() {
        @Override
        public void onGranted(List<String> permissions , boolean all) {
          // With only some permissions granted, all is false and no recognizer is created.
          if (all) {
            speechRecognizer = SpeechRecognizer.createRecognizer ( mActivity, initListener );
            // 清空参数
            speechRecognizer.setParameter ( SpeechConstant.PARAMS , null );
            speechRecognizer.setParameter ( SpeechConstant.CLOUD_GRAMMAR , null );
            speechRecognizer.setParameter ( SpeechConstant.SUBJECT , null );
            // 设置返回结果格式
            speechRecognizer.setParameter ( SpeechConstant.RESULT_TYPE , "json" );
            // 设置引擎类型
            speechRecognizer.setParameter ( SpeechConstant.ENGINE_TYPE , SpeechConstant.TYPE_CLOUD );
            // 设置语言
            speechRecognizer.setParameter ( SpeechConstant.LANGUAGE , "zh_cn" );
            // 设置语言区域
            speechRecognizer.setParameter ( SpeechConstant.ACCENT , "mandarin" );
            // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
            speechRecognizer.setParameter ( SpeechConstant.VAD_BOS , "4000" );
            // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
            speechRecognizer.setParameter ( SpeechConstant.VAD_EOS , "1000" );
            speechRecognizer.setParameter ( SpeechConstant.ASR_PTT , "1" );
            // updateResult reads the pgs and rg fields from each result in this mode to replace
            // earlier chunks.
            speechRecognizer.setParameter ( SpeechConstant.DWA , "wpgs" );//动态修正
          }

        }

        @Override
        public void onDenied(List<String> permissions , boolean never) {
          ToastUtils.show ( (CharSequence) "没有权限,请开启权限后重新进入页面" );
          // Any denial closes the screen, so the user must grant the permissions and open the page
          // again.
          finish ();
        }
      } );
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_ledger_input;
  }

  @Override
  protected void onDestroy() {
    if (speechRecognizer != null) {
      speechRecognizer.cancel ();
      speechRecognizer.destroy ();
      speechRecognizer = null;
    }
    super.onDestroy ();
  }

  @OnClick({R.id.start , R.id.stop})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.start:
        // A new fragment is created on every tap; showNow displays it immediately instead of on a
        // later transaction commit.
        resultMap.clear ();
        inputFragment = new LedgerInputFragment();
        inputFragment.showNow ( getSupportFragmentManager (), "" );
        break;
      case R.id.stop:
        // Resets listening state so the next session starts from position zero with no pending
        // loading dialog.
        isListening = false;
        speechRecognizer.stopListening ();
        position = 0;
        if (loadingDialog != null) {
          loadingDialog.cancel ();
        }
        loadingDialog = null;
        break;
    }
  }

  //保存记录每次听写的结果
  private void appendResult(RecognizerResult results) {
    String text = SpeechTextParser.parse ( results.getResultString () );
    String sn = null;
    try {
      JSONObject obj = new JSONObject ( results.getResultString () );
      sn = obj.optString ( "sn" );
    } catch (JSONException e) {
      e.printStackTrace ();
    }
    resultMap.put ( sn , text );

    StringBuffer buffer = new StringBuffer ();
    for (String key : resultMap.keySet ()) {
      buffer.append ( resultMap.get ( key ) );
    }
    LogUtils.e ( "内容是:" + buffer.toString () );

    mMsg.setText ( buffer.toString () );

  }

  /**
   * Worked example: chunks with sn 1 "A" and sn 2 "B" give "AB". A chunk with sn 3, pgs "rpl", rg
   * "[2,2]" and text "C" removes key "2" and then adds key "3", so the text becomes "AC".
   */
  private void updateResult(RecognizerResult results) {
    String text = SpeechTextParser.parse ( results.getResultString () );
    String sn = null;
    String pgs = null;
    String rg = null;
    try {
      // The JSON is parsed a second time here to read the sequence and correction fields; the text
      // itself comes from SpeechTextParser.
      JSONObject obj = new JSONObject ( results.getResultString () );
      sn = obj.optString ( "sn" );
      pgs = obj.optString ( "pgs" );//rpl
      rg = obj.optString ( "rg" );//range
    } catch (JSONException e) {
      e.printStackTrace ();
    }
    // For a replace result, rg such as "[2,4]" is stripped to "2,4" and split, and keys "2", "3"
    // and "4" are removed inclusive before the new chunk is stored.
    if (pgs.equals ( "rpl" )) {
      rg = rg.replace ( "[" , "" );
      rg = rg.replace ( "]" , "" );
      String[] args = rg.split ( "," );
      int begin = Integer.parseInt ( args[0] );
      int end = Integer.parseInt ( args[1] );
      for (int i = begin; i <= end; i++) {
        // Keys are the sn values as strings, so the integer is turned back into text to match
        // them.
        resultMap.remove ( i + "" );
      }
    }
    // put overwrites an existing sn without changing its position in the LinkedHashMap.
    resultMap.put ( sn , text );

    // The displayed text is always rebuilt from every stored chunk rather than appended to.
    StringBuffer buffer = new StringBuffer ();
    for (String key : resultMap.keySet ()) {
      buffer.append ( resultMap.get ( key ) );
    }
    LogUtils.e ( "动态修改内容是:" + buffer.toString () );

    resultText = buffer.toString ();
    mMsg.setText ( buffer.toString () );

  }

}
