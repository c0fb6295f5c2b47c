/*
 * Shows the signed-in user's comments in a paged list, requests pages and deletions through
 * MyCommentPresenter, and receives the results in onCommentsLoaded and onDeleteResult. The
 * comments list is shared with the adapter. It is emptied by refreshData, grown by each loaded
 * page and trimmed after deletions, and each change is followed by notifyDataSetChanged. pageIndex
 * and isLastPage drive paging, with pull-down restarting at page 1 and pull-up requesting the next
 * page. For deletion, showClearDialog sends type "0" and deleteSelected plus showDeleteDialog send
 * type "1" with ids. Each sets clearingAll first, and onDeleteResult reads it to pick how to
 * update the list. The hosting M_M_MyInteractionActivity is told whether editing is possible and
 * how many items are selected, and refreshData needs the presenter that initPresenter creates.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.H_H_VP_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.H_H_VP_Video_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.M_M_MyInteractionActivity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.adapter.CollectAdapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.adapter.CommentListAdapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.contract.MyInteractionContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.bean.MyCommentBean;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.presenter.MyCommentPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * desc: 我的评论
 */
public class M_M_MyCommentFragment extends BaseNetFragment implements MyInteractionContract.MyInteractionView {


    /**
     * These view fields are filled by M_M_MyCommentFragment_ViewBinding and set back to null when
     * it unbinds.
     */
    @BindView(R.id.myComment_ListView)
    ListView myCommentListView;
    @BindView(R.id.MyComment_noData)
    TextView MyCommentNoData;
    Unbinder unbinder;
    @BindView(R.id.myComment_SmartRefreshLayout)
    SmartRefreshLayout myCommentSmartRefreshLayout;
    /**
     * Set from each loaded page's isLast flag; while true, the load-more callback sends no further
     * request.
     */
    private boolean isLastPage;
    /**
     * While true, item taps open nothing and the adapter is told to show selection.
     */
    private boolean selectMode;  // 编辑模式状态
    /**
     * Null until the first page arrives, then the same list object backs the adapter, so it is
     * changed in place and never replaced.
     */
    private List<MyCommentBean.ContentBean> comments;
    /**
     * One-based page number, always sent with a page size of 20.
     */
    private int pageIndex = 1;
    private MyCommentPresenter presenter;
    private CommentListAdapter adapter;

