/*
 * Drives the screen where a user hands in pigeons for one match, whose id arrives as the "matchId"
 * intent extra. onCreate asks for location permission, fills the area field from cached SugarConst
 * values or a one-shot AMap fix, and requests the match. A successful reply stores it in match and
 * runs initViews, which fills the labels, wires the count field and posts a message that loads the
 * province and city lists from city.json on a background thread. The area picker, the count
 * buttons and the submit button then act on the form fields, and submitPigeon sends them together
 * with the match id and shed id. A successful submission opens the success screen and finishes,
 * while back and cancel both go through a confirmation dialog.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.hjq.permissions.Permission;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.bean.CityBean;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.bean.TurnInPigeonBean;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.service.TurnInPigeonService;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.service.TurnInPigeonSubService;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.SuccessfulPigeonsActivity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.GetJsonDataUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.json.JSONArray;

/**
 * @describe 交鸽
 */
public class TurnInPigeonActivity extends BaseNetPresenterActivity implements AMapLocationListener {

    @BindView(R.id.C_D_TurnInPigeon_cancelPigeon_tv)
    TextView CDTurnInPigeonCancelPigeonTv;
    @BindView(R.id.C_D_TurnInPigeon_userSNickname_tv)
    TextView CDTurnInPigeonUserSNicknameTv;
    @BindView(R.id.C_D_TurnInPigeon_publicShedName_tv)
    TextView CDTurnInPigeonPublicShedNameTv;
    @BindView(R.id.C_D_TurnInPigeon_eventName_tv)
    TextView CDTurnInPigeonEventNameTv;
    @BindView(R.id.C_D_TurnInPigeon_entryFee_tv)
    TextView CDTurnInPigeonEntryFeeTv;
    /**
     * Holds the area text that submitPigeon sends as "area"; it is written by locateArea,
     * onLocationChanged or the picker, and an empty value blocks submission.
     */
    @BindView(R.id.C_D_TurnInPigeon_displayArea_tv)
    TextView CDTurnInPigeonDisplayAreaTv;
    @BindView(R.id.C_D_TurnInPigeon_selectRegion_LinearLayout)
    LinearLayout CDTurnInPigeonSelectRegionLinearLayout;
    @BindView(R.id.C_D_TurnInPigeon_phoneNumber_et)
    EditText CDTurnInPigeonPhoneNumberEt;
    @BindView(R.id.C_D_TurnInPigeon_decrementQuantity_tv)
    TextView CDTurnInPigeonDecrementQuantityTv;
    /**
     * Echo label for the count, written as "交鸽羽数：" followed by the count field's trimmed text.
     */
    @BindView(R.id.C_D_TurnInPigeon_numberOfImpressions_tv)
    TextView CDTurnInPigeonNumberOfImpressionsTv;
    @BindView(R.id.C_D_TurnInPigeon_increaseTheNumberOf_tv)
    TextView CDTurnInPigeonIncreaseTheNumberOfTv;
    /**
     * Editable bird count sent as "count"; the step buttons keep it between 1 and 99, and the
     * watcher set up in initViews replaces a leading zero with 1.
     */
    @BindView(R.id.C_D_TurnInPigeon_theActualAmount_tv)
    EditText CDTurnInPigeonTheActualAmountTv;
    @BindView(R.id.C_D_TurnInPigeon_remark_tv)
    EditText CDTurnInPigeonRemarkTv;
    @BindView(R.id.C_D_TurnInPigeon_contacts_et)
    EditText CDTurnInPigeonContactsEt;
    @BindView(R.id.C_D_TurnInPigeon_determinePigeon_tv)
    SuperTextView CDTurnInPigeonDeterminePigeonTv;

    @NetService
    TurnInPigeonService mTurnInPigeonService;//交鸽信息
    @NetService
    TurnInPigeonSubService mTurnInPigeonSubService;//交鸽提交

    /**
     * Passed unchanged to the match request and to the submission; getStringExtra gives null when
     * the extra is absent.
     */
    private String matchId;
    /**
     * Null until a match reply arrives; initViews and the success path read it, and submitPigeon
     * refuses to send while it is null.
     */
    private TurnInPigeonBean.MatchBean match;


