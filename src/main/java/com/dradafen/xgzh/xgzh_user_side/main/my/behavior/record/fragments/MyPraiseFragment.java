/*
 * Shows the signed-in member's liked items as a paged list, with pull-to-refresh, load-more,
 * opening an item and removing likes in an edit mode. The list requests go through
 * mMyLikesService, and their results come back asynchronously through onNetSuccess and onNetFail,
 * which branch on the action name. dataList is the single store that is shared with the adapter.
 * Each item keeps its own selection flag, so selection, counting and deletion all read the items
 * themselves. The hosting MyInteractionActivity is told, through casts of activity, whether
 * editing is available and how many items are selected, and it is reset after a delete.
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
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.service.MyLikesService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * My interaction records -> my likes
 */
public class MyPraiseFragment extends BaseNetPresenterFragment {

    @BindView(R.id.MyPraise_noData)
    LinearLayout MyPraiseNoData;
    @BindView(R.id.myPraise_ListView)
    ListView     myPraiseLv; // list of my likes
    @BindView(R.id.myPraise_SmartRefreshLayout)
    SmartRefreshLayout myPraiseRefresh; // pull to refresh, pull up to load more

    @NetService
    MyLikesService mMyLikesService; // likes service

    /**
     * One-based page number. onLoadMore advances it, reloadData sets it back to 1, and
     * onNetSuccess compares it with the server's total page count.
     */
    private int            pageIndex   = 1;
    private boolean        isLastPage; // whether the last page has been loaded
    private MyInteractionCommonAdapter adapter;
    /**
     * The adapter is built on this very list, so any change to it shows in the ListView once the
     * adapter is notified.
     */
    private List<MyInteractionBean.PageBean.ContentBean> dataList = new ArrayList<>();

