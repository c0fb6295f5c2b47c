/*
 * Shows the user's collected entries as a paged list, lets the user pick entries to delete or
 * clear them all, and opens an entry's detail screen on tap outside select mode. onResume (when a
 * token exists) and pull-to-refresh call loadFirstPage, load-more requests the next page, and
 * onNetSuccess merges each reply into items. The adapter holds that same list object, so every
 * change to it needs a notify. Selection flags live on the items: the adapter callback toggles
 * them, deleteSelected gathers their ids, and onDeleteDone removes flagged rows once the reply
 * succeeds. The host must be a MyInteractionActivity, because edit state and delete counts are
 * pushed to it by casting activity.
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
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.service.MyCollectionService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * @Description 个人中心--我的收藏
 */
public class MyCollectFragment extends BaseNetPresenterFragment {
    @NetService
    MyCollectionService mMyCollectionService;
    @BindView(R.id.myCollection_ListView)
    ListView myCollectionLv;
    @BindView(R.id.myCollection_SmartRefreshLayout)
    SmartRefreshLayout myCollectionRefresh;
    @BindView(R.id.MyComment_noData)
    LinearLayout MyCommentNoData;

    /**
     * Mirrors the adapter's select mode; while true, row taps open nothing and refresh is off.
     */
    private boolean selectMode;
    /**
     * Set once the page just received is the last one; loadFirstPage resets it.
     */
    private boolean noMoreData;//监听没有数据了
    private MyInteractionBean.PageBean.ContentBean currentItem;
    /**
     * 1-based number of the last page requested; load-more raises it before sending.
     */
    private int pageIndex = 1;
    private MyInteractionCommonAdapter adapter;
    /**
     * Passed by reference into each adapter setupAdapter builds, so additions, removals and flag
     * changes here are what the list draws.
     */
    private List<MyInteractionBean.PageBean.ContentBean> items = new ArrayList<>();
    /**
     * Reused buffer of ids for the pending delete; each deleteSelected call empties it first.
     */
    private ArrayList<String> selectedIds;
    /**
     * Tells onDeleteDone which request the success reply answers: true after the clear-all
     * request, false after deleting selected ids.
     */
    private boolean clearPending;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m__m__my_collect;
    }

    @Override
    protected void initViews() {
        //初始化刷新控件
        setupRefresh();
    }

    /**
     * Counts flagged items and collects their ids, then opens the confirm dialog; with none
     * flagged it only shows a toast asking for at least one pick. Example: items A, B, C with A
     * and C flagged give ids [A, C] and a count of 2 in the dialog text.
     */
    public void deleteSelected() {
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        selectedIds.clear();
        int selectCount = 0;
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isIstSelect()) {
                    ++selectCount;
                    selectedIds.add(items.get(i).getId());
                }
            }
        }
        if (selectedIds.size() > 0) {
            showDeleteDialog(selectedIds, selectCount);
        } else {
            ToastUtils.showShort("至少要选择一条信息");
        }
    }

    /**
     * Unflags every item and enables editing, or disables editing when the list is empty; it does
     * not redraw the list.
     */
    public void clearSelection() {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setIstSelect(false);
            }
            ((MyInteractionActivity) activity).setEditEnabled(true);
        } else {
            ((MyInteractionActivity) activity).setEditEnabled(false);
        }
    }

    public void showClearDialog() {
        new SuperDialog.Builder(getActivity())
                .setRadius(10)
                //设置透明度0~1.0f之间
                .setAlpha(1f)
                //设置提示信息内容
                .setMessage("确认要清空吗？清空后将永久无法找回，请谨慎操作。", Color.BLACK)
                //设置点击外部不能取消
                .setCanceledOnTouchOutside(false)
                //设置负点击事件取消
                .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                //设置确定点击事件
                .setPositiveButton("清空", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        //网络请求 清空操作
                        XgRequestBean requestBean = new XgRequestBean();
                        // Nothing is sent until the user confirms; type "0" with no id list is the
                        // clear-all form of the request, as opposed to type "1" with ids in
                        // showDeleteDialog.
                        requestBean.add("type", "0");
                        // Raised before sending so the success handler treats the reply as a full
                        // clear.
                        clearPending = true;
                        mMyCollectionService.cancelAdviceAttention(requestBean.getFinalRequestBody());

                    }
                })
                .build();
    }

    /**
     * @Description 重新请求第一页数据
     */
    public void loadFirstPage() {
        // Resets paging and empties the list before the request, and notifies the adapter so the
        // ListView does not keep rows for the cleared data.
        pageIndex = 1;
        noMoreData = false;
        //清空list
        if (items != null) {
            items.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Pages hold 20 entries. Offline, the empty view replaces the list and editing is turned
        // off, since there is nothing to select.
        if (NetworkUtils.isConnected()) {
            mMyCollectionService.getAdviceAttentionList(pageIndex, 20, SugarConst.getMemberId());
        } else {
            ((MyInteractionActivity) activity).setEditEnabled(false);
            MyCommentNoData.setVisibility(View.VISIBLE);
            myCollectionLv.setVisibility(View.GONE);
        }
    }

    /**
     * Always clears every selection flag first, so entering or leaving select mode starts with
     * nothing picked; editing is enabled only when the list has entries.
     */
    public void setSelectMode(boolean isSelectMode) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setIstSelect(false);
            }
            ((MyInteractionActivity) activity).setEditEnabled(true);
        }
        selectMode = isSelectMode;
        // Refresh and load-more are off in select mode because a refresh empties items and a
        // load-more appends to it while rows are being picked.
        if (selectMode) {
            if (myCollectionRefresh != null) {
                myCollectionRefresh.setEnableRefresh(false);
                myCollectionRefresh.setEnableLoadMore(false);
            }
        } else {
            if (myCollectionRefresh != null) {
                myCollectionRefresh.setEnableRefresh(true);
                myCollectionRefresh.setEnableLoadMore(true);
            }
        }
        // The adapter is null until the first page arrives; once it exists, it redraws every row
        // with or without the selection icon.
        if (adapter != null) {
            adapter.setSelectMode(selectMode);
        }

    }

    /**
     * @Description 设置列表的适配器和点击事件
     */
    private void setupAdapter() {
        // Toggles the tapped row's flag, redraws, then recounts all flagged items and hands the
        // total to the activity, so the count stays right when rows are toggled back.
        adapter = new MyInteractionCommonAdapter(getContext(), items, new MyInteractionCommonAdapter.selectOnListener() {
            @Override
            public void onItemSelect(int position) {
                if (items.get(position).isIstSelect()) {
                    items.get(position).setIstSelect(false);
                } else {
                    items.get(position).setIstSelect(true);
                }
                adapter.notifyDataSetChanged();
                int selectCount = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isIstSelect()) {
                        ++selectCount;
                    }
                }
                ((MyInteractionActivity) activity).setDeleteCount(selectCount);
            }
        });
        myCollectionLv.setAdapter(adapter);
        myCollectionLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!selectMode) {
                    // Taps do nothing in select mode. A non-video entry whose articleType is "2"
                    // opens the web detail screen by article id and title; any other non-video
                    // entry opens the older detail screen by entry id.
                    if (items.get(position).getIsVideo() == 0) {
                        Intent intent = new Intent();
                        if ("2".equals(items.get(position).getArticleType())) {//新文章详情
                            intent.setClass(getActivity(), NewDetailForWebActivity.class);
                            intent.putExtra("dataArticleId",items.get(position).getDataArticleId());
                            intent.putExtra("adviceTitle",items.get(position).getTitle());
                        } else {//旧文章详情
                            intent.setClass(getActivity(), InformationDetailsActivity.class);
                            intent.putExtra("adviceId", "" + items.get(position).getId());
                            intent.putExtra("fromHome", true);
                        }
                        startActivity(intent);
                    } else if (1 == items.get(position).getIsVideo()) {
                        // Video entries (isVideo 1) open the video screen by entry id.
                        Intent intent = new Intent(MyCollectFragment.this.getContext(), VideoDetailsActivity.class);
                        intent.putExtra("videoId", "" + items.get(position).getId());
                        intent.putExtra("isJump", true);
                        MyCollectFragment.this.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * @Description 初始化刷新控件
     */
    private void setupRefresh() {
        myCollectionRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once the last page is in, load-more ends with the no-more-data footer and sends
                // nothing.
                if (noMoreData) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (NetworkUtils.isConnected()) {
                        // pageIndex is raised before the reply arrives, so with pageIndex 2 the
                        // request is for page 3.
                        pageIndex++;
                        mMyCollectionService.getAdviceAttentionList(pageIndex,
                                20, SugarConst.getMemberId());
                    } else if (items.size() <= 0) {
                        MyCommentNoData.setVisibility(View.VISIBLE);
                        myCollectionLv.setVisibility(View.GONE);
                    }
                    // Load-more is marked finished right after the request is sent, not when the
                    // reply arrives.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                loadFirstPage();
                // Refresh is likewise marked finished as soon as loadFirstPage has sent its
                // request.
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * @param tag 请求返回类型的标识
     * @param obj 返回成功的映射对象
     * @Description 各种网络返回数据的监听
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String tag, Object obj) {
      // An empty reply object is dropped before any tag is handled.
      if(ObjectUtils.isEmpty(obj)){
          return;
      }
        switch (tag) {
            //我的收藏列表
            case "getMyCollection":
                MyInteractionBean bean = (MyInteractionBean) obj;
                //监听是否有返回数据
                if (ObjectUtils.isNotEmpty(bean.getPage()) && ObjectUtils.isNotEmpty(bean.getPage().getContent())) {
                    // A first page replaces the list, so a slow reply to an earlier request is
                    // not listed twice; later pages are appended.
                    if (bean.getPage().isFirst()) {
                        items.clear();
                    }
                    items.addAll(bean.getPage().getContent());
                    //监听列表是否有内容
                    if (items.size() > 0) {
                        MyCommentNoData.setVisibility(View.GONE);
                        myCollectionLv.setVisibility(View.VISIBLE);
                        // Example: with 3 total pages, the reply to page 3 finds pageIndex at 3
                        // and sets noMoreData, so the next load-more stops at once.
                        if (bean.getPage().getTotalPages() == pageIndex) {
                            noMoreData = true;
                        }
                        ((MyInteractionActivity) activity).setEditEnabled(true);
                        // On page 1 a new adapter is built over the same items list; later pages
                        // only notify the existing one.
                        if (pageIndex == 1 || adapter == null) {
                            setupAdapter();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ((MyInteractionActivity) activity).setEditEnabled(false);
                        MyCommentNoData.setVisibility(View.VISIBLE);
                        myCollectionLv.setVisibility(View.GONE);
                    }
                } else if (items.size() <= 0) {
                    ((MyInteractionActivity) activity).setEditEnabled(false);
                    // Reached when the reply has no content and nothing is listed yet; an empty
                    // later page leaves existing rows untouched.
                    MyCommentNoData.setVisibility(View.VISIBLE);
                    myCollectionLv.setVisibility(View.GONE);
                }
                break;
            case "getMyClearCollection":
                BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
                // Only code "0" counts as success; any other code leaves the list and select mode
                // as they are.
                if ("0".equals(baseResponseBean.getCode())) {
                    onDeleteDone();
                }
                break;
        }

    }

    /**
     * Runs after a successful delete or clear. Flagged rows are exactly those whose ids were sent,
     * so removing them by flag mirrors the request. Removing through the iterator avoids the
     * ConcurrentModificationException a for-each removal would throw.
     */
    private void onDeleteDone() {
        if (clearPending) {
            ToastUtils.showShort("清空数据成功");
            items.clear();
            MyCommentNoData.setVisibility(View.VISIBLE);
            myCollectionLv.setVisibility(View.GONE);
        } else {
            ToastUtils.showShort("删除数据成功");
            Iterator<MyInteractionBean.PageBean.ContentBean> iterator = items.iterator();
            while (iterator.hasNext()) {
                currentItem = iterator.next();
                if (currentItem.isIstSelect()) {
                    iterator.remove();
                }
            }
            if (items.size() <= 0) {
                MyCommentNoData.setVisibility(View.VISIBLE);
                myCollectionLv.setVisibility(View.GONE);
            }
        }
        ((MyInteractionActivity) activity).resetEditor();
        // Leaving select mode also clears the remaining flags, re-enables refresh and, through the
        // adapter, redraws the shortened list.
        setSelectMode(false);
    }

    /**
     * @param tag 请求返回类型的标识
     * @param msg 错误信息
     * @Description 各种网络请求失败的监听
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFail(String tag, String... msg) {
        // Both tags show the second message string as a toast, so at least two strings must be
        // passed; other tags are ignored.
        switch (tag) {
            case "getMyCollection":
            case "getMyClearCollection":
                ToastUtils.showShort(msg[1]);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from page 1 on every resume, which also drops any selection; without a token
        // nothing is requested.
        if (!TextUtils.isEmpty(SugarConst.getToken())) {
            loadFirstPage();
        }
    }

    /**
     * selectCount is used only in the message; as built by deleteSelected it equals
     * selectIds.size().
     */
    private void showDeleteDialog(final ArrayList<String> selectIds, int selectCount) {
        new SuperDialog.Builder(getActivity())
                .setRadius(10)
                //设置透明度0~1.0f之间
                .setAlpha(1f)
                //设置提示信息内容
                .setMessage("确定删除" + (selectCount) + "条收藏吗?", Color.BLACK)
                //设置点击外部不能取消
                .setCanceledOnTouchOutside(false)
                //设置负点击事件取消
                .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                //设置确定点击事件
                .setPositiveButton("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        //网络请求 删除操作
                        XgRequestBean requestBean = new XgRequestBean();
                        // Type "1" with the ids list is the selective form; clearPending is
                        // lowered so onDeleteDone removes only the flagged rows.
                        requestBean.add("type", "1");
                        requestBean.add("ids", selectIds);
                        clearPending = false;
                        mMyCollectionService.cancelAdviceAttention(requestBean.getFinalRequestBody());
                    }
                })
                .build();
    }

}
