/*
 * Shows the signed-in user's collected items as a paged list loaded through CollectListRequest,
 * and deletes them through CollectActionRequest, either all at once or by selected ids. onResume
 * starts again from page 1 whenever a token exists, the refresh layout's listener loads the next
 * page of 20, and each successful response is appended to items by onListLoaded, which builds or
 * refreshes the CollectAdapter. The host activity drives editing through setEditMode,
 * deleteSelected, showClearDialog and clearSelection. The fragment reports back through
 * setEditEnabled, updateDeleteCount and onDeleteFinished. clearPending records which delete was
 * sent, so onActionResult knows whether to empty the list or drop only the selected rows.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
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
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.a.CollectAdapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.b.ActionContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.b.CollectContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.bean.M_M_MyInteraction_Result;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.d.CollectActionRequest;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.d.CollectListRequest;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Collected items list with paging, edit-mode selection and delete or clear-all; the host activity
 * is set through the one-argument constructor or, after recreation, taken from the attached
 * activity, since every result handler calls into it.
 */
public class M_M_MyCollectFragment extends Fragment implements CollectContract.ResultCallback, ActionContract.ActionCallback {
    /**
     * The three view fields are assigned by ButterKnife.bind in onCreateView, so they can be used
     * only after the view exists.
     */
    @BindView(R.id.myCollection_ListView)
    ListView myCollectionLv;
    @BindView(R.id.myCollection_SmartRefreshLayout)
    SmartRefreshLayout myCollectionRefresh;
    @BindView(R.id.MyComment_noData)
    LinearLayout MyCommentNoData;
    /**
     * Holds every loaded page in arrival order. It is created on the first successful list
     * response and passed to the adapter when the adapter is built.
     */
    private List<M_M_MyInteraction_Result.PageBean.ContentBean> items;
    private CollectAdapter adapter;
    /**
     * Number of the last requested page, starting at 1. loadData resets it, and the load-more
     * branch increments it just before each request.
     */
    private int page = 1;
    /**
     * Set when the page just loaded equals the server's total page count, and cleared only by
     * loadData.
     */
    private boolean noMoreData;
    /**
     * Written only as the loop cursor in onActionResult.
     */
    private M_M_MyInteraction_Result.PageBean.ContentBean currentItem;
    private Unbinder unbinder;
    private boolean editMode;
    /**
     * Reused between deletions and rebuilt from the isIstSelect flags each time deleteSelected
     * runs.
     */
    private ArrayList<String> selectedIds;
    private M_M_MyInteractionActivity activity;
    private boolean clearPending; // true=清空全部  false=删除选中

    public M_M_MyCollectFragment() {}

    /**
     * The no-argument constructor leaves activity null until the view is created, when it is
     * taken from the host activity.
     */
    @SuppressLint("ValidFragment")
    public M_M_MyCollectFragment(M_M_MyInteractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After recreation only the no-argument constructor has run, so the host is taken from
        // getActivity(). The cast throws unless the host is an M_M_MyInteractionActivity.
        if (activity == null) {
            activity = (M_M_MyInteractionActivity) getActivity();
        }
        View view = inflater.inflate(R.layout.fragment_m__m__my_collect, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initRefresh uses the bound refresh layout, so it must come after ButterKnife.bind.
        initRefresh();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextUtils.isEmpty is true for both null and "", so without a token nothing loads. With a
        // token, every resume reloads from page 1, including the return from a detail screen.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            loadData();
        }
    }

    private void loadData() {
        // Paging is reset and the old rows are emptied before the request, because onListLoaded
        // appends; otherwise page 1 would be added after stale pages.
        page = 1;
        noMoreData = false;
        if (items != null) {
            items.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            // Arguments are the token, page number, page size 20 and user id. The fragment passes
            // itself as the ResultCallback, the interface that onListLoaded implements.
            new CollectListRequest<>(this).execute(UserSession.getToken(), page, 20, UserSession.getUserId());
        } else {
            // Offline, the empty-state view replaces the list and the host's edit control is
            // disabled.
            activity.setEditEnabled(false);
            MyCommentNoData.setVisibility(View.VISIBLE);
            myCollectionLv.setVisibility(View.GONE);
        }
    }