    /**
     * Filled by loadCityData on the loader thread; index i of subCityNameList holds the city names
     * of cityList entry i, the pairing the picker's two columns depend on.
     */
    private ArrayList<CityBean> cityList = new ArrayList<>();//省级集合
    private ArrayList<ArrayList<String>> subCityNameList = new ArrayList<>();//市级集合
    private String selectedProvince;//选取的省
    private String selectedCity;//选取的市
    /**
     * Both start at 0 and keep the last picked positions, so reopening the picker starts at the
     * previous choice.
     */
    private int selectedProvinceIndex;//选取的省的index
    private int selectedCityIndex;//选取的市的index
    /**
     * Created once by the handler; showAreaPicker uses its state to tell whether the lists are
     * complete.
     */
    private Thread cityLoadThread;
    private static final int loadCityMessage = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case loadCityMessage:
                    //初始化城市
                    if (cityLoadThread == null) {
                        //开启线程，加载
                        cityLoadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // This runs off the main thread and fills cityList and
                                // subCityNameList; the area picker opens only once it has finished.
                                loadCityData();
                            }
                        });
                        cityLoadThread.start();
                    }
                    break;
            }
        }
    };


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_c__d__turn_in_pigeon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchId = getIntent().getStringExtra("matchId");

        // locateArea runs right away and again from the permission callback when granted, so the
        // area may be written twice; every path starts with setText, so the later write replaces
        // the earlier one.
        requestLocationPermission();
        locateArea();

        // initViews() runs only after this request succeeds with a non-null match. Until then,
        // match stays null and submitPigeon stops before it reads match.getShedId().
        mTurnInPigeonService.getDealPigeonMatch(matchId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);  //友盟统计
    }

    private void initViews() {
        // Posted rather than called here, so the city load starts from the handler on a later pass
        // of the main loop.
        mHandler.sendEmptyMessage(loadCityMessage);
        // Without a nickname the label shows "u" followed by the mobile number.
        if (TextUtils.isEmpty(SugarConst.getNickname())) {
            CDTurnInPigeonUserSNicknameTv.setText("u" + SugarConst.getMobile());
        } else {
            CDTurnInPigeonUserSNicknameTv.setText("" + SugarConst.getNickname());
        }
        CDTurnInPigeonPhoneNumberEt.setHint("请输入手机号");
        CDTurnInPigeonPhoneNumberEt.setText(SugarConst.getMobile());
        CDTurnInPigeonPublicShedNameTv.setText("" + match.getShedname());
        CDTurnInPigeonEventNameTv.setText("" + match.getMatchName());
        // The fee is shown per bird, e.g. an amount of 50 gives "50元/羽".
        CDTurnInPigeonEntryFeeTv.setText(match.getPayAmpunt() + "元/羽");
        CDTurnInPigeonRemarkTv.setHint("选填，请输入交鸽备注...");

        CDTurnInPigeonRemarkTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Asks the third ancestor up not to intercept this gesture, so dragging inside the
                // remark field goes to the field rather than the enclosing layout; returning false
                // lets the field handle the event as usual.
                CDTurnInPigeonRemarkTv.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        //移动光标
        CDTurnInPigeonPhoneNumberEt.setSelection(CDTurnInPigeonPhoneNumberEt.getText().toString().length());
        //监听输入框
        CDTurnInPigeonTheActualAmountTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The setText below fires this watcher again; with "1" the check fails, so the
                // recursion stops after one pass. Example: typing "07" gives "1", not "7".
                if (s.length() > 0 && s.charAt(0) == '0') {
                    CDTurnInPigeonTheActualAmountTv.setText("1");
                    //移动光标
                    CDTurnInPigeonTheActualAmountTv.setSelection(CDTurnInPigeonTheActualAmountTv.getText().toString().trim().length());
                }

                CDTurnInPigeonNumberOfImpressionsTv.setText("交鸽羽数：" + CDTurnInPigeonTheActualAmountTv.getText().toString().trim());
            }
        });

        CDTurnInPigeonTheActualAmountTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus leaves an empty count field, the field is reset to 1 and the echo
                // label is updated.
                if (!hasFocus) {
                    if (CDTurnInPigeonTheActualAmountTv.getText().toString().trim().isEmpty()) {
                        CDTurnInPigeonTheActualAmountTv.setText("1");
                        CDTurnInPigeonNumberOfImpressionsTv.setText("交鸽羽数：" + CDTurnInPigeonTheActualAmountTv.getText().toString().trim());
                    }
                }
            }
        });
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String tag, Object returnObj) {
        // An empty reply of either tag is ignored, so the form stays as it is.
        if (ObjectUtils.isEmpty(returnObj)) return;
        switch (tag) {
            case "getTurnInPigeon":
                TurnInPigeonBean mTIP = (TurnInPigeonBean) returnObj;
                // A reply without a match leaves match null and the form unfilled, and the
                // activity stays open.
                if (ObjectUtils.isNotEmpty(mTIP.getMatch())) {
                    match = mTIP.getMatch();
                    initViews();
                }
                break;
            case "getTurnInPigeonSub":
                Intent intent = new Intent(this, SuccessfulPigeonsActivity.class);
                // The tell value comes from the loaded match, not from the phone field; finish
                // below removes the submitted form from the back stack.
                intent.putExtra("tell", match.getTell());
                startActivity(intent);
                finish();
                break;
            default:

                break;
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFail(String tag, String... messages) {
        switch (tag) {
            case "getTurnInPigeon":
                // messages[1] is taken as the error message; the failure callback is assumed to pass
                // at least two strings.
                ToastUtils.showShort(messages[1]);
                // A failed match load closes the screen, while a failed submission below only
                // shows the message so the user can try again.
                finish();
                break;
            case "getTurnInPigeonSub":
                ToastUtils.showShort(messages[1]);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.C_D_TurnInPigeon_cancelPigeon_tv, R.id.C_D_TurnInPigeon_selectRegion_LinearLayout, R.id.C_D_TurnInPigeon_decrementQuantity_tv, R.id.C_D_TurnInPigeon_increaseTheNumberOf_tv, R.id.C_D_TurnInPigeon_determinePigeon_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.C_D_TurnInPigeon_cancelPigeon_tv:
                showExitDialog();
                break;
            case R.id.C_D_TurnInPigeon_selectRegion_LinearLayout:
                showAreaPicker();
                break;
            case R.id.C_D_TurnInPigeon_decrementQuantity_tv:
                decrementCount();
        
                break;
            case R.id.C_D_TurnInPigeon_increaseTheNumberOf_tv:
                incrementCount();

                break;
            case R.id.C_D_TurnInPigeon_determinePigeon_tv:
                // Taps for which ButtonUtils.isFastClick(1000) returns true are dropped before any
                // validation runs.
                if (ButtonUtils.isFastClick(1000)) {
                    return;
                }
                submitPigeon();
                break;
        }
    }

    /**
     * An empty field becomes 1; otherwise the value drops by one unless it is exactly "1", e.g.
     * "5" becomes "4" and "1" stays "1".
     */
    private void decrementCount() {
        if (TextUtils.isEmpty(CDTurnInPigeonTheActualAmountTv.getText().toString().trim())) {
            CDTurnInPigeonTheActualAmountTv.setText("1");
            CDTurnInPigeonNumberOfImpressionsTv.setText("交鸽羽数：" + CDTurnInPigeonTheActualAmountTv.getText().toString().trim());
        } else {
            if (!"1".equals(CDTurnInPigeonTheActualAmountTv.getText().toString().trim())) {
                // parseInt of the trimmed text minus one, turned back into a string; this setText
                // also triggers the watcher from initViews.
                CDTurnInPigeonTheActualAmountTv.setText(Integer.parseInt(CDTurnInPigeonTheActualAmountTv.getText().toString().trim()) - 1 + "");
                CDTurnInPigeonNumberOfImpressionsTv.setText("交鸽羽数：" + CDTurnInPigeonTheActualAmountTv.getText().toString().trim());
                //移动光标
                CDTurnInPigeonTheActualAmountTv.setSelection(CDTurnInPigeonTheActualAmountTv.getText().toString().trim().length());

            }
        }
    }

    /**
     * Mirrors decrementCount with the stop at exactly "99": "98" becomes "99", and at "99" a press
     * does nothing.
     */
    private void incrementCount() {
        if (TextUtils.isEmpty(CDTurnInPigeonTheActualAmountTv.getText().toString().trim())) {
            CDTurnInPigeonTheActualAmountTv.setText("1");
            CDTurnInPigeonNumberOfImpressionsTv.setText("交鸽羽数：" + CDTurnInPigeonTheActualAmountTv.getText().toString().trim());
        } else {
            if (!"99".equals(CDTurnInPigeonTheActualAmountTv.getText().toString().trim())) {
                CDTurnInPigeonTheActualAmountTv.setText(Integer.parseInt(CDTurnInPigeonTheActualAmountTv.getText().toString().trim()) + 1 + "");
                CDTurnInPigeonNumberOfImpressionsTv.setText("交鸽羽数：" + CDTurnInPigeonTheActualAmountTv.getText().toString().trim());

            }
        }
    }

    /**
     * Checks run in order: area present, phone present, phone format, count present, match loaded;
     * the first failure shows a toast and stops.
     */
    private void submitPigeon() {
        if (CDTurnInPigeonDisplayAreaTv.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("地区不能为空");
            return;
        }
        if (CDTurnInPigeonPhoneNumberEt.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        // The empty check above keeps charAt(0) off an empty string. The number must start with 1
        // and be exactly 11 characters, e.g. "13812345678" passes while "2381234567" fails.
        if (CDTurnInPigeonPhoneNumberEt.getText().toString().trim().charAt(0) != '1' || CDTurnInPigeonPhoneNumberEt.getText().toString().trim().length() != 11) {
            ToastUtils.showShort("手机号不合法");
            return;
        }
        if (CDTurnInPigeonTheActualAmountTv.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("交鸽羽数不能为空");
            return;
        }
        // The form can be filled before the match has arrived, or when a reply brought none.
        if (match == null) {
            ToastUtils.showShort("数据加载中,请稍后重试");
            return;
        }

        // All fields are sent trimmed; remark and contacts may be empty strings.
        XgRequestBean bean = new XgRequestBean();
        bean.add("area", CDTurnInPigeonDisplayAreaTv.getText().toString().trim());
        bean.add("mobile", CDTurnInPigeonPhoneNumberEt.getText().toString().trim());
        bean.add("count", CDTurnInPigeonTheActualAmountTv.getText().toString().trim());
        bean.add("matchId", matchId);
        bean.add("shedId", match.getShedId());//公棚id
        bean.add("remark", CDTurnInPigeonRemarkTv.getText().toString().trim());
        bean.add("contacts", CDTurnInPigeonContactsEt.getText().toString().trim());
        mTurnInPigeonSubService.submitPigeonCrossing(bean.getFinalRequestBody());//提交交鸽
    }


    /**
     * Exit confirmation for both the cancel control and the back button: "退出" finishes the
     * activity, while the positive button has an empty listener and leaves the form as it was.
     */
    private void showExitDialog() {
        SuperDialog.Builder builder = new SuperDialog.Builder(TurnInPigeonActivity.this);
        builder.setRadius(10) //弹窗的圆角半径大小
                .setAlpha(1f)//弹窗半透明程度，0表示90%,1表示0%，0-1之间的小数有效
                .setMessage("退出交鸽？", Color.BLACK)//标题内容和颜色，颜色不传默认白色
                .setNegativeButton("退出", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {//取消按钮的点击事件
                        finish();
                    }
                })
                .setPositiveButton("继续交鸽", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).build();      //一定要调用该方法显示弹窗

    }

    private void showAreaPicker() {
        // Until the loader thread has finished, the lists are empty or partly filled.
        if (cityLoadThread == null || cityLoadThread.isAlive()) {
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(TurnInPigeonActivity.this
                , new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int province, int city, int district, View v) {
                // The picker returns column positions that index cityList and the matching inner
                // list of subCityNameList; the area text is the province name followed by the city
                // name with no separator.
                selectedProvince = cityList.get(province).getPickerViewText();
                selectedCity = subCityNameList.get(province).get(city);

                selectedProvinceIndex = province;
                selectedCityIndex = city;
                CDTurnInPigeonDisplayAreaTv.setText(selectedProvince + selectedCity);
            }
        })
                .setSubmitColor(Color.BLACK)   //确定按钮文字颜色
                .setCancelColor(Color.BLACK)   //取消按钮文字颜色
                .setContentTextSize(20)   //字体大小
                .build();
        // Restores the last choice, or positions 0 and 0 before any pick.
        pvOptions.setSelectOptions(selectedProvinceIndex, selectedCityIndex);
        pvOptions.setPicker(cityList, subCityNameList);
        pvOptions.show();
    }

    /**
     * Runs on the loader thread. cityList is replaced by the parsed list, and one name list per
     * province is appended to subCityNameList in the same order, so a parse failure leaves both
     * equally short or empty.
     */
    private void loadCityData() {
        //加载json到本地
        String jsonStr = new GetJsonDataUtil().readAsset(this, "city.json");

        //省级
        cityList = parseCityList(jsonStr);
        //市级
        for (int i = 0; i < cityList.size(); i++) {
            ArrayList<String> cityName = new ArrayList<>();
            //市级
            for (int c = 0; c < cityList.get(i).getCity_list().size(); c++) {
                String subName = cityList.get(i).getCity_list().get(c);
                cityName.add(subName);
            }
            subCityNameList.add(cityName);
        }

    }

    /**
     * 解析并存入内存
     *
     * @param result
     * @return
     */
    public ArrayList<CityBean> parseCityList(String result) {
        ArrayList<CityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * 自动定位初始化
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationClientOption = null;


    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // Only the granted callback is handled here, and it reruns locateArea.
        PermissionsUtil.requestPermissions(TurnInPigeonActivity.this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                //定位
                locateArea();
            }
        }, Permission.Group.LOCATION);
    }

    /**
     * 请求码，返回时重新定位
     */
    private int settingsRequestCode = 101;

    /**
     * 重新定位
     */
    private void locateArea() {
        // Cached SugarConst values take priority over a fresh fix. For the four municipalities
        // checked here the province is followed by the district, elsewhere by the city, e.g.
        // province "浙江省" with city "杭州市" gives "浙江省杭州市".
        if (SugarConst.province != null && !TextUtils.isEmpty(SugarConst.province)) {
            if (SugarConst.province.contains("天津") || SugarConst.province.contains("北京") || SugarConst.province.contains("上海") || SugarConst.province.contains("重庆")) {
                CDTurnInPigeonDisplayAreaTv.setText(SugarConst.province + SugarConst.district);
            } else {
                CDTurnInPigeonDisplayAreaTv.setText(SugarConst.province + SugarConst.city);
            }
        } else {
            try {
                // The client uses the application context. One high-accuracy fix with address data
                // is requested, with a 20000 ms network timeout, and the result comes to
                // onLocationChanged; an exception during setup is printed and leaves the area text
                // unchanged.
                locationClient = new AMapLocationClient(this.getApplicationContext());
                locationClient.setLocationListener(this);
                //初始化定位参数
                locationClientOption = new AMapLocationClientOption();
                //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置是否只定位一次,默认为false
                locationClientOption.setOnceLocation(true);
                locationClientOption.setOnceLocationLatest(true);
                //设置是否返回地址信息（默认返回地址信息）
                locationClientOption.setNeedAddress(true);
                //设置定位请求超时时间，单位是毫秒
                locationClientOption.setHttpTimeOut(20000);
                //给定位客户端对象设置定位参数
                locationClient.setLocationOption(locationClientOption);
                //启动定位
                locationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == settingsRequestCode) {
            locateArea();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a fix with error code 0 writes the area: the province is set first, then the
        // district is appended for the same four municipalities locateArea checks, and the city
        // for any other province. Other codes are only logged.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                CDTurnInPigeonDisplayAreaTv.setText(aMapLocation.getProvince());
                if (aMapLocation.getProvince().contains("北京")) {
                    CDTurnInPigeonDisplayAreaTv.append(aMapLocation.getDistrict());
                } else if (aMapLocation.getProvince().contains("天津")) {
                    CDTurnInPigeonDisplayAreaTv.append(aMapLocation.getDistrict());
                } else if (aMapLocation.getProvince().contains("上海")) {
                    CDTurnInPigeonDisplayAreaTv.append(aMapLocation.getDistrict());
                } else if (aMapLocation.getProvince().contains("重庆")) {
                    CDTurnInPigeonDisplayAreaTv.append(aMapLocation.getDistrict());
                } else {
                    CDTurnInPigeonDisplayAreaTv.append(aMapLocation.getCity());
                }
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so it opens the exit dialog instead of closing the screen.
        showExitDialog();
    }
}
