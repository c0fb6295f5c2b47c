/*
 * Shows one video: it plays the stream in a VOD player and fills the header, like, collect and
 * follow controls from a details request. It also lists comments, with a slide-up panel for the
 * replies of one comment. onCreate reads the intent, builds the comment, reply and menu views,
 * registers a call-state listener, builds the share popup and then requests details.
 * onDetailsLoaded starts playback and asks for the first comment page; later results arrive
 * through view callbacks that update the shared lists and adapters. The reply panel's status
 * decides many branches: while it has exited, touches drive a drag-to-close gesture and list
 * actions target top-level comments; while it is shown they target replies.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.b.a.i;
import com.coorchice.library.SuperTextView;
import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.dradafen.xgzh.xgzh_user_side.AppConstants;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.contract.CollectRequest;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.contract.LikeRequest;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.contract.ReportRequest;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.presenter.AdviceCollectSender;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.presenter.AdviceLikeSender;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.presenter.AdviceReportSender;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.adapter.CommentAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.adapter.CommentReplyAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.bean.H_H_VP_Video_Details;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.contract.VideoDetailsContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.presenter.VideoDetailsPresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.CommentBean;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.WriteCommentBean;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.contract.CommentContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.presenter.AdvicePresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.contract.LoftHomeContract;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.DownloadUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ShareUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ScreenUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.subUtils.ClipboardUtils;
import com.dradafen.xgzh.xgzh_user_side.authorContent.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.RequestParams;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.CommListPopup;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.bean.CommListPopBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommentDialog;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NestedScrollView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollListView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.WindowDimUtils;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.ScrollLayout;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.content.ContentScrollView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.statusbar.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.home.contract.AttentionContract;
import com.dradafen.xgzh.xgzh_user_side.home.presenter.AttentionPresenter;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 视频详情
 */
public class H_H_VP_Video_DetailsActivity extends BaseNetActivity implements GestureDetector.OnGestureListener, View.OnClickListener, CollectRequest.CollectCallback, LikeRequest.LikeCallback, ReportRequest.ReportCallback, VideoDetailsContract.VideoDetailsView, CommentContract.CommentView, LoftHomeContract.LoftHomeView, AttentionContract.AttentionView, ITXVodPlayListener, UMShareListener {
    private static final String TAG = "H_H_VP_Video_DetailsActivity";
    @BindView(R.id.player_cloud_view)
    TXCloudVideoView mPlayVidew;
    @BindView(R.id.player_fl)
    FrameLayout mPlayerFl;
    @BindView(R.id.player_parent_rl)
    RelativeLayout mPlaterParentRl;
    @BindView(R.id.player_parent_ll)
    LinearLayout mPlayerParentLl;
    @BindView(R.id.player_parent_nsl)
    NestedScrollView mPlayerParentNsl;
    @BindView(R.id.home_video_details_focused_iv)
    ImageView mHDetailsFocusIv;
    @BindView(R.id.home_video_details_focus_tv)
    SuperTextView mHDetailsFocusTv;//已关注
    @BindView(R.id.home_video_details_avatar_iv)
    ImageView mHDetailsAvatarIv;//鸽舍logo
    @BindView(R.id.hone_video_details_shedName_tv)
    TextView mHDetailsShedNameTv;//鸽舍名称
    @BindView(R.id.home_video_details_focus_lin)
    LinearLayout mHDetailsFocusLin;
    @BindView(R.id.home_video_title_content)
    TextView mHDetailsTitleTv;//标题
    @BindView(R.id.home_video_details_play_iv)
    ImageView mHDetailsPlayIv;//播放
    @BindView(R.id.home_video_details_comment_v)
    View mHomeVideoDetailsCommentV;//这是一个固定高度控件 使评论入口置于顶部
    @BindView(R.id.home_video_details_praiseNum_tv)
    TextView mHDetailsPraiseNumTv;//点赞数
    @BindView(R.id.home_video_details_readNum_tv)
    TextView mHDetailsReadNumTv;//播放量
    @BindView(R.id.home_video_details_like_iv)
    ImageView mHDetailsLikeIv;//点赞
    @BindView(R.id.home_video_details_commentNum_tv)
    TextView mHDetailsCommentNumTv;//评论数
    @BindView(R.id.home_video_details_comment_rl)
    RecyclerView mHomeVideoDetailsCommentRl;//评论列表
    @BindView(R.id.home_video_no_comment_ll)
    LinearLayout mHomeVideoNoCommentLl;
    @BindView(R.id.home_video_details_progress_pb)
    ContentLoadingProgressBar detailsProgressPb;//加载
    @BindView(R.id.comment_bg_v)
    View mCommentBgV;//评论界面背景
    @BindView(R.id.comment_sl)
    ScrollLayout mCommentSl;//回复评论布局
    @BindView(R.id.comment_reply_bg_v)
    View mCommentReplyBgV;//回复评论背景
    @BindView(R.id.comment_num_tv)
    TextView mCommentNumTv;//回复总数
    @BindView(R.id.comment_reply_iv)
    CircleImageView mCommentReplyIv;//回复评论的评论人头像
    @BindView(R.id.comment_reply_member_tv)
    TextView mCommentReplyMemberTv;//回复评论的评论人昵称
    @BindView(R.id.comment_reply_time_tv)
    TextView mCommentReplyTimeTv;//回复评论时间
    @BindView(R.id.comment_reply_content_tv)
    TextView mCommentReplyContentTv;//回复评论的内容
    @BindView(R.id.comment_reply_rl)
    NoScrollListView mCommentrl;//回复评论列表
    @BindView(R.id.comment_reply_content_sv)
    ContentScrollView mCommentReplyContentSv;//评论内容
    @BindView(R.id.home_page_video_sml)
    SmartRefreshLayout mHomePageVideoSml;//下拉刷新布局
    @BindView(R.id.home_video_comment_rl)
    RelativeLayout mHomeVideoCommentRl;//输入评论底部条目
    @BindView(R.id.comment_reply_sml)
    SmartRefreshLayout mCommentReplySml;//回复评论下拉刷新
    /**
     * Fed from dispatchTouchEvent only while the reply panel has exited; its onScroll callback
     * applies the drag translation and scale to the player container.
     */
    private GestureDetector gestureDetector;
    /**
     * downX and downY are captured on ACTION_DOWN. deltaX and deltaY are recomputed on every
     * ACTION_MOVE as the offset from that press point, and ACTION_UP zeroes downX, deltaX and
     * deltaY after reading deltaY.
     */
    private float downX, downY, upX, deltaX, deltaY;
    /**
     * Becomes true in ACTION_MOVE once a drag qualifies and stays true until the snap-back
     * animation ends. While true, the nested scroll view's touch listener consumes its events and
     * onScroll moves the player instead of scrolling.
     */
    private boolean isDragging;
    /**
     * Measured from the player container on the first dragging onScroll and then reused as the
     * denominators of the drag ratios; zero means not yet measured.
     */
    private int baseWidth, baseHeight;
    /**
     * Recomputed on each dragging onScroll as 1 minus the smaller of the vertical and horizontal
     * drag ratios; ACTION_UP compares it with scaleThreshold.
     */
    private float dragScale;
    /**
     * A drag that leaves dragScale below this value closes the screen on release. For example, 0.8
     * closes it, while 0.9 animates back to full size.
     */
    private float scaleThreshold = 0.85f;
    @BindView(R.id.home_video_details_title_rl)
    RelativeLayout mHomeVideoDetailTitleRl;//标题布局
    /**
     * Null until the first details response with code "0"; click handlers check it before building
     * requests from it.
     */
    private H_H_VP_Video_Details videoDetails;//视频详情
    CommentAdapter commentAdapter;//评论适配器
    /**
     * Shared with commentAdapter, so adapter positions index straight into this list. It is
     * cleared on a first-page load or an empty result and appended to otherwise.
     */
    private List<CommentBean> commentList = new ArrayList<>();
    private TXVodPlayer vodPlayer;//视频播放器
    private View sharePopupView;
    private PopupWindow sharePopupWindow;
    private TextView collectTv;//收藏按钮
    CommentReplyAdapter commentReplyAdapter;//回复适配器
    /**
     * Shared with commentReplyAdapter. It is emptied when the reply panel exits, so replies of one
     * comment do not show when another is opened.
     */
    private List<CommentBean> replyList = new ArrayList<>();
    CommentDialog commentDialog;//评论Dialog
    CommentDialog replyDialog;//发表回复Dialog
    /**
     * currentComment is set by a comment click, long click or panel open; currentReply is set by
     * the reply list. The menu handlers pick between them by whether the reply panel has exited.
     */
    private CommentBean currentComment, currentReply;//当前的评论、回复
    /**
     * likeFlag and collectFlag keep the flag of the last request sent, "1" or "0", so onLikeResult
     * and onCollectResult know whether to select or clear the control. shedId comes from the
     * details response and is the target of followShed.
     */
    private String videoId, likeFlag, collectFlag, shedId;
    private String videoUrl;
    private CommListPopup commentMenuPop, replyMenuPop;
    private List<CommListPopBean> commentMenuItems = new ArrayList<>();
    private List<CommListPopBean> replyMenuItems = new ArrayList<>();
    private AttentionPresenter shedPresenter;//关注鸽舍
    private SpannableString titleSpan;
    /**
     * Set from the details response and by a successful follow; the follow row ignores taps while
     * it is true.
     */
    private boolean isFollowed;
    private String videoTitle;
    private String shedName;
    private UMImage shareImage;
    private String shedLogo;//鸽舍logo
    /**
     * Copied from the details response; the avatar opens another screen only when this is 0.
     */
    private int isSystem;
    /**
     * Read from the "isJump" extra, defaulting to false; avatar navigation needs it to be true.
     */
    private boolean isJump;
    private String coverUrl;
    /**
     * Created and registered once in registerPhoneListener and unregistered in onDestroy.
     */
    private PhoneStateListener phoneListener = null;
    /**
     * Screen Y of the nested scroll view, measured on the first scrollToComment call and cached
     * afterwards; 0 means not yet measured.
     */
    private int scrollViewTop;
    private int commentScrollTarget;
    AdvicePresenter detailsPresenter;//视频详情回复评论presenter
    //获取估值器对象
    TypeEvaluator<Integer> argbEvaluator = new TypeEvaluator() {
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            return interpolateColor(fraction, (Integer) startValue, (Integer) endValue);
        }

