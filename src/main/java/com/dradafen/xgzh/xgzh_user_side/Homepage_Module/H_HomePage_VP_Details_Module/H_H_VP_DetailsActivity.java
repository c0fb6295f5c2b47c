/*
 * Shows one article's detail page: the header with author, follow, like and favourite controls,
 * the article body in a WebView, related articles, an optional audio card, and a comment section
 * with a slide-up reply panel. The article is requested by id in onResume, onRestart and
 * onNewIntent. The result arrives in onAdviceInfoLoaded, which fills the views, starts the page
 * load and asks advicePresenter for the first page of comments. Comment, reply and delete results
 * come back through the presenter callbacks further down. isCommentPanelOpen reads the reply
 * panel's state, and that state decides whether popups, refresh callbacks and deletes act on the
 * comment list or the reply list. followState is passed back to the caller as the "isFocus"
 * result.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.f.h;
import com.coorchice.library.SuperTextView;
import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.contract.ArticleInfoRequest;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.contract.CollectRequest;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.contract.LikeRequest;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.contract.ReportRequest;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.presenter.AdviceCollectSender;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.presenter.AdviceInfoLoader;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.presenter.AdviceLikeSender;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.presenter.AdviceReportSender;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.adapter.CommentAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.adapter.CommentReplyAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.adapter.H_H_Video_RecyclerView_Adapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.contract.HomeCollectView;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.contract.HomeLikeView;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.adapter.H_H_TabLayou_RecycleAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.CommentBean;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.H_HomePage_Info_Result;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.WriteCommentBean;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.presenter.AdvicePresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.presenter.ReplyPresenter;
import com.dradafen.xgzh.xgzh_user_side.home.contract.AttentionContract;
import com.dradafen.xgzh.xgzh_user_side.home.presenter.AttentionPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.LikeButton.LikeButton;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.LikeButton.OnLikeListener;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ShareUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.WindowUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.subUtils.ClipboardUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.PopupUtils;
import com.dradafen.xgzh.xgzh_user_side.authorContent.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.RequestParams;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.CommentListPopup;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.bean.CommListPopBean;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommentDialog;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollListView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.ScrollLayout;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.content.ContentScrollView;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.eventbus.event.LikeEvent;
import com.dradafen.xgzh.xgzh_user_side.custom.ListenBookCardView;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.AppConstants;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 文章资讯详情页面
 */
