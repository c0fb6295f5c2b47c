/*
 * Shows the signed-in user's browsing history as a paged list with selection and deletion, and
 * reports edit state back to the hosting interaction activity. Pages of 20 are requested through
 * HistoryListPresenter and arrive in onListLoaded, which appends them to historyList. The adapter,
 * the selection handlers and the delete handling all share that one list. Deletes go through
 * DeleteHistoryPresenter: both confirm dialogs set clearingAll before sending, and onDeleteResult
 * reads it to decide whether to empty the list or drop only the selected rows. Every path that
 * calls activity needs that field set first.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.adapter.HistoryAdapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.contract.DeleteHistoryContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.contract.HistoryListContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.bean.M_M_MyInteraction_Result;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.presenter.DeleteHistoryPresenter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.presenter.HistoryListPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Implements both view contracts so the two presenters, created with this instance, call back
 * onListLoaded and onDeleteResult here.
 */
public class M_M_MyHistoryFragment extends Fragment implements DeleteHistoryContract.DeleteHistoryView, HistoryListContract.HistoryListView {

    private Unbinder unbinder;
    @BindView(R.id.myHistory_SmartRefreshLayout)
    SmartRefreshLayout myHistoryRefresh;
    @BindView(R.id.myHistory_ListView)
    ListView myHistoryLv;
    @BindView(R.id.myHistory_noData)
    LinearLayout myHistoryNoData;

    private HistoryAdapter adapter;
    /**
     * Set through the one-argument constructor, and again in onAttach when the host is the
     * interaction activity.
     */
    private M_M_MyInteractionActivity activity;
    /**
     * One-based page most recently requested; loadFirstPage resets it to 1 and the load-more
     * callback raises it before each request.
     */
    private int pageNum = 1;
    /**
     * noMoreData stops further page requests once the last page has arrived; editMode makes list
     * taps do nothing and is passed on to the adapter.
     */
    private boolean noMoreData, editMode;

    /**
     * Single backing list shared by reference with HistoryAdapter, so in-place clear, addAll and
     * remove followed by a notify update the rows; each item's isIstSelect flag is its selection
     * state.
     */
    private List<M_M_MyInteraction_Result.PageBean.ContentBean> historyList;
    /**
     * Reused buffer of ids for the current delete, cleared at the start of each deleteSelected
     * call.
     */
    private ArrayList<String> selectedIds;
    /**
     * Set just before a delete request is sent and read in onDeleteResult to pick the clear-all or
     * delete-selected branch.
     */
    private boolean clearingAll;
    /**
     * Only holds the item being examined while onDeleteResult walks the list.
     */
    private M_M_MyInteraction_Result.PageBean.ContentBean currentItem;

