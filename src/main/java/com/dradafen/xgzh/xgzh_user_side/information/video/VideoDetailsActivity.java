/*
 * Shows one video's detail screen. onCreate reads the video id from the launching intent and asks
 * the annotated network service for the details. When they arrive, showDetails starts playback in
 * a TXVodPlayer, fills the author, title and counters, and asks the CommentPresenter for the first
 * page of comments. Top-level comments and the replies to one chosen comment are kept in two
 * lists. The replies appear in a slide-up ScrollLayout panel, and many presenter callbacks choose
 * which list or refresh layout to act on by whether that panel is in the EXIT state. While the
 * panel is exited, touch dispatch lets the user drag the player to shrink it and close the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.information.video;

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
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coorchice.library.SuperTextView;
import com.hjq.permissions.Permission;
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
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommentDialog;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NestedScrollView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollListView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.ScrollLayout;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.content.ContentScrollView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.ScreenUtil;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.information.video.service.VideoDetailService;
import com.dradafen.xgzh.xgzh_user_side.information.video.service.adapter.CommentAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.video.service.adapter.CommentReplyAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.video.service.bean.VideoDetailsResult;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.AttentionContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.presenter.AttentionPresenter;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.CommentBean;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.WriteCommentBean;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.contract.CommentContract;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.presenter.CommentPresenter;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.DownloadUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.ShareUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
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

import netpresenter.NetBinder;
import netpresenter.NetPresenter;
import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * Implements the player, share, gesture and presenter callback interfaces so that all of those
 * events arrive on the activity itself. onClick(View) is used only for the social targets in the
 * share popup; the bound views go through onClickView.
 */
public class VideoDetailsActivity extends BaseNetActivity implements ITXVodPlayListener, View.OnClickListener, UMShareListener, GestureDetector.OnGestureListener, CommentContract.View, AttentionContract.View {


    private static final String TAG = "H_H_VP_Video_DetailsActivity";

    /**
     * Not assigned in this class. onCreate binds NetPresenter before its first call, and its
     * replies come back by method name to onNetSuccess and onNetFailure.
     */
    @NetService
    VideoDetailService mVideoDetailService;

    @BindView(R.id.player_fl)
    FrameLayout mPlayerFl;


    /**
     * Surface the TXVodPlayer renders into. playVideo resizes its height each time a video starts,
     * and onDestroy destroys it and sets it to null.
     */
    @BindView(R.id.player_cloud_view)
    TXCloudVideoView mPlayVidew;


    /**
     * Play/pause overlay. playVideo hides it when a video starts, and a tap on the video shows it
     * with the icon for the new state.
     */
    @BindView(R.id.home_video_details_play_iv)
    ImageView mHDetailsPlayIv;

    /**
     * Loading indicator. readIntentExtras shows it, and onPlayEvent hides it on
     * PLAY_EVT_PLAY_BEGIN.
     */
    @BindView(R.id.home_video_details_progress_pb)
    ContentLoadingProgressBar detailsProgressPb;

    @BindView(R.id.home_video_details_avatar_iv)
    ImageView mHDetailsAvatarIv;


    @BindView(R.id.hone_video_details_shedName_tv)
    TextView mHDetailsShedNameTv;


    /**
     * Title bar whose background alpha the page scroll listener sets, fading from clear to opaque
     * white after a scroll threshold.
     */
    @BindView(R.id.home_video_details_title_rl)
    RelativeLayout mHomeVideoDetailTitleRl;


    @BindView(R.id.home_video_title_content)
    TextView mHDetailsTitleTv;

    @BindView(R.id.home_video_details_focus_lin)
    LinearLayout mHDetailsFocusLin;


    @BindView(R.id.home_video_details_focus_tv)
    SuperTextView mHDetailsFocusTv;

    @BindView(R.id.home_video_details_focused_iv)
    ImageView mHDetailsFocusIv;

    @BindView(R.id.home_video_details_like_iv)
    ImageView mHDetailsLikeIv;

    @BindView(R.id.home_video_details_praiseNum_tv)
    TextView mHDetailsPraiseNumTv;

    @BindView(R.id.home_video_details_commentNum_tv)
    TextView mHDetailsCommentNumTv;

    @BindView(R.id.home_video_details_readNum_tv)
    TextView mHDetailsReadNumTv;

    /**
     * Anchor at the top of the comment section. Its on-screen y drives the sticky comment bar and
     * the scroll target after a new comment is posted.
     */
    @BindView(R.id.home_video_details_comment_v)
    View mHomeVideoDetailsCommentV;

    @BindView(R.id.home_video_details_comment_rl)
    RecyclerView mHomeVideoDetailsCommentRl;

    /**
     * Sticky comment bar. The scroll listener shows it only once the anchor reaches the top of the
     * content area, and clearComments hides it.
     */
    @BindView(R.id.home_video_comment_rl)
    RelativeLayout mHomeVideoCommentRl;

    @BindView(R.id.home_video_no_comment_ll)
    LinearLayout mHomeVideoNoCommentLl;

    @BindView(R.id.home_page_video_sml)
    SmartRefreshLayout mHomePageVideoSml;

    @BindView(R.id.player_parent_ll)
    LinearLayout mPlayerParentLl;

    /**
     * Page scroll container. Besides normal scrolling, onScroll moves it directly, and
     * dispatchTouchEvent blocks its own touches while the player is being dragged.
     */
    @BindView(R.id.player_parent_nsl)
    NestedScrollView mPlayerParentNsl;

    /**
     * Player container that a drag gesture translates and scales, and that is animated back to
     * scale 1 at offset 0 when the drag is released above the dismiss threshold.
     */
    @BindView(R.id.player_parent_rl)
    RelativeLayout mPlaterParentRl;


    //回复弹窗背景
    @BindView(R.id.comment_reply_bg_v)
    View mCommentReplyBgV;


    //评论弹窗样式
    @BindView(R.id.comment_sl)
    ScrollLayout mCommentSl;


    /**
     * Dim layer used while the panel is exited. It is shown when the panel reports CLOSED or while
     * a long-press menu is open.
     */
    @BindView(R.id.comment_bg_v)
    View mCommentBgV;

    @BindView(R.id.comment_num_tv)
    TextView mCommentNumTv;

    /**
     * List of replies inside the panel. It is backed by replyComments through replyAdapter.
     */
    @BindView(R.id.comment_reply_rl)
    NoScrollListView mCommentrl;


    @BindView(R.id.comment_reply_bottom_rl)
    RelativeLayout mCommentReplyBottomRl;

    @BindView(R.id.comment_reply_bottom_tv)
    TextView mCommentReplyBottomTv;

    /**
     * Refresh layout for the reply list. setupReplyPanel turns pull-to-refresh off, so it only
     * pages further replies in.
     */
    @BindView(R.id.comment_reply_sml)
    SmartRefreshLayout mCommentReplySml;

    @BindView(R.id.comment_reply_content_sv)
    ContentScrollView mCommentReplyContentSv;

    @BindView(R.id.comment_reply_member_tv)
    TextView mCommentReplyMemberTv;

    @BindView(R.id.comment_reply_iv)
    CircleImageView mCommentReplyIv;

    @BindView(R.id.comment_reply_time_tv)
    TextView mCommentReplyTimeTv;

    @BindView(R.id.comment_reply_content_tv)
    TextView mCommentReplyContentTv;


    /**
     * Replaced on every playVideo call, after the previous one is stopped, and null until the
     * first details response.
     */
    private TXVodPlayer vodPlayer;
    private String videoId;
    private String videoUrl;
    /**
     * coverUrl comes from the intent. The other three are set from the details in showDetails and
     * feed sharing and avatar navigation.
     */
    private String shedName, shedId, coverUrl, userId;
    /**
     * True once the user follows this shed, either from the details or after onAttentionSuccess.
     * It stops followShed from being called again.
     */
    private boolean focused;
    /**
     * Null until showDetails stores the first response. The handlers that open comment dialogs
     * check it before opening them.
     */
    private VideoDetailsResult detailsResult;

