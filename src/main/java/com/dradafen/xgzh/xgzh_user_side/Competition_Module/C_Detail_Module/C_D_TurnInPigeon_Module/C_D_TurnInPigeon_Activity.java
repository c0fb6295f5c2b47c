/*
 * Runs the screen where a user hands pigeons in to a match: it shows the match, fills in the
 * user's area and phone number, lets the user edit the bird count, and sends the form. The match
 * info comes from the launching intent or, if absent, from MatchDetailPresenter, whose answer
 * arrives in onMatchInfoResult. Either way initViews runs only once match info exists, and it
 * starts the background load of the area picker data. The area comes from UserSession or a
 * one-shot AMap location, or later from the picker. PigeonSubmitPresenter reports back through
 * onSubmitResult.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.b.a.c_2;
import com.b.a.i;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TP_SuccessfulPigeons_Module.C_D_TP_SuccessfulPigeons_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.a.PigeonFetchContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.a.PigeonSubmitContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.bean.C_D_TurnInPigeonMsgBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.bean.CityBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.c.MatchDetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.c.PigeonSubmitPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.bean.C_Detail_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AssetReader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;

public class C_D_TurnInPigeon_Activity extends BaseActivity implements AMapLocationListener, PigeonFetchContract.MatchDetailView, PigeonSubmitContract.PigeonSubmitView {
    // 交鸽
    @BindView(R.id.C_D_TurnInPigeon_publicShedName_tv)
    TextView CDTurnInPigeonPublicShedNameTv;
    @BindView(R.id.C_D_TurnInPigeon_eventName_tv)
    TextView CDTurnInPigeonEventNameTv;
    @BindView(R.id.C_D_TurnInPigeon_entryFee_tv)
    TextView CDTurnInPigeonEntryFeeTv;
    @BindView(R.id.C_D_TurnInPigeon_userSNickname_tv)
    TextView CDTurnInPigeonUserSNicknameTv;
    @BindView(R.id.C_D_TurnInPigeon_numberOfImpressions_tv)
    TextView CDTurnInPigeonNumberOfImpressionsTv;
    @BindView(R.id.C_D_TurnInPigeon_displayArea_tv)
    TextView CDTurnInPigeonDisplayAreaTv;
    @BindView(R.id.C_D_TurnInPigeon_phoneNumber_et)
    EditText CDTurnInPigeonPhoneNumberEt;
    @BindView(R.id.C_D_TurnInPigeon_theActualAmount_tv)
    EditText CDTurnInPigeonTheActualAmountTv;
    @BindView(R.id.C_D_TurnInPigeon_remark_tv)
    EditText CDTurnInPigeonRemarkTv;
    @BindView(R.id.C_D_TurnInPigeon_determinePigeon_tv)
    SuperTextView CDTurnInPigeonDeterminePigeonTv;
    @BindView(R.id.C_D_TurnInPigeon_selectRegion_LinearLayout)
    LinearLayout CDTurnInPigeonSelectRegionLinearLayout;
    @BindView(R.id.C_D_TurnInPigeon_cancelPigeon_tv)
    TextView CDTurnInPigeonCancelPigeonTv;
    @BindView(R.id.C_D_TurnInPigeon_contacts_et)
    EditText CDTurnInPigeonContactsEt;
    @BindView(R.id.C_D_TurnInPigeon_decrementQuantity_tv)
    TextView CDTurnInPigeonDecrementQuantityTv;
    @BindView(R.id.C_D_TurnInPigeon_increaseTheNumberOf_tv)
    TextView CDTurnInPigeonIncreaseTheNumberOfTv;

    /**
     * Set from the "matchDetails" extra, or built in onMatchInfoResult when that extra is missing;
     * submitPigeon refuses to send while it is null.
     */
    private C_Detail_Result.InfoBean matchInfo;
    private String selectedCity, selectedDistrict;
    /**
     * Picker positions from the last pick, handed back to the picker in showCityPicker so it
     * reopens on the same row; both start at 0.
     */
    private int selectedCityIndex = 0;
    private int selectedDistrictIndex = 0;
    /**
     * Set true only when the user taps the go-to-settings button, so onResume asks for location
     * permission again once on coming back; the denial callback clears it first.
     */
    private boolean returnedFromSettings;
    private String matchId;
    //省
    private ArrayList<CityBean> cityList = new ArrayList<>();
    //市
    private ArrayList<ArrayList<String>> districtList = new ArrayList<>();
    /**
     * Kept so that later MSG_LOAD_CITY messages reuse the first loader instead of parsing the
     * asset again.
     */
    private Thread cityLoadThread;

    @SuppressLint("HandlerLeak")
    private Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_CITY:
                    // initViews can run more than once (intent data plus a later fetch), and each
                    // run sends MSG_LOAD_CITY, so this null check keeps the JSON parse to a single
                    // thread.
                    if (cityLoadThread == null) {  //如果已创建就不再重新创建子线程了
                        // 子线程中解析省市区数据
                        cityLoadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadCityData();
                            }
                        });
                        cityLoadThread.start();
                    }
                    break;
            }
        }
    };

    //定位
    private static final int MSG_LOAD_CITY = 1;
    /**
     * Compared in onActivityResult; any result with code 101 makes the area display run again.
     */
    private int locationRequestCode = 101;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c__d__turn_in_pigeon);
        ButterKnife.bind(this);
        matchId = getIntent().getStringExtra("matchId");
        // A missing "matchDetails" parcelable leaves matchInfo null, which sends onCreate down the
        // network fetch branch below.
        matchInfo = getIntent().getExtras().getParcelable("matchDetails");
        // initDisplayArea also runs right after this call, so the area is filled from the session
        // or a location attempt even before the permission callback fires.
        requestLocationPermission();
        initDisplayArea();
        if (matchInfo == null) {
            // No views are filled on this path until onMatchInfoResult gets a "0" code and calls
            // initViews.
            MatchDetailPresenter matchDetailPresenter = new MatchDetailPresenter<>(this);
            matchDetailPresenter.requestMatchInfo(matchId);
        } else {
            initViews();
        }
    }

    private void requestLocationPermission() {
        // The first callback method calls initDisplayArea again; the second clears
        // returnedFromSettings and shows the settings dialog only when the follow-up check on both
        // location permissions comes back false.
        i.a(this).a(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).a(new c_2() {
            @Override
            public void a(List<String> permissions, boolean all) {
                initDisplayArea();
            }

            @Override
            public void b(List<String> permissions, boolean never) {
                returnedFromSettings = false;
                if (!i.a(C_D_TurnInPigeon_Activity.this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    new SuperDialog.a_2(C_D_TurnInPigeon_Activity.this).c(10).a(1f).a("权限申请", Color.BLACK).b("使用该功能需要定位权限,请前往系统设置开启权限", Color.BLACK).a("取消", Color.BLACK, new SuperDialog.c_2() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).a("去设置", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                        @Override
                        public void onClick(View v) {
                            // Marking this before leaving lets onResume call
                            // requestLocationPermission again when the user returns.
                            returnedFromSettings = true;
                            // 跳转到系统权限设置页
                            i.a((Context) C_D_TurnInPigeon_Activity.this);
                        }
                    }).b();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Without this flag every resume, including the first one after onCreate, would ask for
        // permission again.
        if (returnedFromSettings) {
            requestLocationPermission();
        }
    }

    private void initDisplayArea() {
        // A saved province wins over a fresh location fix, so no AMap client is created in that
        // case.
        if (UserSession.province != null && !TextUtils.isEmpty(UserSession.province)) {
            // Direct-controlled cities have no real city level, so they show province plus
            // district; every other province shows province plus city, the same rule
            // onLocationChanged uses.
            if (UserSession.province.contains("天津") || UserSession.province.contains("北京") || UserSession.province.contains("上海") || UserSession.province.contains("重庆")) {
                CDTurnInPigeonDisplayAreaTv.setText(UserSession.province + UserSession.district);
            } else {
                CDTurnInPigeonDisplayAreaTv.setText(UserSession.province + UserSession.city);
            }
        } else {
            //初始化定位
            //声明AMapLocationClient类对象
            this.locationClient = new AMapLocationClient(this.getApplicationContext());
            //设置定位回调监听
            locationClient.setLocationListener(this);

            //初始化AMapLocationClientOption对象
            locationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果
            locationOption.setOnceLocation(true);
            //获取最近一段时间内精度最高的一次定位结果
            locationOption.setOnceLocationLatest(true);
            //设置定位参数
            locationOption.setNeedAddress(true);
            // With a 20000 ms HTTP timeout and a single location request, onLocationChanged is
            // expected to fire once.
            locationOption.setHttpTimeOut(20000);
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }
    }


    /**
     * Needs matchInfo to be non-null, since the shed name, match name and fee are read from it
     * directly.
     */
    private void initViews() {
        // Queues the city loader; the handler makes sure only one loader thread is ever created.
        loadHandler.sendEmptyMessage(MSG_LOAD_CITY);
        if (TextUtils.isEmpty(UserSession.getNickname())) {
            // Falls back to "u" plus the mobile number when no nickname is stored, e.g.
            // "u13800000000".
            CDTurnInPigeonUserSNicknameTv.setText("u" + UserSession.getMobile());
        } else {
            CDTurnInPigeonUserSNicknameTv.setText("" + UserSession.getNickname());
        }
        CDTurnInPigeonPhoneNumberEt.setHint("请输入手机号");
        CDTurnInPigeonPhoneNumberEt.setText(UserSession.getMobile());
        CDTurnInPigeonPublicShedNameTv.setText("" + matchInfo.getShedName());
        CDTurnInPigeonEventNameTv.setText("" + matchInfo.getName());

        CDTurnInPigeonEntryFeeTv.setText(matchInfo.getPayAmount() + "元/羽");

        CDTurnInPigeonRemarkTv.setHint("选填，请输入交鸽备注...");
        CDTurnInPigeonRemarkTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 禁止父布局滑动
                CDTurnInPigeonRemarkTv.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // Puts the cursor after the prefilled mobile number.
        CDTurnInPigeonPhoneNumberEt.setSelection(CDTurnInPigeonPhoneNumberEt.getText().toString().length());
        CDTurnInPigeonTheActualAmountTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 羽数不能以0开头
                if (s.length() > 0 && s.charAt(0) == '0') {
                    CDTurnInPigeonTheActualAmountTv.setText("1");
                    CDTurnInPigeonTheActualAmountTv.setSelection(CDTurnInPigeonTheActualAmountTv.getText().toString().trim().length());
                }
                // Keeps the summary label in step with every edit, including ones made by the plus
                // and minus buttons.
                CDTurnInPigeonNumberOfImpressionsTv.setText("交鸽羽数：" + CDTurnInPigeonTheActualAmountTv.getText().toString().trim());
            }
        });
        CDTurnInPigeonTheActualAmountTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only on losing focus is an empty box reset to "1", so the user can clear it
                // while typing.
                if (!hasFocus) {
                    if (CDTurnInPigeonTheActualAmountTv.getText().toString().trim().isEmpty()) {
                        CDTurnInPigeonTheActualAmountTv.setText("1");
                        CDTurnInPigeonNumberOfImpressionsTv.setText("交鸽羽数：" + CDTurnInPigeonTheActualAmountTv.getText().toString().trim());
                    }
                }
            }
        });
    }

    @OnClick({R.id.C_D_TurnInPigeon_selectRegion_LinearLayout, R.id.C_D_TurnInPigeon_determinePigeon_tv, R.id.C_D_TurnInPigeon_cancelPigeon_tv, R.id.C_D_TurnInPigeon_decrementQuantity_tv, R.id.C_D_TurnInPigeon_increaseTheNumberOf_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.C_D_TurnInPigeon_selectRegion_LinearLayout://选择地区
                showCityPicker();
                break;
            case R.id.C_D_TurnInPigeon_determinePigeon_tv://确定交鸽
                // Repeated taps within 1000 ms are dropped, which keeps double taps from sending
                // the same form twice.
                if (ClickUtils.isFastClick(1000))
                    return;
                // Submission goes ahead only when NetworkUtils.a returns true; otherwise a network
                // error toast is shown and nothing is sent.
                if (NetworkUtils.a(this)) {
                    submitPigeon();
                } else {
                    ToastUtils.b((CharSequence) "网络异常");
                }
                break;
            case R.id.C_D_TurnInPigeon_cancelPigeon_tv://取消交鸽
                //退出交鸽
                showExitDialog();
                break;
            case R.id.C_D_TurnInPigeon_decrementQuantity_tv://减少数量
                decreaseQuantity();
                break;
            case R.id.C_D_TurnInPigeon_increaseTheNumberOf_tv://增加数量
                increaseQuantity();
                break;
        }
    }

    private void showExitDialog() {
        // "退出" closes the screen and drops the form; "继续交鸽" has an empty handler, so it only
        // dismisses the dialog.
        new SuperDialog.a_2(C_D_TurnInPigeon_Activity.this).c(10).a(1f).b("退出交鸽？", Color.BLACK).a("退出", Color.BLACK, new SuperDialog.c_2() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).a("继续交鸽", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
            @Override
            public void onClick(View v) {
            }
        }).b();
    }

    /**
     * Checks run in order and each failure shows a toast and stops, so the first problem found is
     * the only one reported.
     */
    private void submitPigeon() {
        if (matchInfo == null) {
            ToastUtils.b((CharSequence) "赛事信息获取失败");
            return;
        }

        if (CDTurnInPigeonDisplayAreaTv.getText().toString().trim().isEmpty()) {
            ToastUtils.b((CharSequence) "地区不能为空");
            return;
        }

        if (CDTurnInPigeonPhoneNumberEt.getText().toString().trim().isEmpty()) {
            ToastUtils.b((CharSequence) "手机号不能为空");
            return;
        }

        // Runs after the empty check, so charAt(0) has a character to read; "13800000000" passes,
        // while "23800000000" or a ten-digit number fails.
        if (CDTurnInPigeonPhoneNumberEt.getText().toString().trim().charAt(0) != '1' || CDTurnInPigeonPhoneNumberEt.getText().toString().trim().length() != 11) {
            ToastUtils.b((CharSequence) "手机号不合法");
            return;
        }

        if (CDTurnInPigeonTheActualAmountTv.getText().toString().trim().isEmpty()) {
            ToastUtils.b((CharSequence) "交鸽羽数不能为空");
            return;
        }

        // A LinkedHashMap keeps the keys in insertion order in the JSON body; count is sent as the
        // trimmed text, not as a number.
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("area", CDTurnInPigeonDisplayAreaTv.getText().toString().trim());
        paramMap.put("mobile", CDTurnInPigeonPhoneNumberEt.getText().toString().trim());
        paramMap.put("count", CDTurnInPigeonTheActualAmountTv.getText().toString().trim());
        paramMap.put("matchId", matchInfo.getId());
        paramMap.put("shedId", matchInfo.getShedId());
        paramMap.put("remark", CDTurnInPigeonRemarkTv.getText().toString().trim());
        paramMap.put("contacts", CDTurnInPigeonContactsEt.getText().toString().trim());
        PigeonSubmitPresenter pigeonSubmitPresenter = new PigeonSubmitPresenter<>(this);
        // The result comes back through onSubmitResult.
        pigeonSubmitPresenter.submit(UserSession.getToken(), JsonUtils.toJson(paramMap));
    }

    private void increaseQuantity() {
        // An empty box becomes "1" and is not incremented in the same tap.
        if (TextUtils.isEmpty(CDTurnInPigeonTheActualAmountTv.getText().toString().trim())) {
            CDTurnInPigeonTheActualAmountTv.setText("1");
            CDTurnInPigeonNumberOfImpressionsTv.setText("交鸽羽数：" + CDTurnInPigeonTheActualAmountTv.getText().toString().trim());
            return;
        } else {
            // "99" is the upper bound: e.g. "98" becomes "99", and a tap at "99" changes nothing.
            if (!"99".equals(CDTurnInPigeonTheActualAmountTv.getText().toString().trim())) {
                int topAmount = Integer.parseInt(CDTurnInPigeonTheActualAmountTv.getText().toString().trim()) + 1;
                CDTurnInPigeonTheActualAmountTv.setText("" + topAmount);
                CDTurnInPigeonNumberOfImpressionsTv.setText("交鸽羽数：" + CDTurnInPigeonTheActualAmountTv.getText().toString().trim());
            }
        }
    }

    private void decreaseQuantity() {
        // An empty box becomes "1" here too, so the first tap on either button sets 1.
        if (TextUtils.isEmpty(CDTurnInPigeonTheActualAmountTv.getText().toString().trim())) {
            CDTurnInPigeonTheActualAmountTv.setText("1");
            CDTurnInPigeonNumberOfImpressionsTv.setText("交鸽羽数：" + CDTurnInPigeonTheActualAmountTv.getText().toString().trim());
            return;
        } else {
            // "1" is the lower bound: e.g. "3" becomes "2", and a tap at "1" changes nothing.
            if (!"1".equals(CDTurnInPigeonTheActualAmountTv.getText().toString().trim())) {
                int topAmount = Integer.parseInt(CDTurnInPigeonTheActualAmountTv.getText().toString().trim()) - 1;
                CDTurnInPigeonTheActualAmountTv.setText("" + topAmount);
                CDTurnInPigeonNumberOfImpressionsTv.setText("交鸽羽数：" + CDTurnInPigeonTheActualAmountTv.getText().toString().trim());

                // Moves the cursor after the new digits so further typing adds to the end.
                CDTurnInPigeonTheActualAmountTv.setSelection(CDTurnInPigeonTheActualAmountTv.getText().toString().trim().length());
            }
        }
    }

    /**
     * Shows a two-level picker built from cityList and districtList, so it relies on loadCityData
     * having already filled them; the pick overwrites whatever area came from the session or from
     * location.
     */
    private void showCityPicker() {
        com.bigkoo.pickerview.f.b_2 pvOptions = new com.bigkoo.pickerview.b.a_2(this, new com.bigkoo.pickerview.d.e() {
            @Override
            public void a(int options1, int options2, int options3, View view) {
                //返回的分别是三个级别的选中位置
                selectedCity = cityList.get(options1).getPickerViewText();
                selectedDistrict = districtList.get(options1).get(options2);
                selectedCityIndex = options1;
                selectedDistrictIndex = options2;
                // The shown area is the two names joined with no separator, the same form the
                // location and session paths write.
                CDTurnInPigeonDisplayAreaTv.setText(selectedCity + selectedDistrict);
            }
        }).k(Color.BLACK).l(Color.BLACK).j(20).a();

        // Restores the last pick, or 0 and 0 on first use.
        pvOptions.a(selectedCityIndex, selectedDistrictIndex);//设置之前的选中
        pvOptions.a(cityList, districtList);//二级选择器
        pvOptions.d();
    }

    //load city data info from assets
    private void loadCityData() {
        AssetReader reader = new AssetReader();
        String json = reader.getJson(this, "city.json");

        ArrayList<CityBean> jsonCityList = parseCityJson(json);
        // The field is replaced as a whole, while districtList below is appended to, so a second
        // run would repeat its entries.
        cityList = jsonCityList;

        /* add item in district for showing clearly */
        for (int i = 0; i < jsonCityList.size(); i++) {
            // This local cityList hides the field of the same name; it holds the names of entry i
            // and becomes districtList entry i.
            ArrayList<String> cityList = new ArrayList<>();

            for (int j = 0; j < jsonCityList.get(i).getCity_list().size(); j++) {
                String cityName = jsonCityList.get(i).getCity_list().get(j);
                cityList.add(cityName);
            }
            districtList.add(cityList);
        }
    }

    //parse city json to model
    public ArrayList<CityBean> parseCityJson(String jsonStr) {
        ArrayList<CityBean> cityList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                CityBean cityBean = gson.fromJson(jsonArray.optJSONObject(i).toString(), CityBean.class);
                cityList.add(cityBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityList;
    }

    /**
     * 定位  回调
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means success; any other code is only logged and leaves the area text
            // as it was.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                CDTurnInPigeonDisplayAreaTv.setText(amapLocation.getProvince());
                // 直辖市显示区，其他省份显示市
                if (amapLocation.getProvince().contains("北京")) {
                    CDTurnInPigeonDisplayAreaTv.append(amapLocation.getDistrict());
                } else if (amapLocation.getProvince().contains("天津")) {
                    CDTurnInPigeonDisplayAreaTv.append(amapLocation.getDistrict());
                } else if (amapLocation.getProvince().contains("上海")) {
                    CDTurnInPigeonDisplayAreaTv.append(amapLocation.getDistrict());
                } else if (amapLocation.getProvince().contains("重庆")) {
                    CDTurnInPigeonDisplayAreaTv.append(amapLocation.getDistrict());
                } else {
                    // Outside the four direct-controlled cities the city name is appended instead
                    // of the district.
                    CDTurnInPigeonDisplayAreaTv.append(amapLocation.getCity());
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.loadHandler.removeCallbacks(null);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirm dialog as the cancel button instead of closing at
        // once.
        this.showExitDialog();
    }

    @Override
    public void onSubmitResult(RequestReturnResult requestReturnResult) {
        // A code of "0" opens the success screen with the match's "tell" value and closes this
        // one; any other code shows the server message and keeps the form for another try.
        if ("0".equals(requestReturnResult.getCode())) {
            Intent intent = new Intent(this, C_D_TP_SuccessfulPigeons_Activity.class);
            intent.putExtra("tell", matchInfo.getTell());
            startActivity(intent);
            finish();
        } else {
            ToastUtils.b((CharSequence) requestReturnResult.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == locationRequestCode) {
            initDisplayArea();
        }
    }

    @Override
    public void onMatchInfoResult(C_D_TurnInPigeonMsgBean c_D_turnInPigeonMsgBean) {
        // Only a "0" code fills the views; any other code leaves the screen empty apart from the
        // area and shows the server message.
        if ("0".equals(c_D_turnInPigeonMsgBean.getCode())) {
            if (matchInfo == null) {
                matchInfo = new C_Detail_Result.InfoBean();
            }
            matchInfo.setShedId(c_D_turnInPigeonMsgBean.getMatch().getShedId());
            matchInfo.setShedName(c_D_turnInPigeonMsgBean.getMatch().getShedname());
            matchInfo.setName(c_D_turnInPigeonMsgBean.getMatch().getMatchName());
            // The id comes from the intent's matchId, not from the response, so submitPigeon sends
            // the same match id that was used to fetch.
            matchInfo.setId(matchId);
            matchInfo.setPayAmount(c_D_turnInPigeonMsgBean.getMatch().getPayAmpunt());
            // From here on the screen behaves as if the match had come with the intent.
            initViews();
        } else {
            ToastUtils.b((CharSequence) c_D_turnInPigeonMsgBean.getMsg());
        }
    }
}