    public M_M_MyHistoryFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The instanceof check leaves the constructor-supplied activity in place when the host is
        // some other context.
        if (context instanceof M_M_MyInteractionActivity) activity = (M_M_MyInteractionActivity) context;
    }

    /**
     * Lint flags fragments with non-default constructors because the framework recreates them
     * through the empty one, which leaves activity to be filled in by onAttach.
     */
    @SuppressLint("ValidFragment")
    public M_M_MyHistoryFragment(M_M_MyInteractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_m__m__my_history, container, false);
        // Binding must happen before loadFirstPage, whose offline branch touches the bound views.
        unbinder = ButterKnife.bind(this, view);

        loadFirstPage();
        setRefreshListener();

        myHistoryRefresh.b(false);

        return view;
    }

    /**
     * Restarts paging from page 1. It clears the shared list in place and notifies the adapter so
     * stale rows vanish before the reply, because onListLoaded appends rather than replaces. With
     * no connection it disables editing and shows the empty view instead of requesting.
     */
    private void loadFirstPage() {
        pageNum = 1;
        noMoreData = false;
        if (historyList != null) historyList.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        if (NetworkUtils.isConnected(getActivity())) {
            // Asks for page 1 with a page size of 20; the reply arrives in onListLoaded.
            new HistoryListPresenter<>(this).loadList(UserSession.getToken(), UserSession.getUserId(), 1, 20);
        } else {
            activity.setEditEnabled(false);
            myHistoryNoData.setVisibility(View.VISIBLE);
            myHistoryLv.setVisibility(View.GONE);
        }
    }

    private void setRefreshListener() {
        // The handler's a callback requests the next page, and its b callback restarts from page 1
        // through loadFirstPage.
        myHistoryRefresh.a(new com.scwang.smartrefresh.layout.g.e() {
            // load more
            @Override
            public void a(@NonNull j refreshlayout) {
                // Once the last page has been seen, no request is made.
                if (noMoreData) {
                    refreshlayout.m();
                } else {
                    // pageNum is raised only when the request below asks for that page, so the
                    // totalPages check in onListLoaded compares against this counter.
                    if (NetworkUtils.isConnected(getActivity())) {
                        pageNum++;
                        new HistoryListPresenter<>(M_M_MyHistoryFragment.this)
                                .loadList(UserSession.getToken(), UserSession.getUserId(), pageNum, 20);
                    } else {
                        ToastUtils.showShort((CharSequence) "网络异常");
                    }
                    refreshlayout.x(true);
                }
            }

            // pull to refresh
            @Override
            public void b(@NonNull j refreshlayout) {
                loadFirstPage();
                refreshlayout.y(true);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Asks for confirmation before wiping all history; the cancel handler is empty, so the dialog
     * just closes. Confirming sends a body with type "0" and no ids, after setting clearingAll so
     * onDeleteResult empties the whole list.
     */
    public void showClearDialog() {
        new SuperDialog.a_2(getActivity())
                .c(10)
                .a(1f)
                .b("确认要清空吗？清空后将永久无法找回，请谨慎操作。"
                        , 0xff000000)
                .a(false)
                .a("取消", 0xFF000000, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .a("清空", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isConnected(getActivity())) {
                            LinkedHashMap<String, Object> bodyMap = new LinkedHashMap<>();
                            bodyMap.put("type", "0");
                            clearingAll = true;
                            new DeleteHistoryPresenter<>(M_M_MyHistoryFragment.this)
                                    .deleteItems(UserSession.getToken(), JsonUtils.toJson(bodyMap));
                        } else {
                            ToastUtils.showShort((CharSequence) "网络异常");
                        }
                    }
                })
                .b();
    }

    /**
     * Collects the ids of rows whose select flag is set and opens the confirmation dialog; with
     * nothing selected it only shows a toast. For example, with rows A, B and C where A and C are
     * flagged, ids becomes [A, C] and the dialog text shows 2.
     */
    public void deleteSelected() {
        if (selectedIds == null) selectedIds = new ArrayList<>();
        selectedIds.clear();
        int realSelectCount = 0;
        if (historyList != null && historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                if (historyList.get(i).isIstSelect()) {
                    realSelectCount++;
                    selectedIds.add(historyList.get(i).getId());
                }
            }
        }
        if (selectedIds.size() > 0) {
            showDeleteDialog(selectedIds, realSelectCount);
        } else {
            ToastUtils.showShort((CharSequence) "至少要选择一条信息");
        }
    }

    /**
     * The confirm handler captures ids, and it is the same list object that deleteSelected reuses,
     * so its contents are read only when the user confirms.
     */
    private void showDeleteDialog(final ArrayList<String> ids, int realSelectCount) {
        new SuperDialog.a_2(getActivity())
                .c(10)
                .a(1f)
                .b("确定删除" + realSelectCount + "条历史吗?"
                        , 0xff000000)
                .a(false)
                .a("取消", 0xFF000000, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .a("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isConnected(getActivity())) {
                            LinkedHashMap<String, Object> bodyMap = new LinkedHashMap<>();
                            // Type "1" marks a delete of just the listed ids, unlike type "0" in
                            // showClearDialog.
                            bodyMap.put("type", "1");
                            bodyMap.put("ids", ids);
                            clearingAll = false;
                            new DeleteHistoryPresenter<>(M_M_MyHistoryFragment.this)
                                    .deleteItems(UserSession.getToken(), JsonUtils.toJson(bodyMap));
                        } else {
                            ToastUtils.showShort((CharSequence) "网络异常");
                        }
                    }
                })
                .b();
    }

    @Override
    public void onListLoaded(M_M_MyInteraction_Result result) {
        // A code of "0" is the only success case; any other code hides the list and disables
        // editing.
        if ("0".equals(result.getCode())) {
            if (historyList == null) historyList = new ArrayList<>();
            // Appends rather than replaces; loadFirstPage clears the list beforehand so page 1
            // does not stack on old rows.
            historyList.addAll(result.getPage().getContent());
            // The check is on the whole accumulated list, so an empty later page still keeps the
            // list visible.
            if (historyList.size() > 0) {
                myHistoryNoData.setVisibility(View.GONE);
                myHistoryLv.setVisibility(View.VISIBLE);
                // Equality with the requested page marks the end. With 3 total pages, the reply to
                // the request for page 3 sets noMoreData, and the next load-more call requests
                // nothing.
                if (result.getPage().getTotalPages() == pageNum) noMoreData = true;
                activity.setEditEnabled(true);
                // The adapter is built once per list view; later pages only refresh it.
                initListView();
            } else {
                activity.setEditEnabled(false);
                myHistoryNoData.setVisibility(View.VISIBLE);
                myHistoryLv.setVisibility(View.GONE);
            }
        } else {
            activity.setEditEnabled(false);
            myHistoryNoData.setVisibility(View.VISIBLE);
            myHistoryLv.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses the adapter while it is still attached to the current ListView. After onCreateView
     * builds a new view, the old adapter is not attached, so a new one is built over the same
     * historyList.
     */
    private void initListView() {
        if (adapter != null && myHistoryLv.getAdapter() == adapter) {
            adapter.notifyDataSetChanged();
            return;
        }
        adapter = new HistoryAdapter(
                getContext(), historyList, new HistoryAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int pos) {
                // Toggles the tapped row, then recounts every flagged row rather than keeping a
                // running total, so the count sent to the activity matches the list.
                if (historyList.get(pos).isIstSelect()) {
                    historyList.get(pos).setIstSelect(false);
                } else {
                    historyList.get(pos).setIstSelect(true);
                }
                adapter.notifyDataSetChanged();
                int realSelectCount = 0;
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).isIstSelect()) realSelectCount++;
                }
                activity.setSelectedCount(realSelectCount);
            }
        });
        myHistoryLv.setAdapter(adapter);
        myHistoryLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                               @Override
                                               public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                   // In edit mode taps open nothing; selection goes
                                                   // through the adapter's select callback instead.
                                                   if (!editMode) {
                                                       // isVideo 0 opens an article screen: the web detail
                                                       // screen when articleType is "2", and the native
                                                       // detail screen otherwise. isVideo 1 opens the video
                                                       // detail screen, and other values open nothing.
                                                       if (historyList.get(i).getIsVideo() == 0) {
                                                           Intent intent = new Intent();
                                                           if ("2".equals(historyList.get(i).getArticleType())) {
                                                               intent.setClass(getActivity(), NewDetailForWebActivity.class);
                                                               intent.putExtra("dataArticleId", historyList.get(i).getDataArticleId());
                                                               intent.putExtra("adviceTitle", historyList.get(i).getTitle());
                                                           } else {
                                                               intent.setClass(getActivity(), H_H_VP_DetailsActivity.class);
                                                               intent.putExtra("adviceId", historyList.get(i).getId() + "");
                                                               intent.putExtra("fromHome", true);
                                                           }
                                                           startActivity(intent);
                                                       } else if (historyList.get(i).getIsVideo() == 1) {
                                                           Intent intent = new Intent(getContext(), H_H_VP_Video_DetailsActivity.class);
                                                           intent.putExtra("videoId", historyList.get(i).getId() + "");
                                                           intent.putExtra("isJump", true);
                                                           startActivity(intent);
                                                       }

                                                   }
                                               }
                                           }
        );
    }

    /**
     * On success it either empties the whole list or removes only the rows still flagged as
     * selected, and shows the empty view if nothing is left. It then tells the activity the delete
     * finished and leaves edit mode. On failure it shows the server message and keeps the
     * selection.
     */
    @Override
    public void onDeleteResult(RequestReturnResult result) {
        if ("0".equals(result.getCode())) {
            if (clearingAll) {
                ToastUtils.showSuccess("清空数据成功");
                historyList.clear();
                myHistoryNoData.setVisibility(View.VISIBLE);
                myHistoryLv.setVisibility(View.GONE);
                activity.setEditEnabled(false);
            } else {
                ToastUtils.showSuccess("删除数据成功");
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing from the list inside a for-each loop would throw.
                for (Iterator it = historyList.iterator(); it.hasNext(); ) {
                    currentItem = (M_M_MyInteraction_Result.PageBean.ContentBean) it.next();
                    if (currentItem.isIstSelect())
                        it.remove();
                }
                if (historyList.size() <= 0) {
                    activity.setEditEnabled(false);
                    myHistoryNoData.setVisibility(View.VISIBLE);
                    myHistoryLv.setVisibility(View.GONE);
                }
            }
            activity.onDeleteFinished();
            setEditMode(false);
        } else {
            ToastUtils.showShort((CharSequence) result.getMsg());
        }
    }

    /**
     * Clears every selection flag whenever edit mode is entered or left, so each edit session
     * starts with nothing selected; editing is re-enabled only when the list has rows.
     */
    public void setEditMode(boolean editMode) {
        if (historyList != null && historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                historyList.get(i).setIstSelect(false);
            }
            activity.setEditEnabled(true);
        }
        this.editMode = editMode;
        if (editMode) {
            // The null checks cover calls made before onCreateView has bound the views.
            if (myHistoryRefresh != null) myHistoryRefresh.c(false);
        } else {
            if (myHistoryRefresh != null) myHistoryRefresh.c(true);
        }
        // The adapter may not exist yet if no page has loaded.
        if (adapter != null) adapter.setEditMode(this.editMode);
    }

    /**
     * Unlike setEditMode, this leaves editMode unchanged, and it disables editing when the list is
     * empty or not loaded yet.
     */
    public void clearSelection() {
        if (historyList != null && historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                historyList.get(i).setIstSelect(false);
            }
            activity.setEditEnabled(true);
        } else {
            activity.setEditEnabled(false);
        }
    }
}
