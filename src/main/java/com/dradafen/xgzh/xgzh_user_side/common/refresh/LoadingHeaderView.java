/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a GIF and a line of text following the
 * refresh state. The constructor inflates view_loading_header into this view and sets the GIF
 * drawable. onStateChanged changes the text as the user pulls, passes the release point and starts
 * refreshing, and onFinish shows a success or failure message. The label strings are public static
 * fields, so changing one affects every instance of this class.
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

public class LoadingHeaderView extends SimpleComponent {
  /**
   * Mutable and shared by all instances; a new value shows up the next time the matching state or
   * finish sets the text.
   */
  public static String pullDownText = "下拉可以刷新";
  public static String loadingText = "正在加载...";
  public static String releaseText = "释放立即刷新";
  public static String refreshSuccessText = "刷新成功";
  public static String refreshFailText = "刷新失败";
  private TextView titleText;
  private GifImageView loadingGifView;

  public LoadingHeaderView(Context context) {
    this(context, null);
  }

  public LoadingHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadingHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Passing this as the root attaches the layout to the header, so the returned view is this and
    // the lookups search the inflated children.
    View view =  LayoutInflater.from(context).inflate(R.layout.view_loading_header,this);
    titleText=view.findViewById(R.id.view_load_tv);
    loadingGifView = view.findViewById(R.id.view_load_giv);
    loadingGifView.setImageResource(R.drawable.refresh_loading);
  }

  @Override
  public int onFinish(@NonNull RefreshLayout layout, boolean success) {
    if (success) {
      titleText.setText(refreshSuccessText);
    } else {
      titleText.setText(refreshFailText);
    }
    super.onFinish(layout, success);
    // The layout keeps the header open for this many milliseconds, so the success or failure text
    // stays visible for 500 ms before the header closes.
    return 500;
  }

  @Override
  public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    // Any other state leaves the text unchanged, so the finish message remains until the next
    // pull.
    switch (newState){
      case PullDownToRefresh:
        titleText.setText(pullDownText);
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
