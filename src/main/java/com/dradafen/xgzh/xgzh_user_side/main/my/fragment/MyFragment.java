package com.dradafen.xgzh.xgzh_user_side.main.my.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.GridViewForScrollView;
import com.dradafen.xgzh.xgzh_user_side.common.custom.ScrollChangeScrollView;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.PigeonRegistrationActivity;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.activity.InformationActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNoReadMsgNumBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LoginStateChangeEvent;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeBannerBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeCardBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeDemoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeLiveVideoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeMatchLiveBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeMatchPreviewBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeShedBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeTypeBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeVideoTypeBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.presenter.HomePresenter;
import com.dradafen.xgzh.xgzh_user_side.main.my.adapter.MerchantServiceAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.MatchCardActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyGradesActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.PersonalInfoActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.MyRegistrationActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.MyInteractionActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.SettingActivity;
import com.dradafen.xgzh.xgzh_user_side.match.activity.MyEventActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.CommodityManagementActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.MerchantMsgActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.PigeonManageActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.MerchantRegActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.MerchantRegFinishActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreDetailsBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreRegSucBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.contract.StoreCellPhoneContract;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.contract.StoreDetailsContract;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.presenter.StoreCellPhonePresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.presenter.StoreDetailsPresenter;
import com.dradafen.xgzh.xgzh_user_side.mypigeon.activity.MyPigeonForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.WXUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 我的
 */

public class MyFragment extends BaseNetFragment implements StoreDetailsContract.View, StoreCellPhoneContract.View, HomeContract.View {

    private Intent intent;
    private HomePresenter homePresenter;
    private StoreDetailsPresenter storeDetailsPresenter;
    private StoreCellPhonePresenter storeCellPhonePresenter;
    private StoreDetailsBean storeDetails;
    private ArrayList<String> serviceNames;
    private BaseCircleDialog phoneDialog;
    @BindView(R.id.my_scrollview)
    ScrollChangeScrollView myScrollview;
    @BindView(R.id.my_not_login_bg)
    ImageView myNotLoginBg;
    @BindView(R.id.my_login_bg)
    ImageView myLoginBg;
    @BindView(R.id.my_not_login_ll)
    LinearLayout myNotLoginLl;
    @BindView(R.id.my_title)
    TextView myTitle;
    @BindView(R.id.my_news_iv)
    ImageView myNewsIv;
    @BindView(R.id.my_setting)
    ImageView mySetting;
    @BindView(R.id.my_top_bg)
    TextView myTopBg;
    @BindView(R.id.my_login_rl)
    RelativeLayout myLoginRl;
    @BindView(R.id.my_news_num_stv)
    SuperTextView myNewsNumStv;
    @BindView(R.id.my_merchant_reg_ll)
    LinearLayout myMerchantRegLl;
    @BindView(R.id.my_user_avatar_iv)
    ImageView myUserAvatarIv;
    @BindView(R.id.my_user_name_tv)
    TextView myUserNameTv;
    @BindView(R.id.my_user_phone_number_iv)
    ImageView myUserPhoneNumberIv;
    @BindView(R.id.my_user_wx_iv)
    ImageView myUserWxIv;
    @BindView(R.id.my_merchant_service_gv)
    GridViewForScrollView myMerchantServiceGv;
    @BindView(R.id.my_merchant_service_ll)
    LinearLayout myMerchantServiceLl;

