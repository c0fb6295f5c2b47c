/*
 * Shows a list of matches in which items can be selected, and removes them on the server either by
 * selected ids or all at once. onCreate reads the "type" extra into matchType and asks
 * listPresenter for the list. showMatchList receives that list and builds an adapter that shares
 * it. The two delete buttons open confirmation dialogs whose positive buttons record pendingAction
 * and send tab and ids through deletePresenter. onDeleteSuccess then prunes the shared list,
 * resets the button label, reloads the list, posts AttentionMatchRefresh and finishes the screen
 * once nothing is left.
 */
package com.dradafen.xgzh.xgzh_user_side.myFocusMatch.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.AttentionMatchRefresh;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.MyMatchListBean;
import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.MyMatchDeleteContract;
import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.MyMatchListContract;
import com.dradafen.xgzh.xgzh_user_side.attention.match.presenter.MyMatchDeletePresenter;
import com.dradafen.xgzh.xgzh_user_side.attention.match.presenter.MyMatchListPresenter;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.myFocusMatch.adapter.myFocusMatchAdapter;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class myFocusMatchActivity extends BaseNetActivity implements MyMatchDeleteContract.View,MyMatchListContract.View {
    @BindView(R.id.myFocusMatch_rv)
    RecyclerView myFocusMatchRv;
    @BindView(R.id.myFocusMatch_clearWithOneClick)
    TextView myFocusMatchClearWithOneClick;
    @BindView(R.id.myFocusMatch_unsubscribe)
    TextView myFocusMatchUnsubscribe;
    private myFocusMatchAdapter adapter;
    private List<MyMatchListBean> matches = new ArrayList<>();
    private String matchType;
    /**
     * Read by onDeleteSuccess. The clear-all dialog sets 1, which forces the whole list to be
     * emptied, and the selected-items dialog sets 2.
     */
    private int pendingAction=0;//1是清空   2是删除

    /**
     * 改变删除按钮显示的文字
     */
    private void updateUnsubscribeText() {
        // Counts the selected items. With zero, the label is the bare text; otherwise the count is
        // appended, so three selected items give the text followed by "(3)". matchType "1" picks
        // one text pair, and any other value, including null, picks the other.
        int count=0;
        for (int i = 0; i < matches.size(); i++) {
            if (matches.get(i).isSelect()) {
                count++;
            }

        }
        if (count==0){
            if("1".equals(matchType)){
                myFocusMatchUnsubscribe.setText("\u53d6\u6d88\u7ed1\u5b9a");
            }else{
                myFocusMatchUnsubscribe.setText("\u53d6\u6d88\u5173\u6ce8");

            }
        }else{
            if("1".equals(matchType)){
                myFocusMatchUnsubscribe.setText("\u53d6\u6d88\u7ed1\u5b9a(" + count + ")");
            }else{
                myFocusMatchUnsubscribe.setText("\u53d6\u6d88\u5173\u6ce8(" + count + ")");

            }

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_focus_match;
    }

    @Override
    protected void initViews() {
        // Both presenters must exist before refreshMatches runs from onCreate. They are also
        // handed to setPresenters.
        deletePresenter = new MyMatchDeletePresenter();
        listPresenter = new MyMatchListPresenter();
        setPresenters(deletePresenter, listPresenter);

    }

    /**
     * 绑定的list展示
     * @param matchList
     */
    @Override
    public void showMatchList(List<MyMatchListBean> matchList) {

            // The list is kept by reference and given to the new adapter, so later edits to
            // matches, such as selection flags and removals in onDeleteSuccess, appear after
            // notifyDataSetChanged. Each call replaces both the layout manager and the adapter.
            matches = matchList;
            myFocusMatchRv.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new myFocusMatchAdapter(activity, R.layout.myfocusmatch_item, matches,matchType);
            myFocusMatchRv.setAdapter(adapter);
            adapter.setOnItemSelectClickListener(new myFocusMatchAdapter.myFocusMatchSelectOnListener() {
                @Override
                public void onSelectClick(int pos, boolean value) {
                    // value is the item's current selection state, so the flag is flipped: an item
                    // reported as true becomes unselected, and the reverse. The label count is
                    // then recomputed.
                    if(value){
                        matches.get(pos).setSelect(false);
                    }else{
                        matches.get(pos).setSelect(true);

                    }
                    adapter.notifyDataSetChanged();
                    updateUnsubscribeText();
                }
            });
            adapter.setSelectMode(true);
            // Row clicks and long clicks do nothing here, so selection changes only through the
            // select listener above. Returning false leaves the long click unconsumed.
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                }
            });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //将状态栏设置成与工具栏同一种颜色
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));
        // The extra may be missing; a null matchType simply takes the non-"1" branch everywhere.
        // By this point refreshMatches needs listPresenter from initViews and a bound
        // myFocusMatchUnsubscribe view.
        matchType = getIntent().getStringExtra("type");
        refreshMatches();
    }

    /**
     * Shared by the two delete paths: unsubscribeSelected fills it, the clear-all dialog empties
     * it, and the confirm dialog sends this same list object.
     */
    private ArrayList<Long> selectedIds = new ArrayList<>();

    /**
     * 取消关注
     */
    private void unsubscribeSelected() {
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        // Rebuilt from scratch on each press so ids from an earlier selection are not sent again.
        // selectedCount always ends equal to selectedIds.size().
        selectedIds.clear();
        int selectedCount = 0;
        for (int i = 0; i < matches.size(); i++) {
            if (matches.get(i).isSelect()) {
                selectedCount++;
                selectedIds.add(Long.valueOf(matches.get(i).getId()));
            }

        }
        if (selectedIds.size() > 0) {

            showConfirmUnsubscribeDialog(selectedIds, selectedCount);
        } else {
            ToastUtils.showShort("\u81f3\u5c11\u8981\u9009\u62e9\u4e00\u6761\u4fe1\u606f");
        }
    }

    /**
     * 加载赛事列表
     */
    private void refreshMatches() {
        listPresenter.loadMatchList(matchType);
        // Only the "1" type sets the label here; other types keep whatever text the view already
        // has.
        if("1".equals(matchType)){
            myFocusMatchUnsubscribe.setText("\u53d6\u6d88\u7ed1\u5b9a");
        }

    }

    private MyMatchDeletePresenter deletePresenter;
    private MyMatchListPresenter listPresenter;

    /**
     * 清空所有弹框
     */
    private void showClearAllDialog() {
            String dialogTxt = "1".equals(matchType) ? "\u786e\u5b9a\u8981\u53d6\u6d88\u5168\u90e8\u8d5b\u4e8b\u7ed1\u5b9a\u5417\uff1f" : "\u786e\u5b9a\u8981\u53d6\u6d88\u5168\u90e8\u8d5b\u4e8b\u5173\u6ce8\u5417\uff1f";
            new SuperDialog.Builder(this)
                    .setRadius(20)
                    .setAlpha(1.0f)
                    .setMessage(dialogTxt, Color.BLACK)
                    .setCanceledOnTouchOutside(false)
                    .setNegativeButton("\u53d6\u6d88", Color.BLACK, 50, 0, new SuperDialog.OnClickNegativeListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPositiveButton("\u6e05\u7a7a", getResources().getColor(R.color.red_FF5150), 50, 0, new SuperDialog.OnClickPositiveListener() {
                        @Override
                        public void onClick(View v) {
                            // Clear-all sends an empty ids list along with the tab. pendingAction
                            // 1 makes onDeleteSuccess drop every item, whether selected or not.
                            pendingAction=1;
                            selectedIds.clear();
                            XgRequestBean bean = new XgRequestBean();
                            bean.put("tab",matchType);
                            bean.put("ids",selectedIds);
                            deletePresenter.deleteMatch(bean.getFinalRequestBody());
                        }
                    })
                    .build();
    }


    @OnClick({R.id.myFocusMatch_return_iv, R.id.myFocusMatch_clearWithOneClick, R.id.myFocusMatch_unsubscribe})
    public void onViewClicked(View view) {
        // When ButtonUtils.isFastClick(700) reports true, the click is dropped with a toast before
        // any button is handled.
        if (ButtonUtils.isFastClick(700)) {
            ToastUtils.showShort("\u8bf7\u4e0d\u8981\u8fde\u7eed\u70b9\u51fb");
            return;
        }
        switch (view.getId()) {
            case R.id.myFocusMatch_return_iv:
                finish();
                break;
            case R.id.myFocusMatch_clearWithOneClick:
                // Both delete buttons require a non-empty list; with no items, a toast is shown
                // instead of a dialog.
                if (matches.size() > 0) {
                    showClearAllDialog();
                } else {
                    ToastUtils.showShort("\u6ca1\u6709\u53ef\u5220\u9664\u8d5b\u4e8b");

                }

                break;
            case R.id.myFocusMatch_unsubscribe:
                if (matches.size() > 0) {
                    unsubscribeSelected();
                } else {
                    ToastUtils.showShort("\u6ca1\u6709\u53ef\u5220\u9664\u8d5b\u4e8b");

                }

                break;
        }
    }

    /**
     * 取消绑定弹框
     * @param selectedIds
     * @param selectedCount
     */
    private void showConfirmUnsubscribeDialog(ArrayList<Long> selectedIds, int selectedCount) {
            // The count comes from unsubscribeSelected, so two selected items put 2 into the
            // message. matchType "1" again picks between the two texts.
            String dialogText = "1".equals(matchType) ? "\u786e\u5b9a\u53d6\u6d88" +
                    selectedCount + "\u6761\u7ed1\u5b9a\u5417\uff1f" : "\u786e\u5b9a\u53d6\u6d88" +
                    selectedCount + "\u6761\u5173\u6ce8\u5417\uff1f";
            new SuperDialog.Builder(this)
                    .setRadius(20)
                    .setAlpha(1.0f)
                    .setMessage(dialogText, Color.BLACK)
                    .setCanceledOnTouchOutside(false)
                    .setNegativeButton("\u53d6\u6d88", Color.BLACK, 50, 0, new SuperDialog.OnClickNegativeListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPositiveButton("\u786e\u5b9a", getResources().getColor(R.color.red_FF5150), 50, 0, new SuperDialog.OnClickPositiveListener() {
                        @Override
                        public void onClick(View v) {
                            // selectedIds here is the parameter, which is the same list object
                            // filled by unsubscribeSelected. The ids sent are therefore the ones
                            // collected when the unsubscribe button was pressed.
                            XgRequestBean bean = new XgRequestBean();
                            Map<String, Object> params = new LinkedHashMap<>();
                            bean.put("tab",matchType);
                            bean.put("ids",selectedIds);
                            pendingAction=2;
                            deletePresenter.deleteMatch(bean.getFinalRequestBody());
                        }
                    })
                    .build();
    }



    @Override
    public void onDeleteSuccess(BaseResponseBean bean) {
        // Only a code of "0" counts as success. Any other code shows the server's message and
        // leaves the list unchanged.
        if ("0".equals(bean.getCode())){
            // Walks backwards so that removing an index does not shift items still to be visited.
            // With [A selected, B, C selected], i=2 removes C, i=1 keeps B and i=0 removes A,
            // leaving [B].
            for (int i = matches.size()-1;i >=0 ;i--){
               if (matches.get(i).isSelect()){
                    matches.remove(i);
               }
           }

            // After a clear-all, or when every item was removed, the list is hidden and emptied.
            // The adapter shares this list, so notifyDataSetChanged shows the change.
            if (pendingAction==1 || ObjectUtils.isEmpty(matches)){
                myFocusMatchRv.setVisibility(View.GONE);
                matches.clear();
            }
            adapter.notifyDataSetChanged();
             //刷新界面
            if("1".equals(matchType)){
                myFocusMatchUnsubscribe.setText("\u53d6\u6d88\u7ed1\u5b9a");

            }else{
                myFocusMatchUnsubscribe.setText("\u53d6\u6d88\u5173\u6ce8");

            }
            // 主页刷新
            listPresenter.loadMatchList(matchType);
            // Posts AttentionMatchRefresh for any subscriber. The screen then finishes if the list
            // is empty, which is always the case after a clear-all.
            EventBusUtil.post(new AttentionMatchRefresh());
            if (ObjectUtils.isEmpty(matches)){
                finish();
            }
        }else{
            ToastUtils.showShort(bean.getMsg());
        }
    }

}