public class H_H_VP_DetailsActivity extends BaseNetActivity
        implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener, ArticleInfoRequest.ArticleInfoCallback,
        CollectRequest.CollectCallback, LikeRequest.LikeCallback, ReportRequest.ReportCallback,
        HomeLikeView.HomeLikeCallback, HomeCollectView.HomeCollectCallback,
        com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.contract.AttentionContract.AttentionView,
        AttentionContract.AttentionView, UMShareListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_h__h__vp__details;
    }

    /**
     * Article id from the "adviceId" intent extra, replaced in onNewIntent; the info, like,
     * favourite, comment and reply requests are all keyed by it.
     */
    private String adviceId;

    private LinearLayout detailParentLayout;
    /**
     * Collapsing header; its offset drives the toolbar swap in onOffsetChanged, and it is
     * collapsed before jumping down to the comments.
     */
    AppBarLayout appBar;
    /**
     * Related-articles list, filled in onAdviceInfoLoaded with one extra empty tail item.
     */
    private RecyclerView listView;
    private ImageView userAvatarIv;
    private TextView userNameTv;
    private TextView browseTv;//浏览次数
    private TextView timeTv;
    private SuperTextView attentionTv;//关注按钮
    /**
     * These three views repeat the author's avatar, name and follow button in the collapsed
     * toolbar, next to the fans count; onAdviceInfoLoaded and the follow callbacks keep them in
     * step with the header copies.
     */
    private ImageView closeAvatarIv;
    private TextView closeUserNameTv;
    private SuperTextView closeAttentionStv;//关注按钮
    private TextView closeFansNumTv;
    private NestedScrollView nestedScroll;
    private WebView contentWebView;//资讯内容
    private TextView titleTv;
    /**
     * Animated placeholder shown from initViews until onPageFinished hides it and reveals the
     * content containers.
     */
    private ImageView loadingImage;
    private AnimationDrawable loadingAnimation;
    /**
     * 关注状态，返回时回传给上一页面
     */
    private int followState;

    /**
     * Builds the three presenters and hands all of them to attachPresenters; in this class
     * advicePresenter loads, posts and deletes comments and replies, and followPresenter sends
     * follow toggles.
     */
    @Override
    protected void initPresenters() {
        advicePresenter = new AdvicePresenter();
        followPresenter = new AttentionPresenter();
        replyPresenter = new ReplyPresenter();
        attachPresenters(advicePresenter, followPresenter, replyPresenter);
    }

    /**
     * 分享窗口
     */
    private View reportPopupView;
    private View fontSizeView;
    private View sharePopupView;
    private Dialog fontSizeDialog;
    private RadioGroup fontSizeGroup;
    private PopupWindow sharePopup;
    private Timer loadTimer;//加载超时的定时器
    private ImageView musicButton;
    /**
     * Audio player card; its visibility, play/stop and the selected state of musicButton and
     * listenCloseButton are switched together in onClick, and its dismiss callback clears both
     * selected states.
     */
    private ListenBookCardView listenBookCard;
    private ImageView listenCloseButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断网络
        if (!NetworkUtils.isConnected(this)) {
            // finish() only schedules the close, so the rest of onCreate still runs after the
            // network message is shown.
            ToastUtils.showMessage(R.string.networkAnomaly);
            this.finish();
        }
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this, true);
        // Missing extras leave adviceId and articlePicture null and fromHome false.
        adviceId = getIntent().getStringExtra("adviceId");
        articlePicture = getIntent().getStringExtra("articlePicture");
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        // Order matters: initViews binds titleTv, which initWebView resizes from the saved font
        // setting, and initCommentViews creates the adapters that initWebView refreshes; no
        // article request is made here, the first one comes from onResume.
        initViews();
        initCommentViews();
        initWebView();
        initPopups();
        // 开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    private void initCommentViews() {
        // Builds the comment list, the reply panel and the long-press popups before the keyboard
        // listener, because the listener and popups use the dialogs and lists these create.
        initCommentList();
        initReplyList();
        initCommentPopups();
        // When the reported keyboard height drops to zero or below, any open comment or reply
        // dialog is dismissed, so hiding the keyboard also closes the input dialog.
        KeyboardUtils.register(context, new KeyboardUtils.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardHeightChanged(int height) {
                if (height <= 0) {
                    if (commentDialog != null) {
                        commentDialog.dismiss();
                    }
                    if (replyDialog != null) {
                        replyDialog.dismiss();
                    }
                }
            }
        });
    }

    private void initPopups() {
        // The font-size view is inflated once here; showFontSizeDialog sets it as the dialog
        // content each time it opens.
        fontSizeView = LayoutInflater.from(this).inflate(R.layout.dialog_article_fontsize, null);
        fontSizeDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        // 内容
        ImageView fontSizeIv = (ImageView) fontSizeView.findViewById(R.id.dialog_article_fontsize_return_iv);
        fontSizeIv.setOnClickListener(this);
        fontSizeGroup = (RadioGroup) fontSizeView.findViewById(R.id.dialog_article_fontsize_RadioGroup);
        // Each option sets four things together: the web text zoom percent, the title size, the
        // reply-detail text size and the stored setting string. Example for medium: zoom 125,
        // title 25 (1.25 × 20) and reply text 17.5 (1.25 × 14), all scaled from the small option.
        // initWebView maps the same strings back when the page starts.
        fontSizeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dialog_article_fontsize_small_rb:
                        webSettings.setTextZoom(100);
                        titleTv.setTextSize(20);
                        mCommentReplyContentTv.setTextSize(14);
                        UserSession.setFontSize("100");
                        break;
                    case R.id.dialog_article_fontsize_medium_rb:
                        webSettings.setTextZoom(125);
                        titleTv.setTextSize(25);
                        mCommentReplyContentTv.setTextSize(17.5f);
                        UserSession.setFontSize("125");

                        break;
                    case R.id.dialog_article_fontsize_big_rb:
                        webSettings.setTextZoom(150);
                        titleTv.setTextSize(30);
                        mCommentReplyContentTv.setTextSize(21);
                        UserSession.setFontSize("150");
                        break;
                    case R.id.dialog_article_fontsize_especiallyBig_rb:
                        webSettings.setTextZoom(175);
                        titleTv.setTextSize(35);
                        mCommentReplyContentTv.setTextSize(24.5f);
                        UserSession.setFontSize("175");
                        break;
                }
                // Adapters are notified so the visible comment and reply rows rebind after a size
                // change; both checks allow the listener to run before the adapters exist.
                if (commentAdapter != null) {
                    commentAdapter.notifyDataSetChanged();
                }
                if (replyAdapter != null) {
                    replyAdapter.notifyDataSetChanged();
                }
            }
        });
        // The share sheet view is inflated once and every button in it routes to onClick; the
        // PopupWindow around it is only created on first use in showSharePopup or
        // showShareOptions.
        sharePopupView = LayoutInflater.from(this).inflate(R.layout.share_and_other_popupwindow, null);
        TextView cancelShare_tv = (TextView) this.sharePopupView.findViewById(R.id.share_and_other_popupwindow_cancel_tv);
        TextView fontSize_tv = (TextView) this.sharePopupView.findViewById(R.id.share_and_other_popupwindow_fontSize_tv);
        TextView report_tv = (TextView) this.sharePopupView.findViewById(R.id.share_and_other_popupwindow_report_tv);
        TextView shareWeChatFriend_tv = (TextView) this.sharePopupView.findViewById(R.id.share_and_other_popupwindow_WeChatfriend_tv);
        TextView shareWechatCircle_tv = (TextView) this.sharePopupView.findViewById(R.id.share_and_other_popupwindow_WeChatcircleOfFriends_tv);
        TextView shareQQfriend_tv = (TextView) this.sharePopupView.findViewById(R.id.share_and_other_popupwindow_QQfriend_tv);
        TextView shareQQzone_tv = (TextView) this.sharePopupView.findViewById(R.id.share_and_other_popupwindow_QQspace_tv);

        cancelShare_tv.setOnClickListener(this);
        fontSize_tv.setOnClickListener(this);
        report_tv.setOnClickListener(this);
        shareWeChatFriend_tv.setOnClickListener(this);
        shareWechatCircle_tv.setOnClickListener(this);
        shareQQfriend_tv.setOnClickListener(this);
        shareQQzone_tv.setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An existing instance receiving a new intent takes the new id and picture, scrolls back
        // to the top, re-expands the header and reloads; fromHome is not re-read here.
        adviceId = intent.getStringExtra("adviceId");
        articlePicture = intent.getStringExtra("articlePicture");
        nestedScroll.scrollTo(0, 0);
        appBar.setExpanded(true);
        loadAdviceInfo();
    }

    private void loadAdviceInfo() {
        // The result lands in onAdviceInfoLoaded; 1 and 3 are fixed arguments of the loader,
        // followed by the article id and the current member id.
        new AdviceInfoLoader<>(this)
                .load(1, 3, adviceId, UserSession.getMemberId());
    }

    /**
     * Favourite toggle; its listener sends the request and onCollectResult confirms it.
     */
    private LikeButton collectButton;
    private LikeButton likeButton;
    /**
     * Host for the web page's full-screen video view while one is shown.
     */
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;//视频全屏回调
    private RelativeLayout contentContainer;//除去视频的布局，还有标题等布局
    /**
     * Image shared with the article: first the intent extra, then the first image of the loaded
     * article when it has any; when empty, the bundled share_default drawable is shared instead.
     */
    private String articlePicture;

    private void initViews() {
        appBar = (AppBarLayout) findViewById(R.id.HomePage_VP_Details_AppBar);
        // Background layers for the expanded and collapsed toolbars; onOffsetChanged swaps and
        // fades them as the header collapses.
        openBgView = findViewById(R.id.home_details_include_open_bg_content);
        openToolbar = findViewById(R.id.HomePage_Details_include_toolbar_open);
        openBgToolbar = findViewById(R.id.home_details_include_bg_toolbar_open);
        closeToolbar = findViewById(R.id.HomePage_Details_include_toolbar_close);
        closeBgToolbar = findViewById(R.id.home_details_include_bg_toolbar_close);
        //相关资讯List
        listView = (RecyclerView) findViewById(R.id.home_details_ListView);
        // Vertical list with a custom divider drawable between the related items.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(mLayoutManager);
        DividerItemDecoration dividingLine = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividingLine.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        listView.addItemDecoration(dividingLine);
        //设置点击事件
        ImageView backIv = (ImageView) findViewById(R.id.home_details_toolbar_open_back_iv);
        ImageView back_closeIv = (ImageView) findViewById(R.id.home_details_toolbar_close_back_iv);
        titleTv = (TextView) findViewById(R.id.HomePage_Advice_Details_title_tv);
        contentWebView = (WebView) findViewById(R.id.home_details_include_content_web);
        userAvatarIv = (ImageView) findViewById(R.id.HomePage_Details_userAvatar_iv);
        publicShelfLayout = (RelativeLayout) findViewById(R.id.HomePage_Details_publicShelf_Rel);
        // The author block opens the author or loft page through openAuthorPage.
        publicShelfLayout.setOnClickListener(this);
        userNameTv = (TextView) findViewById(R.id.HomePage_Details_userName_tv);
        browseTv = (TextView) findViewById(R.id.HomePage_Details_browse_tv);
        timeTv = (TextView) findViewById(R.id.HomePage_Details_time_tv);
        attentionTv = (SuperTextView) findViewById(R.id.HomePage_Details_attention_tv);
        closeAvatarIv = (ImageView) findViewById(R.id.HomePage_Details_close_userAvatar_iv);
        closeUserNameTv = (TextView) findViewById(R.id.HomePage_Details_close_userName_tv);
        closeAttentionStv = (SuperTextView) findViewById(R.id.HomePage_Details_closee_attention_tv);
        closeFansNumTv = (TextView) findViewById(R.id.HomePage_Details_close_fansNum_tv);
        nestedScroll = (NestedScrollView) findViewById(R.id.nestedScrollview);
        detailParentLayout = (LinearLayout) findViewById(R.id.home_details_parent_lin);
        //分享
        ImageView share_iv = (ImageView) findViewById(R.id.home_nav_share_iv);
        ImageView share_close_iv = (ImageView) findViewById(R.id.home_nav_share_close_iv);
        //评论
        ImageView comment = (ImageView) findViewById(R.id.HomePage_VP_Details_comment);
        collectButton = (LikeButton) findViewById(R.id.HomePage_VP_Details_collect);
        contentContainer = (RelativeLayout) findViewById(R.id.HomePage_VP_Details_Re_showORhide);
        fullscreenContainer = (FrameLayout) findViewById(R.id.HomePage_VP_Details_fl_showORhide);
        loadingImage = (ImageView) findViewById(R.id.home_vp_details_loading);
        musicButton = (ImageView) findViewById(R.id.home_details_music_iv);
        listenCloseButton = (ImageView) findViewById(R.id.home_listenbook_close_iv);
        listenBookCard = (ListenBookCardView) findViewById(R.id.home_details_listenbook);
        listenBookCard.setOnDismissCallBack(new ListenBookCardView.OnDismissCallBack() {
            @Override
            public void onDismiss() {
                musicButton.setSelected(false);
                listenCloseButton.setSelected(false);
            }
        });
        musicButton.setOnClickListener(this);
        listenCloseButton.setOnClickListener(this);

        // Until the page finishes loading, only the loading animation is visible.
        loadingImage.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.GONE);
        fullscreenContainer.setVisibility(View.GONE);
        // The ImageView's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
        loadingAnimation.start();

        final LinkedHashMap<String, Object> entity = new LinkedHashMap<>();
        entity.put("adviceId", adviceId);
        entity.put("memberId", UserSession.getMemberId());

        // Marking the button sends flag "1" and unmarking it sends "0"; collectAdvice stores the
        // flag so onCollectResult can choose its message.
        collectButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void onLiked(LikeButton likeButton) {
                collectAdvice("1");

            }

            @Override
            public void onUnliked(LikeButton likeButton) {
                collectAdvice("0");
            }
        });
        // Same scheme for likes: "1" on like and "0" on unlike, with the flag kept for
        // onLikeResult.
        likeButton = (LikeButton) findViewById(R.id.thumb_button);
        likeButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void onLiked(LikeButton likeButton) {
                likeAdvice("1");
            }

            @Override
            public void onUnliked(LikeButton likeButton) {
                likeAdvice("0");

            }
        });
        //关注
        share_iv.setOnClickListener(this);
        backIv.setOnClickListener(this);
        closeAttentionStv.setOnClickListener(this);
        back_closeIv.setOnClickListener(this);
        share_close_iv.setOnClickListener(this);
        attentionTv.setOnClickListener(this);
        // The bottom-bar share button opens the short share sheet, while the two toolbar share
        // icons above open the sheet with the extra options row.
        findViewById(R.id.HomePage_VP_Details_share).setOnClickListener(this);
        // Registered for header offset changes and removed again in onDestroy.
        appBar.addOnOffsetChangedListener(this);
    }

    /**
     * 点赞
     */
    private void likeAdvice(String type) {
        // The flag is stored before the login check, so onLikeResult reports the last requested
        // direction.
        likeFlag = type;
        // A null or empty member id sends the user to login and no request is made.
        if (UserSession.getMemberId() == null || UserSession.getMemberId().isEmpty()) {
            startActivity(new Intent(this, LoginActivity_Fix.class));
        } else {
            LinkedHashMap<String, Object> entity = new LinkedHashMap<>();
            entity.put("adviceId", adviceId);
            entity.put("memberId", UserSession.getMemberId());
            // The body is JSON of adviceId, memberId and flag in insertion order (LinkedHashMap
            // keeps it); the token is passed separately.
            entity.put("flag", type);
            new AdviceLikeSender<>(this)
                    .send(UserSession.getToken(), JsonUtils.toJson(entity));
        }
    }

    /**
     * 收藏
     */
    private void collectAdvice(String type) {
        // Same flow as likeAdvice: the flag is kept for onCollectResult, logged-out users go to
        // login, and the others get a JSON body of adviceId, memberId and flag.
        collectFlag = type;
        if (UserSession.getMemberId() == null || UserSession.getMemberId().isEmpty()) {
            startActivity(new Intent(this, LoginActivity_Fix.class));
        } else {
            LinkedHashMap<String, Object> entity = new LinkedHashMap<>();
            entity.put("adviceId", adviceId);
            entity.put("memberId", UserSession.getMemberId());
            entity.put("flag", type);
            new AdviceCollectSender<>(this)
                    .send(UserSession.getToken(), JsonUtils.toJson(entity));
        }
    }

    //页面加载超时的消息
    private static final int FINISH_WHAT = 101;

    @SuppressLint("ClickableViewAccessibility")
    private void initWebView() {
        // Restores the saved font setting before configuring the page: the strings "100", "125",
        // "150" and "175" pick the same zoom, title and reply sizes as the font dialog; any other
        // non-empty value leaves the sizes alone but still notifies the adapters.
        webSettings = contentWebView.getSettings();
        String font_size = UserSession.getFontSize();
        if (!TextUtils.isEmpty(font_size)) {
            if ("100".equals(font_size)) {
                //标准
                webSettings.setTextZoom(100);
                titleTv.setTextSize(20);
                mCommentReplyContentTv.setTextSize(14);
            } else if ("125".equals(font_size)) {
                //中
                webSettings.setTextZoom(125);
                titleTv.setTextSize(25);
                mCommentReplyContentTv.setTextSize(17.5f);
            } else if ("150".equals(font_size)) {
                //大
                webSettings.setTextZoom(150);
                titleTv.setTextSize(30);
                mCommentReplyContentTv.setTextSize(21);
            } else if ("175".equals(font_size)) {
                //特大
                webSettings.setTextZoom(175);
                titleTv.setTextSize(35);
                mCommentReplyContentTv.setTextSize(24.5f);
            }
            if (commentAdapter != null) {
                commentAdapter.notifyDataSetChanged();
            }
            if (replyAdapter != null) {
                replyAdapter.notifyDataSetChanged();
            }
        }
        // JavaScript, DOM storage and a wide viewport with overview mode let the article page run
        // its scripts and fit the screen width; zoom controls are hidden and zooming is off.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setAppCacheEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSaveFormData(false);
        // LOAD_NO_CACHE makes each load fetch from the network instead of reading the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        // 设置字符编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // 不允许本地文件页面访问其他来源
        if (Build.VERSION.SDK_INT >= 16) {
            // These setters exist from API 16, hence the version check.
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
        }
        // 混合内容按兼容模式加载
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode exists from API 21; compatibility mode allows some insecure
            // subresources on a secure page.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //webview点击事件的过滤失效问题
        final View.OnTouchListener focusTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                // On each down or up event, if the touched view lacks focus, focus is requested
                // 100 ms later; returning false lets the WebView still handle the event itself.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_DOWN:
                        if (!view.hasFocus()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    view.setFocusable(true);
                                    view.setFocusableInTouchMode(true);
                                    view.requestFocus();
                                }
                            }, 100);
                        }
                        break;
                }
                return false;
            }
        };
        // For full-screen video, the page's custom view is moved into fullscreenContainer while
        // the article container hides, and hiding reverses this; toggleOrientation flips the
        // orientation on both, so show and hide must come in pairs.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                toggleOrientation();
                contentContainer.setVisibility(View.GONE);
                fullscreenContainer.setVisibility(View.VISIBLE);
                fullscreenContainer.addView(view);
                customViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                toggleOrientation();
                contentContainer.setVisibility(View.VISIBLE);
                fullscreenContainer.setVisibility(View.GONE);
                fullscreenContainer.removeAllViews();
            }

        });
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // The animation being non-null is the signal to reveal content; onDestroy sets it
                // to null.
                if (loadingAnimation != null) {
                    loadingAnimation.stop();
                    loadingImage.setVisibility(View.GONE);
                    contentContainer.setVisibility(View.VISIBLE);
                    fullscreenContainer.setVisibility(View.VISIBLE);
                }
                // A finished page cancels the pending timeout, so FINISH_WHAT is never posted for
                // it.
                if (loadTimer != null) {
                    loadTimer.cancel();  //结束timer
                    loadTimer.purge();
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // Each page start replaces the timer: the previous one is cancelled and the new
                // one fires once after 20 × 1000 = 20000 ms.
                if (loadTimer != null) {
                    loadTimer.cancel();
                }
                loadTimer = new Timer();  //这个timer 是控制页面在20秒内加载不完成（黑屏或白屏）时，主动发送finish加载
                // The task keeps its own timer reference, so it cancels the timer that scheduled
                // it even if loadTimer has since been replaced.
                final Timer currentTimer = loadTimer;
                TimerTask detailTask = new TimerTask() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = FINISH_WHAT;
                        messageHandler.sendMessage(message);
                        currentTimer.cancel();
                        currentTimer.purge();
                    }
                };
                // When the task fires it posts FINISH_WHAT from the timer thread; messageHandler
                // handles it on the main thread.
                loadTimer.schedule(detailTask, 20 * 1000);
            }

            @Override
            @SuppressLint("NewApi")
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        //拦截webview的横向滑动事件
        contentWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The focus listener runs first on every event, then the horizontal-swipe
                // tracking.
                focusTouchListener.onTouch(view, motionEvent);
                // The x position at touch-down is the reference for the later move test.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    touchStartX = motionEvent.getX();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE
                        && Math.abs(motionEvent.getX() - touchStartX) > 100) {
                    // Once a move drifts more than 100 px sideways, parents are told not to
                    // intercept. Example: a drag from x=50 to x=200 moves 150 px and stays with
                    // the page, while a drag to x=120 (70 px) still lets the parents take it.
                    contentWebView.requestDisallowInterceptTouchEvent(true);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // On release, parents may intercept again and the reference resets to 0.
                    contentWebView.requestDisallowInterceptTouchEvent(false);
                    touchStartX = 0;
                }
                return false;
            }
        });
    }

    /**
     * 按下时的横坐标
     */
    float touchStartX;

    /**
     * 定时器的handler
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Created as a field of the activity, this Handler uses the main thread's looper, so
            // the timeout's finish runs on the UI thread.
            switch (msg.what) {
                case FINISH_WHAT:
                    // The timeout is ignored when contentWebView is null.
                    if (contentWebView == null) {
                        return;
                    }
                    // Example: after 20 s, progress 80 closes the activity, while progress 100
                    // keeps it open.
                    if (contentWebView.getProgress() < 100) {//完成结束加载后 进度为100
                        H_H_VP_DetailsActivity.this.finish();  //关闭当前页面
                    }
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tear-down releases the offset listener, the timer, any queued timeout, the WebView, the
        // animation, the audio card and the share API.
        appBar.removeOnOffsetChangedListener(this);
        if (loadTimer != null) {
            loadTimer.cancel();
            loadTimer.purge();
        }
        // Dropping a queued FINISH_WHAT keeps a timeout that fired just before destruction from
        // reaching handleMessage.
        messageHandler.removeMessages(FINISH_WHAT);
        if (contentWebView != null) {
            // The WebView is stopped and its cache and history cleared before destroy().
            contentWebView.stopLoading();
            contentWebView.clearCache(true);
            contentWebView.clearHistory();
            contentWebView.destroy();
        }
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
        if (listenBookCard != null) {
            listenBookCard.stop();
        }
        // Releases the share API instance that the share buttons obtained through UMShareAPI.get.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 (fully expanded) to minus the total scroll range, so its
        // absolute value is the distance collapsed so far.
        verticalOffset = Math.abs(verticalOffset);
        // The first half of the range fades the expanded toolbar toward white; the second half
        // shows the collapsed toolbar, which starts white and fades toward clear.
        int totleDistance = appBarLayout.getTotalScrollRange();
        int floatNum = totleDistance / 2;
        if (verticalOffset <= floatNum) {
            //当拉动距离没有超过toolbar的一半时
            openToolbar.setVisibility(View.VISIBLE);
            closeToolbar.setVisibility(View.GONE);
            // Example with a range of 400: floatNum is 200, and an offset of 100 gives alpha 100 /
            // 200 × 255 = 127.
            openBgToolbar.setBackgroundColor(Color.argb((int) (((float) verticalOffset / floatNum) * 255), 255, 255, 255));
        } else {
            closeToolbar.setVisibility(View.VISIBLE);
            openToolbar.setVisibility(View.GONE);
            // Same range: an offset of 300 gives alpha (400 − 300) / 200 × 255 = 127, reaching 0
            // when fully collapsed.
            closeBgToolbar.setBackgroundColor(Color.argb((int) (((float) (totleDistance - verticalOffset) / floatNum) * 255), 255, 255, 255));
        }
        // The content background fades over the whole range: 300 / 400 × 255 = 191. The division
        // is in float, so a zero range yields NaN or infinity instead of throwing.
        int total_verticalOffset = (int) (((float) verticalOffset / totleDistance) * 255);
        openBgView.setBackgroundColor(Color.argb(total_verticalOffset, 255, 255, 255));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape (entered through toggleOrientation for full-screen video) hides the status
        // bar, and portrait forces it back.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                //竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                //横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    //切换横竖屏
    @SuppressLint("SourceLockedOrientationActivity")
    private void toggleOrientation() {
        // Requests the opposite orientation; any value other than portrait, including undefined,
        // requests portrait.
        int orientation = this.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onClick(View v) {
        // One handler for the activity's own views and for the share, font-size and report popup
        // views, which all register this listener.
        switch (v.getId()) {
            case R.id.HomePage_Details_publicShelf_Rel:
                openAuthorPage();
                break;
            //分享
            case R.id.HomePage_VP_Details_share:
                showSharePopup();
                break;
            //界面内容字体大小
            case R.id.dialog_article_fontsize_return_iv:
                fontSizeDialog.dismiss();
                break;
            // The music icon and the card's close button act as one toggle keyed on musicButton's
            // selected state: unselected shows and plays the card, selected hides and stops it,
            // and both icons' selected states change together.
            case R.id.home_details_music_iv:
            case R.id.home_listenbook_close_iv:
                if (!musicButton.isSelected()) {
                    musicButton.setSelected(true);
                    listenBookCard.setVisibility(View.VISIBLE);
                    listenCloseButton.setSelected(true);
                    listenBookCard.play();
                } else {
                    musicButton.setSelected(false);
                    listenBookCard.setVisibility(View.GONE);
                    listenCloseButton.setSelected(false);
                    listenBookCard.stop();
                }
                break;
            //左上角头部回退按钮
            case R.id.home_details_toolbar_open_back_iv:
            case R.id.home_details_toolbar_close_back_iv:
                // The toolbar back arrows return followState as "isFocus" and finish only when
                // isCommentPanelOpen is true, meaning the reply panel is in its EXIT state; in any
                // other state the tap does nothing.
                if (isCommentPanelOpen()) {
                    Intent intent = new Intent();
                    intent.putExtra("isFocus", followState);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            //设置关注按钮
            case R.id.HomePage_Details_closee_attention_tv:
            case R.id.HomePage_Details_attention_tv:
                toggleFollow();
                break;
            // These two icons open the sheet with the divider and the extra options row (font
            // size, report) visible.
            case R.id.home_nav_share_close_iv:
            case R.id.home_nav_share_iv:
                showShareOptions();
                break;
            /**分享底部框**/
            //取消分享
            case R.id.share_and_other_popupwindow_cancel_tv:
                sharePopup.dismiss();
                break;
            //微信好友
            case R.id.share_and_other_popupwindow_WeChatfriend_tv:
                //简介为空时使用默认口号
                if (TextUtils.isEmpty(shareIntro)) {
                    shareIntro = "纵横在手 比赛无忧";
                }
                // Sharing needs the target app reported installed by UMShareAPI.isInstall,
                // otherwise a toast asks for it. The image is articlePicture's URL, or
                // share_default when that is empty, and the link is shareUrl with "&type=2"
                // appended.
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    LogUtils.log("分享的图片" + articlePicture);
                    if (!TextUtils.isEmpty(articlePicture)) {
                        shareImage = new UMImage(this, articlePicture);
                    } else {
                        shareImage = new UMImage(this, R.drawable.share_default);//资源文件
                    }
                    // ShareUtils receives this activity as both context and share listener, so the
                    // outcome arrives in onResult, onError or onCancel.
                    ShareUtils.shareToWeChat(this, this, shareUrl + "&type=2", shareImage, shareTitle, shareIntro);
                } else {
                    ToastUtils.showToast("请先安装微信");
                }
                // The sheet closes whether or not sharing started.
                dismissSharePopup();
                break;
            case R.id.share_and_other_popupwindow_WeChatcircleOfFriends_tv:
                // Sharing to the WEIXIN circle passes no intro, so this branch does not apply the
                // default slogan.
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    if (!TextUtils.isEmpty(articlePicture)) {
                        shareImage = new UMImage(this, articlePicture);
                    } else {
                        shareImage = new UMImage(this, R.drawable.share_default);//资源文件
                    }
                    ShareUtils.shareToWeChatCircle(this, this, shareUrl + "&type=2", shareImage, shareTitle);
                } else {
                    ToastUtils.showToast("请先安装微信");
                }
                dismissSharePopup();
                break;
            case R.id.share_and_other_popupwindow_QQfriend_tv: {
                //简介为空时使用默认口号
                if (TextUtils.isEmpty(shareIntro)) {
                    shareIntro = "纵横在手 比赛无忧";
                }
                // The two SHARE_MEDIA.QQ targets use the same image rules; this one and the next
                // also fill an empty intro with the default slogan.
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    if (!TextUtils.isEmpty(articlePicture)) {
                        shareImage = new UMImage(this, articlePicture);
                    } else {
                        shareImage = new UMImage(this, R.drawable.share_default);//资源文件
                    }
                    ShareUtils.shareToQqFriend(this, this, shareUrl + "&type=2", shareImage, shareTitle, shareIntro);
                } else {
                    ToastUtils.showToast("请先安装QQ");
                }
                dismissSharePopup();
                break;
            }
            case R.id.share_and_other_popupwindow_QQspace_tv:
                //简介为空时使用默认口号
                if (TextUtils.isEmpty(shareIntro)) {
                    shareIntro = "纵横在手 比赛无忧";
                }
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    if (!TextUtils.isEmpty(articlePicture)) {
                        shareImage = new UMImage(this, articlePicture);
                    } else {
                        shareImage = new UMImage(this, R.drawable.share_default);//资源文件
                    }
                    ShareUtils.shareToQzone(this, this, shareUrl + "&type=2", shareImage, shareTitle, shareIntro);
                } else {
                    ToastUtils.showToast("请先安装QQ");
                }
                dismissSharePopup();
                break;
            //设置字体大小
            case R.id.share_and_other_popupwindow_fontSize_tv:
                // The font dialog opens and the sheet closes.
                showFontSizeDialog();
                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
                break;
            //投诉
            case R.id.share_and_other_popupwindow_report_tv:
                // Reporting needs network; reportAdvice then also checks login.
                if (NetworkUtils.isConnected(this)) {
                    reportAdvice();
                } else {
                    ToastUtils.showToast(R.string.networkAnomaly);
                }
                break;

            case R.id.share_and_other_popupwindow_reportCancel_tv:
                reportPopup.dismiss();
                break;

            case R.id.report_pop:
                // Reports the loaded article with type "9". The id comes from shedAdvice, which is
                // set by a successful onAdviceInfoLoaded, so the report needs the info to have
                // loaded.
                LinkedHashMap<String, Object> entity = new LinkedHashMap<>();
                LogUtils.log("adviceId", shedAdvice.getId());
                LogUtils.log("memberId", UserSession.getMemberId());
                entity.put("adviceId", shedAdvice.getId());
                entity.put("memberId", UserSession.getMemberId());
                // 投诉
                entity.put("type", "9");
                new AdviceReportSender<>(this)
                        .send(UserSession.getToken(), JsonUtils.toJson(entity));
                reportPopup.dismiss();
                break;
        }
    }

    private void openAuthorPage() {
        // Only authors with isSystemShed 0 (the default) open anything. Authorship 2 opens the
        // loft page with shedId from the shed detail; other values open the author page with the
        // article's own shed id.
        if (isSystemShed == 0) {
            if (adviceInfo.getShedAdvice().getAuthorship() == 2) {
                //公棚跳转
                Intent intent = new Intent(this, LoftDetailActivity.class);
                intent.putExtra("shedId", shedId);
                startActivity(intent);
            } else {
                //作者主页跳转
                Intent intent = new Intent(this, AuthorContentActivity.class);
                intent.putExtra("authorId", adviceInfo.getShedAdvice().getShedId());
                startActivity(intent);
            }
        }
    }

    private void dismissSharePopup() {
        // The callers are sheet buttons, which can only be tapped after showSharePopup or
        // showShareOptions has created sharePopup.
        if (sharePopup.isShowing()) {
            sharePopup.dismiss();
        }
    }

    /**
     * 用来确定sp中的信息来实现全局设置字体的大小
     */
    private void showFontSizeDialog() {
        //状态栏设为黑色
        WindowUtils.setStatusBarColor(this, Color.argb(255, 0, 0, 0));
        // Preselects the radio button for the stored setting, falling back to small for empty,
        // zero or negative, or unknown values (for example "140"). check() also fires the
        // checked-change listener when the selection changes, which re-applies and re-saves that
        // size.
        String font_size = UserSession.getFontSize();
        if (!TextUtils.isEmpty(font_size)) {
            if (Integer.parseInt(font_size) > 0) {
                if (Integer.parseInt(font_size) == 100) {
                    fontSizeGroup.check(R.id.dialog_article_fontsize_small_rb);
                } else if (Integer.parseInt(font_size) == 125) {
                    fontSizeGroup.check(R.id.dialog_article_fontsize_medium_rb);
                } else if (Integer.parseInt(font_size) == 150) {
                    fontSizeGroup.check(R.id.dialog_article_fontsize_big_rb);
                } else if (Integer.parseInt(font_size) == 175) {
                    fontSizeGroup.check(R.id.dialog_article_fontsize_especiallyBig_rb);
                } else {
                    fontSizeGroup.check(R.id.dialog_article_fontsize_small_rb);
                }
            } else {
                fontSizeGroup.check(R.id.dialog_article_fontsize_small_rb);
            }
        } else {
            fontSizeGroup.check(R.id.dialog_article_fontsize_small_rb);
        }
        // The same inflated view is reused as the content on every show.
        fontSizeDialog.setContentView(fontSizeView);
        fontSizeDialog.show();
    }

    /**
     * 投诉
     */
    private void reportAdvice() {
        // Logged-in users get the sheet closed and the report confirmation popup; the others are
        // sent to login.
        if (!TextUtils.isEmpty(UserSession.getMemberId())) {
            dismissSharePopup();
            showReportPopup();
        } else {
            startActivity(new Intent(this, LoginActivity_Fix.class));
        }
    }

    /**
     * 展示分享框
     */
    private void showSharePopup() {
        // The popup is created on first use and repeat taps are ignored while it is showing.
        if (sharePopup == null) {
            sharePopup = PopupUtils.createPopup(this, sharePopupView);
        }
        if (sharePopup.isShowing()) {
            return;
        }
        TextView dividingLine = (TextView) sharePopupView.findViewById(R.id.share_and_other_popupwindow_dividingLine_module);
        LinearLayout otherModule = (LinearLayout) sharePopupView.findViewById(R.id.share_and_other_popupwindow_other_module);
        //隐藏其他模块
        dividingLine.setVisibility(View.GONE);
        otherModule.setVisibility(View.GONE);
        // This variant hides the divider and the options row. showShareOptions shows them, and
        // since both share one view and popup, the caller that opened it last decides what is
        // visible.
        PopupUtils.showPopup(this, sharePopupView, Gravity.BOTTOM, sharePopup);
    }

    /**
     * 展示投诉框
     */
    private void showReportPopup() {
        // A new view and popup are built on every call; the confirm button (report_pop) and the
        // cancel button route back to onClick.
        reportPopupView = LayoutInflater.from(this).inflate(R.layout.report_popupwindow, null);
        TextView reportDoubt = (TextView) reportPopupView.findViewById(R.id.report_pop);
        TextView cancel = (TextView) reportPopupView.findViewById(R.id.share_and_other_popupwindow_reportCancel_tv);
        cancel.setOnClickListener(this);
        reportDoubt.setOnClickListener(this);
        // reportPopup always points at the newest popup, which the report and cancel branches of
        // onClick dismiss.
        reportPopup = PopupUtils.createPopup(this, reportPopupView);
        PopupUtils.showPopup(this, reportPopupView, Gravity.BOTTOM, reportPopup);
    }

    /**
     * 展示带其他选项的分享框
     */
    private void showShareOptions() {
        if (sharePopup == null) {
            sharePopup = PopupUtils.createPopup(this, sharePopupView);
        }
        if (sharePopup.isShowing()) {
            return;
        }
        TextView dividingLine = (TextView) sharePopupView.findViewById(R.id.share_and_other_popupwindow_dividingLine_module);
        LinearLayout otherModule = (LinearLayout) sharePopupView.findViewById(R.id.share_and_other_popupwindow_other_module);
        //显示其他模块
        dividingLine.setVisibility(View.VISIBLE);
        otherModule.setVisibility(View.VISIBLE);
        PopupUtils.showPopup(this, sharePopupView, Gravity.BOTTOM, sharePopup);
    }

    @Override
    public void onBackPressed() {
        // System back always returns followState as "isFocus" with RESULT_OK: 0 means no toggle
        // during this visit, 1 followed and 2 unfollowed.
        Intent intent = new Intent();
        intent.putExtra("isFocus", followState);
        setResult(RESULT_OK, intent);
        finish();
    }

    AdvicePresenter advicePresenter;
    private AttentionPresenter followPresenter;
    private ReplyPresenter replyPresenter;

    /**
     * Author shed id from the loaded shed detail; the follow requests and the loft page use it.
     */
    private String shedId;
    //作者是否为系统账号(0为非系统)
    private int isSystemShed = 0;
    private String tempPhotoUrl;
    /**
     * Related items plus one empty tail item appended on load; clicks on the last position are
     * ignored.
     */
    private List<H_HomePage_Info_Result.PageBean.PageableBean.ContentBean> contentItems;
    private H_HomePage_Info_Result adviceInfo;
    private RelativeLayout publicShelfLayout;
    private boolean fromHome;//是否从主页过来的
    /**
     * Settings of contentWebView, captured in initWebView; the font dialog's listener writes the
     * text zoom through it.
     */
    private WebSettings webSettings;
    /**
     * The newest report popup, replaced by each showReportPopup call.
     */
    private PopupWindow reportPopup;
    /**
     * 关注
     */
    private void toggleFollow() {
        // Returns early when ClickUtils.isFastClick(1000) reports a repeated tap.
        if (ClickUtils.isFastClick(1000)) {
            return;
        }
        // Only a null member id goes to login; an empty one continues to the request.
        if (UserSession.getMemberId() != null) {
            if (NetworkUtils.isConnected(this)) {
                // The direction comes from the header button's text: "已关注" (followed) sends "2",
                // "关注" (follow) sends "1", and any other text sends nothing.
                if ("已关注".equals(attentionTv.getText().toString().trim())) {
                    followPresenter.sendFollow(shedId, "2");
                } else if ("关注".equals(attentionTv.getText().toString().trim())) {
                    followPresenter.sendFollow(shedId, "1");
                }
            } else {
                ToastUtils.showToast(R.string.networkAnomaly);
            }
        } else {
            //跳转到登录页面
            startActivity(new Intent(this, LoginActivity_Fix.class));
        }
    }

    @Override
    public void onAdviceInfoLoaded(H_HomePage_Info_Result result) {
        // Code "0" is success; any other code shows the message, and the page finishes only for
        // the exact not-found message.
        if ("0".equals(result.getCode())) {
            adviceInfo = result;
            // The article bean, author id, share title and intro, and system flag are cached here
            // for the click handlers and share buttons.
            shedAdvice = result.getShedAdvice();
            shedId = result.getShedDetail().getShedId();
            //分享标题
            this.shareTitle = result.getShedAdvice().getTitle();
            //判断是否是系统账号
            isSystemShed = result.getShedDetail().getIsSystem();
            //分享简介
            this.shareIntro = result.getShedAdvice().getIntroduce();
            //获取得资讯标题
            this.titleTv.setText(result.getShedAdvice().getTitle());
            //设置作者头像
            tempPhotoUrl = result.getShedDetail().getTempPhotoUrl();
            // The avatar falls back to the my_user_small drawable; the collapsed-toolbar avatar
            // below uses the same URL and fallback.
            ImageLoader.load(this, result.getShedDetail().getTempPhotoUrl(), R.drawable.my_user_small, userAvatarIv);
            //设置作者名字
            userNameTv.setText(result.getShedDetail().getShedName());
            //根据权限不同，设置不同描绘字符
            switch (result.getShedAdvice().getAuthorship()) {
                // Authorship 1 shows the official label, 3 the expert label, and 2 or any other
                // value the loft label.
                case 1:
                    mCharacterStv.setText("平台官方");
                    break;
                case 2:
                    mCharacterStv.setText("公棚");
                    break;
                case 3:
                    mCharacterStv.setText("行业达人");
                    break;
                default:
                    mCharacterStv.setText("公棚");
                    break;
            }
            //设置时间,创建时间
            timeTv.setText(result.getShedAdvice().getCreateTime());
            //设置浏览次数
            int hits = result.getShedAdvice().getReadNum();
            // Counts above 1000 are capped: 1500 shows "浏览1000+", while exactly 1000 shows
            // "浏览1000".
            if (hits > 1000) {
                this.browseTv.setText("浏览" + "1000+");
            } else {
                this.browseTv.setText("浏览" + hits);
            }
            //作者是否已关注
            if (followState != 0) {
                //按照本地最新修改的状态修改
                attentionTv.setVisibility(View.VISIBLE);
                // A nonzero followState means the user toggled follow on this page, so the server
                // flag is not applied again and the buttons keep the text and colours from that
                // toggle; this matters because every resume reloads the article.
                listView.setVisibility(View.VISIBLE);
            } else {
                // Not followed ("0"): both buttons show blue "关注". Otherwise the collapsed-toolbar
                // button hides and the header button turns grey with "已关注".
                if ("0".equals(result.getShedDetail().getIsAttention())) {//未关注
                    attentionTv.setVisibility(View.VISIBLE);
                    closeAttentionStv.setVisibility(View.VISIBLE);
                    attentionTv.setText("关注");
                    closeAttentionStv.setText("关注");
                    closeAttentionStv.setBackgroundResource(R.drawable.round_5_blue);
                    attentionTv.setBackgroundResource(R.drawable.round_5_blue);
                    attentionTv.setTextColor(getResources().getColor(R.color.white_ffffff));
                } else {//关注
                    attentionTv.setVisibility(View.VISIBLE);
                    closeAttentionStv.setVisibility(View.GONE);
                    attentionTv.setText("已关注");
                    closeAttentionStv.setBackgroundResource(R.drawable.button_circular_light_gray);
                    closeAttentionStv.setText("已关注");
                    attentionTv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
                    attentionTv.setBackgroundResource(R.drawable.round_5_gray);
                }
            }
            //初始化设置是否收藏,是否点赞
            if (shedAdvice.getIsAttention() == 1) {
                // The favourite state comes from shedAdvice's isAttention and the like state from
                // isLike; 1 marks the button and any other value clears it.
                collectButton.setLiked(true);
            } else {
                collectButton.setLiked(false);
            }
            if (shedAdvice.getIsLike() == 1) {
                likeButton.setLiked(true);
            } else {
                likeButton.setLiked(false);
            }
            //设置分享图片，分享URL
            shareUrl = AppConstants.ADVICE_DETAIL_URL + result.getShedAdvice().getId();
            // shareUrl is the detail URL plus the id; articlePicture is overwritten only when
            // imgList has at least one entry.
            if (CollectionUtils.isNotEmpty(result.getShedAdvice().getImgList())) {
                articlePicture = result.getShedAdvice().getImgList().get(0);
            }
            //根据资讯ID加载资讯详情到web上
            contentWebView.loadUrl(AppConstants.ADVICE_DETAIL_URL + result.getShedAdvice().getId() + "&devicetype=2");
            contentWebView.loadUrl("javascript:window.location.reload( true )");
            // The collapsed toolbar gets the same avatar and name as the header.
            ImageLoader.load(this, result.getShedDetail().getTempPhotoUrl(), R.drawable.my_user_small, closeAvatarIv);
            closeUserNameTv.setText(result.getShedDetail().getShedName());
            // An empty fans value leaves the label unchanged.
            if (!TextUtils.isEmpty(result.getShedDetail().getFans())) {
                int fansNumber = Integer.parseInt(result.getShedDetail().getFans());
                // Above 10000 the count is shown in units of ten thousand with integer division,
                // so 25300 shows "2w粉丝", while 9800 shows "9800粉丝". Integer.parseInt throws on
                // non-numeric text.
                if (fansNumber > 10000) {
                    closeFansNumTv.setText((fansNumber / 10000) + "w粉丝");
                } else {
                    closeFansNumTv.setText(fansNumber + "粉丝");
                }
            }
            if (result.getPage().getContent() != null && result.getPage().getContent().size() > 0) {
                // With related items the block shows and the plain divider that stands in for it
                // hides.
                detailParentLayout.setVisibility(View.VISIBLE);
                mCommentTitleV.setVisibility(View.GONE);
                contentItems = result.getPage().getContent();
                // The empty tail item is appended to the result's list; with 3 results the adapter
                // gets 4 items and position 3 is skipped by the click check below.
                contentItems.add(new H_HomePage_Info_Result.PageBean.PageableBean.ContentBean());
                listView.setAdapter(new H_H_TabLayou_RecycleAdapter(H_H_VP_DetailsActivity.this
                        , contentItems, "H_H_VP_DetailsActivity", new H_H_Video_RecyclerView_Adapter.OnHomeVideoClickListener() {
                    @Override
                    public void onVideoClick(int Position) {
                        // Opening another article first hides and stops the audio card and clears
                        // the music icons.
                        if (Position != contentItems.size() - 1) {
                            listenBookCard.setVisibility(View.GONE);
                            listenBookCard.stop();
                            musicButton.setSelected(false);
                            listenCloseButton.setSelected(false);
                            // 点击某条相关资讯时，跳转到该条资讯的详情页面
                            Intent intent = new Intent();
                            // Article type "2" opens the web news page with dataArticleId; every
                            // other type opens this activity again with the new id and, when
                            // present, the first image URL.
                            if ("2".equals(result.getPage().getContent().get(Position).getArticleType())) {
                                intent.setClass(context, NewDetailForWebActivity.class);
                                intent.putExtra("dataArticleId", result.getPage().getContent().get(Position).getDataArticleId());
                            } else {
                                intent.setClass(context, H_H_VP_DetailsActivity.class);
                                //延用之前，跳转页面,更改内容ID
                                intent.putExtra("fromHome", false);
                                intent.putExtra("adviceId", result.getPage().getContent().get(Position).getId());
                                if (CollectionUtils.isNotEmpty(result.getPage().getContent().get(Position).getImgUrlList())) {
                                    intent.putExtra("articlePicture", result.getPage().getContent().get(Position).getImgUrlList().get(0));
                                }
                            }
                            startActivity(intent);
                        }
                    }
                }));
            } else {
                // Without related items the block hides and a plain divider shows instead.
                detailParentLayout.setVisibility(View.GONE);
                mCommentTitleV.setVisibility(View.VISIBLE);
            }
            // The audio controls appear only when an audio URL exists; the card receives the URL
            // here but plays only when the music icon is toggled.
            if (!TextUtils.isEmpty(result.getShedAdvice().getAudioUrl())) {
                listenCloseButton.setVisibility(View.VISIBLE);
                musicButton.setVisibility(View.VISIBLE);
                listenBookCard.setMusicUrl(result.getShedAdvice().getAudioUrl());
            } else {
                listenCloseButton.setVisibility(View.GONE);
                musicButton.setVisibility(View.GONE);
            }
            // The count label shows the article's comment number; it is rewritten after new
            // comments and reset to "写评论" when the list is empty.
            mHomeDetailCommentNumRtv.setText(adviceInfo.getShedAdvice().getCommentNum() + "");
            // refresh true requests the first page, which replaces commentList in
            // onCommentsLoaded.
            advicePresenter.loadComments(adviceId, true);
        } else {
            ToastUtils.showToast(result.getMsg());
            if (result.getMsg().equals("资讯不存在!")) {
                finish();
            }
        }
    }

    @Override
    public void onFollowToggled() {
        // Flips both follow buttons based on the collapsed button's current text: unfollow records
        // followState 2, follow records 1. This callback applies the flip without looking at a
        // response code.
        if ("已关注".equals(closeAttentionStv.getText().toString().trim())) {
            closeAttentionStv.setText("关注");
            followState = 2;
            ToastUtils.showToast("取消关注成功");
            closeAttentionStv.setBackgroundResource(R.drawable.round_5_blue);
            attentionTv.setText("关注");
            closeAttentionStv.setVisibility(View.VISIBLE);
            attentionTv.setTextColor(getResources().getColor(R.color.white_ffffff));
            attentionTv.setBackgroundResource(R.drawable.round_5_blue);
        } else if ("关注".equals(closeAttentionStv.getText().toString().trim())) {
            closeAttentionStv.setText("已关注");
            ToastUtils.showToast("关注成功");
            followState = 1;
            closeAttentionStv.setBackgroundResource(R.drawable.button_circular_light_gray);
            closeAttentionStv.setVisibility(View.INVISIBLE);
            attentionTv.setText("已关注");
            attentionTv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
            attentionTv.setBackgroundResource(R.drawable.round_5_gray);
        }
    }

    @Override
    public void onFollowResult(RequestReturnResult removeInfo) {
        // The flip is applied only for code "0"; other codes show the server message and leave the
        // buttons unchanged.
        if ("0".equals(removeInfo.getCode())) {
            if ("已关注".equals(closeAttentionStv.getText().toString().trim())) {
                closeAttentionStv.setText("关注");
                followState = 2;
                ToastUtils.showToast("取消关注成功");
                closeAttentionStv.setBackgroundResource(R.drawable.round_5_blue);
                attentionTv.setText("关注");
                attentionTv.setTextColor(getResources().getColor(R.color.white_ffffff));
                closeAttentionStv.setVisibility(View.VISIBLE);
                attentionTv.setBackgroundResource(R.drawable.round_5_blue);
            } else if ("关注".equals(closeAttentionStv.getText().toString().trim())) {
                closeAttentionStv.setText("已关注");
                ToastUtils.showToast("关注成功");
                followState = 1;
                closeAttentionStv.setBackgroundResource(R.drawable.button_circular_light_gray);
                // After following, the collapsed button becomes INVISIBLE and keeps its space,
                // unlike the GONE used when the article loads as already followed.
                closeAttentionStv.setVisibility(View.INVISIBLE);
                attentionTv.setText("已关注");
                attentionTv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
                attentionTv.setBackgroundResource(R.drawable.round_5_gray);
            }
        } else {
            ToastUtils.showToast(removeInfo.getMsg());
        }
    }

    @Override
    protected void onResume() {
        // Umeng page and session tracking are paired with the onPageEnd and onPause calls in
        // onPause.
        super.onResume();
        MobclickAgent.onPageStart("资讯详情");
        MobclickAgent.onResume(this);
        // The article reloads on every resume, so returning from login or another page refreshes
        // the like, favourite and follow state; after onRestart, which also loads, the two
        // lifecycle steps issue two requests.
        loadAdviceInfo();
        if (contentWebView != null) {
            contentWebView.onResume();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A restart is always followed by onResume, which loads again.
        loadAdviceInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("资讯详情");
        MobclickAgent.onPause(this);
        if (contentWebView != null) {
            // The page is reloaded before being paused, and onPause stops the page's media
            // playback while the activity is hidden.
            contentWebView.reload();
            //h5视频在页面切换的时候，暂停播放视频
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                contentWebView.onPause();
            }
        }
    }

    /**
     * 分享图片
     */
    private UMImage shareImage;
    /**
     * 分享标题
     */
    private String shareTitle;
    /**
     * 分享内容
     */
    private String shareIntro;
    /**
     * 分享链接
     */
    private String shareUrl;
    /**
     * 收藏标识
     */
    private String collectFlag;
    /**
     * 点赞标识
     */
    private String likeFlag;
    /**
     * Article bean from the last successful load; the report request and the initial like and
     * favourite states read it.
     */
    private H_HomePage_Info_Result.ShedAdviceBean shedAdvice;

    @Override
    public void onCollectResult(RequestReturnResult info) {
        // On code "0" the button state is refreshed and the message follows collectFlag ("1"
        // saved, "0" removed); any other code shows a generic failure message.
        if ("0".equals(info.getCode())) {
            collectButton.refreshState();
            if ("1".equals(collectFlag)) {
                ToastUtils.showSuccess("收藏成功");
            } else if ("0".equals(collectFlag)) {
                ToastUtils.showSuccess("取消收藏");
            }
        } else {
            ToastUtils.showError("收藏失败");
        }

    }

    @Override
    public void onLikeResult(RequestReturnResult info) {
        // Like results follow the same pattern, using likeFlag.
        if ("0".equals(info.getCode())) {
            likeButton.refreshState();
            if ("1".equals(likeFlag)) {
                ToastUtils.showSuccess("点赞成功");
                // A LikeEvent with 1 for like, or 0 for unlike below, is passed to the greenrobot
                // eventbus call.
                org.greenrobot.eventbus.c_2.a().d(new LikeEvent(1));
            } else if ("0".equals(likeFlag)) {
                ToastUtils.showSuccess("取消点赞");
                org.greenrobot.eventbus.c_2.a().d(new LikeEvent(0));
            }
        } else {
            ToastUtils.showError("点赞失败");
        }
    }

    /**
     * 举报结果
     *
     * @param info
     */
    @Override
    public void onReportResult(RequestReturnResult info) {
        // Shows success, or the server's message on failure.
        if ("0".equals(info.getCode())) {
            ToastUtils.showSuccess("举报成功");
        } else {
            ToastUtils.showError(info.getMsg());
        }
        // The share sheet is closed again if it is open; reportAdvice already dismissed it before
        // the report popup appeared.
        if (sharePopup.isShowing()) {
            sharePopup.dismiss();
        }
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Of the share callbacks, only success shows a toast; error, cancel and start do nothing.
        ToastUtils.showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    //评论模块
    @BindView(R.id.home_detail_character_stv)
    SuperTextView mCharacterStv;//作者身份
    @BindView(R.id.home_detail_comment_num_rtv)
    RTextView mHomeDetailCommentNumRtv;//评论数量
    /**
     * Top-level comment list, backed by commentList.
     */
    @BindView(R.id.home_content_details_comment_rl)
    RecyclerView mHomePageDetailsCommentRl;//评论list
    /**
     * Refresh layout wrapping the comment list; onRefreshStart and the other progress callbacks
     * target it while isCommentPanelOpen is true.
     */
    @BindView(R.id.home_content_detail_sml)
    SmartRefreshLayout mHomePageSml;
    /**
     * Empty-state view shown by onCommentsEmpty and hidden again when comments load.
     */
    @BindView(R.id.home_content_no_comment_ll)
    LinearLayout mHomeVideoNoCommentLl;
    /**
     * Comment section header; its screen y is the scroll target when jumping to the comments.
     */
    @BindView(R.id.home_content_comment_title_rl)
    RelativeLayout mCommentTitle;
    @BindView(R.id.home_content_comment_title_v)
    View mCommentTitleV;//没有相关推荐的替代横线

    /**
     * Both adapters are created in initCommentViews; the font listener and initWebView check them
     * for null before notifying.
     */
    CommentAdapter commentAdapter;
    CommentReplyAdapter replyAdapter;

    /**
     * Dialog for top-level comments, created once in initCommentList and reused.
     */
    CommentDialog commentDialog;
    /**
     * Dialog for replies, rebuilt with a new hint and send listener each time a reply target is
     * chosen.
     */
    CommentDialog replyDialog;

    /**
     * Screen y of nestedScroll, measured on the first scrollToY call; 0 means not measured yet.
     */
    private int screenTopCache;
    /**
     * Screen y of the comment header at the moment of the last jump.
     */
    private int commentTopY;

    /**
     * Dim overlay behind the long-press popup while the comment list is active.
     */
    @BindView(R.id.comment_bg_v)
    View mCommentBgV;
    /**
     * Slide-up reply panel; its state decides whether popups, refresh callbacks and deletes act on
     * comments or replies.
     */
    @BindView(R.id.comment_sl)
    ScrollLayout mCommentSl;
    /**
     * Content background that onOffsetChanged fades to white over the whole collapse range.
     */
    View openBgView;

    /**
     * Expanded and collapsed toolbars and their backgrounds; onOffsetChanged shows one pair at a
     * time.
     */
    View openToolbar;
    View openBgToolbar;
    View closeToolbar;
    View closeBgToolbar;

    /**
     * Reply list inside the panel, backed by replyList.
     */
    @BindView(R.id.comment_reply_rl)
    NoScrollListView mCommentrl;
    /**
     * Refresh layout of the reply list; the progress callbacks target it while the panel is not in
     * EXIT state.
     */
    @BindView(R.id.comment_reply_sml)
    SmartRefreshLayout mCommentReplySml;

    @BindView(R.id.comment_reply_member_tv)
    TextView mCommentReplyMemberTv;//回复评论人
    @BindView(R.id.comment_reply_iv)
    CircleImageView mCommentReplyIv;//回复评论人的头像
    @BindView(R.id.comment_reply_time_tv)
    TextView mCommentReplyTimeTv;//回复评论的时间
    @BindView(R.id.comment_reply_content_tv)
    TextView mCommentReplyContentTv;//回复评论的内容

    /**
     * Scroll view holding the opened comment and its replies; onReplyWritten scrolls it to the
     * reply list.
     */
    @BindView(R.id.comment_reply_content_sv)
    ContentScrollView mCommentReplyContentSv;

    /**
     * Reply count of the opened comment, refreshed from selectedComment when replies load.
     */
    @BindView(R.id.comment_num_tv)
    TextView mCommentNumTv;//回复的数量


    /**
     * Dim overlay behind the long-press popup while the reply panel is active.
     */
    @BindView(R.id.comment_reply_bg_v)
    View mCommentReplyBgV;

    @BindView(R.id.comment_reply_bottom_rl)
    RelativeLayout mCommentReplyBottomRl;//输入框部分
    @BindView(R.id.comment_reply_bottom_tv)
    TextView mCommentReplyBottomTv;

    /**
     * Backing list shared with commentAdapter; it is changed in place and then notified, never
     * replaced.
     */
    private List<CommentBean> commentList = new ArrayList<>();
    private List<CommentBean> replyList = new ArrayList<>();//某条评论的所有回复

    private void initCommentList() {
        // Comment rows are built from item_comment_view; the last argument is passed through to
        // the adapter.
        commentAdapter = new CommentAdapter(context, R.layout.item_comment_view, commentList, true);
        mHomePageDetailsCommentRl.setLayoutManager(new LinearLayoutManager(context));
        mHomePageDetailsCommentRl.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a comment: blocked with a warning when isAllowReview is "0", sent to
                // login for a null member id, otherwise a reply dialog opens aimed at that
                // comment.
                if (adviceInfo != null) {
                    //当用户不可以评论
                    if (adviceInfo.getShedAdvice().getIsAllowReview().equals("0")) {
                        ToastUtils.showWarning("该条资讯暂不支持评论");
                        return;
                    }
                }
                if (UserSession.getMemberId() == null) {
                    UserSession.loginRedirect = false;
                    openActivity(LoginActivity_Fix.class);
                } else {
                    selectedComment = commentList.get(position);
                    replyDialog = new CommentDialog(context);
                    replyDialog.setHint("回复 " + selectedComment.getUsername());
                    replyDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            RequestParams params = new RequestParams();
                            params.put("shedAdviceId", adviceId);
                            params.put("content", msg);
                            // For a reply to a top-level comment, commentId and parentId are both
                            // that comment's id, and the reply's author is replyUserId; type "2"
                            // marks it as a reply.
                            params.put("commentId", selectedComment.getCommentId());
                            params.put("replyUserId", selectedComment.getUserId());
                            params.put("parentId", selectedComment.getCommentId());
                            //发送回复
                            advicePresenter.sendComment(params.build(), "2");
                            replyDialog.dismiss();
                        }
                    });
                    replyDialog.show();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A long press selects the comment and dims the background of whichever panel is
                // active.
                selectedComment = commentList.get(position);
                if (isCommentPanelOpen()) {
                    mCommentBgV.setVisibility(View.VISIBLE);
                } else {
                    mCommentReplyBgV.setVisibility(View.VISIBLE);
                }
                // The user's own comments get the copy/delete popup and everyone else's the
                // copy/report popup, matched by user id against the member id.
                if (TextUtils.equals(selectedComment.getUserId(), UserSession.getMemberId())) {
                    commentPopupOwn.show();
                } else {
                    commentPopupOther.show();
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        commentAdapter.setOnReplyClickListener(new CommentAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(int position, CommentBean comment) {
                // Opening the reply panel expands it, fills the header with the comment's author,
                // avatar, time, text and reply count, prepares replyDialog for that comment and
                // requests the first page of replies.
                mCommentSl.expand();
                selectedComment = commentList.get(position);
                mCommentReplyMemberTv.setText(selectedComment.getUsername());
                h requestOptions = new h()
                        .a(R.drawable.my_icon_pigeonhead)
                        .c(R.drawable.my_icon_pigeonhead).s();
                com.bumptech.glide.d_2.a((Activity) context)
                        .b(selectedComment.getAvatar())
                        .a(requestOptions).a(mCommentReplyIv);
                mCommentReplyTimeTv.setText(selectedComment.getShowTime());
                mCommentReplyContentTv.setText(selectedComment.getContent());
                // The count text is the comment's replyNum followed by "条回复" (replies), for
                // example "3条回复".
                mCommentNumTv.setText(selectedComment.getReplyNum() + "条回复");
                replyDialog = new CommentDialog(context);
                replyDialog.setHint("回复 " + selectedComment.getUsername());
                replyDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        RequestParams params = new RequestParams();
                        params.put("shedAdviceId", adviceId);
                        params.put("content", msg);
                        params.put("commentId", selectedComment.getCommentId());
                        params.put("replyUserId", selectedComment.getUserId());
                        params.put("parentId", selectedComment.getCommentId());
                        //发送回复
                        advicePresenter.sendComment(params.build(), "2");
                        replyDialog.dismiss();
                    }
                });
                // refresh true replaces replyList with the first page in onRepliesLoaded.
                advicePresenter.loadReplies(selectedComment.getCommentId(), true);
            }
        });
        mHomePageSml.k();
        // The callback registered here asks for the next page of comments with refresh false,
        // which appends in onCommentsLoaded.
        mHomePageSml.a(new com.scwang.smartrefresh.layout.g.b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                advicePresenter.loadComments(adviceId, false);
            }
        });
        // The top-level comment body carries only shedAdviceId and content, sent with type "1".
        commentDialog = new CommentDialog(context);
        commentDialog.setHint("优质评论将会优先展示～");
        commentDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                RequestParams params = new RequestParams();
                params.put("shedAdviceId", adviceId);
                params.put("content", msg);
                //发送评论
                advicePresenter.sendComment(params.build(), "1");
                commentDialog.dismiss();
            }
        });
    }

    private void initReplyList() {
        // Top padding equal to the status bar height keeps the panel below the transparent status
        // bar set in onCreate.
        mCommentSl.setPadding(0, WindowUtils.getStatusBarHeight(), 0, 0);
        mCommentReplySml.k();
        mCommentReplySml.f(-1);

        // Loading more replies uses selectedComment, which is set when the panel is opened through
        // onReplyClick.
        mCommentReplySml.a(new com.scwang.smartrefresh.layout.g.b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                advicePresenter.loadReplies(selectedComment.getCommentId(), false);
            }
        });
        mCommentSl.setVisibility(View.VISIBLE);
        // Reacts when the panel settles after a slide.
        mCommentSl.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float progress) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.ScrollState currentStatus) {
                // The comment dim is cleared first and shown again only in the CLOSED state.
                mCommentBgV.setVisibility(View.GONE);
                if (currentStatus == ScrollLayout.ScrollState.CLOSED) {
                    mCommentBgV.setVisibility(View.VISIBLE);
                } else {
                    // Any other settled state resets the panel's scroll and empties the reply
                    // list, so reopening starts from a fresh load.
                    mCommentSl.resetScroll();
                    replyList.clear();
                    replyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildScroll(int top) {

            }
        });
        // Reply rows are built from item_comment_reply_view on a NoScrollListView, which uses the
        // AdapterView listeners below.
        replyAdapter = new CommentReplyAdapter(context, R.layout.item_comment_reply_view, replyList, true);
        mCommentrl.setAdapter(replyAdapter);
        // Tapping a reply follows the same allow-review and login checks as tapping a comment.
        mCommentrl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adviceInfo != null) {
                    //当用户不可以评论
                    if (adviceInfo.getShedAdvice().getIsAllowReview().equals("0")) {
                        ToastUtils.showWarning("该条资讯暂不支持评论");
                        return;
                    }
                }
                if (UserSession.getMemberId() == null) {
                    UserSession.loginRedirect = false;
                    openActivity(LoginActivity_Fix.class);
                } else {
                    // The new reply targets the tapped reply's id and author.
                    selectedReply = replyList.get(position);
                    replyDialog = new CommentDialog(context);
                    replyDialog.setHint("回复 " + selectedReply.getUsername());
                    replyDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            RequestParams params = new RequestParams();
                            params.put("shedAdviceId", adviceId);
                            params.put("content", msg);
                            params.put("commentId", selectedReply.getCommentId());
                            params.put("replyUserId", selectedReply.getUserId());
                            // parentId stays the opened comment's id, so the new reply is filed
                            // under that top-level comment.
                            params.put("parentId", selectedComment.getCommentId());
                            //发送回复
                            advicePresenter.sendComment(params.build(), "2");
                            replyDialog.dismiss();
                        }
                    });
                    replyDialog.show();
                }
            }
        });
        mCommentrl.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press on a reply mirrors the comment case but fills selectedReply.
                selectedReply = replyList.get(position);
                if (isCommentPanelOpen()) {
                    mCommentBgV.setVisibility(View.VISIBLE);
                } else {
                    mCommentReplyBgV.setVisibility(View.VISIBLE);
                }
                // The own/other popup is chosen by comparing the reply's user id with the member
                // id.
                if (TextUtils.equals(selectedReply.getUserId(), UserSession.getMemberId())) {
                    commentPopupOwn.show();
                } else {
                    commentPopupOther.show();
                }
                return true;
            }
        });

    }

    /**
     * Long-press menus: one for the user's own comments and one for other people's.
     */
    private CommentListPopup commentPopupOwn;
    private CommentListPopup commentPopupOther;

    /**
     * Item lists for the two popups, filled in initCommentPopups.
     */
    private List<CommListPopBean> commentOwnItems = new ArrayList<>();
    private List<CommListPopBean> commentOtherItems = new ArrayList<>();

    /**
     * selectedComment is the comment last tapped, long-pressed or opened in the panel;
     * selectedReply is the reply last tapped or long-pressed. The popup actions choose between
     * them by panel state.
     */
    private CommentBean selectedComment;
    private CommentBean selectedReply;

    private void initCommentPopups() {

        // Item order fixes the positions the listeners test: 0 is copy in both popups, and 1 is
        // delete for own items or report (drawn in red) for other people's.
        commentOwnItems.add(new CommListPopBean("复制", false, 0));
        commentOwnItems.add(new CommListPopBean("删除", false, 0));
        commentOtherItems.add(new CommListPopBean("复制", false, 0));
        commentOtherItems.add(new CommListPopBean("举报", false, Color.parseColor("#FF6060")));

        // Each popup is built once with its fixed item list.
        commentPopupOwn = new CommentListPopup(context, commentOwnItems);
        commentPopupOther = new CommentListPopup(context, commentOtherItems);
        commentPopupOwn.setOnItemSelectedListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommentBean comment;
                String type;
                //1 评论，2 回复
                if (isCommentPanelOpen()) {
                    // With the panel in EXIT state the action applies to selectedComment as type
                    // "1", otherwise to selectedReply as type "2".
                    comment = selectedComment;
                    type = "1";
                } else {
                    comment = selectedReply;
                    type = "2";
                }
                // Copy places the chosen item's text on the clipboard.
                if (position == 0) {
                    ToastUtils.showSuccess("已将内容复制到剪切板");
                    ClipboardUtils.copyText(comment.getContent());
                } else if (position == 1) {
                    // Delete first asks for confirmation; cancel does nothing.
                    new SuperDialog.a_2(H_H_VP_DetailsActivity.this)
                            .c(10)
                            .a(1.0f)
                            .b("确定删除此评论?", Color.BLACK)
                            .a(false)
                            .a("取消", Color.BLACK,
                                    new SuperDialog.c_2() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    })
                            .a("确定", getResources().getColor(R.color.blue_66A6FF),
                                    new SuperDialog.e() {
                                        @SuppressLint("MissingPermission")
                                        @Override
                                        public void onClick(View view) {
                                            // The confirm callback passes the id, the type and the
                                            // bean to deleteComment; the result returns through
                                            // onCommentDeleted or onReplyDeleted.
                                            advicePresenter.deleteComment(comment.getCommentId(), type, comment);
                                        }
                                    })
                            .b();
                }
                // The popup closes after any item, which triggers its dismiss listener and removes
                // the dim.
                commentPopupOwn.dismiss();
            }
        });
        commentPopupOther.setOnItemSelectedListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The target is picked by panel state, as in the own-comment popup.
                CommentBean comment = isCommentPanelOpen() ? selectedComment : selectedReply;
                if (position == 0) {
                    ToastUtils.showSuccess("已将内容复制到剪切板");
                    ClipboardUtils.copyText(comment.getContent());

                } else if (position == 1) {
                    // Reporting needs a non-null member id; without one the popup closes and login
                    // opens, skipping the dismiss at the end.
                    if (UserSession.getMemberId() == null) {
                        commentPopupOther.dismiss();
                        UserSession.loginRedirect = false;
                        openActivity(LoginActivity_Fix.class);
                        return;
                    }
                    // Logged-in users get a success toast here.
                    ToastUtils.showSuccess("举报成功");
                }
                commentPopupOther.dismiss();
            }
        });
        // Both dismiss listeners remove the dim of the panel that is active when the popup closes.
        commentPopupOwn.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isCommentPanelOpen()) {
                    mCommentBgV.setVisibility(View.GONE);
                } else {
                    mCommentReplyBgV.setVisibility(View.GONE);
                }
            }
        });
        commentPopupOther.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isCommentPanelOpen()) {
                    mCommentBgV.setVisibility(View.GONE);
                } else {
                    mCommentReplyBgV.setVisibility(View.GONE);
                }
            }
        });
        // Both dim overlays are black at alpha 125 of 255, roughly 49% opacity.
        mCommentBgV.setBackgroundDrawable(new ColorDrawable(Color.argb(125, 0, 0, 0)));
        mCommentReplyBgV.setBackgroundDrawable(new ColorDrawable(Color.argb(125, 0, 0, 0)));
    }

    @Override
    public void onCommentsLoaded(List<CommentBean> comments, boolean refresh) {
        // refresh true replaces the list, false appends a page.
        if (refresh) {
            commentList.clear();
        }
        // Any non-empty load shows the header and list and hides the empty view.
        mCommentTitle.setVisibility(View.VISIBLE);
        mHomeVideoNoCommentLl.setVisibility(View.GONE);
        mHomePageDetailsCommentRl.setVisibility(View.VISIBLE);
        commentList.addAll(comments);
        int commentNum = commentList.size();
        for (int i = 0; i < commentList.size(); i++) {
            commentNum = commentNum + Integer.parseInt(commentList.get(i).getReplyNum());
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentsFinished() {
    }

    @Override
    public void onCommentsEmpty() {
        // With no comments, the list is cleared, the header and list hide, the empty view shows,
        // and the count label returns to the "写评论" (write a comment) prompt.
        commentList.clear();
        commentAdapter.notifyDataSetChanged();
        mCommentTitle.setVisibility(View.GONE);
        mHomeVideoNoCommentLl.setVisibility(View.VISIBLE);
        mHomePageDetailsCommentRl.setVisibility(View.GONE);
        mHomeDetailCommentNumRtv.setText("写评论");
        mHomePageSml.b(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRepliesLoaded(List<CommentBean> list, boolean refresh) {
        // refresh true replaces the replies, false appends the next page.
        if (refresh) {
            replyList.clear();
        }
        replyList.addAll(list);
        // The count text comes from selectedComment, matching the comment opened in the panel.
        mCommentNumTv.setText(selectedComment.getReplyNum() + "条回复");
        replyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRepliesEmpty() {
        // An empty result clears the replies shown.
        replyList.clear();
        replyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentWritten(WriteCommentBean bean) {
        // RESULT_OK lets the caller know comments changed, the input is cleared, and the server's
        // new count is shown.
        ToastUtils.showSuccess("评论成功");
        this.setResult(RESULT_OK);
        commentDialog.setInputText("");
        mHomeDetailCommentNumRtv.setText(bean.getCommentNum() + "");
        // With the panel in EXIT state, the header collapses and the page scrolls to the comment
        // section before reloading the first page.
        if (isCommentPanelOpen()) {
            int[] location = new int[2];
            mCommentTitle.getLocationOnScreen(location);
            commentTopY = location[1];
            appBar.setExpanded(false);
            scrollToY(commentTopY);
        }
        advicePresenter.loadComments(adviceId, true);

    }

    @Override
    public void onReplyWritten(WriteCommentBean bean) {
        // A new reply reloads the comments (their reply counts change) and clears the reply input.
        ToastUtils.showSuccess("评论成功");
        this.setResult(RESULT_OK);
        advicePresenter.loadComments(adviceId, true);
        replyDialog.setInputText("");
        if (!isCommentPanelOpen()) {
            // When the reply panel is not in EXIT state, its content scrolls to the reply list
            // after the next layout pass (post) and the replies of selectedComment reload.
            mCommentReplyContentSv.post(new Runnable() {
                @Override
                public void run() {
                    mCommentReplyContentSv.scrollTo(0, mCommentrl.getTop()); //滚动到回复列表
                }
            });
            advicePresenter.loadReplies(selectedComment.getCommentId(), true);
        }
    }

    @Override
    public void onCommentDeleted(CommentBean comment) {
        // After a delete the first page of comments reloads, and the caller is told that comments
        // changed.
        ToastUtils.showSuccess("删除成功");
        advicePresenter.loadComments(adviceId, true);
        this.setResult(RESULT_OK);
    }

    @Override
    public void onReplyDeleted(CommentBean reply) {
        // Deleting a reply reloads both lists, since the parent comment's reply count changes too.
        ToastUtils.showSuccess("删除成功");
        advicePresenter.loadReplies(selectedComment.getCommentId(), true);
        advicePresenter.loadComments(adviceId, true);
        this.setResult(RESULT_OK);
    }

    @Override
    public void onRefreshStart() {
        // These presenter progress callbacks go to the refresh layout of the active list, chosen
        // by isCommentPanelOpen.
        if (isCommentPanelOpen()) {
            mHomePageSml.d();
        } else {
            mCommentReplySml.d();
        }
    }

    @Override
    public void onLoadMoreStart() {
        if (isCommentPanelOpen()) {
            mHomePageSml.f();
        } else {
            mCommentReplySml.f();
        }
    }

    @Override
    public void onLoadMoreFinish() {
        if (isCommentPanelOpen()) {
            mHomePageSml.g();
        } else {
            mCommentReplySml.g();
        }
    }

    private boolean isCommentPanelOpen() {
        // True when the reply panel reports EXIT, which this class treats as the main comment list
        // being active; every comment-or-reply branch in the class depends on it.
        return mCommentSl.getCurrentStatus() == ScrollLayout.ScrollState.EXIT;
    }

    @OnClick({R.id.comment_reply_bottom_rl, R.id.comment_reply_close_iv, R.id.home_detail_comment_rl, R.id.home_detail_comment_write})
    public void onViewClicked(View view) {
        // Butterknife-bound clicks for the reply panel's input bar and close icon and for the
        // page's comment buttons.
        switch (view.getId()) {
            case R.id.comment_reply_bottom_rl:
                // The input bar at the bottom of the reply panel runs the same allow-review and
                // login checks, then opens a reply dialog aimed at selectedComment.
                if (adviceInfo != null) {
                    //当用户不可以评论
                    if (adviceInfo.getShedAdvice().getIsAllowReview().equals("0")) {
                        ToastUtils.showWarning("该条资讯暂不支持评论");
                        return;
                    }
                }
                if (UserSession.getMemberId() == null) {
                    UserSession.loginRedirect = false;
                    openActivity(LoginActivity_Fix.class);
                } else {
                    if (adviceInfo != null) {
                        replyDialog = new CommentDialog(context);
                        replyDialog.setHint("回复 " + selectedComment.getUsername());
                        replyDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
                            @Override
                            public void onTextSend(String msg) {
                                RequestParams params = new RequestParams();
                                params.put("shedAdviceId", adviceId);
                                params.put("content", msg);
                                params.put("commentId", selectedComment.getCommentId());
                                params.put("replyUserId", selectedComment.getUserId());
                                params.put("parentId", selectedComment.getCommentId());
                                //发送回复
                                advicePresenter.sendComment(params.build(), "2");
                                replyDialog.dismiss();
                            }
                        });
                        replyDialog.show();
                    }
                }
                break;
            case R.id.comment_reply_close_iv:
                // Closing the panel collapses it; onScrollFinished then updates the dim and the
                // reply list.
                mCommentSl.collapse();
                break;
            case R.id.home_detail_comment_rl:
                // With comments loaded, the comment button collapses the header and scrolls to the
                // comment header; with none, it opens the comment dialog after the allow-review
                // and login checks.
                if (CollectionUtils.isNotEmpty(commentList)) {
                    int[] location = new int[2];
                    mCommentTitle.getLocationOnScreen(location);
                    commentTopY = location[1];
                    appBar.setExpanded(false);
                    scrollToY(commentTopY);
                } else {
                    if (adviceInfo != null) {
                        //当用户不可以评论
                        if (adviceInfo.getShedAdvice().getIsAllowReview().equals("0")) {
                            ToastUtils.showWarning("该条资讯暂不支持评论");
                            return;
                        }
                    }
                    if (UserSession.getMemberId() == null) {
                        UserSession.loginRedirect = false;
                        openActivity(LoginActivity_Fix.class);
                    } else {
                        if (adviceInfo != null) {
                            commentDialog.show();
                        }
                    }
                }
                break;
            // The write button always opens the comment dialog after the same checks, once the
            // article info has loaded.
            case R.id.home_detail_comment_write:
                if (adviceInfo != null) {
                    //当用户不可以评论
                    if (adviceInfo.getShedAdvice().getIsAllowReview().equals("0")) {
                        ToastUtils.showWarning("该条资讯暂不支持评论");
                        return;
                    }
                }
                if (UserSession.getMemberId() == null) {
                    UserSession.loginRedirect = false;
                    openActivity(LoginActivity_Fix.class);
                } else {
                    if (adviceInfo != null) {
                        commentDialog.show();
                    }
                }
                break;
        }
    }

    public void scrollToY(int navBottomY) {
        // Converts a screen y into a scroll distance from nestedScroll's top, which is measured
        // once and cached. Example: a header at y 1500 with the scroll view's top at 300 gives
        // 1200 px.
        if (screenTopCache == 0) {
            int[] location = new int[2];
            nestedScroll.getLocationOnScreen(location);
            screenTopCache = location[1];
        }
        int dis = navBottomY - screenTopCache; //目标位置与当前位置在纵轴上的距离
        nestedScroll.fling(dis);//惯性滑动
        // The distance is used both as the fling velocity (px per second) and as the smooth-scroll
        // offset.
        nestedScroll.smoothScrollBy(0, dis);//相对滚动
    }
}
