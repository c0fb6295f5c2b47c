/*
 * Shows the user's browsing history as a paged list inside MyInteractionActivity, with
 * pull-to-refresh, load-more and an edit mode for selecting and deleting rows. onResume (only when
 * a token exists) and pull-to-refresh call loadHistory, which starts again at page 1 with 20 rows
 * per page, and load-more asks for the next page. Results arrive in onNetSuccess under
 * "getMyHistory", which fills historyList and binds or refreshes the adapter. historyList is the
 * shared state: the adapter renders it, each row's select flag drives deletion, and
 * onDeleteFinished prunes it once the server confirms. The host activity must be
 * MyInteractionActivity, because the fragment casts to it to drive the edit controls.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.MyInteractionActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.adapter.MyInteractionCommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.bean.MyInteractionBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.service.MyHistoryService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class MyHistoryFragment extends BaseNetPresenterFragment {
    @BindView(R.id.myHistory_SmartRefreshLayout)
    SmartRefreshLayout myHistoryRefresh;
    @BindView(R.id.myHistory_ListView)
    ListView myHistoryLv;
    @BindView(R.id.myHistory_noData)
    LinearLayout myHistoryNoData;
    /**
     * When true, item taps open nothing and load-more is off; it changes only through setEditMode.
     */
    private boolean editMode;
    /**
     * 1-based number of the page last requested; loadHistory resets it, onLoadMore advances it,
     * and onNetSuccess compares it with totalPages to find the last page.
     */
    private int pageNo = 1;
    /**
     * The same list instance is handed to the adapter, so it is changed in place with clear,
     * addAll and remove and never reassigned.
     */
    private List<MyInteractionBean.PageBean.ContentBean> historyList = new ArrayList<>();

    @NetService
    MyHistoryService mMyHistoryService;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m__m__my_history;
    }

    private MyInteractionCommonAdapter adapter;
    /**
     * Set when the page just received is the last one, so the next load-more ends with
     * no-more-data instead of sending a request.
     */
    private boolean noMoreData;
    /**
     * Reused across deletions and emptied at the start of each deleteSelected; the same instance
     * is passed to the delete dialog.
     */
    private ArrayList<String> selectedIds;
    /**
     * Set just before a delete request is sent and read in onDeleteFinished to tell a clear-all
     * apart from a partial delete.
     */
    private boolean clearingAll;
    /**
     * Only serves as the iteration cursor in onDeleteFinished.
     */
    private MyInteractionBean.PageBean.ContentBean selectedItem;


    @Override
    protected void initViews() {
        setupRefresh();

    }

    /**
     * Gathers the ids of rows whose select flag is set and asks for confirmation with their count,
     * so num always equals selectedIds.size(). For example, with five rows and rows 1 and 3
     * selected, two ids are collected and the dialog asks about 2 entries. Nothing is sent until
     * the dialog's positive button is pressed.
     */
    public void deleteSelected() {
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        selectedIds.clear();
        int num = 0;
        if (historyList != null && historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                if (historyList.get(i).isIstSelect()) {
                    num++;
                    selectedIds.add(historyList.get(i).getId());
                }
            }
        }
        if (selectedIds.size() > 0) {
            showDeleteDialog(selectedIds,num);
        } else {
            ToastUtils.showShort("至少要选择一条信息");
        }
    }

    /**
     * Clears every row's select flag without notifying the adapter, then enables the activity's
     * edit control only if the list has rows.
     */
    public void clearSelection() {
        if (historyList != null && historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                historyList.get(i).setIstSelect(false);
            }
            ((MyInteractionActivity) activity).setEditEnabled(true);
        }else{
            ((MyInteractionActivity) activity).setEditEnabled(false);
        }
    }

    /**
     * The positive button sends type "0" with no ids; the list itself is emptied only after the
     * success callback arrives.
     */
    public void showClearDialog() {
        new SuperDialog.Builder(getActivity())
                .setRadius(10)
                .setAlpha(1)
                .setMessage("确认要清空吗？清空后将永久无法找回，请谨慎操作。",Color.BLACK)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("取消",Color.BLACK,new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("清空",getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
            @Override
            public void onClick(View v) {
                XgRequestBean bean = new XgRequestBean();
                bean.add("type", "0");
                clearingAll = true;
                mMyHistoryService.cancelBrowsingHistory(bean.getFinalRequestBody());
            }
        }).build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no token no request is sent, and the list keeps whatever it already shows.
        if (TextUtils.isEmpty(SugarConst.getToken())) {
            return;
        }
        loadHistory();
    }

    private void showDeleteDialog(ArrayList<String> ids,int num) {

        new SuperDialog.Builder(getActivity())
                .setRadius(10)
                .setAlpha(1)
                .setMessage("确定删除"+num+"条历史吗?",Color.BLACK)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("取消",Color.BLACK,new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("确定",getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
            @Override
            public void onClick(View v) {
                XgRequestBean bean = new XgRequestBean();
                bean.add("type", "1");
                bean.add("ids", ids);
                // False here, so on success only the rows still flagged as selected are removed
                // from the list, not the whole list.
                clearingAll = false;
                mMyHistoryService.cancelBrowsingHistory(bean.getFinalRequestBody());
            }
        }).build();
    }
    /**
     * Empties the list at once and notifies the adapter so old rows vanish before page 1 is
     * requested. When offline it sends nothing; it shows the empty view and disables editing.
     */
    public void loadHistory() {
        pageNo = 1;
        noMoreData = false;
        if (historyList != null) {
            historyList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        if (NetworkUtils.isConnected()) {
            mMyHistoryService.getBrowsingHistory(SugarConst.getMemberId(), 1, 20);
        }else{
            ((MyInteractionActivity) activity).setEditEnabled(false);
            myHistoryNoData.setVisibility(View.VISIBLE);
            myHistoryLv.setVisibility(View.GONE);
        }
    }
    /**
     * Whenever there are rows, their select flags are cleared on both entering and leaving edit
     * mode, so each edit session starts with nothing selected. The adapter is null-checked because
     * it is only created after the first non-empty page.
     */
    public void setEditMode(boolean enabled) {
        if (historyList != null && historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                historyList.get(i).setIstSelect(false);
            }
            ((MyInteractionActivity) activity).setEditEnabled(true);
        }
        this.editMode = enabled;
        if (editMode) {
            if (myHistoryRefresh != null) {
                myHistoryRefresh.setEnableLoadMore(false);
            }
        } else {
            if (myHistoryRefresh != null) {
                myHistoryRefresh.setEnableLoadMore(true);
            }
        }
        if (adapter != null) {
            adapter.setSelectMode(enabled);
        }
    }
    /**
     * Called from initViews, so the listener is in place before the first onResume load.
     */
    private void setupRefresh() {
        myHistoryRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (noMoreData) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // pageNo is advanced only when the request is actually sent.
                    if(NetworkUtils.isConnected()) {
                        pageNo++;
                        // Page size 20 matches the first request in loadHistory.
                        mMyHistoryService.getBrowsingHistory(SugarConst.getMemberId(),pageNo,20);
                    }else if (historyList.isEmpty()) {
                        myHistoryNoData.setVisibility(View.VISIBLE);
                        myHistoryLv.setVisibility(View.GONE);
                    }
                    // The footer is closed at once, without waiting for the response.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadHistory();
                // The refresh header is also closed at once; the new rows arrive later through
                // onNetSuccess.
                refreshLayout.finishRefresh(true);

            }
        });
    }

    /**
     * Creates a new adapter over historyList and binds it to the list view; later pages only
     * notify the bound adapter.
     */
    private void setupList() {
        adapter = new MyInteractionCommonAdapter(getContext(), historyList, new MyInteractionCommonAdapter.selectOnListener() {
            @Override
            public void onItemSelect(int position) {
                // Flips the tapped row's flag, then counts every selected row so the activity
                // shows the total selected, not only the latest change.
                boolean selected = historyList.get(position).isIstSelect();
                int num = 0;
                if (selected) {
                    historyList.get(position).setIstSelect(false);
                } else {
                    historyList.get(position).setIstSelect(true);
                }
                adapter.notifyDataSetChanged();
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).isIstSelect()) {
                        num++;
                    }
                }
                ((MyInteractionActivity) activity).setDeleteCount(num);
            }
        });
        myHistoryLv.setAdapter(adapter);
        myHistoryLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In edit mode taps open nothing; selection goes through the adapter's own
                // listener instead.
                if(!editMode){
                    // isVideo 0 with articleType "2" opens the web detail page by dataArticleId
                    // and title; isVideo 0 otherwise opens the information detail page by id;
                    // isVideo 1 opens the video page by id; any other isVideo value opens nothing.
                    if(historyList.get(position).getIsVideo() == 0 ){
                        Intent intent = new Intent();
                        if("2".equals(historyList.get(position).getArticleType())){
                            intent.setClass(getActivity(), NewDetailForWebActivity.class);
                            intent.putExtra("dataArticleId",historyList.get(position).getDataArticleId());
                            intent.putExtra("adviceTitle",historyList.get(position).getTitle());

                        }else{
                            intent.setClass(getActivity(), InformationDetailsActivity.class);
                            intent.putExtra("adviceId", String.valueOf(historyList.get(position).getId()));
                            intent.putExtra("fromHome",true);
                        }
                        startActivity(intent);
                    }else if(1 == historyList.get(position).getIsVideo()){
                        Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
                        intent.putExtra("videoId", String.valueOf(historyList.get(position).getId()));
                        intent.putExtra("isJump",true);
                        startActivity(intent);
                    }
                }
            }
        });
    }
    /**
     * Results are routed by the service name that made the request.
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String serviceName, Object result) {
        switch (serviceName) {
            case "getMyHistory":
                MyInteractionBean respones = (MyInteractionBean) result;
                // A missing page or empty content with no rows loaded is treated like an empty
                // result: empty view shown, edit disabled.
                if (ObjectUtils.isNotEmpty(respones.getPage()) && ObjectUtils.isNotEmpty(respones.getPage().getContent())) {
                    // A first page replaces the list and later pages append. For example, with
                    // totalPages 3, the response that arrives while pageNo is 3 sets noMoreData.
                    if (respones.getPage().isFirst()) {
                        historyList.clear();
                    }
                    historyList.addAll(respones.getPage().getContent());
                    if (historyList.size() > 0) {
                        myHistoryNoData.setVisibility(View.GONE);
                        myHistoryLv.setVisibility(View.VISIBLE);
                        // An exact equality check: the flag is set only when the current page
                        // number equals the total.
                        if (respones.getPage().getTotalPages() == pageNo) {
                            noMoreData = true;
                        }
                        ((MyInteractionActivity) activity).setEditEnabled(true);
                        // A new adapter is built on the first data, or if the list view holds some
                        // other adapter; otherwise the bound one is only notified.
                        if (adapter == null || myHistoryLv.getAdapter() != adapter) {
                            setupList();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        ((MyInteractionActivity) activity).setEditEnabled(false);
                        myHistoryNoData.setVisibility(View.VISIBLE);
                        myHistoryLv.setVisibility(View.GONE);
                    }
                }else if (historyList.isEmpty()) {
                    ((MyInteractionActivity) activity).setEditEnabled(false);
                    myHistoryNoData.setVisibility(View.VISIBLE);
                    myHistoryLv.setVisibility(View.GONE);
                }
                break;
            case "getMyClearHistory":
                BaseResponseBean response = (BaseResponseBean) result;
                // Only code "0" counts as success; any other code leaves the list and edit mode
                // unchanged.
                if ("0".equals(response.getCode())) {
                    onDeleteFinished();
                }
                break;
        }
    }

    /**
     * A clear-all drops every row, while a partial delete removes the rows still flagged as
     * selected. This works because the flags are untouched between the dialog and the response.
     * Both paths then reset the activity's editor and leave edit mode, which also clears the flags
     * and turns load-more back on.
     */
    private void onDeleteFinished() {
        if (clearingAll) {
            ToastUtils.showShort("清空数据成功");
            historyList.clear();
            myHistoryNoData.setVisibility(View.VISIBLE);
            myHistoryLv.setVisibility(View.GONE);
            ((MyInteractionActivity) activity).setEditEnabled(false);
        } else {
            ToastUtils.showShort("删除数据成功");
            Iterator<MyInteractionBean.PageBean.ContentBean> iterator = historyList.iterator();
            while (iterator.hasNext()) {
                selectedItem = iterator.next();
                if (selectedItem.isIstSelect()) {
                    iterator.remove();
                }
            }
            if (historyList.size() <= 0) {
                ((MyInteractionActivity) activity).setEditEnabled(false);
                myHistoryNoData.setVisibility(View.VISIBLE);
                myHistoryLv.setVisibility(View.GONE);
            }
        }
        ((MyInteractionActivity) activity).resetEditor();
        setEditMode(false);
    }

    /**
     * Both services show messages[1] as a toast; other service names are ignored.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFail(String serviceName, String... messages) {
        switch (serviceName) {
            case "getMyHistory":
            case "getMyClearHistory":
                ToastUtils.showShort(messages[1]);
                break;
        }
    }
}