    /**
     * With this constructor the activity field is set later, in onAttach.
     */
    public M_M_MyCommentFragment() {
    }
    // 添加带参数的构造函数（只接收 Activity）
    @SuppressLint("ValidFragment")
    public M_M_MyCommentFragment(M_M_MyInteractionActivity activity) {
        // This constructor sets activity at once. A fragment built with the no-argument
        // constructor gets it in onAttach instead.
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Later code calls activity without null checks, so the host must be an
        // M_M_MyInteractionActivity or the fragment must be built with one.
        if (context instanceof M_M_MyInteractionActivity) {
            activity = (M_M_MyInteractionActivity) context;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m__m__my_comment;
    }

    private M_M_MyInteractionActivity activity;
    // 获取编辑模式状态
    public boolean isSelectMode() {
        return selectMode;
    }

    // 设置编辑模式状态
    public void setSelectMode(boolean selectMode) {
        if (comments != null && comments.size() > 0) {
            for (int i = 0; i < comments.size(); i++) {
                comments.get(i).setIstSelect(false);
            }
            ((M_M_MyInteractionActivity) getActivity()).setEditorEnabled(true);
        }
        this.selectMode = selectMode;

        if (comments != null && comments.size() > 0) {
            for (int i = 0; i < comments.size(); i++) {
                comments.get(i).setIstSelect(false);
            }
            activity.setEditorEnabled(true);
        }
        this.selectMode = selectMode;

        if (selectMode) {
            // 进入选择模式，关闭上拉加载和下拉刷新
            if (myCommentSmartRefreshLayout != null) {
                myCommentSmartRefreshLayout.b(false);
                myCommentSmartRefreshLayout.c(false);
            }
        } else {
            // 退出选择模式，启用上拉加载和下拉刷新
            if (myCommentSmartRefreshLayout != null) {
                myCommentSmartRefreshLayout.b(true);
                myCommentSmartRefreshLayout.c(true);
            }
        }
        // 通知 Adapter 刷新界面
        if (adapter != null) {
            adapter.setSelectMode(selectMode);
        }
    }


    @Override
    protected void initData() {
        // Loads page 1 first and then attaches the pull-up and pull-down callbacks.
        refreshData();
        setupRefreshListener();
    }


    /**
     * 初始化上拉加载  刷新监听
     */
    private void setupRefreshListener() {
        //上拉加载  刷新监听
        myCommentSmartRefreshLayout.a(new com.scwang.smartrefresh.layout.g.e() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // No request is made once a page came back marked as the last.
                if (isLastPage) {
                    refreshLayout.m();
                } else {
                    // pageIndex goes up only when a request is sent, so no page is skipped.
                    if (NetworkUtils.isConnected(getActivity())) {
                        pageIndex++;
                        presenter.getMyComments(UserSession.getToken(), pageIndex, 20);
                    } else if (comments == null || comments.isEmpty()) {
                        MyCommentNoData.setVisibility(View.VISIBLE);
                        myCommentListView.setVisibility(View.GONE);
                    }
                    refreshLayout.x(true);
                }
            }

            @Override
            public void b(@NonNull j refreshLayout) {
                // 下拉刷新逻辑
                refreshData();
                refreshLayout.y(true);
            }
        });
    }

    /**
     * Resets paging and empties the shared list in place so the adapter shows nothing at once,
     * then requests page 1. Example: after pages 1 to 3 are loaded, pageIndex goes from 3 back to
     * 1 and the list is emptied before the new page 1 is appended.
     */
    public void refreshData() {
        pageIndex = 1; // 重置页码
        isLastPage = false;

        if (comments != null) {
            comments.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        if (NetworkUtils.isConnected(getActivity())) {
            // 调用 presenter 发起网络请求
            presenter.getMyComments(UserSession.getToken(), pageIndex, 20);
        } else {
            // 无网络时显示无数据状态
            activity.setEditorEnabled(false);
            MyCommentNoData.setVisibility(View.VISIBLE);
            myCommentListView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initPresenter() {
        // refreshData calls this presenter, so it must exist before initData runs.
        presenter = new MyCommentPresenter();
        addPresenters(presenter);
    }


    /**
     * Only used as the loop variable when removing deleted items in onDeleteResult.
     */
    private MyCommentBean.ContentBean selectedItem;
    /**
     * Set just before each delete request so onDeleteResult knows whether a clear-all or a
     * selected delete finished.
     */
    private boolean clearingAll; // 标记是否正在清空全部数据

    /**
     * 弹窗确认是否 清空数据
     */
    public void showClearDialog() {
        // Cancel does nothing; confirm sends only {"type":"0"} when online, or shows a network
        // error toast.
        new SuperDialog.a_2(getActivity())
                .c(10)
                .a(1.0f)
                .b("确认要清空吗？清空后将永久无法找回，请谨慎操作。", Color.BLACK)
                .a(false)
                .a("取消", Color.BLACK, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .a("清空", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                    @Override
                    public void onClick(View v) {

                        if (NetworkUtils.isConnected(getActivity())) {
                            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                            map.put("type", "0");
                            clearingAll = true;
                            presenter.deleteComments(UserSession.getToken(), JsonUtils.toJson(map));
                        } else {
                            ToastUtils.showShort("网络异常");
                        }

                    }
                })
                .b();

    }

    /**
     * Reused across calls and cleared each time; onDeleteResult compares its size with the list
     * size.
     */
    private ArrayList<Long> selectedIds;
    //  选中删除
    public void deleteSelected() {
        // 创建一个 ArrayList 用于存储选中的项
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        selectedIds.clear();

        // count always ends equal to selectedIds.size().
        int count = 0;
        if (comments != null && comments.size() > 0) {
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i).isIstSelect()) {
                    selectedIds.add(Long.valueOf(comments.get(i).getCommentId()));
                    count++;
                }

            }
        }
        // 检查是否有选中的项
        if (selectedIds.size() > 0) {
            // 如果有选中的项，弹出确认对话框
            showDeleteDialog(selectedIds, count);
        } else {
            ToastUtils.showShort("至少要选择一条信息");
        }
    }

    /**
     * The message embeds the count, e.g. size 3 gives "确定删除3条评论吗?". Confirm sends type "1" with
     * the id list, and the LinkedHashMap keeps "type" before "ids" in the JSON.
     */
    private void showDeleteDialog(ArrayList<Long> selectedItem, int size) {
        new SuperDialog.a_2(getActivity())
                .c(10)
                .a(1.0f)
                .b("确定删除" + size + "条评论吗?", Color.BLACK)
                .a(false)
                .a("取消", Color.BLACK, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .a("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                    @Override
                    public void onClick(View v) {

                        if (NetworkUtils.isConnected(getActivity())) {
                            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                            map.put("type", "1");
                            map.put("ids", selectedItem);
                            clearingAll = false;
                            presenter.deleteComments(UserSession.getToken(), JsonUtils.toJson(map));
                        } else {
                            ToastUtils.showShort("网络异常");
                        }

                    }
                })
                .b();


    }

    //清除选择的数据状态
    public void clearSelection() {
        // Unselects all items and enables the host's editor only when the list is non-empty.
        if (comments != null && comments.size() > 0) {
            for (int i = 0; i < comments.size(); i++) {
                comments.get(i).setIstSelect(false);
            }
            activity.setEditorEnabled(true);
        } else {
            activity.setEditorEnabled(false);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Loading indicators are not shown for this view.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCommentsLoaded(MyCommentBean myCommentBean) {

        //上拉加载时使用
        isLastPage = myCommentBean.isLast();

        if (comments == null) {
            comments = new ArrayList<>();
        }
        // Pages are appended. Example: page 1 with 20 items and page 2 with 5 gives 25 rows.
        comments.addAll(myCommentBean.getContent());

        if (comments.size() > 0) {
            MyCommentNoData.setVisibility(View.GONE);
            myCommentListView.setVisibility(View.VISIBLE);
            activity.setEditorEnabled(true);
            // The adapter is built once per list view; later pages only refresh it.
            if (adapter == null || myCommentListView.getAdapter() != adapter) {
                setupListView();
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            activity.setEditorEnabled(false);
            MyCommentNoData.setVisibility(View.VISIBLE);
            myCommentListView.setVisibility(View.GONE);
        }
    }

    private void setupListView() {
        // 设置 Adapter
        adapter = new CommentListAdapter(getContext(), comments, new CollectAdapter.CommentItemListener() {
            @Override
            public void onItemChecked(int position) {
                // 处理点击条目的逻辑，例如切换勾选状态
                boolean isSelected = comments.get(position).isIstSelect();
                if (isSelected) {
                    comments.get(position).setIstSelect(false); // 取消勾选
                } else {
                    comments.get(position).setIstSelect(true); // 勾选
                }
                adapter.notifyDataSetChanged(); // 通知数据变化
                // 统计被选中的评论数量
                int selectedCount = 0;
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).isIstSelect()) {
                        selectedCount++;
                    }
                }

                // 更新显示被选中的数量
                activity.updateDeleteCount(selectedCount);
            }
        });
        myCommentListView.setAdapter(adapter); // 设置 Adapter
        myCommentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In select mode taps only change checkboxes through the adapter listener, so
                // navigation is skipped.
                if (!selectMode) {

                    // getIsVideo 0 opens an article: articleType "2" goes to the web detail page
                    // with dataArticleId and title, and any other type goes to the detail page
                    // keyed by shedAdviceId as a string. A value of 1 opens the video page, and
                    // any other value does nothing.
                    if (comments.get(position).getIsVideo() == 0) {
                        // 创建 Intent，指定目标 Activity
                        Intent intent = new Intent();
                        if ("2".equals(comments.get(position).getArticleType())) {
                            intent.setClass(getActivity(), NewDetailForWebActivity.class);
                            intent.putExtra("dataArticleId", comments.get(position).getDataArticleId());
                            intent.putExtra("adviceTitle", comments.get(position).getTitle());
                        } else {
                            intent.setClass(getActivity(), H_H_VP_DetailsActivity.class);
                            intent.putExtra("adviceId", comments.get(position).getShedAdviceId() + "");
                            intent.putExtra("fromHome", true);
                        }
                        // Each target screen is started with its own request code.
                        startActivityForResult(intent, 4609);
                    } else if (1 == comments.get(position).getIsVideo()) {
                        Intent intent = new Intent(getContext(), H_H_VP_Video_DetailsActivity.class);
                        intent.putExtra("videoId", comments.get(position).getShedAdviceId() + "");
                        intent.putExtra("isJump", true);
                        startActivityForResult(intent, 4610);
                    }


                }


            }
        });
    }

    @Override
    public void onDeleteResult(BaseResponseBean baseResponseBean) {

        // Code "0" means success; anything else shows the server message and leaves the list and
        // mode unchanged.
        if ("0".equals(baseResponseBean.getCode())) {
            // After a clear-all, comments is emptied here and hidden.
            if (clearingAll) {
                ToastUtils.showSuccess("清空数据成功");
                if (comments != null) {
                    comments.clear();
                }
                // 清空所有数据后显示无数据内容
                activity.setEditorEnabled(false);
                MyCommentNoData.setVisibility(View.VISIBLE);
                myCommentListView.setVisibility(View.GONE);
            } else {
                ToastUtils.showSuccess("删除数据成功");
                // 判断是否删除所有数据
                if (selectedIds.size() == comments.size()) {
                    comments.clear();
                    activity.setEditorEnabled(false);
                    MyCommentNoData.setVisibility(View.VISIBLE);
                    myCommentListView.setVisibility(View.GONE);
                } else {
                    comments.iterator();
                    // Removes by selection flag through Iterator.remove, which avoids the
                    // ConcurrentModificationException that removing during a for-each loop would
                    // throw.
                    for (Iterator<MyCommentBean.ContentBean> iterator = comments.iterator(); iterator.hasNext(); ) {
                        selectedItem = iterator.next();
                        if (selectedItem.isIstSelect()) {
                            iterator.remove(); // 使用迭代器删除元素
                        }
                    }

                    // The empty state still shows if the removals left nothing.
                    if (comments.size() > 0) {
                        MyCommentNoData.setVisibility(View.GONE);
                        myCommentListView.setVisibility(View.VISIBLE);
                    } else {
                        activity.setEditorEnabled(false);
                        MyCommentNoData.setVisibility(View.VISIBLE);
                        myCommentListView.setVisibility(View.GONE);
                    }
                }
            }
            // 删除操作完成后重置 MyInteractionActivity 界面状态
            activity.resetEditState();
            // Called after the list is already updated, so setSelectMode re-enables the editor
            // only if items remain, clears the remaining flags, re-enables refresh and updates the
            // adapter's mode.
            setSelectMode(false);
        } else {
            ToastUtils.showShort(baseResponseBean.getMsg());
        }
    }


    /**
     * Network errors get no handling in this view.
     */
    @Override
    public void onNetError() {

    }
}
