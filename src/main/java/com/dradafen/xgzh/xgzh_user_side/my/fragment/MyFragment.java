package com.dradafen.xgzh.xgzh_user_side.my.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.d.a.i;
import com.mylhyl.superdialog.SuperDialog;
import com.runtime.permissions.PermissionCallback;
import com.runtime.permissions.PermissionRequester;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_MyEvent_Module.C_MyEvent_Activity;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.WeChatLoginHelper;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.M_M_MatchCardActivity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MyGrades_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.M_M_MyInteractionActivity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_MyRegistration_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.M_M_PersonalInfo_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PigeonRegistration_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_Activity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.util.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.RequestParams;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.custom.GridViewForScrollView;
import com.dradafen.xgzh.xgzh_user_side.custom.ScrollChangeScrollView;
import com.dradafen.xgzh.xgzh_user_side.home.view.HomeDataView;
import com.dradafen.xgzh.xgzh_user_side.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.HomeNoReadMsgNumBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.LoginEvent;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeBannerBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeCardBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeDemoBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeLiveVideoBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeMatchLiveBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeMatchPreviewBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeShedBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeTypeBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeVideoTypeBean;
import com.dradafen.xgzh.xgzh_user_side.home.presenter.HomePresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.CommodityManagementActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.MerchantMsgActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.PigeonManageActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.MerchantRegActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.MerchantRegFinishActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreDetailsBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreRegSucBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.presenter.MerchantRegPresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.presenter.PhonePresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.view.MerchantRegView;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.view.StoreDetailsView;
import com.dradafen.xgzh.xgzh_user_side.my.adapter.ServiceGridAdapter;
import com.dradafen.xgzh.xgzh_user_side.mypigeon.activity.MyPigeonForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.pushOInformation.activity.InformationActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MyFragment extends BaseNetFragment implements HomeDataView.Callback, MerchantRegView.Callback ,StoreDetailsView.Callback{



    private HomePresenter homePresenter;
    private MerchantRegPresenter storePresenter;
    @BindView(R.id.my_title)
    TextView myTitle;
    @BindView(R.id.my_user_avatar_iv)
    ImageView myUserAvatarIv;
    @BindView(R.id.my_user_name_tv)
    TextView myUserNameTv;
    @BindView(R.id.my_user_phone_number_iv)
    ImageView myUserPhoneNumberIv;
    @BindView(R.id.my_user_wx_iv)
    ImageView myUserWxIv;
    @BindView(R.id.my_login_bg)
    ImageView myLoginBg;
    @BindView(R.id.my_login_rl)
    RelativeLayout myLoginRl;
    @BindView(R.id.my_not_login_bg)
    ImageView myNotLoginBg;
    @BindView(R.id.my_not_login_ll)
    LinearLayout myNotLoginLl;
    @BindView(R.id.my_top_bg)
    TextView myTopBg;
    @BindView(R.id.my_scrollview)
    ScrollChangeScrollView myScrollview;
    @BindView(R.id.my_setting)
    ImageView mySetting;
    @BindView(R.id.my_news_iv)
    ImageView myNewsIv;
    @BindView(R.id.my_news_num_stv)
    SuperTextView myNewsNumStv;
    private BaseCircleDialog circleDialog;

    private Intent intent;
    @BindView(R.id.my_merchant_reg_ll)
    LinearLayout myMerchantRegLl;
    @BindView(R.id.my_merchant_service_ll)
    LinearLayout myMerchantServiceLl;
    @BindView(R.id.my_merchant_service_gv)
    GridViewForScrollView myMerchantServiceGv;
    private StoreDetailsBean storeDetails;
    private ArrayList<String> serviceNames;
    private PhonePresenter phonePresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }


    @Override
    protected int getLayoutId() {
        // Registration happens here because the base class asks for the layout while creating the
        // view; onDestroy undoes it.
        EventBusHelper.register(this);
        return R.layout.fragment_my;
    }

    @Override
    protected void initData() {
        // Store details need a login token; without one the merchant area keeps its layout
        // defaults until a LoginEvent arrives.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            storePresenter.requestStoreDetails();
        }
        initListeners();
    }

    private void initListeners() {
        myScrollview.setOnScrollChanged(new ScrollChangeScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollChangeScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (y <= 200) {//设置标题的背景颜色
                    // The title background fades in over the first 200 pixels of scroll, e.g. y =
                    // 50 gives alpha 0.25 and y = 200 gives 1.
                    float scale = (float) y / 200;
                    myTopBg.setAlpha(scale);
                } else {
                    myTopBg.setAlpha(1);
                }
                // The title and the darker icons switch at 100 pixels, halfway through the fade,
                // so they appear over a half-opaque background.
                if (y >= 100) {
                    myTitle.setVisibility(View.VISIBLE);
                    mySetting.setImageResource(R.drawable.mine_icon_setup_up);
                    myNewsIv.setImageResource(R.drawable.mine_icon_news_up);
                } else {
                    myTitle.setVisibility(View.GONE);
                    mySetting.setImageResource(R.drawable.mine_icon_setup_def);
                    myNewsIv.setImageResource(R.drawable.mine_icon_news_def);
                }
            }
        });
        myMerchantServiceGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (ClickUtils.isFastClick(800)) {
                    ToastUtils.showShort("请不要连续点击");
                    return;
                }

                // A shop with no mobile number must enter one before any service opens; the dialog
                // submits it and the reply triggers a reload of the store details.
                if (CollectionUtils.isNotEmpty(storeDetails) && TextUtils.isEmpty(storeDetails.getMobile())) {
                    showPhoneNumberDialog();
                } else if (CollectionUtils.isNotEmpty(storeDetails) && storeDetails.getShopId() != 0) {
                    if ("铭鸽管理".equals(serviceNames.get(position))) {
                        intent = new Intent(getContext(), PigeonManageActivity.class);
                        intent.putExtra("id", storeDetails.getShopId());
                    } else if ("商品管理".equals(serviceNames.get(position))) {
                        intent = new Intent(getContext(), CommodityManagementActivity.class);
                        intent.putExtra("id", storeDetails.getShopId());
                    } else if ("商家信息".equals(serviceNames.get(position))) {
                        intent = new Intent(getContext(), MerchantMsgActivity.class);
                        intent.putExtra("StoreDetails", storeDetails);
                    }
                    openActivity(intent);
                }
            }
        });
    }

    private void showPhoneNumberDialog() {
        circleDialog = new com.mylhyl.circledialog.b_2.a_2()
                .a(R.layout.dia_enter_business_phone_num, new i() {
                    @Override
                    public void a(com.mylhyl.circledialog.c_2 holder) {
                        EditText phoneEdit = (EditText) holder.c(R.id.dia_enter_business_phone_num);
                        SuperTextView okStv = (SuperTextView) holder.c(R.id.dia_enter_business_phone_ok);
                        okStv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the length is checked: 7 or 11 characters are accepted,
                                // anything else shows the invalid-number toast and keeps the
                                // dialog open.
                                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                                    ToastUtils.showShort("请输入联系方式");
                                } else if (7 == phoneEdit.getText().toString().length() || 11 == phoneEdit.getText().toString().length()) {
                                    RequestParams requestParams = new RequestParams();
                                    // The shop id comes from the store details that made this
                                    // dialog appear, so storeDetails is non-null here.
                                    requestParams.putValue("shopId", storeDetails.getShopId());
                                    requestParams.putString("mobile", phoneEdit.getText().toString());
                                    phonePresenter.submitMobile(requestParams.build());
                                    // The dialog closes as soon as the request is sent, before the
                                    // server answers.
                                    circleDialog.dismiss();
                                } else {
                                    ToastUtils.showShort("联系方式不合法");
                                }
                            }
                        });
                    }
                })
                .a(getActivity().getSupportFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the header reflects logins, logouts and profile edits made in
        // other screens.
        updateLoginState();
    }

    private void updateLoginState() {
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            myNotLoginLl.setVisibility(View.GONE);
            myLoginRl.setVisibility(View.VISIBLE);

            myNotLoginBg.setVisibility(View.GONE);
            myLoginBg.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(UserSession.getNickname())) {
                myUserNameTv.setText(UserSession.getNickname());
            } else {
                // With no nickname the name falls back to "u" plus the phone number, e.g.
                // "u13800000000".
                myUserNameTv.setText("u" + UserSession.getPhone());
            }

            if (!TextUtils.isEmpty(UserSession.getAvatar())) {
                ImageLoader.load(getActivity(), UserSession.getAvatar(), R.drawable.my_icon_pigeonhead, myUserAvatarIv);
            } else {
                myUserAvatarIv.setImageResource(R.drawable.my_icon_pigeonhead);
            }

            if (!TextUtils.isEmpty(UserSession.getPhone())) {
                myUserPhoneNumberIv.setImageResource(R.drawable.mine_icon_phone_confirm);
            } else {
                myUserPhoneNumberIv.setImageResource(R.drawable.mine_icon_phone_def);
            }
            if (!TextUtils.isEmpty(UserSession.getWechatId())) {
                myUserWxIv.setImageResource(R.drawable.mine_icon_wechat_confirm);
            } else {
                myUserWxIv.setImageResource(R.drawable.mine_iicon_wechat_def);
            }
            // The unread count is only requested while logged in; onUnreadCount hides the badge
            // for "0".
            homePresenter.requestNoReadMsgNum();
        } else {
            myNotLoginLl.setVisibility(View.VISIBLE);
            myNotLoginBg.setVisibility(View.VISIBLE);

            myLoginBg.setVisibility(View.GONE);
            myLoginRl.setVisibility(View.GONE);
            // Logging out hides the merchant service grid, so a later account cannot see the
            // previous shop's tools.
            myMerchantServiceLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initPresenters() {
        homePresenter = new HomePresenter();
        storePresenter = new MerchantRegPresenter();
        phonePresenter = new PhonePresenter();
        addPresenters(homePresenter, storePresenter, phonePresenter);
    }

    @Override
    public void onIntResult(int code) {
    }

    @Override
    public void onDemoLoaded(HomeDemoBean bean) {
    }

    @Override
    public void onLiveVideoLoaded(HomeLiveVideoBean bean) {
    }

    @Override
    public void onBannersLoaded(List<HomeBannerBean> data) {
    }

    @Override
    public void onMatchLiveLoaded(List<HomeMatchLiveBean> data) {
    }

    @Override
    public void onMatchPreviewLoaded(List<HomeMatchPreviewBean> data) {
    }

    @Override
    public void onTypesLoaded(List<HomeTypeBean> data) {
    }

    @Override
    public void onShedsLoaded(List<HomeShedBean> data) {
    }

    @Override
    public void onNewsLoaded(List<HomeNewBean> data) {
    }

    @Override
    public void onVideoTypesLoaded(List<HomeVideoTypeBean> data) {
    }

    @Override
    public void onCardsLoaded(List<HomeCardBean> data) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.my_login_rl, R.id.my_news_rl, R.id.my_wx_login, R.id.my_setting, R.id.my_like_tv, R.id.my_collect_tv, R.id.my_sign_up_pay_tv, R.id.my_comment_tv, R.id.my_participate_match_tv, R.id.my_score_tv, R.id.my_recently_read_tv, R.id.my_cross_pigeon_record_ll, R.id.my_entry_card_ll, R.id.my_racing_pigeon_tv, R.id.my_phone_number_login, R.id.my_pwd_login, R.id.my_customer_service_ll, R.id.my_merchant_reg_ll, R.id.my_setting_ll})
    public void onViewClicked(View view) {
        // One shared 800 ms guard covers every button here, so a double tap opens at most one
        // screen.
        if (ClickUtils.isFastClick(800)) {
            ToastUtils.showShort("请不要连续点击");
            return;
        }
        switch (view.getId()) {
            case R.id.my_login_rl:  //用户信息界面
                startActivityByClass(M_M_PersonalInfo_Activity.class);
                break;
            case R.id.my_news_rl: //消息
                startActivityByClass(InformationActivity.class);
                break;
            case R.id.my_wx_login: //微信授权登录
                WeChatLoginHelper.login();
                break;
            case R.id.my_setting_ll: //设置
            case R.id.my_setting: //设置
                startActivityByClass(M_M_Setting_Activity.class);
                break;
            case R.id.my_like_tv: //关注
                intent = new Intent(getContext(), M_M_MyInteractionActivity.class);
                // The position extra picks the tab in M_M_MyInteractionActivity: 0 collect, 1
                // like, 2 recently read, 3 comment.
                intent.putExtra("position", 1);
                startActivityByIntent(intent);
                break;
            case R.id.my_collect_tv: //收藏
                intent = new Intent(getContext(), M_M_MyInteractionActivity.class);
                intent.putExtra("position", 0);
                startActivityByIntent(intent);
                break;
            case R.id.my_sign_up_pay_tv: //报名缴费
                startActivityByClass(M_M_MyRegistration_Activity.class);
                break;
            case R.id.my_comment_tv: //评论
                intent = new Intent(getContext(), M_M_MyInteractionActivity.class);
                intent.putExtra("position", 3);
                startActivityByIntent(intent);
                break;
            case R.id.my_participate_match_tv: //参与比赛
                startActivityByClass(C_MyEvent_Activity.class);
                break;
            case R.id.my_score_tv: //我的成绩
                startActivityByClass(M_M_MyGrades_Activity.class);
                break;
            case R.id.my_recently_read_tv: //最近浏览
                intent = new Intent(getContext(), M_M_MyInteractionActivity.class);
                intent.putExtra("position", 2);
                startActivityByIntent(intent);
                break;
            case R.id.my_cross_pigeon_record_ll: //转鸽记录
                startActivityByClass(M_M_PigeonRegistration_Activity.class);
                break;
            case R.id.my_entry_card_ll: //参赛卡
                intent = new Intent(getContext(), M_M_MatchCardActivity.class);
                intent.putExtra("position", 0);
                startActivityByIntent(intent);
                break;
            case R.id.my_racing_pigeon_tv: //我的赛鸽
                startActivityByClass(MyPigeonForWebActivity.class);
                break;
            case R.id.my_phone_number_login: //手机登录
                // Login screens skip the login check of startActivityByClass, since they are
                // reached while logged out.
                intent = new Intent(mActivity, LoginActivity_Fix.class);
                intent.putExtra("loginMethod", "sendCode");
                openActivity(intent);
                break;
            case R.id.my_pwd_login: //密码登录
                intent = new Intent(mActivity, LoginActivity_Fix.class);
                intent.putExtra("loginMethod", "password");
                openActivity(intent);
                break;
            case R.id.my_customer_service_ll: //客服
                callService();
                break;
            case R.id.my_merchant_reg_ll: //商家入驻
                openMerchantReg();
                break;
        }
    }

    private void callService() {
        PermissionRequester.with(mActivity).permission(Manifest.permission.CALL_PHONE)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The dialog shows only after the call permission is granted, because
                        // ACTION_CALL dials directly; a denial does nothing.
                        showCallDialog();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }

    private void showCallDialog() {
        ((SuperDialog.a_2) new SuperDialog.a_2((FragmentActivity) mActivity)
                .c(20).b(0.7f).a(1.0f)
                .b("拨打免费客服热线\n400-123-4567", getResources().getColor(R.color.black_333333), 50).a(true))
                .a("取消", getResources().getColor(R.color.black_333333), 50, 120, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .a("拨打", getResources().getColor(R.color.red_FF5150), 50, 120, new SuperDialog.e() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + "400 123 4567");
                        intent.setData(data);
                        startActivity(intent);
                    }
                }).b();

    }

    private void openMerchantReg() {
        PermissionRequester.with(mActivity).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // All three permissions must be granted; a partial grant does nothing.
                if (all) {
                    if (!TextUtils.isEmpty(UserSession.getToken())) {
                        if (CollectionUtils.isNotEmpty(storeDetails)) {
                            // isCheck -1 restarts registration and 0 shows the waiting page; any
                            // other value, such as approved 1, does nothing here.
                            if (-1 == storeDetails.getIsCheck()) {
                                intent = new Intent(getActivity(), MerchantRegActivity.class);
                                openActivity(intent);
                            } else if (0 == storeDetails.getIsCheck()) {
                                intent = new Intent(getActivity(), MerchantRegFinishActivity.class);
                                openActivity(intent);
                            }
                        } else {
                            // No store details loaded yet means the user has never registered a
                            // shop.
                            intent = new Intent(getActivity(), MerchantRegActivity.class);
                            openActivity(intent);
                        }

                    } else {
                        intent = new Intent(getContext(), LoginActivity_Fix.class);
                        openActivity(intent);
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
            }
        });
    }

    @Override
    public void onStoreDetailsLoaded(StoreDetailsBean bean) {
        // A status of "-1" means no shop record, so the registration entry is shown and the old
        // details are kept.
        if (!"-1".equals(bean.getStatus())) {
            storeDetails = bean;
            UserSession.setShopName(storeDetails.getShopName());
            UserSession.setShopMobile(storeDetails.getMobile());
            // Only an approved shop (isCheck 1) gets the service grid; pending or rejected shops
            // still see the registration entry.
            if (1 == storeDetails.getIsCheck()) {
                myMerchantRegLl.setVisibility(View.GONE);
                myMerchantServiceLl.setVisibility(View.VISIBLE);
                // The list is reused and cleared so repeat loads do not append duplicate service
                // names.
                if (serviceNames == null) {
                    serviceNames = new ArrayList<>();
                } else {
                    serviceNames.clear();
                }
                for (int i = 0; i < storeDetails.getShopTypeList().size(); i++) {
                    // Type 1 adds pigeon management and type 2 adds goods management; other type
                    // ids add nothing.
                    if (1 == storeDetails.getShopTypeList().get(i).getTypeId()) {
                        serviceNames.add("铭鸽管理");
                    } else if (2 == storeDetails.getShopTypeList().get(i).getTypeId()) {
                        serviceNames.add("商品管理");
                    }
                }
                // Merchant info is always last, so the grid has at least one item.
                serviceNames.add("商家信息");
                myMerchantServiceGv.setAdapter(new ServiceGridAdapter(mActivity, serviceNames));
            } else {
                myMerchantServiceLl.setVisibility(View.GONE);
                myMerchantRegLl.setVisibility(View.VISIBLE);
            }
        } else {
            myMerchantServiceLl.setVisibility(View.GONE);
            myMerchantRegLl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onSuccess(BaseResponseBean bean) {
        // Called after the mobile number is submitted; reloading refreshes the details so the
        // number dialog stops appearing.
        storePresenter.requestStoreDetails();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLive(StoreRegSucBean event) {
        //重新请求数据
        storePresenter.requestStoreDetails();
    }

    //登录状态更改
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLogin(LoginEvent event) {
        // Old store details are dropped on any login change so another account never acts on them.
        if (storeDetails!=null){
            storeDetails=null;
        }
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            //重新请求数据
            storePresenter.requestStoreDetails();
            //重新刷新用户信息
            updateLoginState();
        } else {
            // When logged out, the registration entry shows and the unread badge hides; the rest
            // of the header is left to onResume.
            myMerchantRegLl.setVisibility(View.VISIBLE);
            myNewsNumStv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUnreadCount(HomeNoReadMsgNumBean bean) {
        if ("0".equals(bean.getNum())) {
            myNewsNumStv.setVisibility(View.GONE);
        } else {
            myNewsNumStv.setText(bean.getNum());
            myNewsNumStv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Screens need a user id and a network connection; without an id the login screen opens
     * instead, and offline only a toast shows.
     */
    public void startActivityByClass(Class activityName) {
        if (!TextUtils.isEmpty(UserSession.getUserId())) {
            //检查网络状态
            if (NetworkUtils.isConnected(getActivity())) {
                startActivity(new Intent(getContext(), activityName));
            } else {
                ToastUtils.showShort(R.string.networkAnomaly);
            }
        } else {
            startActivity(new Intent(getContext(), LoginActivity_Fix.class));
        }
    }

    public void startActivityByIntent(Intent intent) {
        if (!TextUtils.isEmpty(UserSession.getUserId())) {
            //检查网络状态
            if (NetworkUtils.isConnected(getActivity())) {
                startActivity(intent);
            } else {
                ToastUtils.showShort(R.string.networkAnomaly);
            }
        } else {
            startActivity(new Intent(getContext(), LoginActivity_Fix.class));
        }
    }
}