    /**
     * Interpolates each ARGB channel linearly and truncates to int. Example: fraction 0.5 from 0
     * to 0xFF999999 gives alpha 127 and 76 for each of red, green and blue. It tints the player
     * background while the player is dragged or restored.
     */
    TypeEvaluator<Integer> colorEvaluator = new TypeEvaluator<Integer>() {
        @Override
        public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
            int startInt = startValue;
            int endInt = endValue;
            return Color.argb((int) (Color.alpha(startInt) + (Color.alpha(endInt) - Color.alpha(startInt)) * fraction),
                    (int) (Color.red(startInt) + (Color.red(endInt) - Color.red(startInt)) * fraction),
                    (int) (Color.green(startInt) + (Color.green(endInt) - Color.green(startInt)) * fraction),
                    (int) (Color.blue(startInt) + fraction * (Color.blue(endInt) - Color.blue(startInt))));
        }
    };

    /**
     * Share popup built once in initSharePopup; its view keeps the collect button referenced by
     * collectTv.
     */
    private PopupWindow sharePopup;
    private View sharePopupView;
    private String shareTitle;
    private UMImage shareImage;
    /**
     * Set just before each request. The result handlers read it to decide which way to update the
     * UI, because they ignore the response body.
     */
    private String collectFlag, likeFlag;//1收藏或点赞 0取消收藏或点赞

    /**
     * Collect button in the share popup. Its selected state mirrors whether the video is
     * collected, taken from the details and updated by onCollectResult.
     */
    private TextView collectTv;

    /**
     * Read from the "isJump" extra, defaulting to false. Tapping the avatar navigates only when
     * this is true.
     */
    private boolean jumpFromOutside;
    CommentPresenter commentPresenter;

    /**
     * commentDialog is built once for top-level comments. replyDialog is rebuilt with a new hint
     * and send listener each time a reply target is chosen.
     */
    CommentDialog commentDialog, replyDialog;
    CommentAdapter commentAdapter;
    CommentReplyAdapter replyAdapter;
    private SpannableString titleSpan;
    /**
     * Taken from getIsSystem in the details. Tapping the avatar navigates only when it is 0.
     */
    private int systemFlag;
    /**
     * Follow requests go through this presenter, and success comes back to onAttentionSuccess.
     */
    private AttentionPresenter attentionPresenter;
    private NetBinder netBinder;

    /**
     * ButterKnife routes clicks on the listed views here, and the switch runs one action per view
     * id.
     */
    @OnClick({R.id.comment_reply_close_iv,
            R.id.comment_reply_bottom_rl,
            R.id.home_video_details_like_iv,
            R.id.home_video_details_share_iv,
            R.id.home_video_details_avatar_iv,
            R.id.home_video_details_focus_lin,
            R.id.home_video_details_report_iv,
            R.id.home_video_details_back_iv,
            R.id.player_cloud_view,
            R.id.home_video_comment_rl})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.home_video_comment_rl://评论
                // An IsAllowReview value of "0" blocks commenting. Before the details arrive this
                // check is skipped, and the login check runs instead.
                if (detailsResult != null && detailsResult.getVideo().getIsAllowReview().equals("0")) {
                    ToastUtils.showShort("该视频暂不支持评论");
                    return;
                }
                // Users with no member id are sent to the login screen instead of getting a
                // comment dialog.
                if (SugarConst.getMemberId() == null) {
                    SugarConst.isEnabled = false;
                    navigateTo(LoginActivity.class);
                    return;
                }
                if (detailsResult != null) {
                    commentDialog.show();
                }
                break;
            case R.id.player_cloud_view:
                // A tap on the video toggles playback. When resuming, the icon is shown and then
                // faded out over one second.
                if (vodPlayer != null) {
                    if (vodPlayer.isPlaying()) {
                        mHDetailsPlayIv.setBackgroundResource(R.drawable.icon_home_ic_video_play);
                        mHDetailsPlayIv.setVisibility(View.VISIBLE);
                        vodPlayer.pause();
                    } else {
                        mHDetailsPlayIv.setBackgroundResource(R.drawable.icon_home_ic_video_stop);
                        mHDetailsPlayIv.setVisibility(View.VISIBLE);
                        fadeOutView(mHDetailsPlayIv);
                        resumePlayback();
                    }
                }
                break;
            case R.id.home_video_details_report_iv:
                if (SugarConst.getToken() != null) {
                    showReportDialog();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.home_video_details_back_iv:
                // Back on this button works only while the reply panel is exited. Otherwise the
                // tap does nothing, and the panel has to be closed first.
                if (isCommentPanelExited()) {
                    onBackPressed();
                }
                break;
            case R.id.home_video_details_avatar_iv:
                // The avatar opens a profile only for intents flagged "isJump" and non-system
                // details.
                if (jumpFromOutside && systemFlag == 0) {
                    // Authorship 2 opens the loft detail with shedId. Any other value opens the
                    // author content screen, passing the video's shed id as "authorId".
                    if (detailsResult.getVideo().getAuthorship() == 2) {
                        Intent intent = new Intent(this, LoftDetailActivity.class);
                        intent.putExtra("shedId", shedId);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(this, AuthorContentActivity.class);
                        intent.putExtra("authorId", detailsResult.getVideo().getShedId());
                        startActivity(intent);
                    }

                }
                break;
            case R.id.home_video_details_like_iv:
                // The next state comes from the icon's selected state. The icon and count change
                // only when onLikeResult reports success.
                if (!mHDetailsLikeIv.isSelected()) {
                    requestLike("1");
                } else {
                    requestLike("0");
                }
                break;
            case R.id.home_video_details_focus_lin:
                // Only a follow is possible here; there is no unfollow path once focused is true.
                if (!focused) {
                    followShed();
                }
                break;
            case R.id.home_video_details_share_iv:
                // Storage permissions are requested first, and the popup opens from the grant
                // callback.
                PermissionsUtil.requestPermissions(activity, () -> showSharePopup(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                break;
            case R.id.comment_reply_close_iv:
                mCommentSl.exitPanel();
                break;

            //评论回复
            case R.id.comment_reply_bottom_rl:

                // Reply bar at the bottom of the panel. It targets parentComment, which was set
                // when the panel was opened via onMoreClick. The reply is sent with flag "2", and
                // its commentId and parentId are both the parent's id.
                if (detailsResult != null && detailsResult.getVideo().getIsAllowReview().equals("0")) {
                    ToastUtils.showShort("该视频暂不支持评论");
                    return;
                }
                if (SugarConst.getMemberId() == null) {
                    SugarConst.isEnabled = false;
                    navigateTo(LoginActivity.class);
                    return;
                }
                if (detailsResult != null) {
                    replyDialog = new CommentDialog(activity);
                    replyDialog.setHint("回复 " + parentComment.getUsername());
                    replyDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            XgRequestBean bean = new XgRequestBean();
                            bean.add("shedAdviceId", detailsResult.getVideo().getId());
                            bean.add("content", msg);
                            // For a direct reply to the parent, commentId, replyUserId and
                            // parentId all point at the parent comment.
                            bean.add("commentId", parentComment.getCommentId());
                            bean.add("replyUserId", parentComment.getUserId());
                            bean.add("parentId", parentComment.getCommentId());
                            commentPresenter.sendComment(bean.getFinalRequestBody(), "2");
                            replyDialog.dismiss();
                        }
                    });
                    replyDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Taps that ButtonUtils.isFastClick(1000) reports as too quick are dropped. A logged-in user
     * sends follow flag "1" for shedId; other users are sent to login.
     */
    private void followShed() {
        if (ButtonUtils.isFastClick(1000)) {
            return;
        }
        if (SugarConst.getMemberId() != null) {
            attentionPresenter.attentionAuthor(shedId, "1");
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The order matters. Binding NetPresenter comes before the details request, readIntentExtras
     * supplies videoId for it, and initCommentViews creates the adapters and dialogs that later
     * callbacks use. The phone listener is registered before any player exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        netBinder = NetPresenter.bind(this);
        readIntentExtras();
        initCommentViews();
        registerPhoneListener();
        initSharePopup();//初始化分享面板
        initGestureDetector();
        // Member id and token are passed as they are, so a guest's request carries null values.
        mVideoDetailService.getVideoDetails(videoId, SugarConst.getMemberId(), SugarConst.getToken());
    }

    private String shedLogoUrl;

    /**
     * Creates both presenters and registers them with the base class through setPresenters. The
     * comment, reply and follow code all call these fields.
     */
    @Override
    protected void initViews() {
        commentPresenter = new CommentPresenter();
        attentionPresenter = new AttentionPresenter();
        setPresenters(commentPresenter, attentionPresenter);
    }

    /**
     * Returns the anchor's on-screen y minus the status bar height, which is its distance below
     * the top of the content area. Example: an anchor at screen y 300 with an 80 px status bar
     * gives 220. It returns -1 if reading the location throws, and the scroll listener treats that
     * like an anchor that has reached the top.
     */
    private int getCommentViewOffset() {
        try {
            int[] location = new int[2];
            mHomeVideoDetailsCommentV.getLocationOnScreen(location);
            int commentScreenOffset = location[1];
            int statusBarHeight = ScreenUtil.getStatusBarHeight(activity);
            return commentScreenOffset - statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Sets up the reply panel. Its refresh layout only loads more, and passing false appends the
     * next page of replies for parentComment.
     */
    private void setupReplyPanel() {
        mCommentReplySml.setEnableRefresh(false);
        mCommentReplySml.setHeaderInsetStart(-1.0f);
        mCommentReplySml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                commentPresenter.loadReplies(parentComment.getCommentId(), false);
            }
        });

        mCommentSl.setVisibility(View.VISIBLE);
        mCommentSl.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onChildScroll(int y) {

            }

            // Every status change first hides the dim layer and clears the status bar tint. CLOSED
            // then tints the status bar and shows the dim layer. Any other status resets the panel
            // and empties the reply list.
            @Override
            public void onStatusChanged(ScrollLayout.Status status) {
                mCommentBgV.setVisibility(View.GONE);
                StatusBarUtil.setColor(activity, getResources().getColor(R.color.white_ffffff), 0);
                if (status == ScrollLayout.Status.CLOSED) {
                    StatusBarUtil.setColor(activity, getResources().getColor(R.color.white_ffffff), 125);
                    mCommentBgV.setVisibility(View.VISIBLE);
                } else {
                    mCommentSl.resetPanel();
                    replyComments.clear();
                    replyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrollProgressChanged(float progress) {

            }
        });

        // Adapter over replyComments. The list is cleared and refilled in place, then
        // notifyDataSetChanged is called.
        replyAdapter = new CommentReplyAdapter(activity, R.layout.item_comment_reply_view, replyComments, false);
        mCommentrl.setAdapter(replyAdapter);

        // Tapping a reply makes it the target. The new reply goes to that reply's id and author
        // but keeps parentComment's id as parentId, so it stays under the same top-level comment.
        mCommentrl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (detailsResult != null && detailsResult.getVideo().getIsAllowReview().equals("0")) {
                    ToastUtils.showShort("该视频暂不支持评论");
                    return;
                }
                if (SugarConst.getMemberId() == null) {
                    SugarConst.isEnabled = false;
                    navigateTo(LoginActivity.class);
                    return;
                }
                // The position indexes straight into replyComments, which is the list the adapter
                // shows.
                replyTarget = replyComments.get(position);
                replyDialog = new CommentDialog(activity);
                replyDialog.setHint("回复 " + replyTarget.getUsername());
                replyDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        XgRequestBean bean = new XgRequestBean();
                        bean.add("shedAdviceId", detailsResult.getVideo().getId());
                        bean.add("content", msg);
                        bean.add("commentId", replyTarget.getCommentId());
                        bean.add("replyUserId", replyTarget.getUserId());
                        bean.add("parentId", parentComment.getCommentId());
                        commentPresenter.sendComment(bean.getFinalRequestBody(), "2");
                        replyDialog.dismiss();
                    }
                });
                replyDialog.show();
            }
        });

        //长按回复展示菜单
        mCommentrl.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            // A long press on a reply picks it as the menu target, tints the status bar and shows
            // the dim layer that matches the panel state. It then opens the own-comment or
            // other-comment menu. Returning true consumes the press, so no item click follows.
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                replyTarget = replyComments.get(position);

                StatusBarUtil.setColor(activity, getResources().getColor(R.color.white_ffffff), 125);
                if (isCommentPanelExited()) {
                    mCommentBgV.setVisibility(View.VISIBLE);
                } else {
                    mCommentReplyBgV.setVisibility(View.VISIBLE);
                }

                // TextUtils.equals accepts nulls. For a guest, whose member id is null, the
                // other-user menu opens unless the reply's user id is null as well.
                if (TextUtils.equals(replyTarget.getUserId(), SugarConst.getMemberId())) {
                    ownMenuPopup.showPopup();
                } else {
                    otherMenuPopup.showPopup();
                }

                return true;
            }
        });
    }


    /**
     * Binds the top-level comment list and its listeners, paging, the page scroll effects and the
     * top-level comment dialog.
     */
    private void setupCommentList() {
        commentAdapter = new CommentAdapter(activity, R.layout.item_comment_view, videoComments, false);
        mHomeVideoDetailsCommentRl.setLayoutManager(new LinearLayoutManager(activity));
        mHomeVideoDetailsCommentRl.setAdapter(commentAdapter);
        // A long press sets parentComment. The menus later act on parentComment while the panel is
        // exited and on replyTarget otherwise.
        commentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                parentComment = videoComments.get(position);

                StatusBarUtil.setColor(activity, getResources().getColor(R.color.white_ffffff), 125);
                if (isCommentPanelExited()) {
                    mCommentBgV.setVisibility(View.VISIBLE);
                } else {
                    mCommentReplyBgV.setVisibility(View.VISIBLE);
                }

                if (TextUtils.equals(parentComment.getUserId(), SugarConst.getMemberId())) {
                    ownMenuPopup.showPopup();
                } else {
                    otherMenuPopup.showPopup();
                }

                return true;
            }

            // Tapping a top-level comment replies to it directly. The id sent is both commentId
            // and parentId, with flag "2".
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (detailsResult != null && detailsResult.getVideo().getIsAllowReview().equals("0")) {
                    ToastUtils.showShort("该视频暂不支持评论");
                    return;
                }
                if (SugarConst.getMemberId() == null) {
                    SugarConst.isEnabled = false;
                    navigateTo(LoginActivity.class);
                    return;
                }
                parentComment = videoComments.get(position);
                replyDialog = new CommentDialog(activity);
                replyDialog.setHint("回复 " + parentComment.getUsername());
                replyDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        XgRequestBean bean = new XgRequestBean();
                        bean.add("shedAdviceId", detailsResult.getVideo().getId());
                        bean.add("content", msg);
                        bean.add("commentId", parentComment.getCommentId());
                        bean.add("replyUserId", parentComment.getUserId());
                        bean.add("parentId", parentComment.getCommentId());
                        commentPresenter.sendComment(bean.getFinalRequestBody(), "2");
                        replyDialog.dismiss();
                    }
                });
                replyDialog.show();

            }
        });

        //更多回复
        commentAdapter.setMoreListener(new CommentAdapter.CommentMoreListener() {
            @Override
            public void onMoreClick(int position, CommentBean comment) {
                // Opens the reply panel for the chosen comment and fills its header from that
                // comment. It prepares replyDialog to answer the comment, then requests the first
                // page of replies.
                mCommentSl.openPanel();
                parentComment = videoComments.get(position);
                mCommentReplyMemberTv.setText(parentComment.getUsername());
                RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_my_icon_pigeonhead).error(R.drawable.icon_my_icon_pigeonhead).circleCrop();
                Glide.with(activity).load(parentComment.getAvatar()).apply(requestOptions).into(mCommentReplyIv);
                mCommentReplyTimeTv.setText(parentComment.getShowTime());
                mCommentReplyContentTv.setText(parentComment.getContent());
                // The reply count shown comes from the comment bean, not from how many replies
                // have been loaded.
                mCommentNumTv.setText(parentComment.getReplyNum() + "条回复");
                replyDialog = new CommentDialog(activity);
                replyDialog.setHint("回复 " + parentComment.getUsername());
                replyDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        XgRequestBean bean = new XgRequestBean();
                        bean.add("shedAdviceId", detailsResult.getVideo().getId());
                        bean.add("content", msg);
                        bean.add("commentId", parentComment.getCommentId());
                        bean.add("replyUserId", parentComment.getUserId());
                        bean.add("parentId", parentComment.getCommentId());
                        commentPresenter.sendComment(bean.getFinalRequestBody(), "2");
                        replyDialog.dismiss();
                    }
                });
                // Passing true makes showReplies clear the list before adding, so opening the
                // panel replaces any earlier replies.
                commentPresenter.loadReplies(parentComment.getCommentId(), true);
            }
        });

        //上拉加载更多评论
        mHomePageVideoSml.setEnableRefresh(false);
        // Loading more with false appends the next page through showComments. It needs
        // detailsResult, which exists once comments have been shown.
        mHomePageVideoSml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                commentPresenter.loadComments(detailsResult.getVideo().getId(), false);
            }
        });

        // Runs on every page scroll. It updates the sticky comment bar from the anchor offset and
        // the title bar alpha from scrollY.
        mPlayerParentNsl.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(final NestedScrollView v, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {

                final int commentOffset = getCommentViewOffset();
                // When the anchor is at or above the top, the bar is shown and slid up as the
                // anchor passes. Example, with 40dp equal to 120 px: offset -30 gives translation
                // 90, offset -200 gives 0, and offset 50 hides the bar.
                if (commentOffset <= 0) {
                    mHomeVideoCommentRl.setVisibility(View.VISIBLE);
                    if (Math.abs(commentOffset) <= DisplayUtil.dip2px(activity, 40)) {
                        mHomeVideoCommentRl.setTranslationY(DisplayUtil.dip2px(activity, 40) + commentOffset);
                    } else {
                        mHomeVideoCommentRl.setTranslationY(0);
                    }
                } else {
                    mHomeVideoCommentRl.setVisibility(View.GONE);
                }

                // The background is reset to opaque white before its alpha is set, so
                // getBackground below returns this color drawable.
                mHomeVideoDetailTitleRl.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                // The title bar stays clear up to 420dp of scroll, fades in linearly over the next
                // 80dp and is opaque after that.
                if (scrollY > DisplayUtil.dip2px(activity, 420)) {
                    int thresholdPoint = DisplayUtil.dip2px(activity, 80);
                    if (scrollY <= 0) {
                        mHomeVideoDetailTitleRl.getBackground().setAlpha(0);
                    } else if (scrollY - DisplayUtil.dip2px(activity, 420) < thresholdPoint) {
                        // Example at 3x density, where 420dp is 1260 px and 80dp is 240 px:
                        // scrollY 1380 gives percent 0.5 and alpha 127.
                        float percent = 1.0f * ((float) (scrollY - DisplayUtil.dip2px(activity, 420))) / ((float) thresholdPoint);
                        mHomeVideoDetailTitleRl.getBackground().setAlpha((int) (255 * percent));
                    } else {
                        mHomeVideoDetailTitleRl.getBackground().setAlpha(255);
                    }

                } else {
                    mHomeVideoDetailTitleRl.getBackground().setAlpha(0);
                }
            }
        });


        //评论弹窗
        commentDialog = new CommentDialog(activity);
        commentDialog.setHint("优质评论将会优先展示～");
        // A top-level comment sends only the video id and the text, with flag "1". The result
        // arrives in showWriteReply.
        commentDialog.setOnTextSendListener(new CommentDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                XgRequestBean bean = new XgRequestBean();
                bean.add("shedAdviceId", detailsResult.getVideo().getId());
                bean.add("content", msg);
                commentPresenter.sendComment(bean.getFinalRequestBody(), "1");
                commentDialog.dismiss();
            }
        });


    }

    //删除评论后回调
    @Override
    public void showComment(CommentBean comment) {
        // Runs after a top-level comment is deleted. Fetching the details again reloads the counts
        // and, through showDetails, the comment list. RESULT_OK tells the caller that data
        // changed.
        ToastUtils.showShort("删除成功");
        mVideoDetailService.getVideoDetails(videoId, SugarConst.getMemberId(), SugarConst.getToken());
        setResult(RESULT_OK);
    }


    /**
     * Reads the "videoId", "CoverUrl" and "isJump" extras, with isJump defaulting to false. It
     * then shows the loading indicator, which stays up until playback begins.
     */
    private void readIntentExtras() {
        videoId = getIntent().getStringExtra("videoId");
        coverUrl = getIntent().getStringExtra("CoverUrl");
        jumpFromOutside = getIntent().getBooleanExtra("isJump", false);
        detailsProgressPb.show();
    }


    /**
     * parentComment is the top-level comment last tapped, long-pressed or expanded. replyTarget is
     * the reply in the panel last tapped or long-pressed.
     */
    private CommentBean parentComment, replyTarget;

    /**
     * Two menus: one for the user's own comments, which offers delete, and one for other users'
     * comments, which offers report.
     */
    private CommListPopupWindow ownMenuPopup, otherMenuPopup;

    private List<CommListPopBean> ownMenuItems = new ArrayList<>();
    private List<CommListPopBean> otherMenuItems = new ArrayList<>();
    /**
     * Both lists are handed to adapters and then changed in place with notifyDataSetChanged. They
     * are cleared and refilled, never reassigned.
     */
    private List<CommentBean> videoComments = new ArrayList<>();
    private List<CommentBean> replyComments = new ArrayList<>();


    /**
     * The item order sets the positions the listeners check. Both menus have copy at 0; at 1 the
     * own menu has delete and the other menu has report, shown in red.
     */
    private void initPopupMenus() {
        ownMenuItems.add(new CommListPopBean("复制", false, 0));
        ownMenuItems.add(new CommListPopBean("删除", false, 0));
        otherMenuItems.add(new CommListPopBean("复制", false, 0));
        otherMenuItems.add(new CommListPopBean("举报", false, Color.parseColor("#FF6060")));

        ownMenuPopup = new CommListPopupWindow(activity, ownMenuItems);
        otherMenuPopup = new CommListPopupWindow(activity, otherMenuItems);

        ownMenuPopup.setOnItemSelectedListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The target and the delete flag follow the panel state. When exited, the target
                // is the top-level comment and the flag is "1"; otherwise it is the reply and the
                // flag is "2".
                CommentBean comment = isCommentPanelExited() ? parentComment : replyTarget;
                String flag = isCommentPanelExited() ? "1" : "2";
                if (position == 0) {
                    ToastUtils.showShort("已将内容复制到剪切板");
                    ClipboardUtils.copyText(comment.getContent());
                } else if (position == 1) {
                    // A confirm dialog guards delete. Only the positive button calls
                    // deleteComment, and the outcome comes back through the presenter's view
                    // callbacks.
                    new SuperDialog.Builder(VideoDetailsActivity.this)
                            .setRadius(10)
                            .setAlpha(1.0f)
                            .setMessage("确定删除此评论?", Color.BLACK)
                            .setCanceledOnTouchOutside(false)
                            .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onClick(View v) {
                                    commentPresenter.deleteComment(comment.getCommentId(), flag, comment);
                                }
                            })
                            .build();
                }
                ownMenuPopup.dismiss();
            }
        });

        // On the other-user menu, copy works for anyone. Report needs a member id: without one,
        // the menu is dismissed and the user is sent to login before any toast.
        otherMenuPopup.setOnItemSelectedListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommentBean comment = isCommentPanelExited() ? parentComment : replyTarget;
                if (position == 0) {
                    ToastUtils.showShort("已将内容复制到剪切板");
                    ClipboardUtils.copyText(comment.getContent());
                } else if (position == 1) {
                    if (SugarConst.getMemberId() == null) {
                        otherMenuPopup.dismiss();
                        SugarConst.isEnabled = false;
                        navigateTo(LoginActivity.class);
                        return;
                    }
                    ToastUtils.showShort("举报成功");
                }
                otherMenuPopup.dismiss();
            }
        });

        // Both dismiss listeners undo what a long press set up. With the panel exited they clear
        // the status bar tint and the dim layer; otherwise they hide the reply dim layer.
        ownMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isCommentPanelExited()) {
                    StatusBarUtil.setColor(activity, getResources().getColor(R.color.white_ffffff), 0);
                    mCommentBgV.setVisibility(View.GONE);
                } else {
                    mCommentReplyBgV.setVisibility(View.GONE);
                }

            }
        });

        otherMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                if (isCommentPanelExited()) {
                    StatusBarUtil.setColor(activity, getResources().getColor(R.color.white_ffffff), 0);
                    mCommentBgV.setVisibility(View.GONE);
                } else {
                    mCommentReplyBgV.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Holds the player only weakly and mutes it while a call rings or is active, then unmutes it
     * when the phone goes idle.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();
            // Other call states leave the mute setting unchanged.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE://空闲状态
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING://铃声响起
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK://来电接通或电话外拨
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
            }
        }
    }

    /**
     * Registered for call-state changes in onCreate and unregistered with LISTEN_NONE in
     * onDestroy.
     */
    private PhoneStateListener phoneListener = null;

    //来电时静音播放器
    private void registerPhoneListener() {
        // Creates the listener once and registers it with TelephonyManager for call-state changes.
        if (phoneListener == null) {
            // In onCreate this runs before any details arrive, so the player is still null here;
            // playVideo points the weak reference at each new player.
            phoneListener = new TXPhoneStateListener(this.vodPlayer);
        }
        ((TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE))
                .listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    //初始化分享面板
    private void initSharePopup() {
        // Inflates the share view once and wraps it in a full-screen, focusable popup with a
        // translucent black background, dismissed by touches outside it. Only cancel is wired
        // here; showSharePopup binds the other buttons each time the popup opens.
        sharePopupView = LayoutInflater.from(this).inflate(R.layout.share_live_popupwindow, null);
        TextView cancelStudyStyleTV = sharePopupView.findViewById(R.id.share_live_popupwindow_cancel_tv);
        collectTv = sharePopupView.findViewById(R.id.share_live_popupwindow_collect_tv);
        cancelStudyStyleTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup.dismiss();
            }
        });
        sharePopup = new PopupWindow(sharePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        sharePopup.setBackgroundDrawable(new ColorDrawable(Color.argb(125, 0, 0, 0)));
        sharePopup.setOutsideTouchable(true);
        sharePopup.setTouchable(true);
        sharePopup.setFocusable(true);
    }

    /**
     * Builds the comment list, the reply panel and the menus. It also closes both comment dialogs
     * whenever the soft keyboard height drops to zero, so hiding the keyboard also closes the
     * input.
     */
    private void initCommentViews() {
        setupCommentList();
        setupReplyPanel();
        initPopupMenus();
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

    /**
     * EXIT means the reply panel is fully off screen. Back, the player drag, the menus and every
     * load and finish callback branch on this.
     */
    private boolean isCommentPanelExited() {
        return mCommentSl.getCurrentStatus() == ScrollLayout.Status.EXIT;
    }

    //显示举报弹窗view
    private void showReportDialog() {
        // Asks for confirmation, then posts the video id, the member id and type "9" with the
        // token. Success shows onReportResult's toast; failure shows the server's message.
        new SuperDialog.Builder(this)
                .setRadius(10)
                .setAlpha(1.0f)
                .setMessage("确定举报该作品?", ContextCompat.getColor(this, R.color.black_141415))
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("取消", ContextCompat.getColor(this, R.color.black_141415), new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                        params.put("adviceId", videoId);
                        params.put("memberId", SugarConst.getMemberId());
                        params.put("type", "9");
                        mVideoDetailService.postInform(SugarConst.getToken(), toJson.toRequestBody(params));
                    }
                })
                .build();
    }

    /**
     * Resumes the current player if there is one. It is used by the tap toggle and when playback
     * ends.
     */
    private void resumePlayback() {
        if (this.vodPlayer != null) {
            this.vodPlayer.resume();
        }
    }

    //分享面板点击事件绑定
    private void showSharePopup() {
        // Wires the buttons each time the popup opens. Download and copy link use videoUrl,
        // collect toggles from its selected state, and the four social targets go to this.onClick.
        sharePopup.setContentView(sharePopupView);
        TextView downLoadTV = sharePopupView.findViewById(R.id.share_live_popupwindow_download_tv);
        TextView copyUrlTV = sharePopupView.findViewById(R.id.share_live_popupwindow_copyUrl_tv);
        TextView shareWechatFriendTV = sharePopupView.findViewById(R.id.share_live_popupwindow_WeChatfriend_tv);//微信好友
        TextView shareWeChatcircleOfFriendsTV = sharePopupView.findViewById(R.id.share_live_popupwindow_WeChatcircleOfFriends_tv);//微信朋友圈
        TextView shareQQTV = sharePopupView.findViewById(R.id.share_live_popupwindow_QQfriend_tv);//QQ
        TextView shareQQSpaceTV = sharePopupView.findViewById(R.id.share_live_popupwindow_QQspace_tv);//QQ空间

        shareWechatFriendTV.setOnClickListener(this);
        shareWeChatcircleOfFriendsTV.setOnClickListener(this);
        shareQQTV.setOnClickListener(this);
        shareQQSpaceTV.setOnClickListener(this);
        downLoadTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download(videoUrl);
            }
        });
        collectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!collectTv.isSelected()) {
                    collect("1");
                } else {
                    collect("0");
                }
            }
        });
        copyUrlTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyText(videoUrl);
                ToastUtils.showShort("已复制到粘贴板中");
            }
        });
        sharePopup.showAtLocation(sharePopupView, Gravity.BOTTOM, 0, 0);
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

    /**
     * Builds the share card. The image is the cover URL or a default drawable, and the title falls
     * back to a fixed slogan. The link is SugarVariable.videosUrl + videoId + "&type=2". The popup
     * is dismissed whether or not the target app is installed.
     */
    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(coverUrl)) {
            shareImage = new UMImage(this, coverUrl);
        } else {
            shareImage = new UMImage(this, R.drawable.share_default);

        }
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = "纵横在手 比赛无忧";
        }

        switch (v.getId()) {
            case R.id.share_live_popupwindow_WeChatfriend_tv:
                // The WEIXIN and QQ targets first check with UMShareAPI that the app is installed.
                // The timeline share passes no title.
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ShareUtils.shareWebToWeixin(this, this, SugarVariable.videosUrl + videoId + "&type=2", shareImage, shedName, shareTitle);
                } else {
                    ToastUtils.showShort("请先安装微信");
                }
                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
                break;
            case R.id.share_live_popupwindow_WeChatcircleOfFriends_tv:
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ShareUtils.shareWebToWeixinCircle(this, this, SugarVariable.videosUrl + videoId + "&type=2", shareImage, shedName);
                } else {
                    ToastUtils.showShort("请先安装微信");
                }
                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
                break;
            case R.id.share_live_popupwindow_QQfriend_tv:
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    ShareUtils.shareWebToQq(this, this, SugarVariable.videosUrl + videoId + "&type=2", shareImage, shedName, shareTitle);
                } else {
                    ToastUtils.showShort("请先安装QQ");
                }
                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
                break;
            case R.id.share_live_popupwindow_QQspace_tv:
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    ShareUtils.shareWebToQzone(this, this, SugarVariable.videosUrl + videoId + "&type=2", shareImage, shedName, shareTitle);
                } else {
                    ToastUtils.showShort("请先安装QQ");
                }
                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    //收藏
    private void collect(String flag) {
        // Needs a member id. The flag is stored and postAttention is sent, and its
        // getAttentionResults reply is routed to onCollectResult. Without a member id the user is
        // sent to login.
        if (SugarConst.getMemberId() != null) {
            this.collectFlag = flag;
            if (SugarConst.getMemberId() != null && !SugarConst.getMemberId().isEmpty()) {
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                params.put("adviceId", videoId);
                params.put("memberId", SugarConst.getMemberId());
                params.put("flag", flag);
                mVideoDetailService.postAttention(SugarConst.getToken(), toJson.toRequestBody(params));
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Ignores the result body and uses the stored collectFlag to set the button state and the
     * toast.
     */
    public void onCollectResult(RequestReturnResult result) {
        if ("1".equals(collectFlag)) {
            ToastUtils.showShort("收藏成功");
            collectTv.setSelected(true);
        } else {
            ToastUtils.showShort("取消收藏");
            collectTv.setSelected(false);
        }
    }

    //下载
    private void download(String url) {
        // Requests the storage permission group, then downloads into xgzh/videoDownload on
        // external storage. The file is named after the text following the last "/". Example:
        // ".../media/clip.mp4" is saved as "clip.mp4".
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                DownloadUtil.getInstance().download(url, Environment.getExternalStorageDirectory().getAbsolutePath() + "/xgzh/videoDownload", url.substring(url.lastIndexOf("/") + 1), new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onComplete(File file) {
                        ToastUtils.showShort("下载成功，保存路径:" + file.getPath());
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onError(Exception e) {
                        ToastUtils.showShort("下载失败");
                    }
                });
            }
        }, Permission.Group.STORAGE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding first stops network callbacks from reaching views that are being torn down.
        // The view and the player are then released, and the call listener is removed.
        if (netBinder != null) {
            NetPresenter.unBind(netBinder);
        }
        if (this.mPlayVidew != null) {
            this.mPlayVidew.onDestroy();
            this.mPlayVidew = null;
        }
        // Passing true clears the last frame before the player reference is dropped.
        this.stopPlayer(true);
        this.vodPlayer = null;
        if (phoneListener != null) {
            ((TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE))
                    .listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            phoneListener = null;
        }
    }

    /**
     * Stops the current player, if any; clearLastFrame is handed to stopPlay.
     */
    protected void stopPlayer(boolean clearLastFrame) {
        if (this.vodPlayer != null) {
            this.vodPlayer.stopPlay(clearLastFrame);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MobclickAgent page start and resume here pair with the page end and pause in
        // onPause. The player view and the player are then resumed.
        MobclickAgent.onPageStart("视频详情");
        MobclickAgent.onResume(this);
        if (this.mPlayVidew != null) {
            this.mPlayVidew.onResume();
        }
        if (this.vodPlayer != null) {
            this.vodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("视频详情");
        MobclickAgent.onPause(this);
        if (this.mPlayVidew != null) {
            this.mPlayVidew.onPause();
        }
        if (this.vodPlayer != null) {
            this.vodPlayer.pause();
        }
    }


    /**
     * Called by the player for each event. The end event restarts playback and the begin event
     * hides the loader, as the existing notes describe. Any negative code is treated as an error
     * and reported in a short toast.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // The end event triggers a resume, so the video loops. Events 2003 and 2013 are ignored,
        // and the begin event hides the loading indicator.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            this.resumePlayback();
        } else {
            if (event != 2003 && event != 2013) {
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    this.detailsProgressPb.hide();
                } else if (event < 0) {
                    String errorText = null;
                    switch (event) {
                        case -2306:
                            errorText = "获取点播文件信息失败";
                            break;
                        case -2305:
                            errorText = "HLS解密key获取失败";
                            break;
                        case -2304:
                            errorText = "h265解码失败";
                            break;
                        case -2303:
                            errorText = "文件不存在";
                            break;
                        case -2302:
                            errorText = "获取加速拉流地址失败";
                    }

                    String toastString = "event:" + errorText;
                    Toast.makeText(this, toastString, Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    //重写的时候一定要用down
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
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }


    /**
     * Touch state for the player drag. downX and downY are taken on ACTION_DOWN, and the deltas on
     * each move.
     */
    private float downX,//down的坐标
            upX,//up的坐标
            touchDeltaX, touchDeltaY;//拖拽总的X偏移量、Y偏移量
    private float downY;

    /**
     * On release, a drag that scaled the player below this value and moved more than 10 px
     * vertically closes the screen. Any other release animates the player back.
     */
    private float dismissThreshold = 0.85f;//拖拽后，还原点的缩放比例值(小于该值变播放器变小呈关闭状态，大于该值变播快大呈原始状态)
    private boolean dragging;//是否正在拖拽播放器

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_h__h__vp__video__details;
    }

    /**
     * playerScreenTop is measured on the first call to scrollPlayerTo and reused after that.
     * commentScreenOffset is the screen y the page is scrolled to after a new comment.
     */
    private int playerScreenTop, commentScreenOffset;

    /**
     * Turns a screen y into a scroll offset inside the scroll view by subtracting the view's own
     * top. Example: target 900 with the view top at 100 scrolls to 800.
     */
    public void scrollPlayerTo(int screenOffset) {
        if (playerScreenTop == 0) {
            int[] location = new int[2];
            mPlayerParentNsl.getLocationOnScreen(location);
            playerScreenTop = location[1];
        }
        int y = screenOffset - playerScreenTop;
        mPlayerParentNsl.fling(y);
        mPlayerParentNsl.smoothScrollTo(0, y);
    }

    /**
     * When isClear is true the reply list is cleared first, as when the panel opens or after a
     * reply is posted; otherwise the replies are appended. Load more is turned back on after each
     * page.
     */
    @Override
    public void showReplies(List<CommentBean> replies, boolean isClear) {
        if (isClear) {
            replyComments.clear();
        }
        mCommentReplySml.setEnableLoadMore(true);
        replyComments.addAll(replies);
        mCommentNumTv.setText(parentComment.getReplyNum() + "条回复");
        replyAdapter.notifyDataSetChanged();
    }

    /**
     * Runs after a reply is deleted. The reply is removed from the list, the details are fetched
     * again to refresh the counts, and the caller is told that data changed.
     */
    @Override
    public void showReply(CommentBean reply) {
        ToastUtils.showShort("删除成功");
        replyComments.remove(reply);
        replyAdapter.notifyDataSetChanged();
        mVideoDetailService.getVideoDetails(videoId, SugarConst.getMemberId(), SugarConst.getToken());
        setResult(Activity.RESULT_OK);
    }

    //回复后回调
    @Override
    public void showWriteComment(WriteCommentBean comment) {
        // Runs after a reply is posted with flag "2". It reloads the top-level comments and clears
        // the reply input. If the panel is open, it also scrolls to the reply list and reloads the
        // replies from the first page.
        ToastUtils.showShort("评论成功");
        setResult(Activity.RESULT_OK);
        commentPresenter.loadComments(detailsResult.getVideo().getId(), true);
        replyDialog.setText("");

        if (!isCommentPanelExited()) {
            // Posted so that the scroll runs after the view's layout pass.
            mCommentReplyContentSv.post(new Runnable() {
                @Override
                public void run() {
                    mCommentReplyContentSv.scrollTo(0, mCommentrl.getTop());
                }
            });
            commentPresenter.loadReplies(parentComment.getCommentId(), true);
        }

    }

    //评论后回调
    @Override
    public void showWriteReply(WriteCommentBean reply) {
        // Runs after a top-level comment is posted with flag "1". It clears the input, scrolls the
        // page to the comments if the panel is exited, sets the count from the response and
        // reloads the first page of comments.
        ToastUtils.showShort("评论成功");
        setResult(Activity.RESULT_OK);
        commentDialog.setText("");

        if (isCommentPanelExited()) {
            int[] location = new int[2];
            mHomeVideoDetailsCommentV.getLocationOnScreen(location);
            // Targets 60dp above the anchor. Example at 3x density: an anchor at screen y 2000
            // gives 1820, and scrollPlayerTo subtracts the scroll view's top.
            commentScreenOffset = location[1] - DisplayUtil.dip2px(activity, 60);
            scrollPlayerTo(commentScreenOffset);
        }

        mHDetailsCommentNumTv.setText(reply.getCommentNum() + "评论");
        commentPresenter.loadComments(detailsResult.getVideo().getId(), true);
    }

    /**
     * The empty-comments state shows the no-comment view, hides the sticky bar and turns off load
     * more.
     */
    @Override
    public void clearComments() {
        videoComments.clear();
        commentAdapter.notifyDataSetChanged();
        mHomeVideoNoCommentLl.setVisibility(View.VISIBLE);
        mHomeVideoCommentRl.setVisibility(View.GONE);
        mHomePageVideoSml.setEnableLoadMore(false);
    }

    /**
     * When isClear is true the list is cleared first; otherwise the comments are appended. Any
     * page hides the empty view and turns load more back on.
     */
    @Override
    public void showComments(List<CommentBean> comments, boolean isClear) {
        if (isClear) {
            videoComments.clear();
        }
        mHomePageVideoSml.setEnableLoadMore(true);

        mHomeVideoNoCommentLl.setVisibility(View.GONE);
        videoComments.addAll(comments);
        commentAdapter.notifyDataSetChanged();
    }

    //展示视频详情
    public void showDetails(VideoDetailsResult details) {
        // Starts playback first, then fills the header, the follow and like state, the counters
        // and the collect button from the response, and finally reloads the comments.
        this.detailsResult = details;
        playVideo(details.getVideo().getVideoUrl());
        shedLogoUrl = details.getVideo().getShedLogo();
        systemFlag = details.getIsSystem();
        GlideUtils.loadCircleWithPlaceholder(this, details.getVideo().getShedLogo(), R.drawable.icon_my_icon_pigeonhead, mHDetailsAvatarIv);
        shedId = details.getVideo().getShedId();
        videoUrl = details.getVideo().getVideoUrl();
        mHDetailsShedNameTv.setText(details.getVideo().getShedName() + "的作品原声");
        shedName = details.getVideo().getShedName();
        shareTitle = details.getVideo().getTitle();
        // With a title, the author part and the title are colored separately. Example: name "Ann"
        // and title "Hi" give "Ann:Hi", the first span covering 0 to 4 ("Ann:") and the second 4
        // to 6 ("Hi"). Without a title, only the name and a fixed suffix are shown.
        if (!TextUtils.isEmpty(details.getVideo().getTitle())) {
            titleSpan = new SpannableString(details.getVideo().getShedName() + ":" + details.getVideo().getTitle());
            titleSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.purple_536085)), 0, (details.getVideo().getShedName().length() + 1), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            titleSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray_404040)), (details.getVideo().getShedName().length() + 1), (details.getVideo().getShedName().length() + details.getVideo().getTitle().length() + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mHDetailsTitleTv.setText(titleSpan);
        } else {
            mHDetailsTitleTv.setTextColor(getResources().getColor(R.color.purple_536085));
            mHDetailsTitleTv.setText(details.getVideo().getShedName() + ":一");
        }
        // A value of "1" hides the follow button. Any other value shows "+ 关注" and hides the
        // followed icon.
        if ("1".equals(details.getIsAttentionShed())) {
            focused = true;
            mHDetailsFocusTv.setVisibility(View.GONE);
        } else {
            focused = false;
            mHDetailsFocusTv.setText("+ 关注");
            mHDetailsFocusIv.setVisibility(View.GONE);
            mHDetailsFocusTv.setVisibility(View.VISIBLE);
        }


        if ("1".equals(details.getVideo().getIsLike())) {
            mHDetailsLikeIv.setSelected(true);
        } else {
            mHDetailsLikeIv.setSelected(false);
        }
        if ("1".equals(details.getVideo().getIsAttention())) {
            collectTv.setSelected(true);
        } else {
            collectTv.setSelected(false);
        }
        mHDetailsPraiseNumTv.setText(details.getVideo().getLikeNum() + " 赞");

        mHDetailsCommentNumTv.setText(details.getVideo().getCommentNum() + "评论");
        // The read count is parsed from text. At 10000 or more it is shown in units of 10000 using
        // integer division. Example: 25600 shows "2w播放". An empty value leaves the view untouched.
        if (!TextUtils.isEmpty(details.getVideo().getReadNum())) {
            int readnum = Integer.parseInt(details.getVideo().getReadNum());
            if (readnum >= 10000) {
                readnum /= 10000;
                mHDetailsReadNumTv.setText(readnum + "w播放");
            } else {
                mHDetailsReadNumTv.setText(readnum + "播放");
            }

        }
        // Requesting with true makes showComments clear the comment list before adding, so each
        // details load replaces the comments rather than appending to them.
        commentPresenter.loadComments(detailsResult.getVideo().getId(), true);
    }

    /**
     * On a successful follow, the tick icon spins once over 500 ms and then both views slide out
     * and are hidden. focused is set at once, so no further follow request is sent.
     */
    @Override
    public void onAttentionSuccess() {
        mHDetailsFocusTv.setText("已关注");
        mHDetailsFocusIv.setVisibility(View.VISIBLE);
        // The listener is added right after start, but it still gets the end callback because the
        // animation only finishes 500 ms later.
        ObjectAnimator anim = ObjectAnimator.ofFloat(mHDetailsFocusIv, "rotation", 0.0F, 360.0F);
        anim.setDuration(500);
        anim.setRepeatMode(ObjectAnimator.RESTART);
        anim.start();
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Passing true makes the slide-out move toward the right; the same four-second
                // animation object is used for both views.
                Animation out = AnimationUtils.makeOutAnimation(VideoDetailsActivity.this, true);
                out.setDuration(4000);

                mHDetailsFocusTv.startAnimation(out);
                mHDetailsFocusTv.setVisibility(View.GONE);

                mHDetailsFocusIv.startAnimation(out);
                mHDetailsFocusIv.setVisibility(View.GONE);
                ToastUtils.showShort("关注成功～");
            }
        });
        focused = true;
    }

    /**
     * The finish and close calls in these callbacks go to the main comment layout while the panel
     * is exited and to the reply layout otherwise.
     */
    @Override
    public void showContent() {
        if (isCommentPanelExited()) {
            mHomePageVideoSml.finishLoadMore();
        } else {
            mCommentReplySml.finishLoadMore();
        }
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void hideLoading() {
        if (isCommentPanelExited()) {
            mHomePageVideoSml.closeHeaderOrFooter();
        } else {
            mCommentReplySml.closeHeaderOrFooter();
        }
    }

    @Override
    public void clearReplies() {
        replyComments.clear();
        replyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        if (isCommentPanelExited()) {
            mHomePageVideoSml.finishLoadMoreWithNoMoreData();
        } else {
            mCommentReplySml.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Fed from dispatchTouchEvent only while the panel is exited. While dragging, it moves and
     * scales the player; otherwise it scrolls the page by 60 percent of the finger's distance.
     * Example: distanceY 50 scrolls 30 px. It always returns false.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        try {
            if (dragging) {
                if (playerBaseHeight == 0) {
                    playerBaseHeight = mPlaterParentRl.getHeight();
                    playerBaseWidth = mPlaterParentRl.getWidth();
                }

                // The offsets are measured from the gesture's first down event, not from the
                // previous move.
                float currentOffsetX = e2.getX() - e1.getX(),//移动过程中的X偏移量
                        currentOffsetY = e2.getY() - e1.getY();//移动过程中的Y偏移量

                float currentScaleX = 1.0f - Math.abs(currentOffsetX) / playerBaseWidth,
                        currentScaleY = 1.0f - Math.abs(currentOffsetY) / playerBaseHeight;

                dragScale = 1f;
                // Picks the smaller of the two scales, so the axis that moved more by proportion
                // sets the size. Example: on a 1080×1920 player, dx 216 and dy 192 give scales 0.8
                // and 0.9, so dragScale is 0.8.
                dragScale = currentScaleY > currentScaleX ? dragScale - Math.abs(currentOffsetX) / playerBaseWidth : dragScale - Math.abs(currentOffsetY) / playerBaseHeight;

                //移动视图
                mPlaterParentRl.setTranslationX(currentOffsetX);
                mPlaterParentRl.setTranslationY(currentOffsetY);
                //移动后缩放视图
                mPlaterParentRl.setScaleX(dragScale);
                mPlaterParentRl.setScaleY(dragScale);

                // The background gets more gray the less the player is shrunk. At dragScale 0.8
                // its alpha is 204.
                if (dragScale > 1.0f) {
                    mPlayerFl.setBackgroundColor(colorEvaluator.evaluate(2.0f - dragScale, 0, 0xFF999999));
                } else {
                    mPlayerFl.setBackgroundColor(colorEvaluator.evaluate(dragScale, 0, 0xFF999999));
                }
            } else {
                int targetScrollY = (int) (mPlayerParentNsl.getScrollY() + distanceY * 0.6);
                mPlayerParentNsl.scrollTo(0, targetScrollY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The last scale set by onScroll, read on ACTION_UP to decide between closing and restoring.
     */
    private float dragScale;
    /**
     * Measured once, on the first drag frame. The scale divides by these, so they must be non-zero
     * by then.
     */
    private int playerBaseHeight,
            playerBaseWidth;

    /**
     * Handles the drag only while the panel is exited. On down it records the start point. On move
     * it starts a drag when the finger has moved more than 100 px right from a start in the left
     * half of the scroll view; once dragging, it continues. On up it either closes the screen or
     * restores the player. Every event then goes to the gesture detector and on to the normal
     * dispatch.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        /**
         * 评论面板退出时才处理拖拽播放器的手势
         */
        if (isCommentPanelExited()) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchDeltaX = ev.getX() - downX;
                    // touchDeltaY is measured from downY, so the vertical check on release
                    // compares against the starting Y position.
                    touchDeltaY = ev.getY() - downY;

                    //X轴偏移超过100且按下点在左半边时开始拖拽
                    if ((touchDeltaX > 100f && downX < (mPlayerParentNsl.getWidth() / 2))
                            || dragging) {
                        // Gives the scroll view a touch listener that consumes every event, so the
                        // page stops scrolling while the player is dragged.
                        dragging = true;
                        mPlayerParentNsl.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return true;
                            }
                        });
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    try {
                        if (mPlaterParentRl == null) return false;
                        upX = ev.getX();
                        // All three conditions must hold to close: the scale is under the
                        // threshold, a drag is in progress, and the vertical movement is over 10
                        // px.
                        if (dragScale < dismissThreshold
                                && dragging
                                && Math.abs(touchDeltaY) > 10f) {
                            onBackPressed();
                        } else {
                            //还原视图
                            final float originTranslationX = mPlaterParentRl.getTranslationX();
                            // The current transform is captured so that the 200 ms animation can
                            // interpolate from it back to offset 0 and scale 1.
                            final float originTranslationY = mPlaterParentRl.getTranslationY();

                            final float originScaleX = mPlaterParentRl.getScaleX();
                            final float originScaleY = mPlaterParentRl.getScaleY();

                            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                            animator.setDuration(200);
                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    try {
                                        if (mPlaterParentRl == null) return;
                                        float fraction = (float) animation.getAnimatedValue();
                                        mPlaterParentRl.setTranslationX(originTranslationX + fraction * (0f - originTranslationX));
                                        mPlaterParentRl.setTranslationY(originTranslationY + fraction * (0f - originTranslationY));

                                        mPlaterParentRl.setScaleX(originScaleX + fraction * (1f - originScaleX));
                                        mPlaterParentRl.setScaleY(originScaleY + fraction * (1f - originScaleY));

                                        mPlayerFl.setBackgroundColor(colorEvaluator.evaluate(fraction, 0, 0xFF999999));

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    try {
                                        // Once the restore ends, dragging is cleared and the
                                        // scroll view gets a listener that passes touches through,
                                        // so normal scrolling resumes.
                                        dragging = false;
                                        mPlayerParentNsl.setOnTouchListener(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                return false;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            animator.start();
                        }
                        //触摸状态复位
                        downX = 0f;
                        // The drag deltas and downX are reset for the next gesture. dragScale
                        // keeps its last value until the next drag.
                        touchDeltaY = 0f;
                        touchDeltaX = 0f;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // The detector sees every event while the panel is exited, so onScroll gets moves both
            // during a drag and outside one.
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Created in onCreate; dispatchTouchEvent calls it from the first touch onward.
     */
    private GestureDetector gestureDetector;

    /**
     * The activity acts as its own gesture listener.
     */
    void initGestureDetector() {
        gestureDetector = new GestureDetector(VideoDetailsActivity.this, VideoDetailsActivity.this);
    }

    //播放视频
    private void playVideo(String playUrl) {
        // Stops and replaces any earlier player, so each details load plays from a fresh player.
        // The call listener is pointed at the new player, and portrait rendering, auto-play and
        // this activity as the event listener are set before startPlay.
        this.stopPlayer(true);
        this.vodPlayer = new TXVodPlayer(this);
        if (phoneListener != null) {
            ((TXPhoneStateListener) phoneListener).mPlayer = new WeakReference<>(this.vodPlayer);
        }
        this.vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        this.vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        this.vodPlayer.setVodListener(this);
        this.vodPlayer.setAutoPlay(true);
        this.mHDetailsPlayIv.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPlayVidew.getLayoutParams();
        // The view is sized 16:9 tall from the screen width, dividing by 9 first in integers.
        // Example: width 1080 gives 1920, and width 1081 also gives 1920.
        params.height = ScreenUtils.getScreenWidth() / 9 * 16;
        mPlayVidew.setLayoutParams(params);
        this.vodPlayer.setPlayerView(mPlayVidew);
        this.vodPlayer.startPlay(playUrl);
    }

    /**
     * Acts only on a visible view. It disables the view, starts a one-second alpha fade and marks
     * the view GONE in the same call.
     */
    private void fadeOutView(final View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.setEnabled(false);
        AlphaAnimation fadeAnim = new AlphaAnimation(1.0f, 0f);
        fadeAnim.setDuration(1000);
        view.startAnimation(fadeAnim);
        view.setVisibility(View.GONE);
    }

    //点赞
    private void requestLike(String flag) {
        if (SugarConst.getToken() != null) {
            this.likeFlag = flag;
            // The token gates the request, and a non-empty member id is also needed before
            // postLike is sent. Its getLikeResults reply is routed to onLikeResult.
            if (SugarConst.getMemberId() != null && !SugarConst.getMemberId().isEmpty()) {
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                params.put("adviceId", videoId);
                params.put("memberId", SugarConst.getMemberId());
                params.put("flag", flag);
                mVideoDetailService.postLike(SugarConst.getToken(), toJson.toRequestBody(params));
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Maps the service method name to a key, then casts the result to the matching type. Unknown
     * names give key -1 and do nothing. A null result shows the generic error string instead.
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String methodName, Object result) {
        if (result == null) {
            ToastUtils.showShort(R.string.common_error_str);
            return;
        }
        int key = -1;
        switch (methodName) {
            case "getVideoDetailsResult":
                key = 0;
                break;
            case "getAttentionResults":
                key = 1;
                break;
            case "getLikeResults":
                key = 2;
                break;
            case "getInformResults":
                key = 3;
                break;
        }
        switch (key) {
            case 0:
                showDetails((VideoDetailsResult) result);
                break;
            case 1:
                onCollectResult((RequestReturnResult) result);
                break;
            case 2:
                onLikeResult((RequestReturnResult) result);
                break;
            case 3:
                onReportResult((RequestReturnResult) result);
                break;
        }
    }

    /**
     * Uses the same name-to-key mapping as success. A details failure shows messages[1] and closes
     * the screen when that text equals the video-not-found message. Report failures also show
     * messages[1]; collect and like show fixed texts.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFailure(String methodName, String... messages) {
        int key = -1;
        switch (methodName) {
            case "getVideoDetailsResult":
                key = 0;
                break;
            case "getAttentionResults":
                key = 1;
                break;
            case "getLikeResults":
                key = 2;
                break;
            case "getInformResults":
                key = 3;
                break;
        }
        switch (key) {
            case 0:
                ToastUtils.showShort(messages[1]);
                if (messages[1].equals("视频不存在!")) {
                    finish();
                }
                break;
            case 1:
                ToastUtils.showShort("收藏失败");
                break;
            case 2:
                ToastUtils.showShort("点赞失败");
                break;
            case 3:
                //显示举报结果
                ToastUtils.showShort(messages[1]);
                break;
        }
    }

    //点赞结果
    public void onLikeResult(RequestReturnResult result) {
        // Updates the count by parsing the displayed text up to " 赞" rather than fetching it
        // again. Example: "12 赞" becomes "13 赞" after a like, or "11 赞" after an unlike.
        if ("1".equals(this.likeFlag)) {
            mHDetailsLikeIv.setSelected(true);
            ToastUtils.showShort("点赞成功");
            String praiseNum = mHDetailsPraiseNumTv.getText().toString();
            int number = Integer.parseInt(praiseNum.substring(0, praiseNum.indexOf(" 赞")));
            mHDetailsPraiseNumTv.setText((number + 1) + " 赞");
        } else {
            mHDetailsLikeIv.setSelected(false);
            String praiseNum = mHDetailsPraiseNumTv.getText().toString();
            int number = Integer.parseInt(praiseNum.substring(0, praiseNum.indexOf(" 赞")));
            ToastUtils.showShort("取消点赞");
            mHDetailsPraiseNumTv.setText((number - 1) + " 赞");
        }
    }

    //显示举报信息
    public void onReportResult(RequestReturnResult result) {
        // Runs on a successful report post and only shows a toast.
        ToastUtils.showShort("举报成功");
    }
}
