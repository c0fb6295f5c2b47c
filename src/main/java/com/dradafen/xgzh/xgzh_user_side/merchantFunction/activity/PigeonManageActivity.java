/*
 * Shows a merchant's list of pigeon goods for one manage id in a pull-to-refresh list, and lets
 * the user edit, put on sale, take off sale, delete or add items. The presenter delivers pages to
 * showPigeonList, which fills the list that row positions index into. Row buttons go through
 * adapter listeners either to PigeonOpActivity or to a confirmation dialog. The actType field is
 * shared state: a row action sets it, the dialog reads it for its text and its request, and
 * showMessage maps the returned string to a toast before reloading. EventBus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.inf.CommonClickListener;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.adapter.PigeonManageAdapter;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonManageBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.PigeonManageContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.event.PigeonEvent;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.presenter.PigeonManagePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PigeonManageActivity extends BaseNetActivity implements PigeonManageContract.View {

    @BindView(R.id.pigeon_manage_sml)
    SmartRefreshLayout mPigeonManageSml;
    @BindView(R.id.pigeon_manage_rl)
    RecyclerView mPigeonManageRl;

    private PigeonManageAdapter adapter;
    private PigeonManagePresenter presenter;
    /**
     * showPigeonList changes this list in place rather than reassigning it, and it is the list
     * given to the adapter in initList, so adapter positions index straight into it.
     */
    private List<PigeonManageBean> pigeonList = new ArrayList<>();
    /**
     * Set by a row's sale or delete button just before the dialog opens, then read by the dialog
     * for its text and again when confirm is clicked, so it always holds the last action chosen.
     */
    private String actType;
    /**
     * Comes from the "id" extra, or 0 when that extra is absent; every page request and every
     * PigeonOpActivity launch passes it on.
     */
    private int manageId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pigeon_manage;
    }

    @Override
    protected void initViews() {
        // loadIntentData uses this presenter as soon as onCreate calls it, so the presenter must
        // already exist by then.
        presenter = new PigeonManagePresenter();
        setPresenters(presenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));
        // Subscribes refreshData to PigeonEvent; onDestroy undoes this.
        EventBusUtil.registerIfNotRegistered(activity);
        initToolbar();
        loadIntentData();
        initList();
    }

    private void loadIntentData() {
        manageId = getIntent().getIntExtra("id", 0);
        // Sends the first page request as soon as the id is known, with the same true flag that
        // refreshData and showMessage use.
        presenter.requestPigeonPage(manageId, true);
    }

    private void initList() {
        adapter = new PigeonManageAdapter(activity, R.layout.item_pigeon_manage, pigeonList);
        mPigeonManageRl.setLayoutManager(new LinearLayoutManager(activity));
        mPigeonManageRl.setAdapter(adapter);

        adapter.setEditListener(new CommonClickListener() {
            @Override
            public void onClickValues(String... values) {
                // values[0] holds the row position as a decimal string; a non-numeric value makes
                // Integer.parseInt throw, and a position past the list end makes pigeonList.get
                // throw.
                Intent intent = new Intent(activity, PigeonOpActivity.class);
                intent.putExtra("id", manageId);
                //isCheck为1时 drag=false  否则为true
                boolean drag = 1 != pigeonList.get(Integer.parseInt(values[0])).getIsCheck();
                // The test is inequality, so isCheck 2 also gives drag true; only the value 1
                // gives false.
                intent.putExtra("drag", drag);
                intent.putExtra("minggeId", pigeonList.get(Integer.parseInt(values[0])).getMinggeId());

                startActivity(intent);
            }
        });

        adapter.setDownListener(new CommonClickListener() {
            @Override
            public void onClickValues(String... values) {
                PigeonManageBean pigeonManageBean = pigeonList.get(Integer.parseInt(values[0]));
                //判断是否上架
                if (pigeonManageBean.getIsSale() == 0) {
                    // isSale 0 offers ONSHELF, and any other value, such as 1, offers OFFSHELF;
                    // this string is later sent as the request's actType and matched in
                    // showMessage.
                    actType = "ONSHELF";
                } else {
                    actType = "OFFSHELF";
                }
                showConfirmDialog(pigeonManageBean);
            }
        });

        adapter.setDeleteListener(new CommonClickListener() {
            @Override
            public void onClickValues(String... values) {
                // Unlike the sale button, delete never looks at the item's state.
                actType = "DELETE";
                showConfirmDialog(pigeonList.get(Integer.parseInt(values[0])));
            }
        });

        // A plain tap opens the goods page for that row's minggeId; long presses return false, so
        // they are not consumed.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //跳转到商品页
                navigateWithExtra(GoodsForWebActivity.class, "pigeonId", pigeonList.get(position).getMinggeId());
            }
        });

        // Both callbacks page the same manageId and differ only in the flag passed to
        // requestPigeonPage: onLoadMore passes false, onRefresh passes true.
        mPigeonManageSml.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.requestPigeonPage(manageId, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.requestPigeonPage(manageId, true);
            }
        });
    }


    /**
     * Opens PigeonOpActivity with only the manage id, without the minggeId or drag extras that the
     * edit path sends.
     */
    @OnClick(R.id.pigeon_manage_add_tv)
    public void onViewClicked() {
        Intent intent = new Intent(activity, PigeonOpActivity.class);
        intent.putExtra("id", manageId);
        startActivity(intent);
    }

    /**
     * Runs on the main thread for any PigeonEvent, whatever it carries, and repeats the same
     * request as the first load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(PigeonEvent event) {
        presenter.requestPigeonPage(manageId, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the destroyed activity stops receiving
        // PigeonEvent.
        EventBusUtil.unregisterIfRegistered(activity);
    }

    /**
     * Callbacks the presenter calls through the contract; they only act on the refresh layout and
     * never touch pigeonList.
     */
    @Override
    public void finishLoading() {
        mPigeonManageSml.finishLoadMore();
        mPigeonManageSml.finishRefresh();
    }

    @Override
    public void setNoMoreData() {
        mPigeonManageSml.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void resetNoMoreData() {
        mPigeonManageSml.finishRefresh();
        mPigeonManageSml.setNoMoreData(false);
    }

    @Override
    public void showPigeonList(List<PigeonManageBean> pigeonManageBeans, boolean freshListData) {
        // When true, the old rows are cleared and the new page replaces them; when false, it
        // appends, so 10 shown plus 10 received gives 20 rows.
        if (freshListData)
            pigeonList.clear();
        pigeonList.addAll(pigeonManageBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg) {
        // msg is matched against the three actType strings; any other string shows no toast but
        // still reaches the reload below.
        switch (msg) {
            case "ONSHELF":
                ToastUtils.showShort("上架成功");
                break;
            case "OFFSHELF":
                ToastUtils.showShort("下架成功");
                break;
            case "DELETE":
                ToastUtils.showShort("删除成功");
                break;
        }
        // Reloads after every message, so the list shows the effect of the action just taken.
        presenter.requestPigeonPage(manageId, true);
    }

    /**
     * 弹出确认框
     * */
    private void showConfirmDialog(PigeonManageBean pigeonBean){
        // These defaults are kept only when actType matches none of the three cases.
        String tip = "确定将该商品上架吗？";
        String btnTxt = "确定";

        switch (actType) {
            case "ONSHELF":
                tip = "确定将该商品上架吗？";
                btnTxt = "确定上架";
                break;
            case "OFFSHELF":
                tip = "确定将该商品下架吗？";
                btnTxt = "确定下架";
                break;
            case "DELETE":
                tip = "确定将该商品删除吗？";
                btnTxt = "确定删除";
                break;
        }

        // The cancel button gets a null listener, so it has no action of its own; only the confirm
        // button sends a request.
        new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.width = 0.7f;
                        params.backgroundColor = getResources().getColor(R.color.white_ffffff);
                        params.backgroundColorPress = getResources().getColor(R.color.white_ffffff);
                    }
                })
                .setTitle(tip)
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.height = 70;
                        params.padding = new int[]{0, 20, 0, 0};
                        params.textColor = getResources().getColor(R.color.black_333333);
                    }
                })
                .setNegative("取消", (View.OnClickListener) null).configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.height = 50;
                        params.textSize = 16;
                        params.textColor = getResources().getColor(R.color.black_333333);
                    }
                })
                .setPositive(btnTxt, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // actType is read from the field at click time, not when the dialog was
                        // built; the body holds the action and the item's minggeId, and actType is
                        // also passed separately to submitPigeonRequest.
                        XgRequestBean requestBean = new XgRequestBean();
                        requestBean.add("actType", actType);
                        requestBean.add("minggeId", pigeonBean.getMinggeId());
                        //提交操作信息
                        presenter.submitPigeonRequest(actType, requestBean.getFinalRequetBodyNoEncrypt());
                    }
                }).configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.height = 50;
                        params.textSize = 16;
                        params.textColor = getResources().getColor(R.color.red_FF5150);
                    }
                })
                .show(getSupportFragmentManager());

    }
}