    private void initRefresh() {
        // The listener's first method appends the next page unless noMoreData is set; its second
        // restarts from page 1 through loadData.
        myCollectionRefresh.a(new com.scwang.smartrefresh.layout.g.e() {
            @Override
            public void a(@NonNull j refreshLayout) {
                if (noMoreData) {
                    refreshLayout.m();
                } else {
                    // The page is advanced only when a request is sent, so an offline attempt does
                    // not skip a page.
                    if (NetworkUtils.isNetworkAvailable(getActivity())) {
                        page++;
                        new CollectListRequest<>(M_M_MyCollectFragment.this).execute(UserSession.getToken(), page, 20, UserSession.getUserId());
                    } else {
                        ToastUtils.showShort((CharSequence) "网络异常");
                    }
                    refreshLayout.x(true);
                }
            }

            @Override
            public void b(@NonNull j refreshLayout) {
                // loadData resets page to 1 and clears noMoreData, so the next load-more asks for
                // page 2.
                loadData();
                refreshLayout.y(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 清空弹窗
    public void showClearDialog() {
        new SuperDialog.a_2(getActivity())
                .c(10).a(1.0F)
                .b("确认要清空吗？清空后将永久无法找回，请谨慎操作。", Color.BLACK).a(false)
                .a("取消", Color.BLACK, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .a("清空", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkUtils.isNetworkAvailable(getActivity())) {
                            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                            // Type "0" with no id list is the clear-all request. clearPending is
                            // set just before sending, so onActionResult takes the clear-all
                            // branch.
                            map.put("type", "0");
                            clearPending = true;
                            new CollectActionRequest<>(M_M_MyCollectFragment.this).execute(UserSession.getToken(), JsonUtils.toJson(map));
                        } else {
                            ToastUtils.showShort((CharSequence) "网络异常");
                        }
                    }
                }).b();
    }

    // 删除选中数据
    public void deleteSelected() {
        // Ids are collected in list order from rows whose isIstSelect flag is set. With three rows
        // where the first and third are selected, two ids are sent and the dialog shows 2. With
        // none selected, only a toast appears and no request is made.
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        selectedIds.clear();
        int selectedCount = 0;
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isIstSelect()) {
                    selectedCount++;
                    selectedIds.add(items.get(i).getId());
                }
            }
        }
        if (selectedIds.size() > 0) {
            showDeleteDialog(selectedIds, selectedCount);
        } else {
            ToastUtils.showShort((CharSequence) "至少要选择一条信息");
        }
    }