        public Integer interpolateColor(float f, Integer num, Integer num2) {
            int intValue = num.intValue();
            int intValue2 = num2.intValue();
            // Each channel is truncated to an int. For example, fraction 0.5 from 0x00000000 to
            // 0xFF999999 gives alpha 127 and red, green and blue 76, that is 0x7F4C4C4C.
            return Integer.valueOf(Color.argb((int) (((float) Color.alpha(intValue)) + (((float) (Color.alpha(intValue2) - Color.alpha(intValue))) * f)), (int) (((float) Color.red(intValue)) + (((float) (Color.red(intValue2) - Color.red(intValue))) * f)), (int) (((float) Color.green(intValue)) + (((float) (Color.green(intValue2) - Color.green(intValue))) * f)), (int) (((float) Color.blue(intValue)) + (((float) (Color.blue(intValue2) - Color.blue(intValue))) * f))));
        }
    };

    @Override
    protected void initPresenters() {
        // Both presenters are handed to addPresenters; comments and replies go through
        // detailsPresenter, and following a loft goes through shedPresenter.
        detailsPresenter = new AdvicePresenter();
        shedPresenter = new AttentionPresenter();
        addPresenters(detailsPresenter, shedPresenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h__h__vp__video__details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initSharePopup must run before loadDetails because onDetailsLoaded
        // selects collectTv. The phone listener is registered here before any player exists, and
        // startPlayer later points it at the player.
        initIntentData();//获取Intent数据
        initViews();
        registerPhoneListener();//注册电话打入
        initSharePopup();
        initGestureDetector();
        // The response comes back through onDetailsLoaded; onCommentDeleted and onReplyDeleted
        // issue the same request again.
        new VideoDetailsPresenter<>(this).loadDetails(videoId, UserSession.getMemberId(), UserSession.getToken());
    }

    /**
     * 获取Intent传递过来的数据
     */
    private void initIntentData() {
        videoId = getIntent().getStringExtra("videoId");
        coverUrl = getIntent().getStringExtra("CoverUrl");
        isJump = getIntent().getBooleanExtra("isJump", false);
        // The progress bar stays visible until onPlayEvent receives event 2004.
        detailsProgressPb.show();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        //初始化评论view
        initCommentViews();
        initReplyViews();
        initCommentMenus();
        // A keyboard height of zero or less is read as the keyboard closing, so any open comment
        // or reply dialog is dismissed along with it.
        KeyboardUtils.registerSoftInputChangedListener(mContext, height -> {      //当软键盘关闭的时候关闭评论与回复Dialog
            if (height <= 0) {
                if (commentDialog != null) {
                    commentDialog.dismiss();
                }
                if (replyDialog != null) {
                    replyDialog.dismiss();
                }
            }
        });
    }

    /**
     * 显示分享框
     */
    private void showSharePopup() {
        // Listeners are reattached on every show. The download, copy and collect handlers read
        // videoUrl and videoId, which stay null until details have loaded.
        sharePopupWindow.setContentView(sharePopupView);
        TextView downloadTv = sharePopupView.findViewById(R.id.share_live_popupwindow_download_tv);
        TextView copyUrlTv = sharePopupView.findViewById(R.id.share_live_popupwindow_copyUrl_tv);
        TextView wechatFriendTv = sharePopupView.findViewById(R.id.share_live_popupwindow_WeChatfriend_tv);
        TextView wechatCircleOfFriendsTv = sharePopupView.findViewById(R.id.share_live_popupwindow_WeChatcircleOfFriends_tv);
        TextView qqFriendTv = sharePopupView.findViewById(R.id.share_live_popupwindow_QQfriend_tv);
        TextView qqSpaceTv = sharePopupView.findViewById(R.id.share_live_popupwindow_QQspace_tv);
        wechatFriendTv.setOnClickListener(this);
        wechatCircleOfFriendsTv.setOnClickListener(this);
        qqFriendTv.setOnClickListener(this);
        qqSpaceTv.setOnClickListener(this);
        downloadTv.setOnClickListener(v -> {
            downloadVideo(videoUrl);
        });
        // Toggles by the button's selected state: unselected sends "1", selected sends "0".
        // onCollectResult then flips the selection when the server returns code "0".
        collectTv.setOnClickListener(v -> {
            if (!collectTv.isSelected()) {
                requestCollect("1");
            } else {
                requestCollect("0");
            }
        });
        copyUrlTv.setOnClickListener(v -> {
            ClipboardUtils.copyText(videoUrl);
            ToastUtils.showShort("已复制到粘贴板中");
        });
        sharePopupWindow.showAtLocation(sharePopupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 下载视频
     */
    private void downloadVideo(final String videoUrl) {
        // The two storage permissions are passed along with a callback object whose a method
        // starts the download and whose b method may show a settings dialog.
        i.a(this)
                .a(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .a(new com.b.a.c_2() {
                    @Override
                    public void a(List<String> permissions, boolean isAll) {
                        // Saves under the external storage root in xgzh/videoDownload, named after
                        // the text following the last slash of the URL. For example,
                        // ".../v/abc.mp4" is saved as "abc.mp4".
                        DownloadUtils.getInstance().download(videoUrl, Environment.getExternalStorageDirectory().getAbsolutePath() + "/xgzh/videoDownload", videoUrl.substring(videoUrl.lastIndexOf("/") + 1), new DownloadUtils.DownloadCallback() {
                            @Override
                            public void onDownloadSuccess(File path) {
                                ToastUtils.showShort("下载成功，保存路径:" + path.getPath().toString());
                            }

                            @Override
                            public void onDownloadProgress(int progress) {

                            }

                            @Override
                            public void onDownloadFailure(Exception e) {
                                ToastUtils.showShort("下载失败");
                            }
                        });
                    }

                    @Override
                    public void b(List<String> permissions, boolean isNeverAskWithChooseAlways) {
                        // The dialog appears only when i.a returns false for the two permissions;
                        // its second button passes the activity to i.a.
                        if (!i.a(H_H_VP_Video_DetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            new SuperDialog.a_2(H_H_VP_Video_DetailsActivity.this)
                                    .c(10).a(1.0f)
                                    .a("权限申请", Color.BLACK)
                                    .b("使用该功能需要读写权限,请前往系统设置开启权限", Color.BLACK)
                                    .a("取消", Color.BLACK, new SuperDialog.c_2() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    })
                                    .a("去设置", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                                        @Override
                                        public void onClick(View v) {
                                            i.a((Context) H_H_VP_Video_DetailsActivity.this);
                                        }
                                    })
                                    .b();
                        }
                    }
                });
    }

    /**
     * 初始化分享框
     */
    private void initSharePopup() {
        sharePopupView = LayoutInflater.from(this).inflate(R.layout.share_live_popupwindow, null);
        TextView cancelTv = sharePopupView.findViewById(R.id.share_live_popupwindow_cancel_tv);
        collectTv = sharePopupView.findViewById(R.id.share_live_popupwindow_collect_tv);
        cancelTv.setOnClickListener(v -> sharePopupWindow.dismiss());
        // A full-screen, focusable popup over a black background at alpha 125, so a tap outside
        // the sheet or on the cancel text closes it.
        sharePopupWindow = new PopupWindow(sharePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(125, 0, 0, 0)));
        sharePopupWindow.setOutsideTouchable(true);
        sharePopupWindow.setTouchable(true);
        sharePopupWindow.setFocusable(true); // 获取焦点
    }

    /**
     * Mutes the player while a call is ringing or off-hook and unmutes it when the line goes idle.
     * A weak reference keeps the listener registered with the telephony service from holding the
     * player, and a cleared or null reference just skips the call.
     */
    static class PhoneCallStateListener extends PhoneStateListener {
        WeakReference<TXVodPlayer> playerRef;

        public PhoneCallStateListener(TXVodPlayer player) {
            playerRef = new WeakReference<>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            final TXVodPlayer player = playerRef.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: {
                    if (null != player) {
                        player.setMute(false);
                    }
                }
                break;
                case TelephonyManager.CALL_STATE_RINGING: {
                    if (null != player) {
                        player.setMute(true);
                    }
                }
                break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (null != player) {
                        player.setMute(true);
                    }
                    break;
            }
        }
    }

    /**
     * 播放器开始播放
     *
     * @param videoUrl 视频资源地址
     */
    private void startPlayer(String videoUrl) {
        // Stops any earlier player before the field is replaced. This runs on every details
        // reload, which deleting a comment or reply triggers.
        stopPlayer(true);
        vodPlayer = new TXVodPlayer(this);
        if (phoneListener instanceof PhoneCallStateListener) {
            // 来电监听在播放器创建之前注册，这里让它指向当前播放器
            ((PhoneCallStateListener) phoneListener).playerRef = new WeakReference<>(vodPlayer);
        }
        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        vodPlayer.setVodListener(this);// 设置点播回调
        vodPlayer.setAutoPlay(true);
        mHDetailsPlayIv.setVisibility(View.GONE);
        //设置视频窗口高度为屏幕宽度的16/9
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPlayVidew.getLayoutParams();
        // Integer arithmetic divides by 9 before multiplying by 16. For example, a width of 1080
        // gives 120 * 16 = 1920 pixels of height.
        params.height = ScreenUtils.getScreenWidth() / 9 * 16;
        mPlayVidew.setLayoutParams(params);
        vodPlayer.setPlayerView(mPlayVidew);
        vodPlayer.startPlay(videoUrl);
    }

    // 注册来电监听
    private void registerPhoneListener() {
        // vodPlayer is still null when onCreate calls this, so the listener starts with an empty
        // reference until startPlayer replaces it.
        if (null == phoneListener) {
            phoneListener = new PhoneCallStateListener(vodPlayer);
        }
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
        tm.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here pairs with the page end in onPause for the analytics page named "视频详情".
        MobclickAgent.onPageStart("视频详情");
        MobclickAgent.onResume(this);
        if (mPlayVidew != null) {
            mPlayVidew.onResume();
        }
        // vodPlayer is null until the first details response starts playback, so resuming before
        // that does nothing.
        if (vodPlayer != null) {
            vodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("视频详情");
        MobclickAgent.onPause(this);
        if (mPlayVidew != null) {
            mPlayVidew.onPause();
        }
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the video view, stops and drops the player, then unregisters the call listener
        // with LISTEN_NONE so the telephony service stops calling it.
        super.onDestroy();
        if (mPlayVidew != null) {
            mPlayVidew.onDestroy();
            mPlayVidew = null;
        }
        stopPlayer(true);
        vodPlayer = null;
        //取消来电监听
        if (null != phoneListener) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
            tm.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            phoneListener = null;
        }
    }

    /**
     * 点赞请求
     *
     * @param flag 点赞标志 {0：取消 1：点赞}
     */
    private void requestLike(String flag) {
        // A null token sends the user to login. With a token but a null or empty member id, the
        // flag is recorded and no request is sent.
        if (UserSession.getToken() != null) {
            likeFlag = flag;
            if (UserSession.getMemberId() != null && !UserSession.getMemberId().isEmpty()) {
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                params.put("adviceId", videoId);
                params.put("memberId", UserSession.getMemberId());
                params.put("flag", flag);
                new AdviceLikeSender<>(this).send(UserSession.getToken(), JsonUtils.toJson(params));
            }
        } else {
            startActivity(new Intent(this, LoginActivity_Fix.class));
        }
    }

    /**
     * 分享视图的收藏请求
     *
     * @param flag 收藏标志 {0：取消 1：收藏}
     */
    private void requestCollect(String flag) {
        // Gated on the member id rather than the token, unlike requestLike; an empty id records
        // the flag and sends nothing.
        if (UserSession.getMemberId() != null) {
            collectFlag = flag;
            if (UserSession.getMemberId() != null && !UserSession.getMemberId().isEmpty()) {
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                params.put("adviceId", videoId);
                params.put("memberId", UserSession.getMemberId());
                params.put("flag", flag);
                new AdviceCollectSender<>(this).send(UserSession.getToken(), JsonUtils.toJson(params));
            }
        } else {
            startActivity(new Intent(this, LoginActivity_Fix.class));
        }
    }

    /**
     * 举报视频
     */
    private void reportVideo() {
        // The confirm dialog cannot be cancelled by tapping outside. Only its "确定" button sends
        // the report, and the result returns through onReportResult.
        new SuperDialog.a_2(this).c(10).a(1.0f).b("确定举报该作品?", ContextCompat.getColor(this, R.color.black_141415))
                .a(false).a("取消", ContextCompat.getColor(this, R.color.black_141415), new SuperDialog.c_2() {
            @Override
            public void onClick(View v) {
            }
        }).a("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
            @Override
            public void onClick(View v) {
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                params.put("adviceId", videoId);
                params.put("memberId", UserSession.getMemberId());
                // Report type is sent as the fixed string "9".
                params.put("type", "9");
                new AdviceReportSender<>(H_H_VP_Video_DetailsActivity.this).send(UserSession.getToken(), JsonUtils.toJson(params));
            }
        }).b();
    }

    /**
     * 关注鸽舍
     */
    private void followShed() {
        // Taps within 1000 ms of the previous one are dropped, so a double tap sends one follow
        // request.
        if (ClickUtils.isFastClick(1000)) {
            return;
        }
        if (UserSession.getMemberId() != null) {
            if (NetworkUtils.isConnected(this)) {
                // Only the follow flag "1" is sent; the row ignores taps once isFollowed is true,
                // so there is no unfollow path here.
                shedPresenter.addAttention(shedId, "1");
            } else {
                ToastUtils.showShortRes(R.string.networkAnomaly);
            }
        } else {
            startActivity(new Intent(this, LoginActivity_Fix.class));
        }
    }

    /**
     * 停止播放
     *
     * @param clearLastFrame 是否清除最后一帧画面
     */
    protected void stopPlayer(boolean clearLastFrame) {
        if (vodPlayer != null) {
            vodPlayer.stopPlay(clearLastFrame);
        }
    }

    /**
     * 继续播放
     */
    private void resumePlayer() {
        if (vodPlayer != null) {
            vodPlayer.resume();
        }
    }

    /**
     * 关注成功
     */
    @Override
    public void onFollowSuccess() {
        // Runs the same sequence as the success branch of onFollowResult.
        mHDetailsFocusTv.setText("已关注");
        mHDetailsFocusIv.setVisibility(View.VISIBLE);
        // The icon spins once over 500 ms. The listener is added right after start, which still
        // runs before the animation can end on a later frame.
        ObjectAnimator rotateAnimation = ObjectAnimator.ofFloat(mHDetailsFocusIv, "rotation", 0, 360);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimation.start();
        // On spin end, the text and icon both get a 4000 ms slide-out and are set to GONE.
        rotateAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Animation outAnimation = AnimationUtils.makeOutAnimation(H_H_VP_Video_DetailsActivity.this, true);
                outAnimation.setDuration(4000);
                mHDetailsFocusTv.startAnimation(outAnimation);
                mHDetailsFocusTv.setVisibility(View.GONE);
                mHDetailsFocusIv.startAnimation(outAnimation);
                mHDetailsFocusIv.setVisibility(View.GONE);
                ToastUtils.showSuccess("关注成功～");
            }
        });
        isFollowed = true;
    }

    /**
     * 关注回调结果
     */
    @Override
    public void onFollowResult(RequestReturnResult result) {
        // Code "0" marks success. Any other code puts back the "+ 关注" text, hides the icon and
        // shows the server message.
        if ("0".equals(result.getCode())) {
            mHDetailsFocusTv.setText("已关注");
            mHDetailsFocusIv.setVisibility(View.VISIBLE);
            ObjectAnimator rotateAnimation = ObjectAnimator.ofFloat(mHDetailsFocusIv, "rotation", 0, 360);
            rotateAnimation.setDuration(500);
            rotateAnimation.setRepeatMode(ObjectAnimator.RESTART);
            rotateAnimation.start();
            rotateAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    Animation outAnimation = AnimationUtils.makeOutAnimation(H_H_VP_Video_DetailsActivity.this, true);
                    outAnimation.setDuration(4000);
                    mHDetailsFocusTv.startAnimation(outAnimation);
                    mHDetailsFocusTv.setVisibility(View.GONE);
                    mHDetailsFocusIv.startAnimation(outAnimation);
                    mHDetailsFocusIv.setVisibility(View.GONE);
                    ToastUtils.showSuccess("关注成功～");
                }
            });
            isFollowed = true;
        } else {
            mHDetailsFocusTv.setVisibility(View.VISIBLE);
            mHDetailsFocusIv.setVisibility(View.GONE);
            mHDetailsFocusTv.setText("+ 关注");
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void onLikeResult(RequestReturnResult result) {
        if ("0".equals(result.getCode())) {
            // The count is parsed from the text before " 赞". For example, "12 赞" becomes 12 and is
            // shown as "13 赞" after a like or "11 赞" after an unlike.
            if ("1".equals(likeFlag)) {
                mHDetailsLikeIv.setSelected(true);
                ToastUtils.showTip("点赞成功");
                String praise = mHDetailsPraiseNumTv.getText().toString();
                int praiseNum = Integer.parseInt(praise.substring(0, praise.indexOf(" 赞")));
                mHDetailsPraiseNumTv.setText((praiseNum + 1) + " 赞");
            } else {
                mHDetailsLikeIv.setSelected(false);
                String praiseNumTv = mHDetailsPraiseNumTv.getText().toString();
                int praiseNum = Integer.parseInt(praiseNumTv.substring(0, praiseNumTv.indexOf(" 赞")));
                ToastUtils.showTip("取消点赞");
                mHDetailsPraiseNumTv.setText((praiseNum - 1) + " 赞");
            }
        } else {
            ToastUtils.showError("点赞失败");
        }
    }

    /**
     * 收藏结果回调
     */
    @Override
    public void onCollectResult(RequestReturnResult result) {
        // A non-zero code leaves the button as it was and shows nothing.
        if ("0".equals(result.getCode())) {
            if ("1".equals(collectFlag)) {
                ToastUtils.showSuccess("收藏成功");
                collectTv.setSelected(true);
            } else {
                ToastUtils.showSuccess("取消收藏");
                collectTv.setSelected(false);
            }
        }
    }

    /**
     * 举报视频回调结果
     */
    @Override
    public void onReportResult(RequestReturnResult result) {
        if ("0".equals(result.getCode())) {
            ToastUtils.showSuccess("举报成功");
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void onDetailsLoaded(H_H_VP_Video_Details details) {
        // A code of "0" copies the response into the fields and views. After that the controls
        // reflect server state, and the first comment page is requested.
        if ("0".equals(details.getCode())) {
            videoDetails = details;
            // Playback starts before the rest of the UI is filled and restarts from scratch on
            // every reload of details.
            startPlayer(details.getVideo().getVideoUrl());//播放视频
            shedLogo = details.getVideo().getShedLogo();
            isSystem = details.getIsSystem();
            ImageLoader.loadImage(this, details.getVideo().getShedLogo(), R.drawable.my_icon_pigeonhead, mHDetailsAvatarIv);
            shedId = details.getVideo().getShedId();//鸽舍id
            videoUrl = details.getVideo().getVideoUrl();//视频路径
            mHDetailsShedNameTv.setText(details.getVideo().getShedName() + "的作品原声");//视频所属鸽舍名称
            shedName = details.getVideo().getShedName();
            videoTitle = details.getVideo().getTitle();//视频标题
            if (!TextUtils.isEmpty(details.getVideo().getTitle())) {
                // The shed name plus colon is purple and the title is grey. For example, shed
                // "ABC" and title "xy" give "ABC:xy", with purple over indices 0 to 4 and grey
                // over 4 to 6.
                titleSpan = new SpannableString(details.getVideo().getShedName() + ":" + details.getVideo().getTitle());
                titleSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.purple_536085)), 0,
                        details.getVideo().getShedName().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                titleSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray_404040)),
                        details.getVideo().getShedName().length() + 1,
                        details.getVideo().getShedName().length() + details.getVideo().getTitle().length() + 1
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mHDetailsTitleTv.setText(titleSpan);
            } else {
                mHDetailsTitleTv.setTextColor(getResources().getColor(R.color.purple_536085));
                // With no title the whole line takes the purple colour and a fixed placeholder
                // follows the colon.
                mHDetailsTitleTv.setText(details.getVideo().getShedName() + ":一");
            }
            // "1" means the shed is already followed, so the follow button is hidden; otherwise
            // the button is reset to "+ 关注" with the check icon hidden.
            if ("1".equals(details.getIsAttentionShed())) {
                isFollowed = true;
                mHDetailsFocusTv.setVisibility(View.GONE);
            } else {
                isFollowed = false;
                mHDetailsFocusTv.setText("+ 关注");//是否关注
                mHDetailsFocusIv.setVisibility(View.GONE);
                mHDetailsFocusTv.setVisibility(View.VISIBLE);
            }
            if ("1".equals(details.getVideo().getIsLike())) {
                mHDetailsLikeIv.setSelected(true);
            } else {
                mHDetailsLikeIv.setSelected(false);
            }
            // The collect button in the share popup is selected from getIsAttention, not from a
            // separately named collect field.
            if ("1".equals(details.getVideo().getIsAttention())) {
                collectTv.setSelected(true);
            } else {
                collectTv.setSelected(false);
            }
            mHDetailsPraiseNumTv.setText(details.getVideo().getLikeNum() + " 赞");
            mHDetailsCommentNumTv.setText(details.getVideo().getCommentNum() + "评论");
            // Counts of 10000 or more are shown in units of ten thousand using integer division.
            // For example, 25000 shows "2w播放" and 9999 shows "9999播放"; an empty value leaves the
            // text unchanged.
            if (!TextUtils.isEmpty(details.getVideo().getReadNum())) {
                int readNum = Integer.parseInt(details.getVideo().getReadNum());
                if (readNum >= 10000) {
                    int wan = readNum / 10000;
                    mHDetailsReadNumTv.setText(wan + "w播放");
                } else {
                    mHDetailsReadNumTv.setText(readNum + "播放");
                }
            }
            // Passes true, unlike the load-more listener, so onCommentsLoaded replaces the list
            // rather than appending.
            detailsPresenter.loadComments(videoDetails.getVideo().getId(), true);
        } else {
            ToastUtils.showShort(details.getMsg());
            // Only this exact message closes the screen; other failures just show the toast.
            if (details.getMsg().equals("视频不存在!")) {
                finish();
            }
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        // Event 2006 calls resumePlayer, events 2003 and 2013 are ignored, and 2004 hides the
        // loading bar. Negative events show a toast, with text for the five codes listed.
        if (event == 2006) {
            resumePlayer();
        } else if (event != 2003 && event != 2013) {
            if (event == 2004) {
                detailsProgressPb.hide();
            } else if (event < 0) {
                String err = null;
                switch (event) {
                    case -2302:
                        err = "获取加速拉流地址失败";
                        break;
                    case -2303:
                        err = "文件不存在";
                        break;
                    case -2304:
                        err = "h265解码失败";
                        break;
                    case -2305:
                        err = "HLS解密key获取失败";
                        break;
                    case -2306:
                        err = "获取点播文件信息失败";
                        break;
                }
                Toast.makeText(this, "event:" + err, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 隐藏按钮
     */
    private void hidePlayButton(View view) {
        // Does nothing unless the view is visible. Otherwise it disables the view, starts a
        // one-second fade and sets it to GONE, which keeps the result hidden after the fade.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.setEnabled(false);
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(1000);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    /**
     * 分享布局点击事件、监听
     */
    @Override
    public void onClick(View v) {
        // The share image falls back to a bundled drawable when no cover URL came in the intent.
        // An empty title is replaced by a fixed slogan, which also overwrites videoTitle for later
        // shares.
        if (!TextUtils.isEmpty(coverUrl)) {
            shareImage = new UMImage(this, coverUrl);
        } else {
            shareImage = new UMImage(this, R.drawable.share_default);
        }
        if (TextUtils.isEmpty(videoTitle)) {
            videoTitle = "纵横在手 比赛无忧";
        }
        switch (v.getId()) {
            case R.id.share_live_popupwindow_WeChatfriend_tv:                   //微信
                // Each target builds the same link from SHARE_URL, the video id and "&type=2",
                // checks that the matching app is installed, and closes the popup whether or not
                // sharing started.
                if (UMShareAPI.get(H_H_VP_Video_DetailsActivity.this).isInstall(H_H_VP_Video_DetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ShareUtils.shareToWeChat(H_H_VP_Video_DetailsActivity.this, this, AppConstants.SHARE_URL + videoId + "&type=2", shareImage, shedName, videoTitle);
                } else {
                    ToastUtils.showShort("请先安装微信");
                }
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                }
                break;
            case R.id.share_live_popupwindow_WeChatcircleOfFriends_tv:          //朋友圈
                if (UMShareAPI.get(H_H_VP_Video_DetailsActivity.this).isInstall(H_H_VP_Video_DetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ShareUtils.shareToWeChatCircle(H_H_VP_Video_DetailsActivity.this, this, AppConstants.SHARE_URL + videoId + "&type=2", shareImage, shedName);

                } else {
                    ToastUtils.showShort("请先安装微信");
                }
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                }
                break;
            case R.id.share_live_popupwindow_QQfriend_tv:                       //qq好友
                if (UMShareAPI.get(H_H_VP_Video_DetailsActivity.this).isInstall(H_H_VP_Video_DetailsActivity.this, SHARE_MEDIA.QQ)) {
                    ShareUtils.shareToQQ(H_H_VP_Video_DetailsActivity.this, this, AppConstants.SHARE_URL + videoId + "&type=2", shareImage, shedName, videoTitle);
                } else {
                    ToastUtils.showShort("请先安装QQ");
                }
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                }
                break;
            case R.id.share_live_popupwindow_QQspace_tv:                        //qq空间
                if (UMShareAPI.get(H_H_VP_Video_DetailsActivity.this).isInstall(H_H_VP_Video_DetailsActivity.this, SHARE_MEDIA.QQ)) {
                    ShareUtils.shareToQZone(H_H_VP_Video_DetailsActivity.this, this, AppConstants.SHARE_URL + videoId + "&type=2", shareImage, shedName, videoTitle);
                } else {
                    ToastUtils.showShort("请先安装QQ");
                }
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                }
                break;
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
    }

    void initGestureDetector() {
        gestureDetector = new GestureDetector(this, this);
    }

    /**
     * While the reply panel has exited, this tracks the press point and drag state, passes each
     * event to the gesture detector, and on release either closes the screen or animates the
     * player back. Events then go to super, except on release with a null container.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (isCommentPanelHidden()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    try {
                        if (mPlaterParentRl == null)
                            return false;
                        upX = event.getX();
                        // All three must hold. For example, a release with dragScale 0.8, dragging
                        // true and deltaY 40 calls onBackPressed, while dragScale 0.9 animates
                        // back.
                        if (dragScale < scaleThreshold && isDragging && Math.abs(deltaY) > 10) {
                            onBackPressed();
                        } else {
                            final float startX = mPlaterParentRl.getTranslationX();
                            final float startY = mPlaterParentRl.getTranslationY();
                            final float startScaleX = mPlaterParentRl.getScaleX();
                            final float startScaleY = mPlaterParentRl.getScaleY();
                            final float endX = 0;
                            final float endY = 0;
                            final float endScaleX = 1;
                            final float endScaleY = 1;
                            // Over 200 ms, translation and scale go linearly from where the drag
                            // left them back to 0 and 1, and the background moves from transparent
                            // to 0xFF999999.
                            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1).setDuration(200);
                            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    try {
                                        if (mPlaterParentRl == null)
                                            return;
                                        float value = (float) animation.getAnimatedValue();
                                        mPlaterParentRl.setTranslationX(startX + (endX - startX) * value);
                                        mPlaterParentRl.setTranslationY(startY + (endY - startY) * value);
                                        mPlaterParentRl.setScaleX(startScaleX + (endScaleX - startScaleX) * value);
                                        mPlaterParentRl.setScaleY(startScaleY + (endScaleY - startScaleY) * value);
                                        mPlayerFl.setBackgroundColor(argbEvaluator.evaluate((float) animation.getAnimatedValue(), 0x00000000, 0xFF999999).intValue());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            valueAnimator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    try {
                                        isDragging = false;
                                        // Only after the animation ends does the scroll view get a
                                        // listener that no longer consumes touches, so it cannot
                                        // scroll during the snap-back.
                                        mPlayerParentNsl.setOnTouchListener((v, event) -> false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            valueAnimator.start();
                        }
                        // Resetting these keeps the next gesture from using stale offsets.
                        downX = 0;
                        deltaX = 0;
                        deltaY = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    deltaX = event.getX() - downX;
                    deltaY = event.getY() - downY;
                    // && binds before ||, so a drag starts when the finger has moved over 100 px
                    // to the right from a press in the left half of the scroll view. Once started,
                    // it continues for any later move.
                    if (deltaX > (100) && downX < (mPlayerParentNsl.getWidth() / 2) || isDragging) {
                        isDragging = true;
                        mPlayerParentNsl.setOnTouchListener((v, event1) -> true);
                    }
                    break;
            }
            gestureDetector.onTouchEvent(event);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        try {
            if (isDragging) {
                // Measured once while dragging, so later scale changes do not alter the
                // denominators.
                if (baseHeight == 0) {
                    baseHeight = mPlaterParentRl.getHeight();
                    baseWidth = mPlaterParentRl.getWidth();
                }

                float moveX = e2.getX() - e1.getX();
                float moveY = e2.getY() - e1.getY();
                dragScale = 1;
                // The ternary subtracts the smaller of the two ratios. For example, on a 1000x2000
                // container a move of 100 px across and 600 px down gives ratios 0.1 and 0.3, so
                // dragScale becomes 0.9.
                dragScale -= (dragScale - Math.abs(moveY) / baseHeight) > (dragScale - Math.abs(moveX) / baseWidth) ? Math.abs(moveY) / baseHeight : Math.abs(moveX) / baseWidth;
                mPlaterParentRl.setTranslationX(moveX);
                mPlaterParentRl.setTranslationY(moveY);
                mPlaterParentRl.setScaleX(dragScale);
                mPlaterParentRl.setScaleY(dragScale);
                if (dragScale > 1) {
                    mPlayerFl.setBackgroundColor(argbEvaluator.evaluate(2 - dragScale, 0x00000000, 0xFF999999).intValue());
                } else {
                    mPlayerFl.setBackgroundColor(argbEvaluator.evaluate(dragScale, 0x00000000, 0xFF999999).intValue());
                }

                return false;
            }
            // Without a drag, the scroll view is moved by 60 percent of the gesture's vertical
            // distance. For example, a distance of 50 px scrolls it 30 px.
            mPlayerParentNsl.scrollTo(0, (int) (mPlayerParentNsl.getScrollY() + distanceY * 0.6));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }


    @OnClick({R.id.home_video_details_back_iv, R.id.home_video_details_report_iv,
            R.id.home_video_details_focus_lin, R.id.home_video_details_avatar_iv, R.id.home_video_comment_rl,
            R.id.home_video_details_like_iv, R.id.home_video_details_share_iv, R.id.player_cloud_view,
            R.id.comment_reply_bottom_rl, R.id.comment_reply_close_iv
    })
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.home_video_details_back_iv:
                // With the reply panel shown, the back icon does nothing; the panel is closed
                // through its own close icon.
                if (isCommentPanelHidden()) {
                    onBackPressed();
                }
                break;
            case R.id.home_video_details_report_iv://举报作品
                if (NetworkUtils.isConnected(this)) {
                    if (UserSession.getToken() != null) {
                        reportVideo();
                    } else {
                        startActivity(new Intent(this, LoginActivity_Fix.class));
                    }
                } else {
                    ToastUtils.showShortRes(R.string.networkAnomaly);
                }
                break;
            case R.id.home_video_details_share_iv:
                showSharePopup();
                break;
            case R.id.home_video_details_avatar_iv:
                // Needs a jump-enabled intent, isSystem 0 and loaded details. Authorship 2 opens
                // the loft detail screen with shedId, and any other value opens the author screen
                // with the same shed id as authorId.
                if (isJump && isSystem == 0 && videoDetails != null) {
                    if (videoDetails.getVideo().getAuthorship() == 2) {
                        Intent loftIntent = new Intent(H_H_VP_Video_DetailsActivity.this, LoftDetailActivity.class);
                        loftIntent.putExtra("shedId", shedId);
                        startActivity(loftIntent);
                    } else {
                        Intent authorIntent = new Intent(H_H_VP_Video_DetailsActivity.this, AuthorContentActivity.class);
                        authorIntent.putExtra("authorId", videoDetails.getVideo().getShedId());
                        startActivity(authorIntent);
                    }
                }
                break;
            case R.id.home_video_details_focus_lin:
                if (!isFollowed) {
                    followShed();
                }
                break;
            case R.id.comment_reply_bottom_rl:
                // This bar sits in the reply panel, so currentComment has been set by
                // onCommentClick before the panel opened. The reply it sends targets that
                // top-level comment.
                if (videoDetails != null && videoDetails.getVideo().getIsAllowReview().equals("0")) {
                    ToastUtils.showWarning("该视频暂不支持评论");
                    break;
                }
                if (UserSession.getMemberId() == null) {
                    UserSession.loginFlag = false;
                    openActivity(LoginActivity_Fix.class);
                    break;
                }
                if (videoDetails != null) {//评论
                    replyDialog = new CommentDialog(mContext);
                    replyDialog.setHint("回复 " + currentComment.getUsername());
                    //设置发送评论点击事件
                    replyDialog.setOnTextSendListener(msg -> {
                        RequestParams params = new RequestParams();
                        params.put("shedAdviceId", videoDetails.getVideo().getId());
                        params.put("content", msg);
                        params.put("commentId", currentComment.getCommentId());
                        params.put("replyUserId", currentComment.getUserId());
                        params.put("parentId", currentComment.getCommentId());
                        detailsPresenter.writeComment(params.build(), "2");
                        replyDialog.dismiss();
                    });
                    replyDialog.show();
                }
                break;
            case R.id.home_video_comment_rl:
                if (videoDetails != null && videoDetails.getVideo().getIsAllowReview().equals("0")) {
                    ToastUtils.showWarning("该视频暂不支持评论");
                    break;
                }
                if (UserSession.getMemberId() == null) {
                    UserSession.loginFlag = false;
                    openActivity(LoginActivity_Fix.class);
                    break;
                }
                if (videoDetails != null) {//评论
                    // The single top-level comment dialog built in initCommentViews is reused;
                    // onCommentWritten clears its text after a successful post.
                    commentDialog.show();
                }
                break;
            case R.id.comment_reply_close_iv:
                // Exiting the panel triggers onScrollChanged with EXIT, which clears the reply
                // list.
                mCommentSl.scrollToExit();
                break;
            case R.id.home_video_details_like_iv://点赞
                if (!mHDetailsLikeIv.isSelected()) {
                    requestLike("1");//点赞
                } else {
                    requestLike("0");//取消点赞
                }
                break;
            case R.id.player_cloud_view:
                // While playing, a tap pauses and shows the play icon. Otherwise it shows the
                // other icon, fades it out at once and resumes; before details load the player is
                // null and taps do nothing.
                if (vodPlayer != null) {
                    if (vodPlayer.isPlaying()) {
                        mHDetailsPlayIv.setBackgroundResource(R.drawable.home_video_play);
                        mHDetailsPlayIv.setVisibility(View.VISIBLE);
                        vodPlayer.pause();
                    } else {
                        mHDetailsPlayIv.setBackgroundResource(R.drawable.home_video_stop);
                        mHDetailsPlayIv.setVisibility(View.VISIBLE);
                        hidePlayButton(mHDetailsPlayIv);
                        resumePlayer();
                    }
                }
                break;

        }
    }

    /**
     * 初始化评论Views
     */
    private void initCommentViews() {
        //评论列表Adapter
        commentAdapter = new CommentAdapter(mContext, R.layout.item_comment_view, commentList, false);
        // commentList is handed to the adapter, so every later change to the list needs
        // notifyDataSetChanged to show.
        mHomeVideoDetailsCommentRl.setLayoutManager(new LinearLayoutManager(mContext));
        mHomeVideoDetailsCommentRl.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (videoDetails != null && videoDetails.getVideo().getIsAllowReview().equals("0")) {
                    ToastUtils.showWarning("该视频暂不支持评论");
                    return;
                }
                if (UserSession.getMemberId() == null) {
                    UserSession.loginFlag = false;
                    openActivity(LoginActivity_Fix.class);
                    return;
                }
                //点击回复
                currentComment = commentList.get(position);
                replyDialog = new CommentDialog(mContext);
                replyDialog.setHint("回复 " + currentComment.getUsername());
                replyDialog.setOnTextSendListener(msg -> {
                    RequestParams params = new RequestParams();
                    params.put("shedAdviceId", videoDetails.getVideo().getId());
                    params.put("content", msg);
                    params.put("commentId", currentComment.getCommentId());
                    params.put("replyUserId", currentComment.getUserId());
                    params.put("parentId", currentComment.getCommentId());
                    detailsPresenter.writeComment(params.build(), "2");
                    replyDialog.dismiss();
                });
                replyDialog.show();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                currentComment = commentList.get(position);
                // A long press dims the window to alpha 125 and shows the backdrop of whichever
                // layer is visible. The menus' dismiss listeners undo both.
                WindowDimUtils.setWindowAlpha(mContext, getResources().getColor(R.color.white_ffffff), 125);
                if (isCommentPanelHidden()) {
                    mCommentBgV.setVisibility(View.VISIBLE);
                } else {
                    mCommentReplyBgV.setVisibility(View.VISIBLE);
                }
                // The author of the comment gets the copy/delete menu; anyone else gets the
                // copy/report menu.
                if (TextUtils.equals(currentComment.getUserId(), UserSession.getMemberId())) {
                    commentMenuPop.show();
                } else {
                    replyMenuPop.show();
                }
                return true;
            }
        });
        commentAdapter.setOnCommentClickListener(new CommentAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClick(int position, CommentBean item) {
                // Opening the panel fills its header from the tapped comment and prepares a reply
                // dialog without showing it; the panel's bottom bar shows it later.
                mCommentSl.scrollToOpen();
                currentComment = commentList.get(position);
                mCommentReplyMemberTv.setText(currentComment.getUsername());
                com.bumptech.glide.f.h requestOptions = new com.bumptech.glide.f.h()
                        .a(R.drawable.my_icon_pigeonhead)
                        .c(R.drawable.my_icon_pigeonhead).s();
                com.bumptech.glide.d_2.a((Activity) mContext).b(currentComment.getAvatar()).a(requestOptions).a(mCommentReplyIv);
                mCommentReplyTimeTv.setText(currentComment.getShowTime());
                mCommentReplyContentTv.setText(currentComment.getContent());
                mCommentNumTv.setText(currentComment.getReplyNum() + "条回复");
                replyDialog = new CommentDialog(mContext);
                replyDialog.setHint("回复 " + currentComment.getUsername());
                //设置发送评论点击事件
                replyDialog.setOnTextSendListener(msg -> {
                    RequestParams params = new RequestParams();
                    params.put("shedAdviceId", videoDetails.getVideo().getId());
                    params.put("content", msg);
                    params.put("commentId", currentComment.getCommentId());
                    params.put("replyUserId", currentComment.getUserId());
                    params.put("parentId", currentComment.getCommentId());
                    detailsPresenter.writeComment(params.build(), "2");
                    replyDialog.dismiss();
                });
                // true starts a fresh reply list for this comment, replacing anything loaded
                // before.
                detailsPresenter.loadReplies(currentComment.getCommentId(), true);
            }
        });
        mHomePageVideoSml.k();
        //设置加载监听器
        mHomePageVideoSml.a(new com.scwang.smartrefresh.layout.g.b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // Load more passes false so the next page is appended. It reads videoDetails,
                // which is set once details have loaded.
                detailsPresenter.loadComments(videoDetails.getVideo().getId(), false);
            }
        });
        mPlayerParentNsl.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom comment bar shows once the comment anchor reaches the top. Within 40
                // dp past it, the bar is offset by 40 dp plus that position; for example, at
                // density 3 an anchor at -30 px offsets it by 90 px, and beyond -120 px the offset
                // is 0.
                int commentTop = getCommentTopOnScreen();
                if (commentTop <= 0) {
                    mHomeVideoCommentRl.setVisibility(View.VISIBLE);
                    if (Math.abs(commentTop) <= DensityUtils.dp2px(mContext, 40)) {
                        mHomeVideoCommentRl.setTranslationY(DensityUtils.dp2px(mContext, 40) + commentTop);
                    } else {
                        mHomeVideoCommentRl.setTranslationY(0);
                    }
                } else {
                    mHomeVideoCommentRl.setVisibility(View.GONE);
                }
                // The title bar stays transparent until 420 dp of scroll and then fades in over 80
                // dp. For example, at density 3 a scrollY of 1380 px is 120 px into a 240 px
                // range, giving alpha 127.
                mHomeVideoDetailTitleRl.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                if (scrollY > DensityUtils.dp2px(mContext, 420)) {
                    int currentY = DensityUtils.dp2px(mContext, 80);
                    if (scrollY <= 0) {
                        mHomeVideoDetailTitleRl.getBackground().setAlpha(0);   //透明
                    } else if (scrollY - DensityUtils.dp2px(mContext, 420) < currentY) {
                        float scale = (float) (scrollY - DensityUtils.dp2px(mContext, 420)) / currentY;//算出滑动距离比例
                        float alpha = (255 * scale * 1.0f);
                        mHomeVideoDetailTitleRl.getBackground().setAlpha((int) alpha);//设置绘制透明度
                    } else {
                        mHomeVideoDetailTitleRl.getBackground().setAlpha(255);    //显示
                    }
                } else {
                    mHomeVideoDetailTitleRl.getBackground().setAlpha(0);   //透明
                }
            }
        });

        commentDialog = new CommentDialog(mContext);
        commentDialog.setHint("优质评论将会优先展示～");
        // A top-level comment sends only the video id and text with type "1"; replies add
        // commentId, replyUserId and parentId and use type "2".
        commentDialog.setOnTextSendListener(msg -> {
            RequestParams params = new RequestParams();
            params.put("shedAdviceId", videoDetails.getVideo().getId());
            params.put("content", msg);
            detailsPresenter.writeComment(params.build(), "1");
            commentDialog.dismiss();
        });
    }

    /**
     * 初始化评论回复Views
     */
    private void initReplyViews() {
        mCommentReplySml.k();
        mCommentReplySml.f(-1.0f);
        mCommentReplySml.a(new com.scwang.smartrefresh.layout.g.b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // Appends the next page of replies for whichever comment is current;
                // currentComment is set when the panel is opened.
                detailsPresenter.loadReplies(currentComment.getCommentId(), false);
            }
        });
        mCommentSl.setVisibility(View.VISIBLE);
        mCommentSl.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgress(float progress) {
            }


            @Override
            public void onScrollChanged(ScrollLayout.ScrollStatus status) {
                // On every status change, dimming is cleared first and then set again only for
                // CLOSED. For EXIT the panel is forced to exit and the reply list is
                // emptied, so stale replies never appear for the next comment.
                mCommentBgV.setVisibility(View.GONE);
                WindowDimUtils.setWindowAlpha(mContext, getResources().getColor(R.color.white_ffffff), 0);
                if (status == ScrollLayout.ScrollStatus.CLOSED) {
                    WindowDimUtils.setWindowAlpha(mContext, getResources().getColor(R.color.white_ffffff), 125);
                    mCommentBgV.setVisibility(View.VISIBLE);
                } else if (status == ScrollLayout.ScrollStatus.EXIT) {
                    mCommentSl.setToExit();
                    replyList.clear();
                    commentReplyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrollOffset(int offset) {
            }
        });
        // replyList backs this adapter, so clearing or changing it needs notifyDataSetChanged to
        // show.
        commentReplyAdapter = new CommentReplyAdapter(mContext, R.layout.item_comment_reply_view, replyList, false);
        mCommentrl.setAdapter(commentReplyAdapter);
        mCommentrl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (videoDetails != null && videoDetails.getVideo().getIsAllowReview().equals("0")) {
                    ToastUtils.showWarning("该视频暂不支持评论");
                    return;
                }
                if (UserSession.getMemberId() == null) {
                    UserSession.loginFlag = false;
                    openActivity(LoginActivity_Fix.class);
                    return;
                }
                // A reply to a reply uses the reply's id as commentId and its author as
                // replyUserId, but keeps the top-level comment's id as parentId.
                currentReply = replyList.get(position);
                replyDialog = new CommentDialog(mContext);
                replyDialog.setHint("回复 " + currentReply.getUsername());
                replyDialog.setOnTextSendListener(msg -> {
                    RequestParams params = new RequestParams();
                    params.put("shedAdviceId", videoDetails.getVideo().getId());
                    params.put("content", msg);
                    params.put("commentId", currentReply.getCommentId());
                    params.put("replyUserId", currentReply.getUserId());
                    params.put("parentId", currentComment.getCommentId());
                    detailsPresenter.writeComment(params.build(), "2");
                    replyDialog.dismiss();
                });
                replyDialog.show();
            }
        });
        mCommentrl.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Works like the comment long press but picks the menu by the reply's author.
                currentReply = replyList.get(position);
                WindowDimUtils.setWindowAlpha(mContext, getResources().getColor(R.color.white_ffffff), 125);
                if (isCommentPanelHidden()) {
                    mCommentBgV.setVisibility(View.VISIBLE);
                } else {
                    mCommentReplyBgV.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals(currentReply.getUserId(), UserSession.getMemberId())) {
                    commentMenuPop.show();
                } else {
                    replyMenuPop.show();
                }
                return true;
            }
        });
    }

    /**
     * 初始化评论与回复菜单
     */
    private void initCommentMenus() {
        // Menu positions matter to the handlers below: position 0 is copy in both menus, and
        // position 1 is delete in the own-content menu and report in the other.
        commentMenuItems.add(new CommListPopBean("复制", false, 0));
        commentMenuItems.add(new CommListPopBean("删除", false, 0));
        replyMenuItems.add(new CommListPopBean("复制", false, 0));
        replyMenuItems.add(new CommListPopBean("举报", false, Color.parseColor("#FF6060")));
        commentMenuPop = new CommListPopup(mContext, commentMenuItems);
        replyMenuPop = new CommListPopup(mContext, replyMenuItems);
        commentMenuPop.setOnItemSelectedListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both the target and the delete type come from the panel state: a top-level
                // comment with "1" while the panel has exited, or the current reply with "2" while
                // it is shown.
                CommentBean bean = isCommentPanelHidden() ? currentComment : currentReply;
                String type = isCommentPanelHidden() ? "1" : "2";
                if (position == 0) {
                    ToastUtils.showSuccess("已将内容复制到剪切板");
                    ClipboardUtils.copyText(bean.getContent());
                } else if (position == 1) {
                    new SuperDialog.a_2(H_H_VP_Video_DetailsActivity.this).c(10)
                            .a(1.0f).b("确定删除此评论?", Color.BLACK).a(false)
                            .a("取消", Color.BLACK, new SuperDialog.c_2() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .a("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onClick(View v) {
                                    detailsPresenter.deleteComment(bean.getCommentId(), type, bean);
                                }
                            })
                            .b();
                }
                commentMenuPop.dismiss();
            }
        });

        replyMenuPop.setOnItemSelectedListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommentBean bean = isCommentPanelHidden() ? currentComment : currentReply;
                if (position == 0) {
                    ToastUtils.showSuccess("已将内容复制到剪切板");
                    ClipboardUtils.copyText(bean.getContent());
                } else if (position == 1) {
                    // Reporting needs a logged-in member. Without one, the menu closes first and
                    // the login screen opens.
                    if (UserSession.getMemberId() == null) {
                        replyMenuPop.dismiss();
                        UserSession.loginFlag = false;
                        openActivity(LoginActivity_Fix.class);
                        return;
                    }
                    ToastUtils.showSuccess("举报成功");
                }
                replyMenuPop.dismiss();
            }
        });

        // Closing either menu undoes the long-press dimming, but only the window alpha and
        // backdrop of the layer the menu opened over.
        commentMenuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isCommentPanelHidden()) {
                    WindowDimUtils.setWindowAlpha(mContext, getResources().getColor(R.color.white_ffffff), 0);
                    mCommentBgV.setVisibility(View.GONE);
                } else {
                    mCommentReplyBgV.setVisibility(View.GONE);
                }
            }
        });

        replyMenuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isCommentPanelHidden()) {
                    WindowDimUtils.setWindowAlpha(mContext, getResources().getColor(R.color.white_ffffff), 0);
                    mCommentBgV.setVisibility(View.GONE);
                } else {
                    mCommentReplyBgV.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns the comment anchor's screen Y below the status bar. It returns -1 if measuring
     * throws, which the scroll listener reads as already past the top.
     */
    private int getCommentTopOnScreen() {
        try {
            int[] loc = new int[2];
            mHomeVideoDetailsCommentV.getLocationOnScreen(loc);
            return loc[1] - StatusBarUtils.getStatusBarHeight(mContext);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Scrolls by the distance between the target screen Y and the scroll view's cached top,
     * starting both a fling and a smooth scroll for that amount.
     */
    public void scrollToComment(int commentY) {
        if (scrollViewTop == 0) {
            int[] loc = new int[2];
            mPlayerParentNsl.getLocationOnScreen(loc);
            scrollViewTop = loc[1];
        }
        int scrollY = commentY - scrollViewTop;
        mPlayerParentNsl.fling(scrollY);
        mPlayerParentNsl.smoothScrollBy(0, scrollY);
    }

    @Override
    public void onCommentsLoaded(List<CommentBean> items, boolean isFirstLoad) {
        // A first page replaces the list, and later pages append. The no-data state on the refresh
        // layout is set back to true and the empty view is hidden.
        if (isFirstLoad) {
            commentList.clear();
        }
        mHomePageVideoSml.b(true);
        mHomeVideoNoCommentLl.setVisibility(View.GONE);
        commentList.addAll(items);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentsEmpty() {
        // Clears the list and shows the empty view, and also hides the bottom comment bar.
        commentList.clear();
        commentAdapter.notifyDataSetChanged();
        mHomeVideoNoCommentLl.setVisibility(View.VISIBLE);
        mHomeVideoCommentRl.setVisibility(View.GONE);
        mHomePageVideoSml.b(false);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onRepliesLoaded(List<CommentBean> items, boolean isFirstLoad) {
        if (isFirstLoad) {
            replyList.clear();
        }
        mCommentReplySml.b(true);
        replyList.addAll(items);
        // The count comes from currentComment as it was when the panel opened, not from the loaded
        // items.
        mCommentNumTv.setText(currentComment.getReplyNum() + "条回复");
        commentReplyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRepliesEmpty() {
        replyList.clear();
        commentReplyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentWritten(WriteCommentBean writeComment) {
        ToastUtils.showSuccess("评论成功");
        // Marks the result OK so a caller that started this screen for a result can tell that the
        // comments changed.
        setResult(RESULT_OK);
        commentDialog.setText("");
        //没有进入评论列表时滚动到评论区
        if (isCommentPanelHidden()) {
            int[] loc = new int[2];
            mHomeVideoDetailsCommentV.getLocationOnScreen(loc);
            // Aims at 60 dp above the comment anchor's current screen position, so the scroll
            // lands with the section just below the title bar.
            commentScrollTarget = loc[1] - DensityUtils.dp2px(mContext, 60);
            scrollToComment(commentScrollTarget);
        }
        mHDetailsCommentNumTv.setText(writeComment.getCommentNum() + "评论");
        // The comment count text takes the server's new total, and the first page is reloaded so
        // the new comment shows in its place.
        detailsPresenter.loadComments(videoDetails.getVideo().getId(), true);
    }

    @Override
    public void onReplyWritten(WriteCommentBean writeComment) {
        ToastUtils.showSuccess("评论成功");
        setResult(RESULT_OK);
        detailsPresenter.loadComments(videoDetails.getVideo().getId(), true);//刷新评论
        replyDialog.setText("");
        if (!isCommentPanelHidden()) {
            // Posting waits for the next layout pass so getTop reflects the list's position before
            // scrolling to it.
            mCommentReplyContentSv.post(new Runnable() {
                @Override
                public void run() {
                    mCommentReplyContentSv.scrollTo(0, mCommentrl.getTop());
                }
            });
            detailsPresenter.loadReplies(currentComment.getCommentId(), true);//刷新回复
        }
    }

    @Override
    public void onCommentDeleted(CommentBean item) {
        ToastUtils.showSuccess("删除成功");
        // Reloading details goes through onDetailsLoaded, which also restarts playback through
        // startPlayer and reloads the first comment page.
        new VideoDetailsPresenter<>(this).loadDetails(videoId, UserSession.getMemberId(), UserSession.getToken());
        setResult(RESULT_OK);
    }

    @Override
    public void onReplyDeleted(CommentBean item) {
        ToastUtils.showSuccess("删除成功");
        // The deleted reply is removed from the local list at once; the details reload refreshes
        // counts and top-level comments.
        replyList.remove(item);
        commentReplyAdapter.notifyDataSetChanged();
        new VideoDetailsPresenter<>(this).loadDetails(videoId, UserSession.getMemberId(), UserSession.getToken());
        setResult(RESULT_OK);
    }

    /**
     * The finish callbacks go to the refresh layout of the visible list: the main one while the
     * reply panel has exited, the reply one otherwise.
     */
    @Override
    public void finishRefreshing() {
        if (isCommentPanelHidden()) {
            mHomePageVideoSml.d();
        } else {
            mCommentReplySml.d();
        }
    }

    @Override
    public void finishLoadingMore() {
        if (isCommentPanelHidden()) {
            mHomePageVideoSml.f();
        } else {
            mCommentReplySml.f();
        }
    }

    @Override
    public void finishLoadingMoreWithNoData() {
        if (isCommentPanelHidden()) {
            mHomePageVideoSml.g();
        } else {
            mCommentReplySml.g();
        }
    }

    /**
     * Exit status means the reply panel is fully closed. Touch handling, menus, delete types and
     * refresh routing branch on this.
     */
    private boolean isCommentPanelHidden() {
        return mCommentSl.getCurrentStatus() == ScrollLayout.ScrollStatus.EXIT;
    }
}
