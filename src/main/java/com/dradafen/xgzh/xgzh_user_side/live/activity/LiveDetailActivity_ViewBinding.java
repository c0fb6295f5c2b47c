/*
 * Connects LiveDetailActivity's view fields to its layout and routes twelve clickable views to its
 * single onViewClicked method. Twenty-five fields are filled. Six of them come from clickable
 * views, and the rest come from plain typed lookups, among them the video view, danmaku view, tab
 * layout and pager. Six further clickable views have no field and are held only through the
 * references kept here. unbind reverses everything once: it nulls the fields and then removes each
 * listener.
 */
package com.dradafen.xgzh.xgzh_user_side.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.kaisengao.likeview.like.KsgLikeView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
* @function 竖屏跟横屏切换的全屏播放
*/
public class LiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; while it is non-null the bindings are live.
   */
  private LiveDetailActivity target;

  /**
   * txcvView through endFinishPorView keep each clickable view only so that unbind can detach its
   * listener. Nothing else reads them.
   */
  private View txcvView;

  private View verBackView;

  private View verZoomView;

  private View verShareView;

  private View switchScreenPorView;

  private View liveAuctionView;

  private View messageInputView;

  private View liveShareView;

  private View anchorInfoView;

  private View likeView;

  private View backView;

  private View endFinishPorView;

  @UiThread
  public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
    // Searches the window's decor view, so the layout must already be attached. Any bound id
    // missing from that hierarchy makes the constructor throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView runs first, then castView for the views
    // that also back a field.
    View view;
    // The video view itself is clickable, so taps on the playing picture reach onViewClicked just
    // like taps on the overlay buttons.
    view = Utils.findRequiredView(source, R.id.live_detail_txcv, "field 'mLiveDetailTxcv' and method 'onViewClicked'");
    target.mLiveDetailTxcv = Utils.castView(view, R.id.live_detail_txcv, "field 'mLiveDetailTxcv'", TXCloudVideoView.class);
    txcvView = view;
    // Every listener is a DebouncingOnClickListener that calls the same target method. Rapid
    // repeated taps are collapsed, and the handler receives the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The vertical-layout back, zoom and share buttons follow the same pattern: a typed field plus
    // a click listener.
    view = Utils.findRequiredView(source, R.id.live_detail_ver_back_iv, "field 'mLiveDetailVerBackIv' and method 'onViewClicked'");
    target.mLiveDetailVerBackIv = Utils.castView(view, R.id.live_detail_ver_back_iv, "field 'mLiveDetailVerBackIv'", ImageView.class);
    verBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_detail_ver_zoom_iv, "field 'mLiveDetailVerZoomIv' and method 'onViewClicked'");
    target.mLiveDetailVerZoomIv = Utils.castView(view, R.id.live_detail_ver_zoom_iv, "field 'mLiveDetailVerZoomIv'", ImageView.class);
    verZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_detail_ver_share_iv, "field 'mLiveDetailVerShareIv' and method 'onViewClicked'");
    target.mLiveDetailVerShareIv = Utils.castView(view, R.id.live_detail_ver_share_iv, "field 'mLiveDetailVerShareIv'", ImageView.class);
    verShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that the activity only reads or shows get no listener. They are bound in one step with
    // findRequiredViewAsType, which also checks the type.
    target.mLiveDetailVerRl = Utils.findRequiredViewAsType(source, R.id.live_detail_ver_rl, "field 'mLiveDetailVerRl'", RelativeLayout.class);
    target.mLiveDetailErrorRl = Utils.findRequiredViewAsType(source, R.id.live_detail_error_rl, "field 'mLiveDetailErrorRl'", RelativeLayout.class);
    target.mLiveDetailMsgLv = Utils.findRequiredViewAsType(source, R.id.live_detail_msg_lv, "field 'mLiveDetailMsgLv'", ListView.class);
    // The description names mLiveSwitchPorIv, the field rather than the id, so error messages
    // point at the Java field.
    view = Utils.findRequiredView(source, R.id.live_detail_live_switch_screen_por_iv, "field 'mLiveSwitchPorIv' and method 'onViewClicked'");
    target.mLiveSwitchPorIv = Utils.castView(view, R.id.live_detail_live_switch_screen_por_iv, "field 'mLiveSwitchPorIv'", ImageView.class);
    switchScreenPorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLiveDetailLikeHeartKv = Utils.findRequiredViewAsType(source, R.id.live_detail_like_heart_kv, "field 'mLiveDetailLikeHeartKv'", KsgLikeView.class);
    view = Utils.findRequiredView(source, R.id.live_detail_live_auction_iv, "field 'mLiveDetailLiveAuctionIv' and method 'onViewClicked'");
    target.mLiveDetailLiveAuctionIv = Utils.castView(view, R.id.live_detail_live_auction_iv, "field 'mLiveDetailLiveAuctionIv'", ImageView.class);
    liveAuctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The anchor's head icon and shed name are display-only. The surrounding live_anchor_info
    // container is bound separately below as a click target.
    target.mAnchorIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_icon, "field 'mAnchorIvHeadIcon'", ImageView.class);
    target.mAnchorTvShedname = Utils.findRequiredViewAsType(source, R.id.anchor_tv_shedname, "field 'mAnchorTvShedname'", TextView.class);
    target.mLiveDetailHorMsgRl = Utils.findRequiredViewAsType(source, R.id.live_detail_hor_msg_rl, "field 'mLiveDetailHorMsgRl'", RelativeLayout.class);
    target.mLiveDetailBackgroundIv = Utils.findRequiredViewAsType(source, R.id.live_detail_background_iv, "field 'mLiveDetailBackgroundIv'", ImageView.class);
    // The lookup type is LinearLayout, so the live_end_rl element in the layout must be a
    // LinearLayout or a subclass, or the lookup throws.
    target.mLiveEndRl = Utils.findRequiredViewAsType(source, R.id.live_end_rl, "field 'mLiveEndRl'", LinearLayout.class);
    target.mLiveDetailDv = Utils.findRequiredViewAsType(source, R.id.live_detail_dv, "field 'mLiveDetailDv'", DanmakuView.class);
    target.mLiveDetailHorRl = Utils.findRequiredViewAsType(source, R.id.live_detail_hor_rl, "field 'mLiveDetailHorRl'", RelativeLayout.class);
    target.mLiveDetailXtl = Utils.findRequiredViewAsType(source, R.id.live_detail_xtl, "field 'mLiveDetailXtl'", XTabLayout.class);
    target.mLiveDetailVp = Utils.findRequiredViewAsType(source, R.id.live_detail_vp, "field 'mLiveDetailVp'", ViewPager.class);
    target.mLiveDetailBackgroundPorIv = Utils.findRequiredViewAsType(source, R.id.live_detail_background_por_iv, "field 'mLiveDetailBackgroundPorIv'", ImageView.class);
    target.mLiveEndBgPorIv = Utils.findRequiredViewAsType(source, R.id.live_end_bg_por_iv, "field 'mLiveEndBgPorIv'", ImageView.class);
    target.mLiveEndLogoPorIv = Utils.findRequiredViewAsType(source, R.id.live_end_logo_por_iv, "field 'mLiveEndLogoPorIv'", CircleImageView.class);
    target.mLiveEndTimePorTv = Utils.findRequiredViewAsType(source, R.id.live_end_time_por_tv, "field 'mLiveEndTimePorTv'", TextView.class);
    target.mLiveEndPorRl = Utils.findRequiredViewAsType(source, R.id.live_end_por_rl, "field 'mLiveEndPorRl'", RelativeLayout.class);
    // ScorePromptGif is bound to the live_match_score_prompt_gif id as a RelativeLayout, so that
    // element must be a RelativeLayout or a subclass.
    target.ScorePromptGif = Utils.findRequiredViewAsType(source, R.id.live_match_score_prompt_gif, "field 'ScorePromptGif'", RelativeLayout.class);
    // From here on the views have no field in the activity. The description mentions only the
    // method, and the reference kept in messageInputView and the fields that follow is the only
    // handle to each one.
    view = Utils.findRequiredView(source, R.id.live_detail_message_input_iv, "method 'onViewClicked'");
    messageInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_detail_live_share_iv, "method 'onViewClicked'");
    liveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_anchor_info, "method 'onViewClicked'");
    anchorInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_detail_like_iv, "method 'onViewClicked'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_detail_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last clickable view is looked up as a plain View, so any widget type in the layout works
    // here.
    view = Utils.findRequiredView(source, R.id.live_end_finish_por_stv, "method 'onViewClicked'");
    endFinishPorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailActivity target = this.target;
    // The target is copied to a local and the field is cleared before any other work, so a second
    // call fails fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the activity must not
    // touch them after unbinding.
    target.mLiveDetailTxcv = null;
    target.mLiveDetailVerBackIv = null;
    target.mLiveDetailVerZoomIv = null;
    target.mLiveDetailVerShareIv = null;
    target.mLiveDetailVerRl = null;
    target.mLiveDetailErrorRl = null;
    target.mLiveDetailMsgLv = null;
    target.mLiveSwitchPorIv = null;
    target.mLiveDetailLikeHeartKv = null;
    target.mLiveDetailLiveAuctionIv = null;
    target.mAnchorIvHeadIcon = null;
    target.mAnchorTvShedname = null;
    target.mLiveDetailHorMsgRl = null;
    target.mLiveDetailBackgroundIv = null;
    target.mLiveEndRl = null;
    target.mLiveDetailDv = null;
    target.mLiveDetailHorRl = null;
    target.mLiveDetailXtl = null;
    target.mLiveDetailVp = null;
    target.mLiveDetailBackgroundPorIv = null;
    target.mLiveEndBgPorIv = null;
    target.mLiveEndLogoPorIv = null;
    target.mLiveEndTimePorTv = null;
    target.mLiveEndPorRl = null;
    target.ScorePromptGif = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // holds the activity. All twelve references are non-null at this point, since the constructor
    // set every one of them.
    txcvView.setOnClickListener(null);
    txcvView = null;
    verBackView.setOnClickListener(null);
    verBackView = null;
    verZoomView.setOnClickListener(null);
    verZoomView = null;
    verShareView.setOnClickListener(null);
    verShareView = null;
    switchScreenPorView.setOnClickListener(null);
    switchScreenPorView = null;
    liveAuctionView.setOnClickListener(null);
    liveAuctionView = null;
    messageInputView.setOnClickListener(null);
    messageInputView = null;
    liveShareView.setOnClickListener(null);
    liveShareView = null;
    anchorInfoView.setOnClickListener(null);
    anchorInfoView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    backView.setOnClickListener(null);
    backView = null;
    endFinishPorView.setOnClickListener(null);
    endFinishPorView = null;
  }
}
