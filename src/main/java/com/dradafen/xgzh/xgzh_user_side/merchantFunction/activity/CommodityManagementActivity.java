/*
 * Lists one shop's products in a pull-to-refresh, load-more list and lets the merchant edit, put
 * on sale, take off sale or delete each one. ProductListPresenter does the loading and answers
 * through the view callbacks: showProductList fills the shared products list, while
 * resetNoMoreData, finishLoading and setNoMoreData drive the refresh layout. Row buttons record an
 * action in pendingAction and open a confirm dialog whose positive button submits actType and
 * goodsId. showMessage then toasts and reloads with the refresh flag, and any ProductEvent
 * received over EventBus does the same.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.adapter.ProductManageAdapter;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ProductListBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.ProductListContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.event.ProductEvent;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.presenter.ProductListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品管理界面
 */
public class CommodityManagementActivity extends BaseNetActivity implements ProductListContract.View {
    @BindView(R.id.product_list_back)
    ImageView productListBack;
    @BindView(R.id.product_list_add_product)
    TextView productListAddProduct;
    @BindView(R.id.product_list_rv)
    RecyclerView productListRv;
    @BindView(R.id.product_list_srl)
    SmartRefreshLayout productListSrl;
    /**
     * Read from the "id" intent extra, 0 when absent; used for every page load and passed on to
     * ProductOperateActivity.
     */
    private int shopId;
    private ProductManageAdapter adapter;
    private ProductListPresenter presenter;
    /**
     * Reused only by the add-product button; the edit listener builds its own local Intent.
     */
    private Intent intent;
    /**
     * Handed to the adapter at creation and afterwards only changed in place with clear and
     * addAll, never reassigned; the row listeners index into it by position.
     */
    private List<ProductListBean> products = new ArrayList<>();
    /**
     * Holds "DELETE", "ONSHELF" or "OFFSHELF"; both row listeners set it before opening the
     * dialog, and the same string goes out as actType.
     */
    private String pendingAction; // 记录当前的操作类型

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_commodity_management;
    }

    @Override
    protected void initViews() {
        presenter = new ProductListPresenter();
        // initData calls presenter, which is only assigned here, so it depends on this having run
        // first.
        setPresenters(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));
        // Registering is what lets refreshData receive ProductEvent; onDestroy undoes it.
        EventBusUtil.registerIfNotRegistered(activity);
        initData();
        // The first page is requested before the adapter exists, and showProductList needs adapter
        // set by the time a result arrives.
        initAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from delivering events to a destroyed activity.
        EventBusUtil.unregisterIfRegistered(activity);
    }

    private void initData() {
        shopId = getIntent().getIntExtra("id", 0);
        presenter.loadProductPage(shopId, true);

        // Load-more passes false and pull-to-refresh passes true, the same flag the initial load
        // uses.
        productListSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadProductPage(shopId, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadProductPage(shopId, true);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ProductEvent event) {
        presenter.loadProductPage(shopId, true);
    }

    private void initAdapter() {
        adapter = new ProductManageAdapter(activity, R.layout.item_pigeon_manage, products);
        productListRv.setLayoutManager(new LinearLayoutManager(activity));
        productListRv.setAdapter(adapter);
        adapter.setEditListener(new CommonClickListener() {
            @Override
            public void onClickValues(String... values) {
                Intent intent = new Intent(activity, ProductOperateActivity.class);
                intent.putExtra("id", shopId);
                // values[0] is the row index as a string. A product whose isCheck is 1 opens with
                // ProductSaveSubmission false, and any other isCheck, such as 0, opens with true.
                intent.putExtra("ProductSaveSubmission", !(1 == products.get(Integer.parseInt(values[0])).getIsCheck()));
                intent.putExtra("goodsId", products.get(Integer.parseInt(values[0])).getGoodsId());
                startActivity(intent);

            }
        });
        // 下架和上架
        adapter.setDownListener(new CommonClickListener() {
            @Override
            public void onClickValues(String... values) {
                // isSale 0 yields ONSHELF, and any other value, such as 1, yields OFFSHELF. That
                // string picks the dialog text and the request's actType.
                int isSale = products.get(Integer.parseInt(values[0])).getIsSale();
                ProductListBean selectedProduct = products.get(Integer.parseInt(values[0]));
                pendingAction = isSale == 0 ? "ONSHELF" : "OFFSHELF"; // 根据状态设置操作类型
                showConfirmDialog(selectedProduct); // 显示弹窗
            }
        });
        // 删除
        adapter.setDeleteListener(new CommonClickListener() {
            @Override
            public void onClickValues(String... values) {
                ProductListBean selectedProduct = products.get(Integer.parseInt(values[0]));
                pendingAction = "DELETE"; // 设置操作类型为删除
                showConfirmDialog(selectedProduct); // 显示弹窗
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the row itself opens the web goods page, passing goodsId widened to long
                // under the "medicineId" key.
                navigateWithExtra(GoodsForWebActivity.class, "medicineId", (long) products.get(position).getGoodsId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @OnClick({R.id.product_list_back, R.id.product_list_add_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_list_back:
                finish();
                break;
            case R.id.product_list_add_product:
                intent = new Intent(this, ProductOperateActivity.class);
                intent.putExtra("id", shopId);
                // Adding passes the shop id and ProductSaveSubmission true but no goodsId, unlike
                // the edit path.
                intent.putExtra("ProductSaveSubmission", true);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void resetNoMoreData() {
        // Clearing the no-more-data flag lets load-more fire again after setNoMoreData blocked it.
        productListSrl.finishRefresh();
        productListSrl.setNoMoreData(false);
    }

    @Override
    public void finishLoading() {
        // Finishes both animations, so whichever one is running stops.
        productListSrl.finishLoadMore();
        productListSrl.finishRefresh();
    }

    @Override
    public void setNoMoreData() {
        // Stops the footer and blocks further load-more until resetNoMoreData clears the flag.
        productListSrl.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showProductList(List<ProductListBean> productList, boolean isRefresh) {
        // Refresh replaces and load-more appends: with 10 rows shown, a page of 10 gives 20 rows
        // on load-more but 10 on refresh.
        if (isRefresh) {
            products.clear();
        }
        products.addAll(productList);
        // The whole list is redrawn because rows may have been cleared as well as added.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        // 根据用户操作的类型显示不同的提示消息
        switch (message) {
            case "DELETE":
                ToastUtils.showShort("删除成功");
                break;
            case "ONSHELF":
                ToastUtils.showShort("上架成功");
                break;
            case "OFFSHELF":
                ToastUtils.showShort("下架成功");
                break;
        }
        // Every message, matched or not, triggers a reload with the refresh flag, so sale-state
        // changes and deletions show.
        presenter.loadProductPage(shopId, true);
    }

    private void showConfirmDialog(ProductListBean product) {
        String message;
        String confirmText;
        // Both callers set pendingAction just before calling this, so the switch never sees null,
        // which would throw.
        String action = pendingAction; // 保存当前的操作类型

        switch (action) {
            case "DELETE":
                message = "确定将该商品删除吗？";
                confirmText = "确定删除";
                break;
            case "ONSHELF":
                message = "确定将该商品上架吗？";
                confirmText = "确定上架";
                break;
            case "OFFSHELF":
                message = "确定将该商品下架吗？";
                confirmText = "确定下架";
                break;
            default:
                message = "确定将该商品上架吗？";
                confirmText = "确定";
        }
        // 显示确认对话框
        new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.width = 0.7f;
                        params.backgroundColor = getResources().getColor(R.color.white_ffffff);
                        params.backgroundColorPress = getResources().getColor(R.color.white_ffffff);
                    }
                })
                .setTitle(message) // 设置确认提示文案
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.height = 70;
                        params.padding = new int[]{0, 20, 0, 0};
                        params.textColor = getResources().getColor(R.color.black_333333);
                    }
                })
                .setNegative("取消", (View.OnClickListener) null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.height = 50;
                        params.textSize = 16;
                        params.textColor = getResources().getColor(R.color.black_333333);
                    }
                })
                .setPositive(confirmText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 按操作类型提交请求
                            XgRequestBean bean = new XgRequestBean();
                            // pendingAction is read when the button is pressed, not taken from the
                            // local action copied when the dialog opened.
                            bean.add("actType", pendingAction);
                            bean.add("goodsId", product.getGoodsId());
                            // The action is passed both as actType in the unencrypted body and as
                            // the first argument of submitProductRequest.
                            presenter.submitProductRequest(pendingAction, bean.getFinalRequetBodyNoEncrypt());

                    }
                })
                .configPositive(new ConfigButton() {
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
