/*
 * Loads a match's agenda for the view: loadConstitution asks the model for the list and handles
 * the reply in an observer that fills the view, shows an empty or error state through throwUtil,
 * and offers a retry that reloads the same match.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseListBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ThrowLayout;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bean.MatchConstitutionBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.contract.MatchConstitutionContract;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.model.MatchConstitutionModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class MatchConstitutionPresenter extends BasePresenter<MatchConstitutionContract.View, MatchConstitutionModel> implements MatchConstitutionContract.Presenter {

	@Override
	public void loadConstitution(String matchId) {
		// An empty or missing list shows the empty state instead of calling showConstitution.
		model.fetchConstitution(matchId, new BaseObserver<BaseListBean<MatchConstitutionBean>>() {
			@Override
			public void onSuc(BaseListBean<MatchConstitutionBean> bean) {
				if (CollectionUtil.isListNotEmpty(bean.getList())) {
					view.showConstitution(bean.getList());
				} else
					throwUtil.showEmpty("咕咕咕...没有赛程信息~");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// Closes the loading indicator that onRetry opens before it reloads.
				LoadingUtils.dismissLoading(context);
				throwUtil.showContent();
				view.showContent();
			}

			@Override
			public void onError(String s) {
				// Each tap on retry shows loading and starts a fresh request with a new observer
				// for the same matchId, as often as the user taps.
				throwUtil.showError("咕咕咕..." + s, "点击重试", new ThrowLayout.OnRetryListener() {
					@Override
					public void onRetry() {
						LoadingUtils.showLoading(context);
						loadConstitution(matchId);
					}
				});
			}
		});
	}

	@Override
	protected void createModel() {
		// Supplies the model that loadConstitution calls through the inherited model field.
		setModel(new MatchConstitutionModel());
	}
}
