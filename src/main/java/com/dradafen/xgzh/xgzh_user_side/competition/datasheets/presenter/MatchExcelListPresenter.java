package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bean.ExcelFiledBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.contract.MatchExcelListContract;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.model.MatchExcelListModel;

import java.util.List;

public class MatchExcelListPresenter extends BasePresenter<MatchExcelListContract.View, MatchExcelListModel> implements MatchExcelListContract.Presenter {

	private BasePageBean pageBean ;
	/**
	 * Never changed here, so updateLandscapeViews always receives 1.
	 */
	private int viewState = 1;
	/**
	 * List type of the latest request; a reply for another type is dropped, so a screen that has
	 * since switched type is not filled with the old type's page.
	 */
	private int requestType;

	@Override
	public void loadExcelList(int currPage, int type, String gid, String keyword) {
		// The page size of 50 is set once; afterwards pageBean is replaced by the server's page
		// data, so later calls reuse its size.
		if (pageBean == null) {
			pageBean = new BasePageBean<>();
			pageBean.setPageSize(50); //设置一个超大
		}

		pageBean.setCurrPage(currPage);
		requestType = type;

		model.requestExcelList(pageBean, type, gid, keyword, new BaseObserver<BaseDataBean<ExcelFiledBean<List<String>>>>() {
			@Override
			public void onSuc(BaseDataBean<ExcelFiledBean<List<String>>> bean) {
				if (bean != null && type == requestType) {
					// From here pageBean is the response page, so the next load sends the server's
					// page size.
					pageBean = bean.getData();

					if (CollectionUtil.isListEmpty(pageBean.getList())) {
						throwUtil.showEmpty("咕咕咕...还没有您的数据哦~");
					} else {
						// Load more stays possible only while the page is full size (at least 50)
						// and pages remain after the current one. enableLoadMore fires
						// only when the current page is 0; other pages leave the load-more state
						// as it was.
						if (pageBean.getCurrPage() < pageBean.getTotalPage() && pageBean.getPageSize() >= 50) { //如果当前页数小于总页数
							if (pageBean.getCurrPage() == 0) {
							view.enableLoadMore();
							}
						}else {
							view.disableLoadMore();
						}

						view.showExcelData(bean);
					}

					view.updateLandscapeViews(viewState);
				}
			}

			@Override
			public void onLoadEnd() {
				super.onLoadEnd();
			}

			@Override
			public void onFinish() {
				super.onFinish();
				view.showContent();
				// BaseObserver calls this before onSuc and onError, so an empty or error state
				// they show stays.
				throwUtil.showContent();
			}

			@Override
			public void onError(String s) {
				throwUtil.showError("咕咕咕..."+ s,"",null);
				view.updateLandscapeViews(viewState);
			}
		});
	}

	@Override
	public void createModel() {
		setModel(new MatchExcelListModel());
	}

	//错误码为1002或1003时返回true
	public boolean isLoginExpired() {
		// Reads the code of the last error shown by throwUtil.
		return throwUtil.getEmptyStatus() == 1002 || throwUtil.getEmptyStatus() == 1003;
	}
}
