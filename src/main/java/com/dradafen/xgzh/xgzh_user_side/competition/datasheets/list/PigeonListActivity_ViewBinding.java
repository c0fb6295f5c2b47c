/*
 * Wires a PigeonListActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. Clicks on nine views are routed through debouncing listeners
 * to the activity's single onViewClicked method. The binding keeps its own references to those
 * nine clickable views so that unbind can detach their listeners later. unbind is meant to run
 * once after binding: it clears the activity's view fields and the listeners, and a second call
 * throws.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;

/**
 * 比赛 -》 比赛构成-》归集
 */
public class PigeonListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private PigeonListActivity target;

  /**
   * Holds a clickable view only so unbind can remove its listener. The portrait view and the two
   * landscape page arrows get no activity field, so fields like this one are the only references
   * the binding has to them.
   */
  private View landscapeView;
  private View landscapeErrorView;
  private View pageNumberView;
  private View pageNumLandspaceView;
  private View upPageView;
  private View nextPageView;
  private View portraitView;
  private View upPageLandspaceView;
  private View nextPageLandspaceView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be inflated into
   * the window; otherwise the required lookups throw.
   */
  @UiThread
  public PigeonListActivity_ViewBinding(PigeonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup under source throws if the id is absent. The typed lookups also throw
   * if the view is not of the named class. The quoted string only describes the field or method in
   * that error message.
   */
  @UiThread
  public PigeonListActivity_ViewBinding(final PigeonListActivity target,
                                                        View source) {
    this.target = target;
      // region 标题相关
    target.CDMCPigeonCollectionToolbar = Utils.findRequiredViewAsType(source,
            R.id.C_D_M_C_pigeonCollection_Toolbar, "field 'CDMCPigeonCollectionToolbar'", Toolbar.class);
    target.CDMCPigeonCollectionToolbarTitle = Utils.findRequiredViewAsType(source,
            R.id.C_D_M_C_pigeonCollection_Toolbar_title, "field 'CDMCPigeonCollectionToolbarTitle'", TextView.class);
    // Scratch variable reused for each clickable view between its lookup, its cast into an
    // activity field and its listener setup.
    View view;
       // endregion

       // region 搜索相关
    target.CDMCPigeonCollectionSearchEd = Utils.findRequiredViewAsType(source,
            R.id.C_D_M_C_pigeonCollection_search_ed, "field 'CDMCPigeonCollectionSearchEd'", ClearEditText.class);
    // Looked up untyped first so the same view can be cast into the activity field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.C_D_M_C_pigeonCollection_landscape_iv,
            "field 'CDMCPigeonCollectionLandscapeIv' and method 'onViewClicked'");
    target.CDMCPigeonCollectionLandscapeIv = Utils.castView(view, R.id.C_D_M_C_pigeonCollection_landscape_iv,
            "field 'CDMCPigeonCollectionLandscapeIv'", ImageView.class);
    landscapeView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a fast double tap reaches onViewClicked once. The listener passes the clicked
    // view on, so the activity must tell its targets apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {

          target.onViewClicked(clickedView);
      }
    });
    // The error icon routes to the same onViewClicked as the landscape icon, so both share one
    // handler keyed by view.
    view = Utils.findRequiredView(source, R.id.C_D_M_C_pigeonCollection_landscape_error_iv,
            "field 'CDMCPigeonCollectionLandscape_error_iv' and method 'onViewClicked'");
    target.CDMCPigeonCollectionLandscape_error_iv = Utils.castView(view,
            R.id.C_D_M_C_pigeonCollection_landscape_error_iv, "field 'CDMCPigeonCollectionLandscape_error_iv'", ImageView.class);
    landscapeErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {

          target.onViewClicked(clickedView);
      }
    });

    target.CDMCPigeonCollectionSearchRl = Utils.findRequiredViewAsType(source,
            R.id.C_D_M_C_pigeonCollection_search_rl, "field 'CDMCPigeonCollectionSearchRl'", RelativeLayout.class);
       // endregion

       // region 搜索到的条件
    target.CDMCPigeonCollectionTempRl = Utils.findRequiredViewAsType(source,
            R.id.C_D_M_C_pigeonCollection_temp_RL, "field 'CDMCPigeonCollectionTempRl'", RelativeLayout.class);
    target.CDMCPigeonCollectionTempHSV = Utils.findRequiredViewAsType(source,
            R.id.C_D_M_C_pigeonCollection_temp_HSV, "field 'CDMCPigeonCollectionTempHSV'", HorizontalScrollView.class);
       // endregion

       // region 上下翻页
      // 横屏
    target.CDMCPigeonCollectionLandspacePageNumRl = Utils.findRequiredViewAsType(source,
            R.id.C_D_M_C_pigeonCollection_landspace_pagenum_rl, "field 'CDMCPigeonCollectionLandspacePageNumRl'", RelativeLayout.class);
    // The page-number text views for portrait and landscape are both clickable and both forward to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.C_D_M_C_pigeonCollection_pageNumber_tv,
            "field 'CDMCPigeonCollectionPageNumberTv' and method 'onViewClicked'");
    target.CDMCPigeonCollectionPageNumberTv = Utils.castView(view, R.id.C_D_M_C_pigeonCollection_pageNumber_tv,
            "field 'CDMCPigeonCollectionPageNumberTv'", TextView.class);
    this.pageNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {

          target.onViewClicked(clickedView);
      }
    });
    // Landscape counterpart of the page-number view, bound the same way and kept in
    // pageNumLandspaceView for unbinding.
    view = Utils.findRequiredView(source, R.id.C_D_M_C_pigeonCollection_pageNumber_landspace_tv,
            "field 'CDMCPigeonCollectionPageNumLandspaceTv' and method 'onViewClicked'");
    target.CDMCPigeonCollectionPageNumLandspaceTv = Utils.castView(view,
            R.id.C_D_M_C_pigeonCollection_pageNumber_landspace_tv, "field 'CDMCPigeonCollectionPageNumLandspaceTv'", TextView.class);
      this.pageNumLandspaceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {

              target.onViewClicked(clickedView);
          }
      });

    // 竖屏
    view = Utils.findRequiredView(source, R.id.C_D_M_C_pigeonCollection_upPage_iv,
            "field 'CDMCPigeonCollectionUpPageIv' and method 'onViewClicked'");
    target.CDMCPigeonCollectionUpPageIv = Utils.castView(view,
            R.id.C_D_M_C_pigeonCollection_upPage_iv, "field 'CDMCPigeonCollectionUpPageIv'", ImageView.class);
    this.upPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {

          target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.C_D_M_C_pigeonCollection_nextPage_iv,
            "field 'CDMCPigeonCollectionNextPageIv' and method 'onViewClicked'");
    target.CDMCPigeonCollectionNextPageIv = Utils.castView(view, R.id.C_D_M_C_pigeonCollection_nextPage_iv,
            "field 'CDMCPigeonCollectionNextPageIv'", ImageView.class);
    this.nextPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {

          target.onViewClicked(clickedView);
      }
    });
       // endregion

       // region 标题
    target.CDMCPigeonCollectionTitleLayout = Utils.findRequiredViewAsType(source,
            R.id.C_D_M_C_pigeonCollection_titleLayout, "field 'CDMCPigeonCollectionTitleLayout'", ExcelCellLayout.class);
       // endregion

       // region recyclerview
    target.CDMCPigeonCollectionRecyclerView = Utils.findRequiredViewAsType(source,
            R.id.C_D_M_C_pigeonCollection_RecyclerView, "field 'CDMCPigeonCollectionRecyclerView'", RecyclerView.class);
      // Only a click is bound here: no activity field receives this view, so portraitView is the
      // sole reference to it. This is also true for the two landscape arrows below.
      view = Utils.findRequiredView(source, R.id.C_D_M_C_pigeonCollection_portrait_iv,
              "method 'onViewClicked'");
       this.portraitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {

              target.onViewClicked(clickedView);
          }
      });
      view = Utils.findRequiredView(source, R.id.C_D_M_C_pigeonCollection_upPage_landspace_iv,
              "method 'onViewClicked'");
      this.upPageLandspaceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {

              target.onViewClicked(clickedView);
          }
      });
      view = Utils.findRequiredView(source, R.id.C_D_M_C_pigeonCollection_nextPage_landspace_iv,
              "method 'onViewClicked'");
      this.nextPageLandspaceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {

              target.onViewClicked(clickedView);
          }
      });
      // endregion
  }

  @Override
  @CallSuper
  public void unbind() {
    PigeonListActivity target = this.target;
    // Fails fast on a second call, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other reset, so the guard still holds even if a later step throws.
    this.target = null;

    // Resets every view field that the constructor filled, so code reading them after unbind sees
    // null.
    target.CDMCPigeonCollectionToolbar = null;
    target.CDMCPigeonCollectionToolbarTitle = null;
    target.CDMCPigeonCollectionSearchEd = null;
    target.CDMCPigeonCollectionLandscapeIv = null;
    target.CDMCPigeonCollectionLandscape_error_iv = null;
    target.CDMCPigeonCollectionSearchRl = null;
    target.CDMCPigeonCollectionTempRl = null;
    target.CDMCPigeonCollectionTempHSV = null;
    target.CDMCPigeonCollectionLandspacePageNumRl = null;
    target.CDMCPigeonCollectionPageNumberTv = null;
    target.CDMCPigeonCollectionPageNumLandspaceTv = null;
    target.CDMCPigeonCollectionUpPageIv = null;
    target.CDMCPigeonCollectionNextPageIv = null;
    target.CDMCPigeonCollectionTitleLayout = null;
    target.CDMCPigeonCollectionRecyclerView = null;
    // Each listener is removed before its reference is dropped, because every anonymous listener
    // captures the activity and would keep it reachable through the view.
    landscapeView.setOnClickListener(null);
    landscapeView = null;
    landscapeErrorView.setOnClickListener(null);
    landscapeErrorView = null;
    pageNumberView.setOnClickListener(null);
    pageNumberView = null;
    pageNumLandspaceView.setOnClickListener(null);
    pageNumLandspaceView = null;
    upPageView.setOnClickListener(null);
    upPageView = null;
    nextPageView.setOnClickListener(null);
    nextPageView = null;
    portraitView.setOnClickListener(null);
    portraitView = null;
    upPageLandspaceView.setOnClickListener(null);
    upPageLandspaceView = null;
    nextPageLandspaceView.setOnClickListener(null);
    nextPageLandspaceView = null;
  }
}
