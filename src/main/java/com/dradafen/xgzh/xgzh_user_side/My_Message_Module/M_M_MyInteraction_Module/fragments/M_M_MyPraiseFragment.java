/*
 * Shows the signed-in user's praise entries as a paged list inside M_M_MyInteractionActivity, and
 * lets the user open an entry or delete selected or all entries. onResume and the pull callbacks
 * ask PraiseListPresenter for pages of 20. onListLoaded appends each page to contentList, which
 * the CollectAdapter shares and the click handlers read by position. The two dialogs send
 * deletions through PraiseActionPresenter, and onDeleteResult uses the isClearAction flag, set
 * just before each submit, to choose between emptying the list and removing only selected rows.
 * Edit state, selection counts and editor enabling are reported to the host activity, so activity
 * must be non-null before any data callback runs.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.adapter.CollectAdapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.contract.DeleteContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.contract.PraiseContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.bean.M_M_MyInteraction_Result;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.presenter.PraiseActionPresenter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.presenter.PraiseListPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * @description  我的点赞碎片类
 */

public class M_M_MyPraiseFragment extends Fragment implements DeleteContract.View, PraiseContract.View {

    /**
     * These three views are filled in by M_M_MyPraiseFragment_ViewBinding during onCreateView, and
     * are null before that.
     */
    @BindView(R.id.myPraise_SmartRefreshLayout)
    SmartRefreshLayout myPraiseRefresh;
    @BindView(R.id.myPraise_ListView)
    ListView myPraiseLv;
    @BindView(R.id.MyPraise_noData)
    LinearLayout MyPraiseNoData;
    private Unbinder unbinder;
    /**
     * Set by the one-argument constructor, or taken from the host activity in onCreateView when the
     * system recreates the fragment through the empty constructor.
     */
    private M_M_MyInteractionActivity activity;
    //list适配器
    private CollectAdapter adapter;
    /**
     * The same list object is handed to CollectAdapter, so changes made here appear after
     * notifyDataSetChanged; it stays null until the first successful response.
     */
    private List<M_M_MyInteraction_Result.PageBean.ContentBean> contentList;
    //遍历删除时的当前项
    private M_M_MyInteraction_Result.PageBean.ContentBean currentItem;
    //获取最新列表页码
    private int pageNum = 1;
    //判断是否是最后一页
    private boolean isLastPage;
    //编辑模式(点选)
    private boolean isEditMode;
    //判断是全部清空的还是删除指定项
    private boolean isClearAction;
    //要删除的点赞的id
    private ArrayList<String> selectedIds;

    public M_M_MyPraiseFragment() {
    }

    @SuppressLint("ValidFragment")
    public M_M_MyPraiseFragment(M_M_MyInteractionActivity activity){
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_m__m__my_praise, container, false);
        // Must run before initRefresh, which calls into myPraiseRefresh.
        unbinder = ButterKnife.bind(this, view);
        // The instanceof test also fails when getActivity() is null, leaving activity unset in
        // that case.
        if (activity == null && getActivity() instanceof M_M_MyInteractionActivity) {
            activity = (M_M_MyInteractionActivity) getActivity();
        }

        initRefresh();