    private boolean isEditMode;       // whether the list is in edit (select) mode
    /**
     * Reused buffer that deleteSelected rebuilds on every call. showDeleteDialog captures it as
     * the id list for the request.
     */
    private ArrayList<String> selectedIds;
    private boolean isClearing; // whether the pending request clears all or deletes the selection
    /**
     * Used only as the loop variable while handleDeleteResult removes selected items.
     */
    private MyInteractionBean.PageBean.ContentBean currentItem;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m__m__my_praise;
    }

    @Override
    protected void initViews() {
        setupRefresh();
    }

    /**
     * Deletes the selected items after confirmation
     */
    public void deleteSelected() {

        // Created on the first call and cleared on later calls, so ids from an earlier attempt
        // never carry over.
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        selectedIds.clear();

        // size ends equal to selectedIds.size(). For example, with three items where the first and
        // third are selected, the ids become [first, third] and size becomes 2.
        int size = 0;
        if (null != dataList && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isIstSelect()) {
                    size++;
                    selectedIds.add(dataList.get(i).getId());
                }
            }
        }
        // With nothing selected, a toast is shown instead of the dialog and no request is sent.
        if (selectedIds.size() > 0) {
            showDeleteDialog(selectedIds, size);
        } else {
            ToastUtils.showShort("\u81f3\u5c11\u8981\u9009\u62e9\u4e00\u6761\u4fe1\u606f");
        }
    }

    /**
     * Clears the selection
     */
    public void clearSelection() {
        // Besides unchecking every item, this enables the activity's edit control only when there
        // is data to edit.
        if (null != dataList && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setIstSelect(false);
            }
            ((MyInteractionActivity) activity).setEditEnabled(true);
        } else {
            ((MyInteractionActivity) activity).setEditEnabled(false);
        }
    }

    /**
     * Shows the dialog confirming to clear all likes
     */
    public void showClearDialog() {
        new SuperDialog.Builder(getActivity())
                .setRadius(10)
                .setAlpha(1.0f)
                .setMessage("\u786e\u8ba4\u8981\u6e05\u7a7a\u5417\uff1f\u6e05\u7a7a\u540e\u5c06\u6c38\u4e45\u65e0\u6cd5\u627e\u56de\uff0c\u8bf7\u8c28\u614e\u64cd\u4f5c\u3002", Color.BLACK)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("\u53d6\u6d88", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("\u6e05\u7a7a", this.getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        XgRequestBean requestBean = new XgRequestBean();
                        requestBean.add("type", "0"); // 0 clears all, 1 deletes the given ids
                        // The flag must be set before the request goes out, because
                        // handleDeleteResult reads it when the response arrives to choose between
                        // the clear-all and the delete-selected branch.
                        isClearing = true;
                        mMyLikesService.cancelLikeAdvice(requestBean.getFinalRequestBody());
                    }
                })
                .build();
    }

    /**
     * Sets up pull to refresh and load more
     */
    private void setupRefresh() {
        myPraiseRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) { // load more

                // isLastPage is set in onNetSuccess once the last page has been received.
                if (isLastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The page is advanced only when the request is sent. If the device is
                    // offline, the index stays where it is.
                    if (NetworkUtils.isConnected()) {
                        pageIndex++;
                        mMyLikesService.getAdviceLikeList(pageIndex, 20, SugarConst.getMemberId());
                    } else if (dataList.isEmpty()) {
                        // When offline, the list is hidden only if no pages are loaded yet.
                        MyPraiseNoData.setVisibility(View.VISIBLE);
                        myPraiseLv.setVisibility(View.GONE);
                    }
                    // The load-more indicator is closed as soon as the request is sent, not when
                    // the response arrives.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) { // refresh
                reloadData();
                // As with load-more, the refresh indicator ends right after the request is sent.
                refreshLayout.finishRefresh(true);
            }
        });
    }


    /**
     * Reloads the first page
     */
    public void reloadData() {

        // Both the page counter and the last-page flag are reset, so load-more can fetch again
        // from page 2 after this first page.
        pageIndex = 1;
        isLastPage = false;
        if (null != dataList) {
            // Clearing the list and notifying the adapter removes the old rows at once, before the
            // new first page arrives.
            dataList.clear();
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        }

        if (NetworkUtils.isConnected()) {
            mMyLikesService.getAdviceLikeList(pageIndex, 20, SugarConst.getMemberId());
        } else {
            // When offline, the empty view replaces the list and editing is disabled, because
            // nothing is loaded.
            MyPraiseNoData.setVisibility(View.VISIBLE);
            myPraiseLv.setVisibility(View.GONE);
            ((MyInteractionActivity) activity).setEditEnabled(false);
        }
    }

    /**
     * Sets up the ListView
     */
    private void setupAdapter() {

        // A fresh adapter is created only when the list has none yet. It receives the shared
        // dataList, so earlier pages stay visible.
        if (null != adapter && myPraiseLv.getAdapter() == adapter) {
            // The adapter already uses dataList, so a notify is enough to show newly appended
            // pages.
            adapter.notifyDataSetChanged();
            return;
        }
        // The listener flips the tapped item's flag, recounts the selection over the whole list
        // and reports the total to the activity. For example, if two items are already selected
        // and a third is tapped, the activity receives 3; tapping it again sends 2.
        adapter = new MyInteractionCommonAdapter(getContext(), dataList, new MyInteractionCommonAdapter.selectOnListener() {
            @Override   // item checked
            public void onItemSelect(int position) {
                // toggle the selection
                if (dataList.get(position).isIstSelect()) {
                    dataList.get(position).setIstSelect(false);
                } else {
                    dataList.get(position).setIstSelect(true);
                }
                adapter.notifyDataSetChanged();

                int selectSize = 0;

                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isIstSelect()) {
                        selectSize++;
                    }
                }
                ((MyInteractionActivity) activity).setDeleteCount(selectSize);

            }
        });
        myPraiseLv.setAdapter(adapter);
        // A newly built adapter starts in the fragment's current mode, so it matches an edit mode
        // that was switched on before the first page arrived.
        adapter.setSelectMode(isEditMode);
        myPraiseLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override                        // item click
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // While in edit mode, row clicks do nothing, and only the adapter's selection
                // listener reacts.
                if (!isEditMode) {
                    // Items with isVideo 0 and articleType "2" open NewDetailForWebActivity with
                    // the article id and title. Other items with isVideo 0 open
                    // InformationDetailsActivity with the item id as a string. Items with isVideo
                    // 1 open VideoDetailsActivity. Any other isVideo value opens nothing.
                    if (0 == dataList.get(position).getIsVideo()) {
                        Intent intent = new Intent();
                        if ("2".equals(dataList.get(position).getArticleType())){
                            intent.setClass(getActivity(), NewDetailForWebActivity.class);
                            intent.putExtra("dataArticleId", dataList.get(position).getDataArticleId());
                            intent.putExtra("adviceTitle", dataList.get(position).getTitle());
                        }else {
                            intent.setClass(getActivity(), InformationDetailsActivity.class);
                            intent.putExtra("adviceId", dataList.get(position).getId() + "");
                            intent.putExtra("fromHome", true);
                        }
                        startActivity(intent);
                    } else if (1 == dataList.get(position).getIsVideo()) { // 1 is a video
                        Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
                        intent.putExtra("videoId", "" + dataList.get(position).getId());
                        intent.putExtra("isJump", true);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Shows the dialog confirming to delete the selection
     *
     * @param sizes number of items to delete
     */
    private void showDeleteDialog(ArrayList<String> ids, int sizes) {

        new SuperDialog.Builder(getActivity())
                .setRadius(10)
                .setAlpha(1.0f)
                .setMessage("\u786e\u5b9a\u5220\u9664" + sizes + "\u6761\u70b9\u8d5e\u5417?", Color.BLACK)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("\u53d6\u6d88", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("\u786e\u5b9a", this.getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        XgRequestBean requestBean = new XgRequestBean();
                        requestBean.add("type", "1"); // 0 clears all, 1 deletes the given ids
                        // ids is the list that deleteSelected filled just before opening this
                        // dialog.
                        requestBean.add("ids", ids);
                        isClearing = false;
                        mMyLikesService.cancelLikeAdvice(requestBean.getFinalRequestBody());
                    }
                })
                .build();
    }

    public void setEditMode(boolean isEdit) {
        // Every call unchecks all items, in either direction. The edit control is enabled only
        // when data exists, and an empty list leaves it as it was.
        if (null != dataList && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setIstSelect(false);
            }
            ((MyInteractionActivity) activity).setEditEnabled(true);
        }

        isEditMode = isEdit;
        // Turning on edit mode stops refresh and load-more, so the list cannot be reloaded or
        // extended while items are being selected. Leaving edit mode turns both back on.
        if (isEditMode) {
            if (null != myPraiseRefresh) {
                myPraiseRefresh.setEnableRefresh(false);
                myPraiseRefresh.setEnableLoadMore(false);
            }
        } else {
            if (null != myPraiseRefresh) {
                myPraiseRefresh.setEnableRefresh(true);
                myPraiseRefresh.setEnableLoadMore(true);
            }
        }
        if (null != adapter) {
            adapter.setSelectMode(isEditMode);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes with a non-empty token, the list is reloaded from page 1.
        if (!TextUtils.isEmpty(SugarConst.getToken())) {
            reloadData();
        }
    }


    /**
     * Success callback
     *
     * @param action request name
     * @param obj    response
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(final String action, Object obj) {
        BaseResponseBean baseResponseBean;
        MyInteractionBean myInteractionBean;

        switch (action) {
            case "getMyLikes":
                myInteractionBean = (MyInteractionBean) obj;
                // Both the page and its content must be non-empty. Otherwise the response is
                // treated as having no data.
                if (ObjectUtils.isNotEmpty(myInteractionBean.getPage()) && ObjectUtils.isNotEmpty(myInteractionBean.getPage().getContent())) {

                    // A first page replaces the list; later pages are appended on load-more.
                    if (myInteractionBean.getPage().isFirst()) {
                        dataList.clear();
                    }
                    dataList.addAll(myInteractionBean.getPage().getContent());
                    if (dataList.size() > 0) {
                        MyPraiseNoData.setVisibility(View.GONE);
                        myPraiseLv.setVisibility(View.VISIBLE);

                        // The last page is detected by equality. For example, with totalPages 3,
                        // the flag is set once the response for pageIndex 3 is handled.
                        if (myInteractionBean.getPage().getTotalPages() == pageIndex) {
                            isLastPage = true;
                        }
                        ((MyInteractionActivity) activity).setEditEnabled(true);
                        // This either notifies the existing adapter or creates and attaches one on
                        // first use.
                        setupAdapter();
                    } else {
                        ((MyInteractionActivity) activity).setEditEnabled(false);
                        MyPraiseNoData.setVisibility(View.VISIBLE);
                        myPraiseLv.setVisibility(View.GONE);
                    }
                } else if (dataList.isEmpty()) {
                    ((MyInteractionActivity) activity).setEditEnabled(false);
                    MyPraiseNoData.setVisibility(View.VISIBLE);
                    myPraiseLv.setVisibility(View.GONE);
                }
                break;

            case "getMyClearLikes":
                baseResponseBean = (BaseResponseBean) obj;
                // Only code "0" counts as success. Any other code leaves the list and edit mode
                // unchanged.
                if ("0".equals(baseResponseBean.getCode())) {
                    handleDeleteResult();
                }
                break;
        }
    }


    private void handleDeleteResult() {
        // isClearing was set by whichever dialog sent the request.
        if (isClearing) {
            ToastUtils.showShort("\u6e05\u7a7a\u6570\u636e\u6210\u529f");
            dataList.clear();
            MyPraiseNoData.setVisibility(View.VISIBLE);
            myPraiseLv.setVisibility(View.GONE);
            ((MyInteractionActivity) activity).setEditEnabled(false);

        } else {
            ToastUtils.showShort("\u5220\u9664\u6570\u636e\u6210\u529f");
            // Removal depends on the selection flags that were still set on the items when the
            // request was sent.
            Iterator<MyInteractionBean.PageBean.ContentBean> iterator = dataList.iterator();
            while (iterator.hasNext()) {
                currentItem = iterator.next();
                if (currentItem.isIstSelect()) {
                    // iterator.remove lets items be dropped during the traversal without a
                    // ConcurrentModificationException.
                    iterator.remove();
                }
            }
            // show the empty view when nothing is left
            if (dataList.size() <= 0) {
                ((MyInteractionActivity) activity).setEditEnabled(false);

                MyPraiseNoData.setVisibility(View.VISIBLE);
                myPraiseLv.setVisibility(View.GONE);
            }
        }
        ((MyInteractionActivity) activity).resetEditor();
        // This must come after the removal loop, because setEditMode(false) clears every item's
        // selection flag. It also turns refresh and load-more back on.
        setEditMode(false);
    }

    /**
     * Failure callback
     *
     * @param action request name
     * @param errMsg error details
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFail(String action, String... errMsg) {
        switch (action) {
            case "getMyLikes":
            case "getMyClearLikes":
                // Both actions show only the second element of errMsg. Failures for any other
                // action are ignored.
                ToastUtils.showShort(errMsg[1]);
                break;
        }
    }


}
