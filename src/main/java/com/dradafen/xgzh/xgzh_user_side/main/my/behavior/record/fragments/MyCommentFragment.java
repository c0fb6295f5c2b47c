/*
 * Shows the signed-in user's own comments as a paged list inside MyInteractionActivity and lets
 * the user delete chosen comments or clear them all. Pages of 20 are requested through
 * mMyCommentService, and every result comes back asynchronously to onNetSuccess or onNetFail,
 * routed by tag. commentList is the one list shared by the adapter, the click handlers and the
 * delete logic. Each row's isIstSelect flag is the only record of what is selected. Whether a
 * delete was a clear-all is fixed by isClearAll before the request is sent and read again in
 * resetEditor when it succeeds, and every change of data or selection is reported back to the host
 * activity.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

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
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.MyInteractionActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.adapter.MyCommentAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.adapter.MyInteractionCommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.bean.MyCommentBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.service.MyCommentService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class MyCommentFragment extends BaseNetPresenterFragment {
    @BindView(R.id.myComment_ListView)
    ListView myCommentListView;
    @BindView(R.id.MyComment_noData)
    TextView MyCommentNoData;
    @BindView(R.id.myComment_SmartRefreshLayout)
    SmartRefreshLayout myCommentSmartRefreshLayout;
    /** 网络请求类-我的评论*/
    @NetService
    MyCommentService mMyCommentService;
    /** 页码*/
    private int pageNum = 1;
    /** 是否是最后一页数据*/
    private boolean isLastPage;
    /** 我的评论数据列表*/
    private List<MyCommentBean.ListBean.ContentBean> commentList = new ArrayList<>();
    /**
     * Stays null until the first response with content arrives, because initViews requests data
     * before any adapter exists; onNetSuccess then creates it through initListView.
     */
    private MyCommentAdapter adapter;
    /** 待删除列表*/
    private ArrayList<Long> selectedIds;
    /** 是否是清空功能的判断*/
    private boolean isClearAll;
    /** 删除需要用到的评论类*/
    private MyCommentBean.ListBean.ContentBean currentItem;
    /** 选中模式是否显示*/
    private boolean selectMode;

    /**
     *  删除或者清空成功后执行的公共处理。
     */
    private void resetEditor() {
        // isClearAll was set by whichever dialog sent the delete request, so it tells which kind
        // of request this success belongs to.
        if (isClearAll) {
            ToastUtils.showShort("清空数据成功");
            commentList.clear();
            // 清空所有不能选择状态
            ((MyInteractionActivity) activity).setEditEnabled(false);

            // 显示无数据
            MyCommentNoData.setVisibility(View.VISIBLE);
            myCommentListView.setVisibility(View.GONE);
        } else {
            ToastUtils.showShort("删除数据成功");
            // When every loaded row was selected, the list is emptied without walking it; for
            // example, 3 loaded and 3 selected clears all 3.
            if (selectedIds.size() == commentList.size()) {
                commentList.clear();
                // 数据全部删除完毕,状态显示无可删，缺省状态
                ((MyInteractionActivity) activity).setEditEnabled(false);

                // 显示无数据
                MyCommentNoData.setVisibility(View.VISIBLE);
                myCommentListView.setVisibility(View.GONE);
            } else {
                // 删除部分数据时，从列表中移除选中的条目
                for (Iterator<MyCommentBean.ListBean.ContentBean> iterator = commentList.iterator(); iterator.hasNext(); ) {
                    currentItem = iterator.next();
                    if (currentItem.isIstSelect()) {
                        iterator.remove();
                    }
                }
                if (commentList.size() > 0) {
                    MyCommentNoData.setVisibility(View.GONE);
                    myCommentListView.setVisibility(View.VISIBLE);
                } else {
                    // 缺省状态
                    ((MyInteractionActivity) activity).setEditEnabled(false);

                    // 显示无数据
                    MyCommentNoData.setVisibility(View.VISIBLE);
                    myCommentListView.setVisibility(View.GONE);
                }
            }
        }

        //  通知MyInteractionActivity重置编辑状态
        ((MyInteractionActivity) activity).resetEditor();

        //  删除完成退出选择模式
        setSelectMode(false);
    }

    /**
     *  初始化刷新组件
     */
    private void initRefreshLayout() {
        //设置刷新，加载监听
        myCommentSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once the server has reported the last page, the footer is switched to its
                // no-more-data state and no request is sent.
                if (isLastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // pageNum is advanced only when the request is sent, so an offline attempt
                    // skips no page.
                    if (NetworkUtils.isConnected()) {
                        // Page n+1 is asked for with the same page size of 20 as the first request
                        // in refreshData.
                        pageNum++;
                        // 加载下一页数据
                        mMyCommentService.getMyComments(pageNum, 20);
                    } else if (commentList.isEmpty()) {
                        // 显示无数据
                        MyCommentNoData.setVisibility(View.VISIBLE);
                        myCommentListView.setVisibility(View.GONE);
                    }
                    // Loading is marked finished at once, not when the response arrives; new rows
                    // appear later when onNetSuccess appends them.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新数据
                refreshData();
                // As with load-more, the spinner is closed right away while the first-page request
                // is still running.
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * 初始化化评论列表
     */
    private void initListView() {
        // The adapter is built once over the shared commentList and refreshed on later page loads.
        // Appended pages therefore show through the same list instance.
        adapter = new MyCommentAdapter(getContext(), commentList, new MyInteractionCommonAdapter.selectOnListener() {
            @Override
            public void onItemSelect(int position) {
                //记录选中id
                if (commentList.get(position).isIstSelect()) {
                    commentList.get(position).setIstSelect(false);
                } else {
                    commentList.get(position).setIstSelect(true);
                }

                // 刷新
                adapter.notifyDataSetChanged();

                // 记录选中数量，并将结果告知MyInteractionActivity.java
                int selectCount = 0;
                // The count is recomputed over the whole list on every tap rather than kept as a
                // running total, so it stays correct after pages are appended or rows removed.
                for (int i = 0; i < commentList.size(); i++) {
                    if (commentList.get(i).isIstSelect()) {
                        selectCount += 1;
                    }
                }
                // 将结果告知MyInteractionActivity.java
                ((MyInteractionActivity) activity).setDeleteCount(selectCount);
            }
        });
        myCommentListView.setAdapter(adapter);

        // ListView点击事件跳转文章、视频详情
        myCommentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 选择模式下列表无点击事件
                if(!selectMode) {
                    // isVideo 0 opens an article and 1 opens a video; any other value does
                    // nothing.
                    if (commentList.get(position).getIsVideo() == 0) { // 文章跳转资讯详情
                        Intent intent = new Intent();
                        // Comparing against the literal keeps a null articleType out of trouble;
                        // it simply falls to the information-detail branch.
                        if ("2".equals(commentList.get(position).getArticleType())) {
                            // 文章类型为2时跳转网页详情
                            intent.setClass(getActivity(), NewDetailForWebActivity.class);
                            intent.putExtra("dataArticleId", commentList.get(position).getDataArticleId());
                            intent.putExtra("adviceTitle", commentList.get(position).getTitle());
                        } else {
                            // 其他类型跳转资讯详情
                            intent.setClass(getActivity(), InformationDetailsActivity.class);
                            // Ids are turned into strings with + "" before being put into the
                            // intent.
                            intent.putExtra("adviceId", commentList.get(position).getShedAdviceId() + "");
                            intent.putExtra("fromHome", true);
                        }
                        // The article screens use request code 4609 and the video screen uses
                        // 4610, so a result can be told apart by its source.
                        startActivityForResult(intent, 4609);
                    } else if (1 == commentList.get(position).getIsVideo()) { // 视频跳转视频详情
                        Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
                        intent.putExtra("videoId", commentList.get(position).getShedAdviceId() + "");
                        intent.putExtra("isJump", true);
                        startActivityForResult(intent, 4610);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m__m__my_comment;
    }

    @Override
    protected void initViews() {
        // Runs before initRefreshLayout and while adapter is still null, so only the first-page
        // request is sent here.
        refreshData();
        // 初始化刷新组件
        initRefreshLayout();
    }

    /**
     * 删除按钮点击回调
     */
    public void deleteSelected() {
        // The list is created once and reused. Clearing it makes it hold only the current
        // selection, which resetEditor reads again after a successful delete.
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        selectedIds.clear();
        int selectCount = 0;
        if (commentList != null && commentList.size() > 0) {
            for (int i = 0; i < commentList.size(); i++) {
                if (commentList.get(i).isIstSelect()) {
                    selectCount += 1;
                    selectedIds.add(commentList.get(i).getCommentId());
                }
            }
        }
        // selectCount and selectedIds.size() grow together, so the dialog shows exactly the number
        // of ids that will be sent.
        if (selectedIds.size() > 0) {
            showDeleteDialog(selectedIds, selectCount);
        } else {
            ToastUtils.showShort("至少要选择一条信息");
        }
    }

    /**
     * 取消全部选中状态，并根据是否有数据设置能否编辑
     */
    public void clearSelection() {
        // Edit stays enabled only when there are rows left to select.
        if (commentList != null && commentList.size() > 0) {
            for (int i = 0; i < commentList.size(); i++) {
                commentList.get(i).setIstSelect(false);
            }
            ((MyInteractionActivity) activity).setEditEnabled(true);
        } else {
            ((MyInteractionActivity) activity).setEditEnabled(false);
        }
    }

    /**
     * 刷新列表界面
     */
    public void refreshData() {
        // Paging restarts at page 1, and isLastPage is cleared so that load-more works again after
        // an earlier end of data.
        pageNum = 1;
        isLastPage = false;
        if (commentList != null) {
            // The old rows are removed and the adapter is told at once, so stale rows never sit
            // next to the new first page.
            commentList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // When offline, no request is made and the list stays empty, so the empty view is shown
        // and editing is turned off.
        if (NetworkUtils.isConnected()) {
            // 请求第一页数据
            mMyCommentService.getMyComments(pageNum, 20);
        } else {
            // 无数据情况就不可编辑
            ((MyInteractionActivity) activity).setEditEnabled(false);
            // 显示无数据
            MyCommentNoData.setVisibility(View.VISIBLE);
            myCommentListView.setVisibility(View.GONE);
        }
    }

    /**
     * 清空全部列表数据
     */
    public void showClearDialog() {
        // 清空提示框
        new SuperDialog.Builder(getActivity())
                .setRadius(10)
                .setAlpha(1.0f)
                .setMessage("确认要清空吗？清空后将永久无法找回，请谨慎操作。", Color.BLACK)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("清空", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        XgRequestBean bean = new XgRequestBean();
                        // Clearing sends type "0" with no ids, whereas showDeleteDialog sends type
                        // "1" together with the selected ids.
                        bean.add("type", "0");
                        // This is set before the request, because the success callback has only
                        // the tag, and both delete kinds share the same tag.
                        isClearAll = true;
                        mMyCommentService.deleteComment(bean.getFinalRequestBody());
                    }
                }).build();
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * 选择模式
     * adapter显示全选按钮
     * 刷新禁止上拉，加载
     */
    public void setSelectMode(boolean mode) {
        // If the list is empty, the edit state is left untouched and only the mode changes.
        if (commentList != null && commentList.size() > 0) {
            for (int i = 0; i < commentList.size(); i++) {
                commentList.get(i).setIstSelect(false);
            }
            ((MyInteractionActivity) getActivity()).setEditEnabled(true);
        }
        selectMode = mode;
        if (commentList != null && commentList.size() > 0) {
            for (int i = 0; i < commentList.size(); i++) {
                commentList.get(i).setIstSelect(false);
            }
            ((MyInteractionActivity) activity).setEditEnabled(true);
        }
        selectMode = mode;
        // Refresh and load-more are disabled while selecting, because a reload would empty
        // commentList and drop the selection flags the user is setting.
        if (selectMode) {
            // The view is null after unbinding, so the check avoids touching a released view.
            if (myCommentSmartRefreshLayout != null) {
                //禁止刷新与加载
                myCommentSmartRefreshLayout.setEnableRefresh(false);
                myCommentSmartRefreshLayout.setEnableLoadMore(false);
            }
        } else if (myCommentSmartRefreshLayout != null) {
            //开启刷新与加载
            myCommentSmartRefreshLayout.setEnableRefresh(true);
            myCommentSmartRefreshLayout.setEnableLoadMore(true);
        }
        // The adapter exists only once some data has loaded; before that there are no rows to
        // switch.
        if (adapter != null) {
            adapter.setSelectMode(mode);
        }
    }

    /**
     * 展示dialog
     */
    private void showDeleteDialog(final ArrayList<Long> selectedIds, int selectCount) {
        new SuperDialog.Builder(getActivity())
                .setRadius(10)
                .setAlpha(1.0f)
                .setMessage("确定删除" + selectCount + "条评论吗?", Color.BLACK)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        XgRequestBean bean = new XgRequestBean();
                        bean.add("type", "1");
                        bean.add("ids", selectedIds);
                        isClearAll = false;
                        mMyCommentService.deleteComment(bean.getFinalRequestBody());
                    }
                }).build();
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String tag, Object o) {
        // An empty response is dropped silently, leaving the list, the views and the paging state
        // unchanged.
        if (ObjectUtils.isEmpty(o)) {
            return;
        }
        // "getMyCommentMsg" carries page results, and "getClearMyCommentMsg" answers both the
        // selected-delete and the clear-all request.
        switch (tag) {
            case "getMyCommentMsg":
                MyCommentBean info = (MyCommentBean) o;
                if (ObjectUtils.isNotEmpty(info.getList()) && ObjectUtils.isNotEmpty(info.getList().getContent())) {
                    // 获取数据分页
                    isLastPage = info.getList().isLast();
                    // The first page replaces the list and later pages are appended; for example,
                    // 20 rows on page 1 and then 7 on a last page 2 give 27 rows with isLastPage
                    // true.
                    if (info.getList().isFirst()) {
                        commentList.clear();
                    }

                    // 记录数据
                    commentList.addAll(info.getList().getContent());

                    // 根据数据是否为空进行判断显示不同的界面
                    if (commentList.size() > 0) {
                        // 隐藏空界面
                        MyCommentNoData.setVisibility(View.GONE);
                        myCommentListView.setVisibility(View.VISIBLE);

                        // 允许编辑
                        ((MyInteractionActivity) activity).setEditEnabled(true);

                        // 设置显示数据内容
                        if (adapter == null) {
                            initListView();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // 无数据情况就 缺省状态
                        ((MyInteractionActivity) activity).setEditEnabled(false);

                        // 显示无数据
                        MyCommentNoData.setVisibility(View.VISIBLE);
                        myCommentListView.setVisibility(View.GONE);
                    }
                } else {
                    // 空页即无更多数据
                    isLastPage = true;
                    if (commentList.isEmpty()) {
                        // 无数据情况就 缺省状态
                        ((MyInteractionActivity) activity).setEditEnabled(false);

                        // 显示无数据
                        MyCommentNoData.setVisibility(View.VISIBLE);
                        myCommentListView.setVisibility(View.GONE);
                    }
                }
                break;
            case "getClearMyCommentMsg":
                BaseResponseBean cancelBean = (BaseResponseBean) o;
                // Only code "0" counts as success; any other code leaves the rows, the selection
                // and isClearAll as they were.
                if ("0".equals(cancelBean.getCode())) {
                    // 删除或清空成功后所需要执行的动作
                    resetEditor();
                }
                break;
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFail(String tag, String... args) {
        switch (tag) {
            case "getMyCommentMsg":
            case "getClearMyCommentMsg":
                // Both tags show the second failure argument as a toast; failures with other tags
                // are ignored.
                ToastUtils.showShort(args[1]);
                break;
        }
    }
}