        return view;
    }

    @Override
    public void onResume() {
        // Reloads from page one on every resume, so returning from a detail screen refetches the
        // list; with no token nothing is requested and the current rows stay.
        super.onResume();

        //判断是否已经登录
        if (!TextUtils.isEmpty(UserSession.getToken()))
        {
            //加载数据方法
            loadData();
        }
    }

    //加载数据方法
    private void loadData() {
        //切换(添加)数据的时候 应该是第一页
        pageNum=1;
        // Resetting isLastPage lets the pull-up path fetch again after a reload, even if the
        // previous pass had reached the end.
        isLastPage=false;
        //页面初始化及加载的时候清空数据
        if (contentList!=null)
        {
            // The list is cleared before the request goes out, and the adapter is told so the
            // rows already shown go away until the response arrives.
            contentList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        if (NetworkUtils.isConnected(getActivity()))
        {
            //实例化网络请求
            PraiseListPresenter<M_M_MyPraiseFragment> presenter = new PraiseListPresenter<>(this);
            // The response arrives in onListLoaded, which appends rather than replaces, which is
            // why the list is cleared above.
            presenter.loadPage(UserSession.getToken(), pageNum, 20, UserSession.getUserId());
        }else
            {
            //无网络
            MyPraiseNoData.setVisibility(View.VISIBLE);
            myPraiseLv.setVisibility(View.GONE);
            // This dereferences activity, which onCreateView fills in from the host when the
            // empty constructor was used.
            activity.setEditorEnabled(false);
        }
    }

    //初始化下拉刷新对象
    private void initRefresh()
    {
        //添加界面刷新监听
        myPraiseRefresh.a(new com.scwang.smartrefresh.layout.g.e()
        {
            // Runs loadData, so this path restarts from page one; y(true) is called right away
            // without waiting for the response.
            @Override
            public void b(@NonNull j refresh)
            {
                loadData();
                refresh.y(true);
            }

            @Override
            public void a(@NonNull j refresh)
            {
                // isLastPage is set in onListLoaded when totalPages equals pageNum; with 3 total
                // pages, pages 2 and 3 are fetched here, and the next attempt only calls m().
                if(isLastPage)
                {
                    //如果是最后一页 则不再加载
                    refresh.m();
                }else
                    {
                    // pageNum is incremented only when connected, so an offline attempt does not
                    // use up a page number.
                    if (NetworkUtils.isConnected(getActivity()))
                    {
                        pageNum++;

                        //实例化网络请求
                        PraiseListPresenter<M_M_MyPraiseFragment> presenter = new PraiseListPresenter<>(M_M_MyPraiseFragment.this);
                        presenter.loadPage(UserSession.getToken(), pageNum, 20, UserSession.getUserId());
                    }else
                        {
                        //无网络
                        MyPraiseNoData.setVisibility(View.VISIBLE);
                        myPraiseLv.setVisibility(View.GONE);
                    }
                    // Called whether or not a request was sent.
                    refresh.x(true);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 清空数据
     */
    public void showClearDialog()
    {
        boolean myIsOnPositive = false;
        //对话框提示语
        String myContent;
        myContent = "确认要清空吗？清空后将永久无法找回，请谨慎操作。";
        new SuperDialog.a_2(getActivity())
                .c(10)
                .a(1.0f)
                //设置dialog显示的内容
                .b(myContent, 0xFF000000)
                .a(myIsOnPositive)
                // cancle
                .a("取消", 0xFF000000, new SuperDialog.c_2()
                {
                    @Override
                    public void onClick(View v) {
                    }
                })
                //执行操作
                .a("清空", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The connection is checked when the button is pressed, not when the
                        // dialog opens.
                        if (NetworkUtils.isConnected(getActivity()))
                        {
                            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                            //清空
                            map.put("type", "0");
                            // Set before submit because onDeleteResult has no other way to tell a
                            // clear from a selective delete.
                            isClearAction = true;
                            PraiseActionPresenter<M_M_MyPraiseFragment> presenter = new PraiseActionPresenter<>(M_M_MyPraiseFragment.this);
                            // A LinkedHashMap keeps its keys in the order they were put when it is
                            // serialized.
                            presenter.submit(UserSession.getToken(), JsonUtils.toJson(map));
                        }else
                            {
                            ToastUtils.showToast("网络异常");
                        }
                    }
                }).b();
    }

    /**
     * 删除选中项
     */
    public void deleteSelected()
    {
        // count always ends equal to selectedIds.size(); it is used only for the prompt text.
        int count = 0;
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        // selectedIds is reused across calls, so it is emptied first to drop ids from an earlier
        // selection.
        selectedIds.clear();

        // With 5 rows where rows 1 and 3 are ticked, the ids of those two are collected and count
        // becomes 2.
        if (contentList != null && contentList.size() > 0) {
            for (int i = 0; i < contentList.size(); i++) {
                if (contentList.get(i).isIstSelect()) {
                    count++;
                    selectedIds.add(contentList.get(i).getId());
                }
            }
        }

        // An empty selection shows a toast and opens no dialog.
        if (selectedIds.size() > 0) {

            showDeleteDialog(selectedIds, count);
        }else{
            ToastUtils.showToast("至少要选择一条信息");
        }
    }

    private void showDeleteDialog(final ArrayList<String> selected, int count) {
        boolean myIsOnPositive = false;
        //对话框提示语
        String myContent;
        // With count 2 the prompt asks to delete 2 entries.
        myContent = "确定删除" + count + "条点赞吗?";
        new SuperDialog.a_2(getActivity())
                .c(10)
                .a(1.0f)
                //设置dialog显示的内容
                .b(myContent, 0xFF000000)
                .a(myIsOnPositive)
                // cancle
                .a("取消", 0xFF000000, new SuperDialog.c_2()
                {
                    @Override
                    public void onClick(View v) {
                    }
                })
                //执行操作
                .a("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (NetworkUtils.isConnected(getActivity()))
                        {
                            //要删除的数据
                            LinkedHashMap<String, Object> map = new LinkedHashMap<>();

                            map.put("type", "1");
                            // selected is the same list object as selectedIds, and it is read when
                            // it is serialized at click time.
                            map.put("ids", selected);
                            //设置删除动作标记为false
                            isClearAction = false;

                            //请求网络要删除的数据
                            PraiseActionPresenter<M_M_MyPraiseFragment> presenter = new PraiseActionPresenter<>(M_M_MyPraiseFragment.this);
                            presenter.submit(UserSession.getToken(), JsonUtils.toJson(map));
                        }else
                            {
                            ToastUtils.showToast("网络异常");
                        }
                    }
                }).b();
    }

    /**
     * A code of "0" means success; any other code, or an empty accumulated list, shows the no-data
     * view and disables the editor.
     */
    @Override
    public void onListLoaded(M_M_MyInteraction_Result result)
    {
        //判断返回码 成功或失败
        if ("0".equals(result.getCode()))
        {

            if (contentList==null) {
                contentList = new ArrayList<>();
            }

            contentList.addAll(result.getPage().getContent());
            // The size is taken over the accumulated list, so an empty later page still leaves
            // earlier rows visible.
            if (contentList.size()>0) {
                MyPraiseNoData.setVisibility(View.GONE);
                myPraiseLv.setVisibility(View.VISIBLE);
            }else
            {
                activity.setEditorEnabled(false);
                MyPraiseNoData.setVisibility(View.VISIBLE);
                myPraiseLv.setVisibility(View.GONE);
                // Returning here skips the last-page check and initListView, so isLastPage stays
                // false for an empty list.
                return;
            }

            //判断当前页是否是最后一页
            if (result.getPage().getTotalPages() == pageNum)
            {
                //当前页为最后一页 做下标记
                isLastPage = true;
            }

            // The editor is enabled only once at least one row exists.
            activity.setEditorEnabled(true);

            //列表初始化
            initListView();
        }else
            {
            //加载失败
            //获取不到数据的情况
            activity.setEditorEnabled(false);
            MyPraiseNoData.setVisibility(View.VISIBLE);
            myPraiseLv.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        // The adapter is reused only while it is still attached to the current ListView; after
        // onCreateView inflates a new ListView, a fresh adapter is built over the same
        // contentList.
        if (adapter != null && myPraiseLv.getAdapter() == adapter) {
            adapter.notifyDataSetChanged();
            return;
        }
        adapter = new CollectAdapter(getContext(), contentList, new CollectAdapter.CommentItemListener() {
            @Override
            public void onCheckChanged(int position) {

                // Toggles the tapped row's selection flag.
                if (contentList.get(position).isIstSelect()) {
                    contentList.get(position).setIstSelect(false);
                } else {
                    contentList.get(position).setIstSelect(true);
                }
                adapter.notifyDataSetChanged();

                // The count is recomputed over the whole list instead of being tracked step by
                // step, so it always matches the flags after any toggle.
                int selectedCount = 0;

                for (int i = 0; i < contentList.size(); i++) {
                    if (contentList.get(i).isIstSelect())
                    {
                        selectedCount++;
                    }
                }
                activity.updateDeleteCount(selectedCount);
            }
        });
        myPraiseLv.setAdapter(adapter);
        myPraiseLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Taps are ignored while in edit mode, so selecting a row never opens it.
                if (!isEditMode)
                {

                    //判断是否是视频详情
                    if (contentList.get(position).getIsVideo() ==0)
                    {
                        // Rows whose isVideo is neither 0 nor 1 match no branch, and tapping them
                        // does nothing.
                        Intent intent=new Intent();
                        //判断是否是资讯
                        if ("2".equals(contentList.get(position).getArticleType())) {
                            intent.setClass(getActivity(),NewDetailForWebActivity.class);
                            intent.putExtra("dataArticleId", contentList.get(position).getDataArticleId());
                            //<1>.取到数据
                            intent.putExtra("adviceTitle",
                                    contentList.get(position).getTitle());
                        } else
                            {
                            intent.setClass(getActivity(),H_H_VP_DetailsActivity.class);
                            intent.putExtra("adviceId", contentList.get(position).getId()+"");
                            //<1>.取到数据
                            intent.putExtra("fromHome", true);
                        }
                        startActivity(intent);
                    }else
                        {
                        //判断是否视频的详情头
                        if (1==contentList.get(position).getIsVideo())
                        {
                            //<3>.跳转去向
                            Intent intent2 = new Intent(getContext(), H_H_VP_Video_DetailsActivity.class);
                            //<4>.跳前数据
                            intent2.putExtra("videoId",contentList.get(position).getId()+"");
                            //<5>.跳前数据
                            intent2.putExtra("isJump",true);
                            startActivity(intent2);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDeleteResult(RequestReturnResult result) {
        // A code of "0" means success; otherwise the server's message is shown and the list and
        // edit state are left untouched.
        if ("0".equals(result.getCode())) {
            if (isClearAction) {
                ToastUtils.showSuccessToast("清空数据成功");
                // Only the list contents are dropped; the no-data view hides the ListView.
                contentList.clear();
                MyPraiseNoData.setVisibility(View.VISIBLE);
                myPraiseLv.setVisibility(View.GONE);
                activity.setEditorEnabled(false);
            } else {
                ToastUtils.showSuccessToast("删除数据成功");
                //增强for循环删除会抛出ConcurrentModificationException，所以用迭代器
                for(Iterator iterator = contentList.iterator();iterator.hasNext();)
                {
                    // The cast is needed because the iterator is raw; iterator.remove keeps the
                    // loop valid while rows are removed.
                    currentItem= (M_M_MyInteraction_Result.PageBean.ContentBean) iterator.next();
                    if(currentItem.isIstSelect())
                        iterator.remove();
                }
                // If every row was deleted, the no-data state is shown, as in the clear branch.
                if (contentList.size() <= 0) {
                    activity.setEditorEnabled(false);
                    MyPraiseNoData.setVisibility(View.VISIBLE);
                    myPraiseLv.setVisibility(View.GONE);
                }
            }

            // setEditMode(false) then clears any leftover selection flags and re-enables the
            // editor only if rows remain, so an emptied list keeps the editor disabled from above.
            activity.resetEditState();
            setEditMode(false);
        } else {
            ToastUtils.showToast(result.getMsg());
        }
    }

    /**
     * 通过这个方法来动态切换界面上的选项
     * @param editMode
     */
    public void setEditMode(boolean editMode) {
        // Every call, entering or leaving edit mode, resets all selection flags.
        if (contentList!=null&&contentList.size()>0)
        {
            for (int i=0;i<contentList.size();i++){
                contentList.get(i).setIstSelect(false);
            }
            // The editor is enabled whenever rows exist, whatever the mode.
            activity.setEditorEnabled(true);
        }

        this.isEditMode = editMode;
        if (isEditMode) {
            // The null check covers calls made before onCreateView has bound the views.
            if (myPraiseRefresh != null) {

                // b and c receive false while editing and true otherwise.
                myPraiseRefresh.b(false);
                myPraiseRefresh.c(false);
            }
        } else {
            if (myPraiseRefresh != null) {

                myPraiseRefresh.b(true);
                myPraiseRefresh.c(true);
            }
        }
        // adapter is null until the first successful non-empty load.
        if (adapter != null) {
            adapter.setEditMode(isEditMode);
        }

    }

    /**
     * Unlike setEditMode, this leaves isEditMode and the refresh layout unchanged, and disables
     * the editor when there are no rows.
     */
    public void clearSelection()
    {
        if (contentList!=null&&contentList.size()>0) {
            for (int i = 0; i < contentList.size(); i++) {
                contentList.get(i).setIstSelect(false);
            }
            activity.setEditorEnabled(true);
        } else {
            activity.setEditorEnabled(false);
        }
    }
}
