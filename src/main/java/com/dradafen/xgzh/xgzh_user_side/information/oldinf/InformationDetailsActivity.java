/*
 * Shows one news item: an embedded web page with a collapsing header, author info, follow, like
 * and collect buttons, a related-items list, an optional audio card, and two levels of comments.
 * onCreate reads the item id, builds the views, comment lists, web view and dialogs in a fixed
 * order. Each time the screen returns to the front, a detail request goes out; its success
 * callback fills the header, loads the page URL and asks for the first page of comments. Presenter
 * results come back through the contract view methods, and service results through the two
 * annotated callbacks, which switch on a string tag. Clicks set the selected comment and the
 * selected reply, and the sliding panel's EXIT status decides which list, refresh layout and
 * overlay each callback acts on.
 */
package com.dradafen.xgzh.xgzh_user_side.information.oldinf;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.author.content.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.CommListPopupWindow;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.bean.CommListPopBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommentDialog;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollListView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.ScrollLayout;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.content.ContentScrollView;
import com.dradafen.xgzh.xgzh_user_side.common.custom.ListenBookCardView;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.service.InformationDetailService;
import com.dradafen.xgzh.xgzh_user_side.information.video.service.adapter.CommentAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.video.service.adapter.CommentReplyAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.AttentionContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.presenter.AttentionPresenter;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.adapter.HomeAttentionTabLayouRecycleAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.CommentBean;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.HomePageInfoResult;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.WriteCommentBean;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.contract.ClickNumContract;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.contract.CommentContract;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.presenter.ClickNumPresenter;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.presenter.CommentPresenter;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.LikeFlagEvent;
import com.dradafen.xgzh.xgzh_user_side.search.loft.video.adapter.VideoRecyclerViewAdapter;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.LikeButton.LikeButton;
import com.dradafen.xgzh.xgzh_user_side.utils.LikeButton.OnLikeListener;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.PopupWindowSettings;
import com.dradafen.xgzh.xgzh_user_side.utils.ShareUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;
import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class InformationDetailsActivity extends BaseNetActivity implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener, UMShareListener, CommentContract.View, AttentionContract.View, ClickNumContract.View {
    /**
     * Annotated for the NetPresenter binding made in onCreate. requestDetails, the report click,
     * collectAdvice and likeAdvice call it, and onNetSuccess and onNetFailure switch on tags such
     * as "getAdviceDetails" for the replies.
     */
    @NetService
    InformationDetailService mInformationDetailService;
    /**
     * Refresh layout of the reply panel. Refresh is turned off in initCommentReplyView, so it only
     * pages further replies for selectedComment.
     */
    @BindView(R.id.comment_reply_sml)
    SmartRefreshLayout mCommentReplySml;
    @BindView(R.id.comment_reply_rl)
    NoScrollListView mCommentrl;
    /**
     * Scroll container of the reply panel. showWriteComment scrolls it to the top of the reply
     * list after a reply is posted.
     */
    @BindView(R.id.comment_reply_content_sv)
    ContentScrollView mCommentReplyContentSv;
    @BindView(R.id.comment_reply_member_tv)
    TextView mCommentReplyMemberTv;
    @BindView(R.id.comment_reply_time_tv)
    TextView mCommentReplyTimeTv;
    @BindView(R.id.comment_reply_content_tv)
    TextView mCommentReplyContentTv;
    @BindView(R.id.comment_reply_iv)
    CircleImageView mCommentReplyIv;
    @BindView(R.id.comment_reply_bottom_tv)
    TextView mCommentReplyBottomTv;
    @BindView(R.id.comment_reply_bottom_rl)
    RelativeLayout mCommentReplyBottomRl;
    /**
     * Dimming overlay over the reply panel. It is shown while a long-press menu is open and the
     * panel is not in EXIT status.
     */
    @BindView(R.id.comment_reply_bg_v)
    View mCommentReplyBgV;
    @BindView(R.id.comment_num_tv)
    TextView mCommentNumTv;
    /**
     * Sliding panel that holds the replies to one comment. Its EXIT status counts as "panel
     * hidden" everywhere isCommentPanelExited is used.
     */
    @BindView(R.id.comment_sl)
    ScrollLayout mCommentSl;
    /**
     * Dimming overlay over the main page. It is shown while the panel is CLOSED, and while a
     * long-press menu is open and the panel is in EXIT status.
     */
    @BindView(R.id.comment_bg_v)
    View mCommentBgV;
    @BindView(R.id.home_detail_character_stv)
    SuperTextView mCharacterStv;
    @BindView(R.id.home_content_details_comment_rl)
    RecyclerView mHomePageDetailsCommentRl;
    @BindView(R.id.home_content_detail_sml)
    SmartRefreshLayout mHomePageSml;
    /**
     * The header views below are found by id in initDetailViews. onOffsetChanged fades them as the
     * AppBar collapses, swapping the "open" toolbar for the "close" toolbar at half the scroll
     * range.
     */
    AppBarLayout appBarLayout;
    View openBgView;
    View toolbarOpenView;
    View bgToolbarOpenView;
    View toolbarCloseView;
    View bgToolbarCloseView;
    @BindView(R.id.home_content_no_comment_ll)
    LinearLayout mHomeVideoNoCommentLl;
    /**
     * Adapter over commentList for the top-level comments. It is created in initCommentList and
     * refreshed in place whenever commentList changes.
     */
    CommentAdapter commentAdapter;
    @BindView(R.id.home_detail_comment_num_rtv)
    RTextView mHomeDetailCommentNumRtv;
    @BindView(R.id.home_content_comment_title_rl)
    RelativeLayout mCommentTitle;
    @BindView(R.id.home_content_comment_title_v)
    View mCommentTitleV;
    private RecyclerView detailsRecyclerView;
    /**
     * Id of the item shown. It is read from the intent in onCreate and onNewIntent and sent with
     * every detail, comment, like, collect and comment-list request.
     */
    private String adviceId;
    private LinearLayout detailParentLayout;
    private TextView titleTv;
    private WebView contentWebView;
    private ImageView userAvatarIv;
    private RelativeLayout publicShelfLayout;
    private TextView userNameTv;
    private TextView browseTv;
    private TextView timeTv;
    private SuperTextView attentionTv;
    private ImageView closeUserAvatarIv;
    private TextView closeUserNameTv;
    private SuperTextView closeAttentionTv;
    private TextView closeFansNumTv;
    private PopupWindow sharePopup;
    private View sharePopupView;
    private PopupWindow reportPopup;
    private View reportPopupView;
    private View fontSizeDialogView;
    private Dialog fontSizeDialog;
    /**
     * shareTitle and shareDescription come from the loaded item in showAdviceDetails. The share
     * handlers fill an empty description with a default slogan before use.
     */
    private String shareTitle;
    private String shareDescription;
    /**
     * Set to SugarVariable.contentUrl followed by the item id in showAdviceDetails. Every share
     * button appends "&type=2" to it.
     */
    private String shareUrl;
    private boolean fromHome;
    /**
     * Share thumbnail URL. It starts from the launching intent and is replaced by the item's first
     * image when the detail has any images.
     */
    private String articlePicture;
    private WebSettings webSettings;
    private RadioGroup fontSizeRadioGroup;
    /**
     * X position of the last ACTION_DOWN on the web view. It is reset to 0 on ACTION_UP and
     * measures horizontal drag distance in the touch listener.
     */
    float touchStartX;
    private RelativeLayout webContainerLayout;
    /**
     * Holds the web page's custom view, such as fullscreen video, between onShowCustomView and
     * onHideCustomView.
     */
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;

    private ImageView loadingImage;
    private AnimationDrawable loadingAnimation;

    /**
     * What-code of the page-load watchdog message that the timer posts to mHandler.
     */
    private static final int MSG_LOAD_TIMEOUT = 101;
    /**
     * Watchdog timer. A new one is made in onPageStarted, and it is cancelled in onPageFinished,
     * by its own task after firing, and in onDestroy.
     */
    private Timer pageLoadTimer;
    /**
     * likeFlag and collectFlag hold the last flag sent ("1" or "0"), so that onNetSuccess can pick
     * the matching toast and LikeFlagEvent.
     */
    private String likeFlag;
    private String collectFlag;
    /**
     * 0 until a follow change succeeds on this screen. onAttentionSuccess then sets it to 1 after
     * following or 2 after unfollowing. It is returned to the caller as "isFocus", and while it is
     * non-zero showAdviceDetails leaves the follow buttons alone.
     */
    private int isFocus;
    private String shedId;
    /**
     * Related items shown under the article. showAdviceDetails appends one empty placeholder entry
     * to it.
     */
    private List<HomePageInfoResult.PageBean.PageableBean.ContentBean> contentList;
    private LikeButton thumbButton, collectButton;
    /**
     * Taken from the detail's shed data. openAuthorPage only navigates when it is 0.
     */
    private int isSystem;
    private String coverPhotoUrl;
    private HomePageInfoResult.ShedAdviceBean shedAdvice;


    /**
     * Built on the main thread as a field initializer, so a timeout posted from the Timer's
     * background thread is handled on the UI thread. It finishes the activity only if the page is
     * still below 100% progress, so a page that finished loading in time stays open.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_TIMEOUT:
                    if (contentWebView != null && contentWebView.getProgress() < 100) {
                        InformationDetailsActivity.this.finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private NestedScrollView nestedScrollView;
    private ImageView musicImage;
    private ListenBookCardView listenBookCard;
    private ImageView listenBookCloseImage;
    /**
     * Both lists are cleared and refilled in place, never replaced, because the adapters hold
     * these same list objects.
     */
    private List<CommentBean> commentList = new ArrayList<>();
    private List<CommentBean> replyList = new ArrayList<>();
    CommentPresenter commentPresenter;
    private AttentionPresenter attentionPresenter;
    private ClickNumPresenter clickNumPresenter;
    /**
     * Menu rows in fixed order. Index 0 copies, and index 1 deletes (own content) or reports
     * (others' content). The click handlers in initCommentMenus switch on these positions.
     */
    private List<CommListPopBean> commentMenuItemsList = new ArrayList<>();
    private List<CommListPopBean> replyMenuItemsList = new ArrayList<>();
    /**
     * The comment last tapped, long-pressed or expanded. Replies are sent and loaded under its id,
     * and the panel header shows its data.
     */
    private CommentBean selectedComment;
    private CommListPopupWindow commentMenuItems;
    private CommListPopupWindow replyMenuItems;
    CommentReplyAdapter commentReplyAdapter;
    private NetBinder netBinder;
    /**
     * The reply last tapped or long-pressed inside the panel. The menus act on it only while the
     * panel is not in EXIT status.
     */
    private CommentBean selectedReply;
    /**
     * Null until the first detail response arrives. Comment entry points check it before opening a
     * dialog or reading whether comments are allowed.
     */
    private HomePageInfoResult homePageInfo;
    private UMImage shareImage;
    /**
     * Screen Y of the comment title, measured just before each scroll to the comments.
     */
    private int commentTitleScreenY;
    /**
     * Screen Y of the NestedScrollView. scrollToComments measures it once, on first use, while it
     * is still 0.
     */
    private int nestedScrollOriginY;
    private boolean isLoaded;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_h__h__vp__details;
    }

    /**
     * Creates the three presenters and registers them through setPresenters. The CommentContract,
     * AttentionContract and ClickNumContract view methods further down are where their results are
     * delivered.
     */
    @Override
    protected void initViews() {
        commentPresenter = new CommentPresenter();
        attentionPresenter = new AttentionPresenter();
        clickNumPresenter = new ClickNumPresenter();
        setPresenters(commentPresenter, attentionPresenter, clickNumPresenter);
    }


    /**
     * Asks for storage permission first, then shows the share sheet without the divider and the
     * extra module, which showSharePopupFull shows. Both methods share one popup instance, so
     * visibility must be set again before every show. An already-visible popup makes the call a
     * no-op.
     */
    private void showSharePopupBasic() {
        PermissionsUtil.requestPermissions(activity, () -> {
            if (sharePopup == null) {
                sharePopup = PopupWindowSettings.createFullWidthPopup(this, sharePopupView);
            }
            if (sharePopup.isShowing()) {
                return;
            }
            TextView other_module = sharePopupView.findViewById(R.id.share_and_other_popupwindow_dividingLine_module);
            LinearLayout other = sharePopupView.findViewById(R.id.share_and_other_popupwindow_other_module);
            other_module.setVisibility(View.GONE);
            other.setVisibility(View.GONE);
            PopupWindowSettings.showPopupWindowAtLocation(this, sharePopupView, Gravity.BOTTOM, sharePopup);
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    /**
     * Assumes sharePopup exists. Its callers are buttons inside sharePopupView, which only becomes
     * visible through that popup.
     */
    private void dismissSharePopup() {
        if (sharePopup.isShowing()) {
            sharePopup.dismiss();
        }
    }

    /**
     * Ignores taps within 1000 ms of the previous one. The request is chosen by the button's
     * current label: "已关注" sends "2", "关注" sends "1", and any other text sends nothing. A null
     * member id opens the login screen instead.
     */
    private void toggleAttention() {
        if (!ButtonUtils.isFastClick(1000)) {
            if (SugarConst.getMemberId() != null) {
                if ("已关注".equals(attentionTv.getText().toString().trim())) {
                    attentionPresenter.attentionAuthor(shedId, "2");
                } else if ("关注".equals(attentionTv.getText().toString().trim())) {
                    attentionPresenter.attentionAuthor(shedId, "1");
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
    }

    /**
     * Turns the status bar black, then selects the radio button that matches the stored size:
     * "100" gives small, "125" medium, "150" big and "175" especially big. An empty value, zero, a
     * negative value or an unlisted value such as "130" selects small. A non-numeric value throws
     * from Integer.parseInt. If the selection changes, check() also fires the listener from
     * initDialogs, which applies and saves that size.
     */
    private void showFontSizeDialog() {
        BarUtils.setStatusBarColor(this, Color.argb(0xff, 0x0, 0x0, 0x0));
        String fontSize = SugarConst.getFontSize();
        if (!TextUtils.isEmpty(fontSize)) {
            if (Integer.parseInt(fontSize) > 0) {
                if (Integer.parseInt(fontSize) == 100) {
                    fontSizeRadioGroup.check(R.id.dialog_article_fontsize_small_rb);
                } else if (Integer.parseInt(fontSize) == 125) {
                    fontSizeRadioGroup.check(R.id.dialog_article_fontsize_medium_rb);
                } else if (Integer.parseInt(fontSize) == 150) {
                    fontSizeRadioGroup.check(R.id.dialog_article_fontsize_big_rb);
                } else if (Integer.parseInt(fontSize) == 175) {
                    fontSizeRadioGroup.check(R.id.dialog_article_fontsize_especiallyBig_rb);
                } else {
                    fontSizeRadioGroup.check(R.id.dialog_article_fontsize_small_rb);
                }
            } else {
                fontSizeRadioGroup.check(R.id.dialog_article_fontsize_small_rb);
            }
        } else {
            fontSizeRadioGroup.check(R.id.dialog_article_fontsize_small_rb);
        }
        fontSizeDialog.setContentView(fontSizeDialogView);
        fontSizeDialog.show();
    }

    /**
     * Flips between portrait and landscape from the current configuration. Because both
     * onShowCustomView and onHideCustomView call it, entering fullscreen web video rotates the
     * screen and leaving it rotates it back.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void toggleScreenOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        if (Configuration.ORIENTATION_PORTRAIT == orientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * The comment list must exist before the reply view and the menus are wired to it. The
     * keyboard listener dismisses any open comment or reply dialog when the soft input height
     * drops to zero, so hiding the keyboard also closes the input dialog.
     */
    private void initEvents() {
        initCommentList();
        initCommentReplyView();
        initCommentMenus();
        KeyboardUtils.registerSoftInputChangedListener(activity, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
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


    private void initCommentReplyView() {

        // Top padding equal to the status bar height keeps the panel content below the status bar,
        // which onCreate makes transparent.
        mCommentSl.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // The reply panel only pages forward. Load-more asks for the next page of replies to
        // selectedComment with false, where opening the panel passes true.
        mCommentReplySml.setEnableRefresh(false);
        mCommentReplySml.setHeaderInsetStart(-1.0f);
        mCommentReplySml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                commentPresenter.loadReplies(selectedComment.getCommentId(), false);
            }
        });

        mCommentSl.setVisibility(View.VISIBLE);
        mCommentSl.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float percent) {

            }

            @Override
            public void onChildScroll(int currentPosition) {

            }

            @Override
            public void onStatusChanged(ScrollLayout.Status status) {
                // The main overlay is hidden on every status change and shown again only for
                // CLOSED.
                mCommentBgV.setVisibility(View.GONE);
                // Reaching EXIT empties the reply list, so reopening always starts from a cleared
                // list. onMoreClick then loads a first page.
                if (status == ScrollLayout.Status.CLOSED) {
                    mCommentBgV.setVisibility(View.VISIBLE);
                } else if (status == ScrollLayout.Status.EXIT) {
                    replyList.clear();
                    commentReplyAdapter.notifyDataSetChanged();
                }
            }
        });
        commentReplyAdapter = new CommentReplyAdapter(activity, R.layout.item_comment_reply_view, replyList, true);
        mCommentrl.setAdapter(commentReplyAdapter);
        // Tapping a reply opens a dialog that answers that reply. commentId and replyUserId come
        // from the reply, and parentId from the comment whose panel is open. Replies are refused
        // when the item's IsAllowReview is "0". A null member id sets SugarConst.isEnabled to
        // false and opens login.
        mCommentrl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (homePageInfo != null && homePageInfo.getShedAdvice().getIsAllowReview().equals("0")) {
                    ToastUtils.showShort("该条资讯暂不支持评论");
                } else {
                    if (SugarConst.getMemberId() == null) {
                        SugarConst.isEnabled = false;
                        navigateTo(LoginActivity.class);
                    } else {
                        selectedReply = replyList.get(i);
                        replyDialog = new CommentDialog(activity);
                        replyDialog.setHint("回复 " + selectedReply.getUsername());
                        replyDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
                            @Override
                            public void onTextSend(String text) {
                                XgRequestBean body = new XgRequestBean();
                                body.add("shedAdviceId", adviceId);
                                body.add("content", text);
                                body.add("commentId", selectedReply.getCommentId());
                                body.add("replyUserId", selectedReply.getUserId());
                                body.add("parentId", selectedComment.getCommentId());
                                commentPresenter.sendComment(body.getFinalRequestBody(), "2");

                                // The dialog closes right after sending. Its input is only cleared
                                // later, in showWriteComment, once the server confirms.
                                replyDialog.dismiss();
                            }
                        });
                        replyDialog.show();
                    }
                }
            }

        });
        // Long-pressing a reply dims whichever layer is active. It shows copy/delete when the
        // reply's user id equals the member id, otherwise copy/report. Returning true consumes the
        // event, so the tap handler does not also open a reply dialog.
        mCommentrl.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedReply = replyList.get(i);
                if (isCommentPanelExited()) {
                    mCommentBgV.setVisibility(View.VISIBLE);
                } else {
                    mCommentReplyBgV.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals(selectedReply.getUserId(), SugarConst.getMemberId())) {
                    commentMenuItems.showPopup();
                } else {
                    replyMenuItems.showPopup();
                }
                return true;
            }
        });
    }

    /**
     * commentDialog is built once, in initCommentList, for top-level comments. replyDialog is
     * rebuilt on each selection so that its hint and send target follow the current comment or
     * reply.
     */
    CommentDialog commentDialog;
    CommentDialog replyDialog;

    /**
     * Wires the top-level comment list: tap to reply, long-press for the menu, "more" to open the
     * reply panel, load-more for further pages, and the shared dialog for new comments.
     */
    private void initCommentList() {
        commentAdapter = new CommentAdapter(activity, R.layout.item_comment_view, commentList, true);
        mHomePageDetailsCommentRl.setLayoutManager(new LinearLayoutManager(activity));
        mHomePageDetailsCommentRl.setAdapter(commentAdapter);
        // A tap on a top-level comment replies to the comment itself, so commentId and parentId
        // are both that comment's id. A tap on a reply instead puts the reply's id in commentId.
        commentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (homePageInfo != null && homePageInfo.getShedAdvice().getIsAllowReview().equals("0")) {
                    ToastUtils.showShort("该条资讯暂不支持评论");
                } else {
                    if (SugarConst.getMemberId() == null) {
                        SugarConst.isEnabled = false;
                        navigateTo(LoginActivity.class);
                    } else {
                        selectedComment = commentList.get(position);
                        replyDialog = new CommentDialog(activity);
                        replyDialog.setHint("回复 " + selectedComment.getUsername());
                        replyDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
                            @Override
                            public void onTextSend(String text) {
                                XgRequestBean body = new XgRequestBean();
                                body.add("shedAdviceId", adviceId);
                                body.add("content", text);
                                body.add("commentId", selectedComment.getCommentId());
                                body.add("replyUserId", selectedComment.getUserId());
                                body.add("parentId", selectedComment.getCommentId());
                                commentPresenter.sendComment(body.getFinalRequestBody(), "2");
                                replyDialog.dismiss();
                            }
                        });
                        replyDialog.show();
                    }
                }
            }

            // Same ownership test as the reply long-press: the owner of the comment gets
            // copy/delete, anyone else gets copy/report.
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                selectedComment = commentList.get(position);
                if (isCommentPanelExited()) {
                    mCommentBgV.setVisibility(View.VISIBLE);
                } else {
                    mCommentReplyBgV.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals(selectedComment.getUserId(), SugarConst.getMemberId())) {
                    commentMenuItems.showPopup();
                } else {
                    replyMenuItems.showPopup();
                }
                return true;
            }
        });
        // Opens the reply panel for one comment. It fills the panel header (name, circular avatar,
        // time, text, reply count), prepares replyDialog, and requests the first reply page with
        // true.
        commentAdapter.setMoreListener(new CommentAdapter.CommentMoreListener() {
            @Override
            public void onMoreClick(int position, CommentBean item) {
                mCommentSl.openPanel();
                selectedComment = commentList.get(position);
                mCommentReplyMemberTv.setText(selectedComment.getUsername());
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_my_icon_pigeonhead)
                        .error(R.drawable.icon_my_icon_pigeonhead).circleCrop();
                Glide.with(activity).load(selectedComment.getAvatar())
                        .apply(options).into(mCommentReplyIv);
                mCommentReplyTimeTv.setText(selectedComment.getShowTime());
                mCommentReplyContentTv.setText(selectedComment.getContent());
                mCommentNumTv.setText(selectedComment.getReplyNum() + "条回复");
                // Prepared here but not shown. The panel's bottom bar in onViewClicked builds and
                // shows its own dialog for the same selectedComment.
                replyDialog = new CommentDialog(activity);
                replyDialog.setHint("回复 " + selectedComment.getUsername());
                replyDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String text) {
                        XgRequestBean body = new XgRequestBean();
                        body.add("shedAdviceId", adviceId);
                        body.add("content", text);
                        body.add("commentId", selectedComment.getCommentId());
                        body.add("replyUserId", selectedComment.getUserId());
                        body.add("parentId", selectedComment.getCommentId());
                        commentPresenter.sendComment(body.getFinalRequestBody(), "2");
                        replyDialog.dismiss();
                    }
                });
                commentPresenter.loadReplies(selectedComment.getCommentId(), true);
            }
        });
        // The main list also only pages forward. Each load-more passes false for the same
        // adviceId, and showWriteReply and showAdviceDetails reload page one with true.
        mHomePageSml.setEnableRefresh(false);
        mHomePageSml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                commentPresenter.loadComments(adviceId, false);
            }
        });
        // A new top-level comment carries only the item id and text and is sent with "1", while
        // every reply path sends "2" with commentId, replyUserId and parentId.
        commentDialog = new CommentDialog(activity);
        commentDialog.setHint("优质评论将会优先展示～");
        commentDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String text) {
                XgRequestBean body = new XgRequestBean();
                body.add("shedAdviceId", adviceId);
                body.add("content", text);
                commentPresenter.sendComment(body.getFinalRequestBody(), "1");
                commentDialog.dismiss();
            }
        });
    }

    /**
     * onResume, onRestart and onNewIntent call this, so each return to the screen fetches the
     * detail again and showAdviceDetails reloads the page and the first comment page. Coming back
     * from a stopped state runs both onRestart and onResume, which sends two requests.
     */
    private void requestDetails() {
        mInformationDetailService.getAdviceDetail(SugarConst.getToken(), 1, 3, adviceId, SugarConst.getMemberId());
    }

    /**
     * The two popups differ only in their second row. Both click handlers pick their target with
     * the same panel test: in EXIT status they act on selectedComment, otherwise on selectedReply.
     */
    private void initCommentMenus() {
        commentMenuItemsList.add(new CommListPopBean("复制", false, 0));
        commentMenuItemsList.add(new CommListPopBean("删除", false, 0));
        replyMenuItemsList.add(new CommListPopBean("复制", false, 0));
        replyMenuItemsList.add(new CommListPopBean("举报", false, Color.parseColor("#FF6060")));
        commentMenuItems = new CommListPopupWindow(activity, commentMenuItemsList);
        replyMenuItems = new CommListPopupWindow(activity, replyMenuItemsList);
        commentMenuItems.setOnItemSelectedListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommentBean comment;
                String commentFlag;
                // The delete flag follows the same split: "1" for a top-level comment when the
                // panel is in EXIT status, "2" for a reply inside the open panel.
                if (isCommentPanelExited()) {
                    comment = selectedComment;
                    commentFlag = "1";
                } else {
                    comment = selectedReply;
                    commentFlag = "2";
                }
                if (position == 0) {
                    ToastUtils.showShort("已将内容复制到剪切板");
                    ClipboardUtils.copyText(comment.getContent());
                } else if (position == 1) {
                    CommentBean comment1 = comment;
                    String commentFlag1 = commentFlag;
                    // Builds a confirmation dialog with rounded corners that cannot be closed by
                    // tapping outside. Confirming passes the comment id, flag and bean to
                    // deleteComment, and the delete-success views showComment and showReply both
                    // reload the list.
                    new SuperDialog.Builder(InformationDetailsActivity.this)
                            .setRadius(10)
                            .setAlpha(1.0f)
                            .setMessage("确定删除此评论?", 0xFF000000)
                            .setCanceledOnTouchOutside(false)
                            .setNegativeButton("取消", 0xFF000000, new SuperDialog.OnClickNegativeListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onClick(View v) {
                                    //执行删除操作～
                                    commentPresenter.deleteComment(comment1.getCommentId(), commentFlag1, comment1);
                                }
                            }).build();
                }
                // The menu closes after every choice, copy included. Closing it fires the dismiss
                // listener below, which hides the overlay.
                commentMenuItems.dismiss();
            }
        });
        // For someone else's content, "report" only shows a toast when logged in. Without a member
        // id it closes the menu and opens login; the early return skips the second dismiss.
        replyMenuItems.setOnItemSelectedListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommentBean comment = isCommentPanelExited() ? selectedComment : selectedReply;
                if (position == 0) {
                    ToastUtils.showShort("已将内容复制到剪切板");
                    ClipboardUtils.copyText(comment.getContent());
                } else if (position == 1) {
                    if (SugarConst.getMemberId() != null) {
                        ToastUtils.showShort("举报成功");
                    } else {
                        replyMenuItems.dismiss();
                        SugarConst.isEnabled = false;
                        navigateTo(LoginActivity.class);
                        return;
                    }
                }
                replyMenuItems.dismiss();
            }
        });
        // Both dismiss listeners choose the overlay with the same panel test used when the menu
        // opened. If the panel changes status while a menu is open, a different overlay gets
        // hidden.
        commentMenuItems.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isCommentPanelExited()) {
                    mCommentBgV.setVisibility(View.GONE);
                } else {
                    mCommentReplyBgV.setVisibility(View.GONE);
                }
            }
        });
        replyMenuItems.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isCommentPanelExited()) {
                    mCommentBgV.setVisibility(View.GONE);
                } else {
                    mCommentReplyBgV.setVisibility(View.GONE);

                }
            }
        });
        // Alpha 125 of 255 gives roughly a 49% black dim behind the long-press menus.
        mCommentBgV.setBackgroundDrawable(new ColorDrawable(Color.argb(125, 0x00, 0x00, 0x00)));
        mCommentReplyBgV.setBackgroundDrawable(new ColorDrawable(Color.argb(125, 0x00, 0x00, 0x00)));
    }


    /**
     * Finds the header, author and bottom-bar views and attaches the click, like and offset
     * listeners. It shows the looping loading image and hides both web containers until
     * onPageFinished reveals them.
     */
    private void initDetailViews() {
        appBarLayout = (AppBarLayout) findViewById(R.id.HomePage_VP_Details_AppBar);
        openBgView = findViewById(R.id.home_details_include_open_bg_content);
        toolbarOpenView = findViewById(R.id.HomePage_Details_include_toolbar_open);
        bgToolbarOpenView = findViewById(R.id.home_details_include_bg_toolbar_open);
        toolbarCloseView = findViewById(R.id.HomePage_Details_include_toolbar_close);
        bgToolbarCloseView = findViewById(R.id.home_details_include_bg_toolbar_close);
        detailsRecyclerView = findViewById(R.id.home_details_ListView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailsRecyclerView.setLayoutManager(layoutManager);
        /*
          分割线
         */
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        detailsRecyclerView.addItemDecoration(dividerItemDecoration);
        ImageView toolbarOpenBackIv = findViewById(R.id.home_details_toolbar_open_back_iv);
        ImageView toolbarCloseBackIv = findViewById(R.id.home_details_toolbar_close_back_iv);
        titleTv = findViewById(R.id.HomePage_Advice_Details_title_tv);
        contentWebView = findViewById(R.id.home_details_include_content_web);
        userAvatarIv = findViewById(R.id.HomePage_Details_userAvatar_iv);// 用户头像
        publicShelfLayout = findViewById(R.id.HomePage_Details_publicShelf_Rel);
        publicShelfLayout.setOnClickListener(this);// 公棚跳转
        userNameTv = findViewById(R.id.HomePage_Details_userName_tv);// 用户名
        browseTv = findViewById(R.id.HomePage_Details_browse_tv);// 文章浏览量
        timeTv = findViewById(R.id.HomePage_Details_time_tv);// 文章发布时间
        attentionTv = findViewById(R.id.HomePage_Details_attention_tv);// 用户关注按钮
        closeUserAvatarIv = findViewById(R.id.HomePage_Details_close_userAvatar_iv);// 浮动条关闭样式中的
        closeUserNameTv = findViewById(R.id.HomePage_Details_close_userName_tv);// 用户名
        closeAttentionTv = findViewById(R.id.HomePage_Details_closee_attention_tv); // 关注按钮
        closeFansNumTv = findViewById(R.id.HomePage_Details_close_fansNum_tv);// 粉丝数量

        nestedScrollView = findViewById(R.id.nestedScrollview);
        detailParentLayout = findViewById(R.id.home_details_parent_lin);
        ImageView homeNavShareIv = findViewById(R.id.home_nav_share_iv);
        ImageView homeNavShareCloseIv = findViewById(R.id.home_nav_share_close_iv);
        //底部评论按钮
        ImageView viewComment = findViewById(R.id.HomePage_VP_Details_comment);
        //底部收藏按钮
        collectButton = findViewById(R.id.HomePage_VP_Details_collect);
        ImageView viewShare = findViewById(R.id.HomePage_VP_Details_share);
        webContainerLayout = findViewById(R.id.HomePage_VP_Details_Re_showORhide);
        fullscreenContainer = findViewById(R.id.HomePage_VP_Details_fl_showORhide);
        loadingImage = findViewById(R.id.home_vp_details_loading);
        musicImage = findViewById(R.id.home_details_music_iv);
        listenBookCloseImage = findViewById(R.id.home_listenbook_close_iv);
        listenBookCard = findViewById(R.id.home_details_listenbook);
        // Closing the listen-book card from inside also clears both toggle icons, so their
        // selected state matches whether the card is showing.
        listenBookCard.setOnDismissCallBack(new ListenBookCardView.OnDismissCallBack() {
            @Override
            public void onDismiss() {
                musicImage.setSelected(false);
                listenBookCloseImage.setSelected(false);
            }
        });
        musicImage.setOnClickListener(this);
        listenBookCloseImage.setOnClickListener(this);
        loadingImage.setVisibility(View.VISIBLE);
        webContainerLayout.setVisibility(View.GONE);
        fullscreenContainer.setVisibility(View.GONE);
        // The cast requires the loading image's drawable in the layout to be an AnimationDrawable;
        // any other drawable throws ClassCastException here.
        loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
        loadingAnimation.start();

        Map<String, Object> param = new LinkedHashMap<>();
        param.put("adviceId", adviceId);
        param.put("memberId", SugarConst.getMemberId());

        collectButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void onUnlike(LikeButton likeButton) {
                // "1" collects and "0" undoes it (as on the video page and in the success toasts)
                collectAdvice("0");
            }

            @Override
            public void onLike(LikeButton likeButton) {
                collectAdvice("1");

            }
        });
        /*
          点赞
         */
        thumbButton = findViewById(R.id.thumb_button);
        // Like and unlike send "1" and "0" through likeAdvice. The button waits for
        // completeRequest, which only the success callback for "getLikeResults" calls.
        thumbButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void onUnlike(LikeButton likeButton) {
                likeAdvice("0");
            }

            @Override
            public void onLike(LikeButton likeButton) {
                likeAdvice("1");
            }
        });

        viewShare.setOnClickListener(this);
        toolbarCloseBackIv.setOnClickListener(this);
        toolbarOpenBackIv.setOnClickListener(this);
        closeAttentionTv.setOnClickListener(this);
        homeNavShareCloseIv.setOnClickListener(this);
        homeNavShareIv.setOnClickListener(this);
        attentionTv.setOnClickListener(this);
        // The activity receives every AppBar offset change and removes itself as listener in
        // onDestroy.
        appBarLayout.addOnOffsetChangedListener(this);// 触发监听事件
    }


    /**
     * Applies the stored font size in the same way as the font dialog: text zoom equals the size,
     * the title gets size/5 sp and the reply text gets size × 0.14 sp. For example, "150" gives
     * zoom 150%, a 30 sp title and 21 sp reply text. An empty value keeps the defaults; an
     * unlisted value keeps the defaults but still refreshes the adapters.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initWebView() {
        webSettings = contentWebView.getSettings();
        String fontSize = SugarConst.getFontSize();
        if (!TextUtils.isEmpty(fontSize)) {
            if ("100".equals(fontSize)) {
                webSettings.setTextZoom(100);
                titleTv.setTextSize(20);
                mCommentReplyContentTv.setTextSize(14);
            } else if ("125".equals(fontSize)) {
                webSettings.setTextZoom(125);
                titleTv.setTextSize(25);
                mCommentReplyContentTv.setTextSize(17.5f);
            } else if ("150".equals(fontSize)) {
                webSettings.setTextZoom(150);
                titleTv.setTextSize(30);
                mCommentReplyContentTv.setTextSize(21);
            } else if ("175".equals(fontSize)) {
                webSettings.setTextZoom(175);
                titleTv.setTextSize(35);
                mCommentReplyContentTv.setTextSize(24.5f);
            }
            if (commentAdapter != null) {
                commentAdapter.notifyDataSetChanged();
            }
            if (commentReplyAdapter != null) {
                commentReplyAdapter.notifyDataSetChanged();
            }
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);// 将图片调整到合适的大小
        webSettings.setDomStorageEnabled(true);// 打开本地缓存提供JS调用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        // 打开Js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// js可以弹窗
        // 禁止访问文件数据
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(false);// 关闭内置缩放控件
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // 设置渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setAppCacheEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSaveFormData(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // setAllowUniversalAccessFromFileURLs(false) is called by reflection on API 16 and above.
        // Any exception, including a missing method, is printed and ignored so that setup
        // continues.
        try {
            if (Build.VERSION.SDK_INT >= 16) {
                Class<?> clazz = webSettings.getClass();
                Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(webSettings, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Mixed-content mode only exists from Lollipop on; older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //处理view不能获取点击问题
        final View.OnTouchListener focusFixListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (!view.hasFocus()) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.setFocusable(true);
                                view.setFocusableInTouchMode(true);
                                view.requestFocus();
                            }
                        }, 100);
                    }
                }
                return false;
            }
        };
        // Moves the page's fullscreen view into fullscreenContainer and hides the normal
        // container, and reverses this on hide. removeAllViews clears the container for the next
        // custom view. The callback is kept in customViewCallback.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                toggleScreenOrientation();
                webContainerLayout.setVisibility(View.VISIBLE);
                fullscreenContainer.setVisibility(View.GONE);
                fullscreenContainer.removeAllViews();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                toggleScreenOrientation();
                webContainerLayout.setVisibility(View.GONE);
                fullscreenContainer.setVisibility(View.VISIBLE);
                fullscreenContainer.addView(view);
                customViewCallback = callback;
            }
        });
        // The guard on loadingAnimation skips the view swap once onDestroy has set it to null.
        // Cancelling the timer here keeps a page that finished in time from being closed by the
        // watchdog.
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                if (loadingAnimation != null) {
                    loadingAnimation.stop();
                    loadingImage.setVisibility(View.GONE);
                    webContainerLayout.setVisibility(View.VISIBLE);
                    fullscreenContainer.setVisibility(View.VISIBLE);
                }
                if (pageLoadTimer != null) {
                    pageLoadTimer.cancel();
                    pageLoadTimer.purge();
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // onPageStarted is called for every page start in this web view.
                super.onPageStarted(webView, s, bitmap);
                // A fresh Timer starts on every page start. One created earlier is cancelled
                // first, so redirects leave only one watchdog running.
                if (pageLoadTimer != null) {
                    pageLoadTimer.cancel();
                }
                pageLoadTimer = new Timer();
                TimerTask loadEndOutTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The task runs on the Timer's own thread, so it only posts a message; the
                        // main-thread handler checks progress and finishes the activity.
                        Message message = new Message();
                        message.what = MSG_LOAD_TIMEOUT;
                        mHandler.sendMessage(message);
                        // The timer cancels itself after its single run, so no further task can be
                        // scheduled on it.
                        pageLoadTimer.cancel();
                        pageLoadTimer.purge();
                    }
                };
                // 20000 ms gives a 20-second limit from page start to page finish before the
                // watchdog fires.
                pageLoadTimer.schedule(loadEndOutTimerTask, 20000);
            }

            /**
             * Web视图加载错误的时候回调
             */
            @SuppressLint("NewApi")
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // The focus fix runs first, then horizontal drags are measured from the ACTION_DOWN x. A
        // drag from x = 50 to x = 160 moves 110 px, over the 100 px threshold, so the parents stop
        // intercepting and the page can scroll sideways. ACTION_UP hands interception back.
        // Returning false lets the web view handle every event itself.
        contentWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                focusFixListener.onTouch(v, event);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchStartX = event.getX();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float moveX = event.getX();
                    // 如果水平移动距离大于某个阈值，判断为左右滑动
                    if (Math.abs(moveX - touchStartX) > 100) {
                        // 阻止父布局拦截
                        contentWebView.requestDisallowInterceptTouchEvent(true);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    contentWebView.requestDisallowInterceptTouchEvent(false);
                    touchStartX = 0;
                }
                return false;
            }
        });
    }

    /**
     * EXIT is the panel's hidden state. Comment callbacks, menus and the back icons all use this
     * test to choose between the main comment list and the reply panel.
     */
    private boolean isCommentPanelExited() {
        return mCommentSl.getCurrentStatus() == ScrollLayout.Status.EXIT;
    }

    /**
     * The font listener writes to webSettings, which initWebView has set by the time onCreate
     * calls this. Each choice applies zoom, title size and reply-text size, saves the value
     * through SugarConst.setFontSize, and refreshes both comment adapters. For example, medium
     * gives 125%, a 25 sp title and 17.5 sp reply text.
     */
    private void initDialogs() {
        fontSizeDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_article_fontsize, null);
        fontSizeDialog = new Dialog(this, R.style.Dialog_Fullscreen);

        ImageView fontSizeCloseIv = fontSizeDialogView.findViewById(R.id.dialog_article_fontsize_return_iv);
        fontSizeCloseIv.setOnClickListener(this);
        fontSizeRadioGroup = fontSizeDialogView.findViewById(R.id.dialog_article_fontsize_RadioGroup);
        fontSizeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dialog_article_fontsize_small_rb:
                        /*小*/
                        webSettings.setTextZoom(100);
                        titleTv.setTextSize(20);
                        mCommentReplyContentTv.setTextSize(14);
                        SugarConst.setFontSize("100");
                        break;
                    case R.id.dialog_article_fontsize_medium_rb:
                        /*中*/
                        webSettings.setTextZoom(125);
                        titleTv.setTextSize(25);
                        mCommentReplyContentTv.setTextSize(17.5f);
                        SugarConst.setFontSize("125");
                        break;
                    case R.id.dialog_article_fontsize_big_rb:
                        /*大*/
                        webSettings.setTextZoom(150);
                        titleTv.setTextSize(30);
                        mCommentReplyContentTv.setTextSize(21);
                        SugarConst.setFontSize("150");
                        break;
                    case R.id.dialog_article_fontsize_especiallyBig_rb:
                        /*特大*/
                        webSettings.setTextZoom(175);
                        titleTv.setTextSize(35);
                        mCommentReplyContentTv.setTextSize(24.5f);
                        SugarConst.setFontSize("175");
                        break;
                    default:
                        break;
                }
                if (commentAdapter != null) {
                    commentAdapter.notifyDataSetChanged();
                }
                if (commentReplyAdapter != null) {
                    commentReplyAdapter.notifyDataSetChanged();
                }
            }
        });
        /*
          分享底部弹窗
         */
        sharePopupView = LayoutInflater.from(this).inflate(R.layout.share_and_other_popupwindow, null);
        TextView cancel_share = sharePopupView.findViewById(R.id.share_and_other_popupwindow_cancel_tv);
        TextView fontSize_tv = sharePopupView.findViewById(R.id.share_and_other_popupwindow_fontSize_tv);
        TextView report_tv = sharePopupView.findViewById(R.id.share_and_other_popupwindow_report_tv);
        TextView WeChatfriend_tv = sharePopupView.findViewById(R.id.share_and_other_popupwindow_WeChatfriend_tv);
        TextView WeChatcircleOfFriends_tv = sharePopupView.findViewById(R.id.share_and_other_popupwindow_WeChatcircleOfFriends_tv);
        TextView QQfriend_tv = sharePopupView.findViewById(R.id.share_and_other_popupwindow_QQfriend_tv);
        TextView QQspace_tv = sharePopupView.findViewById(R.id.share_and_other_popupwindow_QQspace_tv);
        cancel_share.setOnClickListener(this);
        fontSize_tv.setOnClickListener(this);
        report_tv.setOnClickListener(this);
        WeChatfriend_tv.setOnClickListener(this);
        WeChatcircleOfFriends_tv.setOnClickListener(this);
        QQfriend_tv.setOnClickListener(this);
        QQspace_tv.setOnClickListener(this);
    }

    /**
     * Only acts for an item whose shed data has isSystem 0 and once the detail has loaded.
     * Authorship 2 opens LoftDetailActivity with the shed detail's id; any other authorship opens
     * AuthorContentActivity with the shed id taken from the advice.
     */
    private void openAuthorPage() {
        // 详情尚未加载时不跳转
        if (isSystem == 0 && homePageInfo != null) {
            if (homePageInfo.getShedAdvice().getAuthorship() == 2) {
                Intent intent = new Intent(this, LoftDetailActivity.class);
                intent.putExtra("shedId", shedId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, AuthorContentActivity.class);
                String shedId = homePageInfo.getShedAdvice().getShedId();
                intent.putExtra("authorId", shedId);
                startActivity(intent);
            }
        }
    }

    /**
     * Treats a null and an empty member id alike, sending either to login; otherwise it swaps the
     * share sheet for the report sheet.
     */
    private void onReportClick() {
        if (!TextUtils.isEmpty(SugarConst.getMemberId())) {
            dismissSharePopup();
            showReportPopup();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Inflates a new view and popup on each call. The report and cancel rows both use onClick as
     * their listener.
     */
    private void showReportPopup() {
        reportPopupView = LayoutInflater.from(this).inflate(R.layout.report_popupwindow, null);
        TextView reportDisease = reportPopupView.findViewById(R.id.report_pop);
        TextView cancel = reportPopupView.findViewById(R.id.share_and_other_popupwindow_reportCancel_tv);
        cancel.setOnClickListener(this);
        reportDisease.setOnClickListener(this);
        reportPopup = PopupWindowSettings.createFullWidthPopup(this, reportPopupView);
        PopupWindowSettings.showPopupWindowAtLocation(this, reportPopupView, Gravity.BOTTOM, reportPopup);
    }

    /**
     * Same flow as showSharePopupBasic, except that the divider and the extra module are made
     * visible.
     */
    private void showSharePopupFull() {
        PermissionsUtil.requestPermissions(activity, () -> {
            if (sharePopup == null) {
                sharePopup = PopupWindowSettings.createFullWidthPopup(this, sharePopupView);
            }
            if (sharePopup.isShowing()) {
                return;
            }
            TextView other_module = sharePopupView.findViewById(R.id.share_and_other_popupwindow_dividingLine_module);
            LinearLayout other = sharePopupView.findViewById(R.id.share_and_other_popupwindow_other_module);
            other_module.setVisibility(View.VISIBLE);
            other.setVisibility(View.VISIBLE);
            PopupWindowSettings.showPopupWindowAtLocation(this, sharePopupView, Gravity.BOTTOM, sharePopup);
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }


    /**
     * Returns isFocus to the caller with RESULT_OK, then finishes, so the caller can update its
     * follow state.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("isFocus", isFocus);
        setResult(RESULT_OK, data);
        this.finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.HomePage_Details_attention_tv:
            case R.id.HomePage_Details_closee_attention_tv:
                toggleAttention();
                break;
            case R.id.dialog_article_fontsize_return_iv:
                fontSizeDialog.dismiss();
                break;
            // Both icons toggle one shared state. Selecting starts playback in the listen-book
            // card; deselecting hides the card and releases its player.
            case R.id.home_details_music_iv:
            case R.id.home_listenbook_close_iv:
                if (!musicImage.isSelected()) {
                    musicImage.setSelected(true);
                    listenBookCard.setVisibility(View.VISIBLE);
                    listenBookCloseImage.setSelected(true);
                    listenBookCard.startPlaying();
                } else {
                    musicImage.setSelected(false);
                    listenBookCard.setVisibility(View.GONE);
                    listenBookCloseImage.setSelected(false);
                    listenBookCard.releasePlayer();
                }
                break;
            case R.id.share_and_other_popupwindow_cancel_tv:
                sharePopup.dismiss();
                break;
            // The font dialog opens first, then the share sheet is dismissed if it is showing.
            case R.id.share_and_other_popupwindow_fontSize_tv:
                showFontSizeDialog();
                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
                break;
            // Needs shedAdvice from a loaded detail. The report request goes out with adviceId,
            // memberId and type, and the report sheet closes before the result arrives; the
            // success and failure branches for "getInformResults" give the feedback.
            case R.id.report_pop:
                Map<String, Object> param = new LinkedHashMap<>();
                LogUtils.d("adviceId", shedAdvice.getId());
                LogUtils.d("memberId", SugarConst.getMemberId());
                param.put("adviceId", shedAdvice.getId());
                param.put("memberId", SugarConst.getMemberId());
                // 类型
                param.put("type", "9");
                mInformationDetailService.informAdvice(SugarConst.getToken(), toJson.mapToJson(param));
                reportPopup.dismiss();
                break;
            case R.id.share_and_other_popupwindow_report_tv:
                onReportClick();
                break;
            // An empty description is replaced by the default slogan. The item's first image is
            // used if known, otherwise the bundled share_default drawable. A missing
            // SHARE_MEDIA.WEIXIN app only shows a toast. The share sheet closes in every case.
            case R.id.share_and_other_popupwindow_WeChatfriend_tv:
                if (TextUtils.isEmpty(shareDescription)) {
                    shareDescription = "纵横在手 比赛无忧";
                }
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    LogUtils.d("分享的图片" + articlePicture);
                    if (!TextUtils.isEmpty(articlePicture)) {
                        shareImage = new UMImage(this, articlePicture);
                    } else {
                        shareImage = new UMImage(this, R.drawable.share_default);
                    }
                    ShareUtils.shareWebToWeixin(this, this, shareUrl + "&type=2", shareImage, shareTitle, shareDescription);
                } else {
                    ToastUtils.showShort("请先安装微信");
                }
                dismissSharePopup();
                break;
            // The moments share takes no description argument, so no default is set here.
            case R.id.share_and_other_popupwindow_WeChatcircleOfFriends_tv:
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    if (!TextUtils.isEmpty(articlePicture)) {
                        shareImage = new UMImage(this, articlePicture);
                    } else {
                        shareImage = new UMImage(this, R.drawable.share_default);
                    }
                    ShareUtils.shareWebToWeixinCircle(this, this, shareUrl + "&type=2", shareImage, shareTitle);
                } else {
                    ToastUtils.showShort("请先安装微信");
                }
                dismissSharePopup();
                break;
            case R.id.share_and_other_popupwindow_QQfriend_tv:
                if (TextUtils.isEmpty(shareDescription)) {
                    shareDescription = "纵横在手 比赛无忧";
                }
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    if (!TextUtils.isEmpty(articlePicture)) {
                        shareImage = new UMImage(this, articlePicture);
                    } else {
                        shareImage = new UMImage(this, R.drawable.share_default);
                    }
                    ShareUtils.shareWebToQq(this, this, shareUrl + "&type=2", shareImage, shareTitle, shareDescription);
                } else {
                    ToastUtils.showShort("请先安装QQ");
                }
                dismissSharePopup();
                break;
            case R.id.share_and_other_popupwindow_QQspace_tv:
                if (TextUtils.isEmpty(shareDescription)) {
                    shareDescription = "纵横在手 比赛无忧";
                }
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    if (!TextUtils.isEmpty(articlePicture)) {
                        shareImage = new UMImage(this, articlePicture);
                    } else {
                        shareImage = new UMImage(this, R.drawable.share_default);
                    }
                    ShareUtils.shareWebToQzone(this, this, shareUrl + "&type=2", shareImage, shareTitle, shareDescription);
                } else {
                    ToastUtils.showShort("请先安装QQ");
                }
                dismissSharePopup();
                break;
            case R.id.HomePage_Details_publicShelf_Rel:
                openAuthorPage();
                break;
            // The bottom-bar share button opens the short sheet; both navigation share icons open
            // the full sheet with the extra module.
            case R.id.HomePage_VP_Details_share:
                showSharePopupBasic();
                break;
            case R.id.home_nav_share_close_iv:
            case R.id.home_nav_share_iv:
                showSharePopupFull();
                break;
            // The back icons only finish while the reply panel is in EXIT status. With the panel
            // open, tapping them does nothing.
            case R.id.home_details_toolbar_close_back_iv:
            case R.id.home_details_toolbar_open_back_iv:
                if (isCommentPanelExited()) {
                    Intent data = new Intent();
                    data.putExtra("isFocus", isFocus);
                    setResult(RESULT_OK, data);
                    this.finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The share listener's cancel and error callbacks are empty, so only a successful share
     * (onResult) gives feedback.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    /**
     * Called only when the manifest lets this activity handle orientation changes itself.
     * Landscape switches the window to fullscreen for web video, and portrait restores the normal
     * window.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 检查屏幕方向切换
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: // 横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT: // 竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    /**
     * The NetPresenter binding comes first so that service fields are ready before any request.
     * With no connection, finish() is called but setup still continues, because finish does not
     * return early. The order matters: initDetailViews finds the views that initEvents and
     * initWebView use, and initWebView sets webSettings before initDialogs wires the font
     * listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        netBinder = NetPresenter.bind(this);

        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.networkAnomaly);
            finish();
        }
        StyleUtils.setTransparentStatusBar(this);
        StyleUtils.setStatusBarDarkMode(this, true);

        adviceId = getIntent().getStringExtra("adviceId");
        articlePicture = getIntent().getStringExtra("articlePicture");
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        initDetailViews();
        initEvents();
        initWebView();
        initDialogs();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    /**
     * Tears down in reverse order of dependency: the service binding, the offset listener, the
     * watchdog timer and any queued timeout message, then the web view, the loading animation, the
     * audio player and the share API.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (netBinder != null) {
            NetPresenter.unBind(netBinder);
        }
        appBarLayout.removeOnOffsetChangedListener(this);
        if (pageLoadTimer != null) {
            pageLoadTimer.cancel();
        }
        mHandler.removeMessages(MSG_LOAD_TIMEOUT);
        if (contentWebView != null) {
            contentWebView.stopLoading();
            // The cache and history are cleared before destroy().
            contentWebView.clearCache(true);
            contentWebView.clearHistory();
            contentWebView.destroy();
        }
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
        if (listenBookCard != null) {
            listenBookCard.releasePlayer();
        }
        UMShareAPI.get(this).release();
    }

    /**
     * Reuses this instance for another item. Only adviceId and articlePicture are replaced
     * (fromHome keeps its value). The scroll position and header reset before the detail is
     * fetched again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        adviceId = intent.getStringExtra("adviceId");
        articlePicture = intent.getStringExtra("articlePicture");
        nestedScrollView.scrollTo(0, 0);
        appBarLayout.setExpanded(true);
        requestDetails();
    }

    /**
     * Runs on every AppBar offset change. verticalOffset is 0 when fully expanded and -max when
     * fully collapsed.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The header crossfades over the AppBar's total scroll range. For example, with max 400
        // and halfRange 200, an offset of 100 gives open-toolbar alpha 127 and overall background alpha
        // 63. An offset of 300 switches to the closed toolbar with alpha (400-300)/200*255 = 127.
        int abs = Math.abs(verticalOffset);// 偏移的数值
        int max = appBarLayout.getTotalScrollRange();// AppBarLayout的总滚动范围
        // If the AppBar cannot scroll, max and halfRange are 0. The float division then yields NaN,
        // which casts to alpha 0 rather than throwing.
        int halfRange = max / 2;
        // 滑到一半显示在这里
        if (abs <= halfRange) {
            // 头部打开
            toolbarOpenView.setVisibility(View.VISIBLE);
            // 头部关闭
            toolbarCloseView.setVisibility(View.GONE);
            // 做一个梯度的显示
            bgToolbarOpenView.setBackgroundColor(Color.argb((int) (((float) abs / halfRange) * 255), 255, 255, 255));
        } else {
            // 头部关闭
            toolbarCloseView.setVisibility(View.VISIBLE);
            // 头部打开
            toolbarOpenView.setVisibility(View.GONE);
            // 做一个梯度的显示
            bgToolbarCloseView.setBackgroundColor(Color.argb((int) ((float) (max - abs) / halfRange * 255), 255, 255, 255));
        }
        // 做一个梯度的显示
        openBgView.setBackgroundColor(Color.argb((int) (((float) abs / max) * 255), 255, 255, 255));
    }

    /**
     * Ends the analytics page, then reloads the page before pausing the web view.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("资讯详情");
        MobclickAgent.onPause(this);
        if (contentWebView != null) {
            contentWebView.reload();
            if (Build.VERSION.SDK_INT >= 11) {
                contentWebView.onPause();
            }
        }
    }

    /**
     * Fetches again after the activity comes back from being stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        requestDetails();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.showShort("分享成功");
    }

    /**
     * Starts the analytics page, fetches the detail and resumes the web view that onPause paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("资讯详情");
        MobclickAgent.onResume(this);
        requestDetails();
        if (contentWebView != null) {
            contentWebView.onResume();
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    /**
     * ButterKnife click handler for the panel's close icon, the comment-count area, the
     * write-comment bar and the panel's bottom reply bar.
     */
    @OnClick({R.id.comment_reply_close_iv, R.id.home_detail_comment_rl, R.id.home_detail_comment_write, R.id.comment_reply_bottom_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comment_reply_close_iv:
                mCommentSl.closePanel();
                break;
            // Replies to the comment whose panel is open, using the selectedComment set in
            // onMoreClick. The same allow-review and login checks apply, and no dialog opens until
            // the detail has loaded.
            case R.id.comment_reply_bottom_rl:
                if (homePageInfo != null && homePageInfo.getShedAdvice().getIsAllowReview().equals("0")) {
                    ToastUtils.showShort("该条资讯暂不支持评论");
                } else if (SugarConst.getMemberId() == null) {
                    SugarConst.isEnabled = false;
                    navigateTo(LoginActivity.class);
                } else {
                    if (homePageInfo != null) {
                        replyDialog = new CommentDialog(activity);
                        replyDialog.setHint("回复 " + selectedComment.getUsername());
                        replyDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
                            @Override
                            public void onTextSend(String text) {
                                XgRequestBean body = new XgRequestBean();
                                body.add("shedAdviceId", adviceId);
                                body.add("content", text);
                                body.add("commentId", selectedComment.getCommentId());
                                body.add("replyUserId", selectedComment.getUserId());
                                body.add("parentId", selectedComment.getCommentId());
                                commentPresenter.sendComment(body.getFinalRequestBody(), "2");
                                replyDialog.dismiss();
                            }
                        });
                        replyDialog.show();
                    }
                }
                break;
            // With comments loaded, this collapses the header and scrolls to the comment title.
            // With none, it behaves like the write-comment bar.
            case R.id.home_detail_comment_rl:
                if (CollectionUtil.isListNotEmpty(commentList)){
                    // The title's screen Y is measured before the AppBar collapses;
                    // scrollToComments then subtracts the scroll view's own screen top from it.
                    int[] position = new int[2];
                    mCommentTitle.getLocationOnScreen(position);
                    commentTitleScreenY = position[1];
                    appBarLayout.setExpanded(false);
                    scrollToComments(commentTitleScreenY);
                }else {
                    if (homePageInfo != null && homePageInfo.getShedAdvice().getIsAllowReview().equals("0")) {
                        ToastUtils.showShort("该条资讯暂不支持评论");
                    } else if (SugarConst.getMemberId() == null) {
                        SugarConst.isEnabled = false;
                        navigateTo(LoginActivity.class);
                    } else {
                        if (homePageInfo != null) {
                            commentDialog.show();
                        }
                    }
                }
                break;
            case R.id.home_detail_comment_write:
                if (homePageInfo != null && homePageInfo.getShedAdvice().getIsAllowReview().equals("0")) {
                    ToastUtils.showShort("该条资讯暂不支持评论");
                } else if (SugarConst.getMemberId() == null) {
                    SugarConst.isEnabled = false;
                    navigateTo(LoginActivity.class);
                } else {
                    if (homePageInfo != null) {
                        commentDialog.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the flag before the login check, so the success toast matches the request. A null or
     * empty member id opens login instead of sending. The body is the map of adviceId, memberId
     * and flag, converted to JSON.
     */
    private void collectAdvice(String flag) {
      /*
      用户收藏接口
       */
        collectFlag = flag;
        if (SugarConst.getMemberId() != null && !SugarConst.getMemberId().isEmpty()) {
            Map<String, Object> param = new LinkedHashMap<>();
            param.put("adviceId", adviceId);
            param.put("memberId", SugarConst.getMemberId());// 用户id
            param.put("flag", flag);
            mInformationDetailService.attentionAdvice(SugarConst.getToken(), toJson.mapToJson(param));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Same flow as collectAdvice, but for likes; likeFlag chooses the toast and LikeFlagEvent
     * value in onNetSuccess.
     */
    private void likeAdvice(String flag) {
        likeFlag = flag;
        if (SugarConst.getMemberId() != null && !SugarConst.getMemberId().isEmpty()) {
            Map<String, Object> param = new LinkedHashMap<>();
            param.put("adviceId", adviceId);
            param.put("memberId", SugarConst.getMemberId());// 用户id
            param.put("flag", flag);
            mInformationDetailService.likeAdvice(SugarConst.getToken(), toJson.mapToJson(param));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showEmpty() {
    }

    /**
     * Closes the header or footer of whichever refresh layout is active, depending on the panel's
     * status.
     */
    @Override
    public void hideLoading() {
        if (isCommentPanelExited()) {
            mHomePageSml.closeHeaderOrFooter();
        } else {
            mCommentReplySml.closeHeaderOrFooter();
        }
    }

    /**
     * Decides from the collapsed toolbar's button label, where toggleAttention reads the header
     * button; this method and showAdviceDetails keep both labels equal. After unfollowing, isFocus
     * is 2 and both buttons show "关注" on blue. After following, isFocus is 1, both show "已关注", and
     * the collapsed button turns invisible.
     */
    @Override
    public void onAttentionSuccess() {
        if ("已关注".equals(closeAttentionTv.getText().toString().trim())) {
            closeAttentionTv.setText("关注");
            isFocus = 2;
            ToastUtils.showShort("取消关注成功");
            closeAttentionTv.setBackgroundResource(R.drawable.round_5_blue);
            attentionTv.setText("关注");
            closeAttentionTv.setVisibility(View.VISIBLE);
            attentionTv.setTextColor(getResources().getColor(R.color.white_ffffff));
            attentionTv.setBackgroundResource(R.drawable.round_5_blue);
        } else if ("关注".equals(closeAttentionTv.getText().toString().trim())) {
            closeAttentionTv.setText("已关注");
            ToastUtils.showShort("关注成功");
            isFocus = 1;
            closeAttentionTv.setBackgroundResource(R.drawable.button_circular_light_gray);
            closeAttentionTv.setVisibility(View.INVISIBLE);
            attentionTv.setText("已关注");
            attentionTv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
            attentionTv.setBackgroundResource(R.drawable.round_5_gray);
        }
    }

    /**
     * Empties the panel's list in place so that the adapter, which holds the same list, redraws
     * with nothing.
     */
    @Override
    public void clearReplies() {
        replyList.clear();
        commentReplyAdapter.notifyDataSetChanged();
    }

    /**
     * This receives top-level comments. isFirstPage clears the list so a refresh
     * replaces the page instead of appending duplicates.
     */
    @Override
    public void showComments(List<CommentBean> comments, boolean isFirstPage) {
        // Shows the comment section and hides the empty-state view before appending.
        if (isFirstPage) {
            commentList.clear();
        }
        mCommentTitle.setVisibility(View.VISIBLE);
        mHomeVideoNoCommentLl.setVisibility(View.GONE);
        mHomePageDetailsCommentRl.setVisibility(View.VISIBLE);
        commentList.addAll(comments);
        int total = commentList.size();
        for (int i = 0; i < commentList.size(); i++) {
            total += Integer.parseInt(commentList.get(i).getReplyNum());
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * On reply success, clears the top-level dialog's input and sets the bottom-bar count from the
     * response. If the panel is in EXIT status it scrolls to the comments, then it reloads the
     * first comment page.
     */
    @Override
    public void showWriteReply(WriteCommentBean result) {
        ToastUtils.showShort("评论成功");
        setResult(RESULT_OK);
        commentDialog.clearInput("");
        mHomeDetailCommentNumRtv.setText(result.getCommentNum() + "");
        if (isCommentPanelExited()) {
            int[] position = new int[2];
            mCommentTitle.getLocationOnScreen(position);
            commentTitleScreenY = position[1];
            appBarLayout.setExpanded(false);
            scrollToComments(commentTitleScreenY);
        }
        commentPresenter.loadComments(adviceId, true);

    }


    /**
     * Copies the advice and shed fields into the header, share fields and buttons, loads the page
     * into the web view, builds the related list, and finally requests the first comment page. The
     * detail and its getShedAdvice, getShedDetail and getPage must be non-null, because they are
     * read without checks.
     */
    public void showAdviceDetails(HomePageInfoResult homePageInfoResult) {
        homePageInfo = homePageInfoResult;
        shedAdvice = homePageInfoResult.getShedAdvice();
        shedId = homePageInfoResult.getShedDetail().getShedId();
        shareTitle = homePageInfoResult.getShedAdvice().getTitle();
        isSystem = homePageInfoResult.getShedDetail().getIsSystem();
        shareDescription = homePageInfoResult.getShedAdvice().getIntroduce();
        titleTv.setText(homePageInfoResult.getShedAdvice().getTitle());
        coverPhotoUrl = homePageInfoResult.getShedDetail().getTempPhotoUrl();
        GlideUtils.loadCircleWithPlaceholder(this, homePageInfoResult.getShedDetail().getTempPhotoUrl(), R.drawable.icon_my_user_small, userAvatarIv);
        userNameTv.setText(homePageInfoResult.getShedDetail().getShedName());
        int authorship = homePageInfoResult.getShedAdvice().getAuthorship();
        // Authorship 1, 2 and 3 map to their role labels; any other value is labelled like 2.
        switch (authorship) {
            case 1:
                /**
                 * 平台官方
                 */
                mCharacterStv.setText("平台官方");
                break;
            case 2:
                /**
                 * 公棚
                 */
                mCharacterStv.setText("公棚");
                break;
            case 3:
                /**
                 * 行业达人
                 */
                mCharacterStv.setText("行业达人");
                break;
            default:
                mCharacterStv.setText("公棚");
                break;
        }
        timeTv.setText(homePageInfoResult.getShedAdvice().getCreateTime());
        int readNum = homePageInfoResult.getShedAdvice().getReadNum();

        // Views are capped for display: 999 shows "浏览999", 1000 shows "浏览1000", and 1500 shows
        // "浏览1000+".
        if (readNum > 1000) {
            browseTv.setText("浏览" + 1000 + "+");
        } else {
            browseTv.setText("浏览" + readNum);
        }
        // Once a follow change succeeded here, isFocus is non-zero and the labels set by
        // onAttentionSuccess are kept, rather than being reset from the refetched detail.
        // Otherwise "0" from the server means not followed, and any other value means followed.
        if (isFocus != 0) {
            attentionTv.setVisibility(View.VISIBLE);
            detailsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // "0" 表示未关注
            if ("0".equals(homePageInfoResult.getShedDetail().getIsAttention())) {
                attentionTv.setVisibility(View.VISIBLE);
                closeAttentionTv.setVisibility(View.VISIBLE);
                attentionTv.setText("关注");
                closeAttentionTv.setText("关注");
                closeAttentionTv.setBackgroundResource(R.drawable.round_5_blue);
                attentionTv.setBackgroundResource(R.drawable.round_5_blue);
                attentionTv.setTextColor(getResources().getColor(R.color.white_ffffff));
            } else {
                attentionTv.setVisibility(View.VISIBLE);
                closeAttentionTv.setVisibility(View.GONE);
                attentionTv.setText("已关注");
                closeAttentionTv.setBackgroundResource(R.drawable.button_circular_light_gray);
                closeAttentionTv.setText("已关注");
                attentionTv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
                attentionTv.setBackgroundResource(R.drawable.round_5_gray);
            }
        }
        // Collect and like states both come from the advice, where 1 means set and any other value
        // means unset.
        if (shedAdvice.getIsAttention() == 1) {
            collectButton.setLiked(true);
        } else {
            collectButton.setLiked(false);
        }

        if (shedAdvice.getIsLike() == 1) {
            thumbButton.setLiked(true);
        } else {
            thumbButton.setLiked(false);
        }

        shareUrl = SugarVariable.contentUrl + homePageInfoResult.getShedAdvice().getId();
        if (CollectionUtil.isListNotEmpty(homePageInfoResult.getShedAdvice().getImgList())) {
            articlePicture = homePageInfoResult.getShedAdvice().getImgList().get(0);
        }
        // The page URL gets "&devicetype=2". The second loadUrl runs JavaScript in the page that
        // forces a reload of the current document.
        contentWebView.loadUrl(SugarVariable.contentUrl + homePageInfoResult.getShedAdvice().getId() + "&devicetype=2");
        contentWebView.loadUrl("javascript:window.location.reload( true )");
        GlideUtils.loadCircleWithPlaceholder(this, homePageInfoResult.getShedDetail().getTempPhotoUrl(), R.drawable.icon_my_user_small, closeUserAvatarIv);
        closeUserNameTv.setText(homePageInfoResult.getShedDetail().getShedName());
        // Counts above 10000 are shown in units of ten thousand with integer division: 25000 shows
        // "2w粉丝", and exactly 10000 shows "10000粉丝". An empty value leaves the previous text; a
        // non-numeric value throws.
        if (!TextUtils.isEmpty(homePageInfoResult.getShedDetail().getFans())) {
            int fansCount = Integer.parseInt(homePageInfoResult.getShedDetail().getFans());
            if (fansCount > 10000) {
                closeFansNumTv.setText(fansCount / 10000 + "w粉丝");
            } else {
                closeFansNumTv.setText(fansCount + "粉丝");
            }
        }
        // With related items, the list is shown and the comment title's separator is hidden; with
        // none, the reverse. An empty ContentBean is appended as a trailing entry, and the click
        // handler ignores that last position.
        if (homePageInfoResult.getPage().getContent() != null && homePageInfoResult.getPage().getContent().size() > 0) {
            detailParentLayout.setVisibility(View.VISIBLE);
            mCommentTitleV.setVisibility(View.GONE);
            contentList = homePageInfoResult.getPage().getContent();
            contentList.add(new HomePageInfoResult.PageBean.PageableBean.ContentBean());
            HomeAttentionTabLayouRecycleAdapter recycleAdapter = new HomeAttentionTabLayouRecycleAdapter(InformationDetailsActivity.this, contentList, "H_H_VP_DetailsActivity", new VideoRecyclerViewAdapter.Video_RecyclerView_OnListener() {
                @Override
                public void onItemClick(int position) {
                    // Stops the audio card before leaving. Article type "2" opens
                    // NewDetailForWebActivity with its dataArticleId. Anything else opens this
                    // activity again with its id, fromHome false, and its first image when there
                    // is one. Positions are read from getPage().getContent(), indexed the same as
                    // the adapter's list.
                    if (position != contentList.size() - 1) {

                        listenBookCard.setVisibility(View.GONE);
                        listenBookCard.releasePlayer();
                        musicImage.setSelected(false);
                        listenBookCloseImage.setSelected(false);
                        Intent toAdviceDetailIntent = new Intent();
                        if ("2".equals(homePageInfoResult.getPage().getContent().get(position).getArticleType())) {
                            // 跳转至文章
                            toAdviceDetailIntent.setClass(activity, NewDetailForWebActivity.class);
                            toAdviceDetailIntent.putExtra("dataArticleId", homePageInfoResult.getPage().getContent().get(position).getDataArticleId());
                        } else {
                            toAdviceDetailIntent.setClass(activity, InformationDetailsActivity.class);
                            toAdviceDetailIntent.putExtra("fromHome", false);
                            toAdviceDetailIntent.putExtra("adviceId", homePageInfoResult.getPage().getContent().get(position).getId());
                            if (CollectionUtil.isListNotEmpty(homePageInfoResult.getPage().getContent().get(position).getImgUrlList())) {
                                toAdviceDetailIntent.putExtra("articlePicture", homePageInfoResult.getPage().getContent().get(position).getImgUrlList().get(0));
                            }
                        }
                        startActivity(toAdviceDetailIntent);
                    }
                }
            });
            detailsRecyclerView.setAdapter(recycleAdapter);
        } else {
            detailParentLayout.setVisibility(View.GONE);
            mCommentTitleV.setVisibility(View.VISIBLE);
        }
        // 如果有音频资源 显示 否则隐藏
        if (!TextUtils.isEmpty(homePageInfoResult.getShedAdvice().getAudioUrl())) {
            listenBookCloseImage.setVisibility(View.VISIBLE);
            musicImage.setVisibility(View.VISIBLE);
            listenBookCard.setMusicUrl(homePageInfoResult.getShedAdvice().getAudioUrl());
        } else {
            listenBookCloseImage.setVisibility(View.GONE);
            musicImage.setVisibility(View.GONE);
        }
        mHomeDetailCommentNumRtv.setText(homePageInfo.getShedAdvice().getCommentNum() + "");
        commentPresenter.loadComments(adviceId, true);
    }

    /**
     * Finishes the load-more of whichever refresh layout is active.
     */
    @Override
    public void showContent() {
        if (isCommentPanelExited()) {
            mHomePageSml.finishLoadMore();
        } else {
            mCommentReplySml.finishLoadMore();
        }
    }

    /**
     * The parameter shadows the field, so this.replyList names the panel list the adapter holds.
     * The header count comes from selectedComment's stored reply number, not from the page size.
     */
    @Override
    public void showReplies(List<CommentBean> replyList, boolean isFirstPage) {
        if (isFirstPage) {
            this.replyList.clear();
        }
        this.replyList.addAll(replyList);
        mCommentNumTv.setText(selectedComment.getReplyNum() + "条回复");
        commentReplyAdapter.notifyDataSetChanged();
    }

    /**
     * The empty state hides the list and title, shows the placeholder, resets the comment-count
     * label and turns load-more back on with setNoMoreData(false).
     */
    @Override
    public void clearComments() {
        commentList.clear();
        commentAdapter.notifyDataSetChanged();
        mCommentTitle.setVisibility(View.GONE);
        mHomeVideoNoCommentLl.setVisibility(View.VISIBLE);
        mHomePageDetailsCommentRl.setVisibility(View.GONE);
        mHomeDetailCommentNumRtv.setText("写评论");
        mHomePageSml.setNoMoreData(false);
    }

    /**
     * Scrolls by the gap between the target's screen Y and the scroll view's screen Y cached on
     * first use. For a title at 1200 with the scroll view at 200, need is 1000. The value goes
     * both to fling, as a velocity, and to smoothScrollBy, as a distance.
     */
    public void scrollToComments(int point) {
        if (nestedScrollOriginY == 0) {
            int[] position = new int[2];
            nestedScrollView.getLocationOnScreen(position);
            nestedScrollOriginY = position[1];
        }
        int need = point - nestedScrollOriginY;
        nestedScrollView.fling(need);
        nestedScrollView.smoothScrollBy(0, need);
    }

    /**
     * Delete success while a reply list is involved: reloads the first page of both the replies
     * and the top-level comments, and reports a change to the caller.
     */
    @Override
    public void showReply(CommentBean comment) {
        ToastUtils.showShort("删除成功");
        commentPresenter.loadReplies(selectedComment.getCommentId(), true);
        commentPresenter.loadComments(adviceId, true);
        setResult(RESULT_OK);
    }

    /**
     * Marks no more data on whichever refresh layout is active.
     */
    @Override
    public void showNoMore() {
        if (isCommentPanelExited()) {
            mHomePageSml.finishLoadMoreWithNoMoreData();
        } else {
            mCommentReplySml.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Reply success: clears replyDialog's input, reloads the comments, and reports a change to the
     * caller. If the panel is open, it scrolls the panel to the reply list after layout and
     * reloads the first reply page.
     */
    @Override
    public void showWriteComment(WriteCommentBean comment) {
        ToastUtils.showShort("评论成功");
        setResult(RESULT_OK);
        commentPresenter.loadComments(adviceId, true);
        replyDialog.clearInput("");
        if (!isCommentPanelExited()) {
            mCommentReplyContentSv.post(new Runnable() {
                @Override
                public void run() {
                    mCommentReplyContentSv.scrollTo(0, mCommentrl.getTop());
                }
            });
            commentPresenter.loadReplies(selectedComment.getCommentId(), true);
        }
    }

    @Override
    public void showClickNum() {
    }

    /**
     * Delete success for a top-level comment: reloads the first comment page and reports a change
     * to the caller.
     */
    @Override
    public void showComment(CommentBean comment) {
        ToastUtils.showShort("删除成功");
        commentPresenter.loadComments(adviceId, true);
        setResult(RESULT_OK);
    }

    /**
     * A null result only shows a generic error toast. Otherwise the tag chooses the handler: the
     * detail goes to showAdviceDetails; like and collect results release their button's pending
     * state and pick a toast from the stored flag; a report result closes the share sheet if it is
     * open.
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String tag, Object object) {
        if (object != null) {
            switch (tag) {
                case "getAdviceDetails":
                    // 详情数据
                    showAdviceDetails((HomePageInfoResult) object);
                    break;
                case "getLikeResults":
                    thumbButton.completeRequest();
                    if ("1".equals(likeFlag)){
                        ToastUtils.showShort("点赞成功");
                        // Besides the toast, the like change is broadcast on the default EventBus
                        // with 1 for liked and 0 for unliked.
                        EventBus.getDefault().post(new LikeFlagEvent(1));
                    } else if ("0".equals(likeFlag)){
                        ToastUtils.showShort("取消点赞");
                        EventBus.getDefault().post(new LikeFlagEvent(0));
                    }
                    break;
                case "getAttentionResults":
                    collectButton.completeRequest();
                    if ("1".equals(collectFlag)){
                        ToastUtils.showShort("收藏成功");
                    } else if ("0".equals(collectFlag)){
                        ToastUtils.showShort("取消收藏");
                    }
                    break;
                case "getInformResults":
                    ToastUtils.showShort("举报成功");
                    if (sharePopup.isShowing()) {
                        sharePopup.dismiss();
                    }
                    break;
            }
        } else {
            ToastUtils.showShort("未知异常,请稍后重试");
        }
    }

    /**
     * args[1] carries the server message for detail and report failures. A detail failure whose
     * message is "资讯不存在!" closes the screen. Like and collect failures show fixed toasts without
     * calling completeRequest.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFailure(String tag, String... args) {
        switch (tag) {
            case "getAdviceDetails":
                ToastUtils.showShort(args[1]);
                if (args[1].equals("资讯不存在!")) {
                    finish();
                }
                break;
            case "getLikeResults":
                ToastUtils.showShort("点赞失败");
                break;
            case "getAttentionResults":
                ToastUtils.showShort("收藏失败");
                break;
            case "getInformResults":
                ToastUtils.showShort(args[1]);
                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
                break;
        }
    }
}