    /**
     * The dialog needs CALL_PHONE first, since the positive button fires ACTION_CALL, which dials
     * straight away and does not open the dialer.
     */
    private void callCustomerService() {
        PermissionsUtil.requestPermissions(activity, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                showCallDialog();
            }
        }, Manifest.permission.CALL_PHONE);
    }

    private void showCallDialog() {
        // build() is called without any show call here, so whether the dialog appears depends on
        // the builder.
        new SuperDialog.Builder(((FragmentActivity) activity))
                .setRadius(20)
                .setWidth(0.7f)
                .setAlpha(1f)
                .setMessage("拨打免费客服热线\n400-000-0000", getResources().getColor(R.color.black_333333), 50)
                .setCanceledOnTouchOutside(true)
                .setNegativeButton("取消", getResources().getColor(R.color.black_333333), 50, 120, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("拨打", getResources().getColor(R.color.red_FF5150), 50, 120, new SuperDialog.OnClickPositiveListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:400 000 0000");
                        intent.setData(data);
                        startActivity(intent);
                    }
                })
                .build();
    }

    private void showEnterPhoneDialog() {
        phoneDialog = new CircleDialog.Builder()
                .setBodyView(R.layout.dia_enter_business_phone_num, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(CircleViewHolder holder) {
                        EditText phoneEditText = (EditText) holder.findViewById(R.id.dia_enter_business_phone_num);
                        SuperTextView okBtn = (SuperTextView) holder.findViewById(R.id.dia_enter_business_phone_ok);
                        okBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(phoneEditText.getText().toString())) {
                                    ToastUtils.showShort("请输入联系方式");
                                    return;
                                }
                                // Only lengths 7 and 11 pass; the text itself is not checked for
                                // digits.
                                if (7 != phoneEditText.getText().toString().length() && 11 != phoneEditText.getText().toString().length()) {
                                    ToastUtils.showShort("联系方式不合法");
                                    return;
                                } else {
                                    XgRequestBean xgRequestBean = new XgRequestBean();
                                    // storeDetails is read when OK is tapped, not when the dialog
                                    // opens. The dialog is shown only when storeDetails was
                                    // non-null at tap time.
                                    xgRequestBean.add("shopId", storeDetails.getShopId());
                                    xgRequestBean.add("mobile", phoneEditText.getText().toString());
                                    // The reply comes back in showCellPhoneResult, which reloads
                                    // the shop details so the new mobile is stored before the next
                                    // tap.
                                    storeCellPhonePresenter.submitCellPhone(xgRequestBean.getFinalRequestBody());
                                    // The dialog closes only after a valid submit; on a bad entry
                                    // it stays open so the user can edit.
                                    phoneDialog.dismiss();
                                }

                            }
                        });
                    }
                })
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * Called on every onResume, so the header follows login and logout done on other pages. It
     * reads the token only, while the startXIfLoggedIn methods test the member id instead.
     */
    private void updateLoginState() {
        if (!TextUtils.isEmpty(SugarConst.getToken())) {
            myNotLoginLl.setVisibility(View.GONE);
            myLoginRl.setVisibility(View.VISIBLE);

            myNotLoginBg.setVisibility(View.GONE);
            myLoginBg.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(SugarConst.getNickname())) {
                myUserNameTv.setText(SugarConst.getNickname());
            } else {
                // With no nickname, the name shown is "u" followed by the phone. If the phone is
                // empty too, only "u" shows.
                myUserNameTv.setText("u" + SugarConst.getPhone());
            }

            if (!TextUtils.isEmpty(SugarConst.getAvatar())) {
                GlideUtils.loadCircleWithPlaceholder(getActivity(), SugarConst.getAvatar(), R.drawable.icon_my_icon_pigeonhead, myUserAvatarIv);
            } else {
                myUserAvatarIv.setImageResource(R.drawable.icon_my_icon_pigeonhead);
            }

            if (!TextUtils.isEmpty(SugarConst.getPhone())) {
                myUserPhoneNumberIv.setImageResource(R.drawable.icon_mine_icon_phone_confirm);
            } else {
                myUserPhoneNumberIv.setImageResource(R.drawable.icon_mine_icon_phone_def);
            }

            if (!TextUtils.isEmpty(SugarConst.getBindWX())) {
                myUserWxIv.setImageResource(R.drawable.icon_mine_icon_wechat_confirm);
            } else {
                myUserWxIv.setImageResource(R.drawable.icon_mine_iicon_wechat_def);
            }

            // Requested on each resume while logged in; showUnreadMsg puts the count on the news
            // badge.
            homePresenter.loadUnreadMsg();

        } else {
            myNotLoginLl.setVisibility(View.VISIBLE);

            myNotLoginBg.setVisibility(View.VISIBLE);
            myLoginBg.setVisibility(View.GONE);

            myLoginRl.setVisibility(View.GONE);

            // The logged-out branch hides the shop services but leaves the registration entry as
            // it was; refreshLogin makes that entry visible on logout.
            myMerchantServiceLl.setVisibility(View.GONE);
        }
    }

    private void setListeners() {
        myScrollview.setOnScrollChanged(new ScrollChangeScrollView.OnScrollChanged() {
            @Override
            public void onScrollChanged(ScrollChangeScrollView sv, int l, int t, int oldl, int oldt) {
                // Alpha climbs from 0 to 1 over the first 200 px of scroll. For example, t = 50
                // gives 50/2/100 = 0.25.
                if (t <= 200) {
                    //顶部透明度层布局0-1随着上下滑动
                    myTopBg.setAlpha(t / 2.0f / 100.0f);
                } else {
                    myTopBg.setAlpha(1.0f);
                }

                // From 100 px on, the title shows and the icons switch to their scrolled versions.
                // That is the point where the header is half opaque.
                if (t >= 100) {
                    myTitle.setVisibility(View.VISIBLE);
                    mySetting.setImageResource(R.drawable.icon_mine_icon_setup_up);
                    myNewsIv.setImageResource(R.drawable.icon_mine_icon_news_up);
                } else {
                    myTitle.setVisibility(View.GONE);
                    mySetting.setImageResource(R.drawable.icon_mine_icon_setup_def);
                    myNewsIv.setImageResource(R.drawable.icon_mine_icon_news_def);
                }
            }
        });
        myMerchantServiceGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (ButtonUtils.isFastClick(800)) {
                    ToastUtils.showShort("请不要连续点击");
                    return;
                }
                // A shop with no mobile on record must enter one first; the tile that was tapped
                // is not opened. Null storeDetails matches neither branch, so the tap does
                // nothing.
                if (ObjectUtils.isNotEmpty(storeDetails) && TextUtils.isEmpty(storeDetails.getMobile())) {
                    showEnterPhoneDialog();
                } else if (ObjectUtils.isNotEmpty(storeDetails) && storeDetails.getShopId() != 0) {
                    // Tiles are matched by their label text, so these strings must stay the same
                    // as the ones showDetails adds to serviceNames.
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
                    // If the label matches none of the three, this reopens whatever intent the
                    // field last held, which may be from another click.
                    openIntent(intent);
                }
            }
        });
    }

    /**
     * Camera and storage permissions are asked for before the page opens, and nothing happens if
     * they are refused.
     */
    private void openMerchantReg() {
        PermissionsUtil.requestPermissions(activity, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                if (!TextUtils.isEmpty(SugarConst.getToken())) {
                    if (ObjectUtils.isNotEmpty(storeDetails)) {
                        // isCheck -1 means never submitted, so the form opens. 0 means waiting for
                        // review, so the pending page opens. Any other value does nothing here.
                        if (-1 == storeDetails.getIsCheck()) { //未提交审核状态，会进入填写页面
                            intent = new Intent(getActivity(), MerchantRegActivity.class);
                            openIntent(intent);
                        } else if (0 == storeDetails.getIsCheck()) { //待审核，跳转显示审核中页面
                            intent = new Intent(getActivity(), MerchantRegFinishActivity.class);
                            openIntent(intent);
                        }
                    } else { //无门店信息，进入填写页面
                        intent = new Intent(getActivity(), MerchantRegActivity.class);
                        openIntent(intent);
                    }
                } else {
                    intent = new Intent(getContext(), LoginActivity.class);
                    openIntent(intent);
                }
            }
        }, Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    protected int getLayoutId() {
        // Registered here because getLayoutId runs when the view is created. The IfNotRegistered
        // guard stops a second registration when the view is rebuilt. Unregistering happens only
        // in onDestroy, so events still arrive while the view is gone.
        EventBusUtil.registerIfNotRegistered(this);
        return R.layout.fragment_my;
    }

    @Override
    protected void initViews() {
        // Shop details load only when a token exists. After a later login, refreshLogin loads them
        // instead.
        if (!TextUtils.isEmpty(SugarConst.getToken())) {
            storeDetailsPresenter.loadDetails(); //获取商家信息
        }
        setListeners();
    }

    @Override
    protected void initData() {
        // The presenters are created here. initViews calls loadDetails, so it relies on initData
        // running before it.
        homePresenter = new HomePresenter();
        storeDetailsPresenter = new StoreDetailsPresenter();
        storeCellPhonePresenter = new StoreCellPhonePresenter();
        setPresenters(homePresenter, storeDetailsPresenter, storeCellPhonePresenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Fired after a shop registration succeeds; reloading shows the new review state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLive(StoreRegSucBean event) {
        storeDetailsPresenter.loadDetails(); //获取商家信息
    }


    @Override
    public void onResume() {
        super.onResume();
        updateLoginState();
    }

    @OnClick({R.id.my_login_rl, R.id.my_setting, R.id.my_news_rl, R.id.my_racing_pigeon_tv, R.id.my_merchant_reg_ll,
            R.id.my_score_tv, R.id.my_setting_ll, R.id.my_sign_up_pay_tv, R.id.my_collect_tv,
            R.id.my_like_tv, R.id.my_recently_read_tv, R.id.my_comment_tv, R.id.my_participate_match_tv, R.id.my_cross_pigeon_record_ll, R.id.my_entry_card_ll, R.id.my_customer_service_ll, R.id.my_wx_login, R.id.my_phone_number_login, R.id.my_pwd_login})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick(800)) {
            ToastUtils.showShort("请不要连续点击");
            return;
        }
        switch (view.getId()) {
            case R.id.my_login_rl: //跳转到个人信息界面
                startPageIfLoggedIn(PersonalInfoActivity.class);
                break;
            case R.id.my_setting: //跳转到设置界面
            case R.id.my_setting_ll:
                startPageIfLoggedIn(SettingActivity.class);
                break;
            case R.id.my_news_rl: //跳转到消息界面
                startPageIfLoggedIn(InformationActivity.class);
                break;
            case R.id.my_racing_pigeon_tv: //跳转到赛鸽界面
                startPageIfLoggedIn(MyPigeonForWebActivity.class);
                break;
            case R.id.my_merchant_reg_ll: //跳转到商家注册界面
                openMerchantReg();
                break;

            case R.id.my_score_tv: //跳转到成绩界面
                startPageIfLoggedIn(MyGradesActivity.class);
                break;
            case R.id.my_sign_up_pay_tv: //跳转到报名和缴费记录界面
                startPageIfLoggedIn(MyRegistrationActivity.class);
                break;
            case R.id.my_cross_pigeon_record_ll:
                startPageIfLoggedIn(PigeonRegistrationActivity.class);
                break;
            case R.id.my_participate_match_tv: //跳转到我参加的赛事界面
                startPageIfLoggedIn(MyEventActivity.class);
                break;

            case R.id.my_collect_tv: //我的收藏
                intent = new Intent(getContext(), MyInteractionActivity.class);
                // The position extra picks the tab that opens: 0 collect, 1 like, 2 recently read,
                // 3 comment.
                intent.putExtra("position", 0);
                startIntentIfLoggedIn(intent);
                break;
            case R.id.my_like_tv: //我的点赞
                intent = new Intent(getContext(), MyInteractionActivity.class);
                intent.putExtra("position", 1);
                startIntentIfLoggedIn(intent);
                break;
            case R.id.my_recently_read_tv: //最近浏览
                intent = new Intent(getContext(), MyInteractionActivity.class);
                intent.putExtra("position", 2);
                startIntentIfLoggedIn(intent);
                break;
            case R.id.my_comment_tv: //跳转到我的评论界面
                intent = new Intent(getContext(), MyInteractionActivity.class);
                intent.putExtra("position", 3);
                startIntentIfLoggedIn(intent);
                break;
            case R.id.my_entry_card_ll: //我的参赛证
                intent = new Intent(getContext(), MatchCardActivity.class);
                intent.putExtra("position", 0);
                startIntentIfLoggedIn(intent);
                break;
            case R.id.my_customer_service_ll: //拨打客服电话
                callCustomerService();
                break;
            case R.id.my_wx_login: //微信快捷登录
                WXUtils.sendWxLogin();
                break;
            case R.id.my_phone_number_login: //手机号登录
                intent = new Intent(activity, LoginActivity.class);
                // loginMethod picks the login mode on LoginActivity: "sendCode" here, "password"
                // below.
                intent.putExtra("loginMethod", "sendCode");
                openIntent(intent);
                break;
            case R.id.my_pwd_login: //密码登录
                intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("loginMethod", "password");
                openIntent(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLogin(LoginStateChangeEvent event) {
        // Old shop details are dropped so a new or logged-out user never acts on the last
        // account's shop.
        if (storeDetails != null) {
            storeDetails = null;
        }
        if (!TextUtils.isEmpty(SugarConst.getToken())) {
            storeDetailsPresenter.loadDetails(); //获取商家信息
            updateLoginState();
        } else {
            // After logout the registration entry and unread badge are reset by hand, because
            // showDetails will not run without a token.
            myMerchantRegLl.setVisibility(View.VISIBLE);
            myNewsNumStv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCellPhoneResult(BaseResponseBean bean) {
        storeDetailsPresenter.loadDetails();
    }

    /**
     * A status of "-1" means no shop exists. Then storeDetails keeps its old value, so
     * refreshLogin clears it first to stop a previous account's shop from staying in use.
     */
    @Override
    public void showDetails(StoreDetailsBean event) {
        if ("-1".equals(event.getStatus())) { //门店不存在,需要填信息开通
            myMerchantServiceLl.setVisibility(View.GONE);
            myMerchantRegLl.setVisibility(View.VISIBLE);
        } else { //门店存在，显示门店信息
            storeDetails = event;
            SugarConst.setShopName(storeDetails.getShopName());
            SugarConst.setShopMobile(storeDetails.getMobile());

            // Shop services show only when isCheck is 1. Any other value shows the registration
            // entry instead.
            if (1 == storeDetails.getIsCheck()) { //门店审核通过才能使用门店功能
                myMerchantRegLl.setVisibility(View.GONE);
                myMerchantServiceLl.setVisibility(View.VISIBLE);
                // The list is reused and emptied on each reload, so repeat calls do not pile up
                // duplicate tiles.
                if (serviceNames == null) {
                    serviceNames = new ArrayList<>();
                } else {
                    serviceNames.clear();
                }
                // Type 1 adds the pigeon management tile and type 2 the goods tile; other ids are
                // skipped. "商家信息" is always added last. Example: types [2, 1] give goods, pigeon,
                // shop info.
                for (int i = 0; i < storeDetails.getShopTypeList().size(); i++) { //门店服务类型1 铭鸽管理，2 商品管理
                    if (1 == storeDetails.getShopTypeList().get(i).getTypeId()) {
                        serviceNames.add("铭鸽管理");
                    } else if (2 == storeDetails.getShopTypeList().get(i).getTypeId()) {
                        serviceNames.add("商品管理");
                    }
                }
                serviceNames.add("商家信息");
                // A new adapter is set on each load. Positions in the click handler index straight
                // into serviceNames, so the grid order and the list order must match.
                myMerchantServiceGv.setAdapter(new MerchantServiceAdapter(activity, serviceNames));
            } else { //未开通门店功能或门店未审核，无法看到门店功能
                myMerchantServiceLl.setVisibility(View.GONE);
                myMerchantRegLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Login is judged by the member id being non-null, not by the token that updateLoginState
     * checks.
     */
    public void startPageIfLoggedIn(Class pageClass) {
        if (SugarConst.getMemberId() != null) {
            startActivity(new Intent(getContext(), pageClass));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    public void startIntentIfLoggedIn(Intent intent) {
        if (SugarConst.getMemberId() != null) {
            startActivity(intent);
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    @Override
    public void showUnreadMsg(HomeNoReadMsgNumBean event) {
        // Only the exact string "0" hides the badge; any other value, even an empty one, is shown
        // as it is.
        if ("0".equals(event.getNum())) {
            myNewsNumStv.setVisibility(View.GONE);
        } else {
            myNewsNumStv.setText(event.getNum());
            myNewsNumStv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDemo(HomeDemoBean event) {

    }

    @Override
    public void showNewList(List<HomeNewBean> homeNewBeans) {

    }

    @Override
    public void showMatchPreview(List<HomeMatchPreviewBean> homeMatchPreviewBeans) {

    }

    @Override
    public void showMatchLive(List<HomeMatchLiveBean> matchLiveBeans) {

    }

    @Override
    public void showBanners(List<HomeBannerBean> bannerBeans) {

    }

    @Override
    public void showCards(List<HomeCardBean> cardBeans) {

    }

    @Override
    public void showTypes(List<HomeTypeBean> typeBeans) {

    }

    @Override
    public void showVideoTypes(List<HomeVideoTypeBean> videoTypeBeans) {

    }

    @Override
    public void showLiveVideo(HomeLiveVideoBean liveVideoBean) {

    }

    @Override
    public void showSheds(List<HomeShedBean> shedBeans) {

    }

    @Override
    public void showMsgCount(int count) {

    }
}
