/*
 * Sends a navigation request on to the right article screen. onCreate reads the advice id and
 * title, shows a loading dialog and asks the presenter for the article's type. showNavMessages
 * then opens the web detail screen for type 2 or the older detail screen for type 1, or shows a
 * toast for -1 and anything else. In every case it closes this screen after a short delay.
 */
package com.dradafen.xgzh.xgzh_user_side.information.newinf.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HandlerUtil;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.bean.NewMsgBean;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.contract.NewNavContract;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.presenter.NewNavPresenter;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

public class NewNavActivity extends BaseNetActivity implements NewNavContract.View {

    private String adviceId;
    private String adviceTitle;
    private NewNavPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_nav;
    }

    @Override
    protected void initViews() {
        presenter = new NewNavPresenter();
        setPresenters(presenter);
    }

    private void initData() {
        adviceId = getIntent().getStringExtra("adviceId");
        adviceTitle = getIntent().getStringExtra("adviceTitle");
        LoadingUtils.showLoading(activity);
        presenter.loadPolytechnicNav(adviceId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyleUtils.setTransparentStatusBar(activity);
        initData();
    }

    @Override
    public void showNavMessages(NewMsgBean dataBean) {
        Intent intent = new Intent();
        // Type 2 passes the article id and the title to the web detail screen, which fetches the
        // article link itself.
        if ("2".equals(dataBean.getArticleType())) {
            intent.setClass(activity, NewDetailForWebActivity.class);
            intent.putExtra("dataArticleId", dataBean.getDataArticleId());
            intent.putExtra("adviceTitle",adviceTitle);
            startActivity(intent);
            // Zero transition animations make the switch immediate, so this screen acts as an
            // invisible hop.
            overridePendingTransition(0, 0);
        } else if ("1".equals(dataBean.getArticleType())) {
            intent.setClass(activity, InformationDetailsActivity.class);
            // Type 1 passes the original advice id, not the article id.
            intent.putExtra("adviceId", adviceId);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if ("-1".equals(dataBean.getArticleType())) {
            ToastUtils.showShort("文章不存在");
        } else {
            ToastUtils.showShort("未知错误");
        }
        //当前页面销毁 假动画
        new HandlerUtil().startDelayed(200L, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onTick(int surplusTime) {
                finish();
            }
        });
    }

    /**
     * A failed lookup shows the message and closes at once, with no delay.
     */
    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        finish();
    }
}
