/*
 * Loads pages of race results through RaceResultsModel and passes the result page, paging edges
 * and statistics to the view. loadRaceResults forwards the page number, live id, page size and
 * keyword to the model. The observer checks for a view, then handles the results page, then
 * handles the statistics separately, so one response can update both.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.RaceResultsBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.RaceResultsContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.model.RaceResultsModel;

/**
 * 赛果分页
 */
public class RaceResultsPresenter extends BasePresenter<RaceResultsContract.View, RaceResultsModel> implements RaceResultsContract.Presenter {
  @Override
  protected void createModel() {
    setModel(new RaceResultsModel());
  }

  @Override
  public void loadRaceResults(int currentPage, String liveId, String pageSize, String keyword) {
    model.requestRaceResults(currentPage,liveId,pageSize,keyword, new BaseObserver<BaseDataBean<RaceResultsBean>>() {
      @Override
      public void onSuc(BaseDataBean<RaceResultsBean> raceResultsBeanBaseDataBean) {
        if (null == view) {
          return;
        }
        if (null == raceResultsBeanBaseDataBean.getData()) {
          view.onLoadComplete();
          return;
        }
        // When ObjectUtils.c of the results page fails, the view is only told that loading
        // completed and no edge flags are sent.
        if (ObjectUtils.isNotEmpty(raceResultsBeanBaseDataBean.getData().getHomingPigeonPage())) {
          // On the first page, content is shown only when ObjectUtils.b passes and otherwise
          // onLoadComplete is called; later pages always go to showRaceResults.
          if (raceResultsBeanBaseDataBean.getData().getHomingPigeonPage().isFirst()) {
            if (ObjectUtils.isNotEmpty(raceResultsBeanBaseDataBean.getData().getHomingPigeonPage().getContent())) {
              view.showRaceResults(raceResultsBeanBaseDataBean.getData().getHomingPigeonPage().getContent());
            } else {
              view.onLoadComplete();
            }
          } else {
            view.showRaceResults(raceResultsBeanBaseDataBean.getData().getHomingPigeonPage().getContent());
          }
          // The edge flags come straight from the page's isFirst and isLast rather than from
          // comparing page numbers.
          view.updateLoadState(raceResultsBeanBaseDataBean.getData().getHomingPigeonPage().isFirst(), raceResultsBeanBaseDataBean.getData().getHomingPigeonPage().isLast());
        } else {
          view.onLoadComplete();
        }
        // Statistics are checked apart from the page branch and are shown together with the page's
        // total page count, 0 when there is no page.
        if (ObjectUtils.isNotEmpty(raceResultsBeanBaseDataBean.getData().getStatistics())) {
          view.showStatistics(raceResultsBeanBaseDataBean.getData().getStatistics(), null == raceResultsBeanBaseDataBean.getData().getHomingPigeonPage() ? 0 : raceResultsBeanBaseDataBean.getData().getHomingPigeonPage().getTotalPages());
        }
      }

      @Override
      public void onFinish() {
        super.onFinish();
      }

      @Override
      public void onLoadEnd() {
        super.onLoadEnd();
      }

      @Override
      public void onError(String error) {
        if (null != view) {
          view.onLoadComplete();
        }
      }
    });

  }
}