    // 删除选中弹窗
    private void showDeleteDialog(final ArrayList<String> ids, int count) {
        new SuperDialog.a_2(getActivity())
                .c(10).a(1.0F)
                .b("确定删除" + count + "条收藏吗?", Color.BLACK).a(false)
                .a("取消", Color.BLACK, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .a("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkUtils.isNetworkAvailable(getActivity())) {
                            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                            // Type "1" carries the selected ids. clearPending is cleared so that
                            // onActionResult removes only the selected rows locally.
                            map.put("type", "1");
                            map.put("ids", ids);
                            clearPending = false;
                            new CollectActionRequest<>(M_M_MyCollectFragment.this).execute(UserSession.getToken(), JsonUtils.toJson(map));
                        } else {
                            ToastUtils.showShort((CharSequence) "网络异常");
                        }
                    }
                }).b();
    }

    @Override
    public void onListLoaded(M_M_MyInteraction_Result result) {
        // Only code "0" counts as success. Any other code shows the empty state and leaves earlier
        // rows in items, though they are hidden.
        if ("0".equals(result.getCode())) {
            if (items == null) {
                items = new ArrayList<>();
            }
            // Pages are appended, so page 2's rows follow page 1's.
            items.addAll(result.getPage().getContent());
            if (items.size() > 0) {
                MyCommentNoData.setVisibility(View.GONE);
                myCollectionLv.setVisibility(View.VISIBLE);
                // The check is exact equality: with totalPages 3, noMoreData becomes true when the
                // page-3 response arrives.
                if (result.getPage().getTotalPages() == page) {
                    noMoreData = true;
                }
                activity.setEditEnabled(true);
                // The adapter is built once per list view; later pages only refresh it.
                initListView();
            } else {
                activity.setEditEnabled(false);
                MyCommentNoData.setVisibility(View.VISIBLE);
                myCollectionLv.setVisibility(View.GONE);
            }
        } else {
            activity.setEditEnabled(false);
            MyCommentNoData.setVisibility(View.VISIBLE);
            myCollectionLv.setVisibility(View.GONE);
        }
    }

    private void initListView() {
        // The adapter is reused only if it exists and is still the one attached to the current
        // ListView; otherwise a new adapter is built over items.
        if (adapter != null && myCollectionLv.getAdapter() == adapter) {
            adapter.notifyDataSetChanged();
            return;
        }
        adapter = new CollectAdapter(getContext(), items, new CollectAdapter.CommentItemListener() {
            @Override
            public void onItemToggled(int position) {
                boolean selected = items.get(position).isIstSelect();
                if (selected) {
                    items.get(position).setIstSelect(false);
                } else {
                    items.get(position).setIstSelect(true);
                }
                adapter.notifyDataSetChanged();
                int count = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isIstSelect()) count++;
                }
                activity.updateDeleteCount(count);
            }
        });
        myCollectionLv.setAdapter(adapter);
        myCollectionLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While editing, row taps open no screen.
                if (editMode) return;
                // isVideo 0 opens an article and 1 opens a video; any other value does nothing.
                // Article type "2" opens the web detail keyed by dataArticleId and title, and any
                // other type opens the native detail by id.
                if (items.get(position).getIsVideo() == 0) {
                    Intent intent = new Intent();
                    if ("2".equals(items.get(position).getArticleType())){
                        intent.setClass(getActivity(), NewDetailForWebActivity.class);
                        intent.putExtra("dataArticleId", items.get(position).getDataArticleId());
                        intent.putExtra("adviceTitle",items.get(position).getTitle());
                    }else {
                        intent.setClass(getActivity(), H_H_VP_DetailsActivity.class);
                        // Prefixing "" turns the id into a String extra, whatever type getId
                        // returns.
                        intent.putExtra("adviceId", "" + items.get(position).getId());
                        intent.putExtra("fromHome", true);
                    }
                    startActivity(intent);
                } else if (1 == items.get(position).getIsVideo()) {
                    Intent intent = new Intent(getContext(), H_H_VP_Video_DetailsActivity.class);
                    intent.putExtra("videoId", "" + items.get(position).getId());
                    intent.putExtra("isJump", true);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onActionResult(RequestReturnResult result) {
        // On success the local list is changed to match the server rather than reloaded.
        if ("0".equals(result.getCode())) {
            if (clearPending) {
                ToastUtils.showSuccess("清空数据成功");
                items.clear();
                MyCommentNoData.setVisibility(View.VISIBLE);
                myCollectionLv.setVisibility(View.GONE);
            } else {
                ToastUtils.showSuccess("删除数据成功");
                // Iterator.remove drops rows during the loop without a
                // ConcurrentModificationException. With rows A, B and C where only B is selected,
                // A and C remain.
                Iterator<M_M_MyInteraction_Result.PageBean.ContentBean> iter = items.iterator();
                while (iter.hasNext()) {
                    currentItem = iter.next();
                    if (currentItem.isIstSelect()) {
                        iter.remove();
                    }
                }
                if (items.size() <= 0) {
                    MyCommentNoData.setVisibility(View.VISIBLE);
                    myCollectionLv.setVisibility(View.GONE);
                }
            }
            // The host is notified first, then setEditMode(false) ends editing and clears any
            // remaining selection flags.
            activity.onDeleteFinished();
            setEditMode(false);
        } else {
            // On failure the server's message is shown, and the rows, selection and edit mode stay
            // as they were.
            ToastUtils.showShort((CharSequence) result.getMsg());
        }
    }

    public void setEditMode(boolean edit) {
        // Selection flags are cleared on entering and on leaving edit mode, so each session starts
        // with nothing selected. The host's edit control is re-enabled only when rows exist.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setIstSelect(false);
            }
            activity.setEditEnabled(true);
        }
        editMode = edit;
        // Both flags on the refresh layout are passed false while editing and true afterwards. The
        // null checks cover calls made before onCreateView has bound the views.
        if (editMode) {
            if (myCollectionRefresh != null) {
                myCollectionRefresh.b(false);
                myCollectionRefresh.c(false);
            }
        } else {
            if (myCollectionRefresh != null) {
                myCollectionRefresh.b(true);
                myCollectionRefresh.c(true);
            }
        }
        if (adapter != null) {
            adapter.setEditMode(editMode);
        }
    }

    /**
     * Unlike setEditMode, this leaves editMode and the adapter unchanged. It only clears flags and
     * sets the host's edit control from whether any rows exist.
     */
    public void clearSelection() {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setIstSelect(false);
            }
            activity.setEditEnabled(true);
        } else {
            activity.setEditEnabled(false);
        }
    }
}
