/*
 * Header component for SmartRefreshLayout built like LoadingHeaderView, but with its own load-more
 * wording. It inflates the same view_loading_header layout, finds the same text and GIF ids and
 * sets the same drawable. onStateChanged switches on the same three pull-down states, and onFinish
 * shows a load success or failure text. Its public static labels are separate from
 * LoadingHeaderView's, so editing one class's text does not change the other's.
 */
package com.dradafen.xgzh.xgzh_user_side.common.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.dradafen.xgzh.xgzh_user_side.R;

import pl.droidsonroids.gif.GifImageView;

public class LoadingMoreHeaderView extends SimpleComponent {
  /**
   * Shared by all instances of this class; a change takes effect the next time the matching state
   * sets the text.
   */
  public static String pullUpText = "下拉可以加载更多";
  public static String loadingText = "正在加载...";
  public static String releaseText = "释放立即加载";
  public static String loadSuccessText = "加载成功";
  public static String loadFailText = "加载失败";
  private TextView titleText;
  private GifImageView loadingGifView;

  public LoadingMoreHeaderView(Context context) {
    this(context, null);
  }

  public LoadingMoreHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadingMoreHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Attaching to this makes the returned view the component itself, which is where the text and
    // GIF lookups search.
    View view =  LayoutInflater.from(context).inflate(R.layout.view_loading_header,this);
    titleText=view.findViewById(R.id.view_load_tv);
    loadingGifView = view.findViewById(R.id.view_load_giv);
    loadingGifView.setImageResource(R.drawable.refresh_loading);
  }

  @Override
  public int onFinish(@NonNull RefreshLayout layout, boolean success) {
    if (success) {
      titleText.setText(loadSuccessText);
    } else {
      titleText.setText(loadFailText);
    }
    super.onFinish(layout, success);
    // Keeps the finish text on screen for 500 milliseconds before the layout closes the component.
    return 500;
  }

  @Override
  public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    // Only these three states change the text; any other state leaves the current message in
    // place.
    switch (newState){
      case PullDownToRefresh:
        titleText.setText(pullUpText);
        break;
      case ReleaseToRefresh:
        titleText.setText(releaseText);
        break;
      case Refreshing:
        titleText.setText(loadingText);
        break;
    }
  }
}
