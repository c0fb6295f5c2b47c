/*
 * Shows a paged list of push messages filtered by category, with a drop-down grid to pick the
 * category, pull-to-refresh, load-more, a mark-all-read action, and navigation to a detail screen
 * when a message is tapped. The category grid, refresh, load-more and mark-all-read all set
 * currentPage and selectedType and then call loadMessages, which asks InformationPresenter for a
 * page of 20. The response comes back through showInformation, which merges rows into the shared
 * records list, updates the unread badges on the category adapter and turns load-more on or off.
 * On the first response it also builds the RecyclerView adapter. loadMessages uses the presenter
 * that initViews creates.
 */
package com.dradafen.xgzh.xgzh_user_side.information.pushInf.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.pigeon.HomePigeonAuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.activity.C_M_Match_Training_List_Activity;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.adapter.BottomAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.adapter.InformationTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.adapter.RaceSystemMovableAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.adapter.VideoAdvisoryAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.bean.InformationBean;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.contract.InfOneClickReadContract;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.contract.InformationContract;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.presenter.InfOneClickReadPresenter;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.presenter.InformationPresenter;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseNetActivity implements InformationContract.View, InfOneClickReadContract.View {

    @BindView(R.id.Information_temp_rl)
    RelativeLayout InformationTempRl;
    /**
     * Fetches message pages; its results arrive in showInformation.
     */
    private InformationPresenter presenter;
    /**
     * Sends the mark-all-read request; success comes back through onMarkReadSuccess.
     */
    private InfOneClickReadPresenter oneClickReadPresenter;

    /**
     * Category labels, filled in onCreate; a label's index is the type value sent to the server,
     * since the grid position becomes selectedType directly.
     */
    private ArrayList<String> typeNames = new ArrayList<>();
    private InformationTypeAdapter typeAdapter;
    private boolean unusedFlag;
    /**
     * Stays null until the first showInformation call, which is why the grid click handler checks
     * for null before notifying it.
     */
    private MultiItemTypeAdapter messageAdapter;
    //待修改的未读消息集合
    private List<InformationBean.NoReadNumBean> noReadNumList;

    /**
     * 1-based page number sent with each request; showInformation overwrites it with the page the
     * server reports.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response; comparing it with currentPage decides whether load-more
     * stays enabled and whether a footer row is added.
     */
    private int totalPages;
    //展示对应数据的item,默认为0 全部消息
    private int selectedType = 0;

    /**
     * Backing list for messageAdapter, passed by reference, so clearing or appending here and then
     * calling notifyDataSetChanged updates the list on screen; on the last page it ends with a
     * type-100 footer row.
     */
    private List<InformationBean.RecordsBean> records = new ArrayList<>();
    /**
     * Kept so each collapse of the picker can reuse it; the up arrow is loaded on demand when the
     * picker opens.
     */
    private Drawable arrowDownDrawable;

    /**
     * Requests one page of 20 for the current filter; for example, selectedType 2 with currentPage
     * 3 asks for the third page of category index 2.
     */
    private void loadMessages() {
        //全部消息type 为0
        int type = selectedType;
        presenter.loadInformation(currentPage, 20, type);
    }

    @Override
    protected void initViews() {
        presenter = new InformationPresenter();
        oneClickReadPresenter = new InfOneClickReadPresenter();
        setPresenters(presenter, oneClickReadPresenter);
    }

    @BindView(R.id.Information_shadow)
    TextView InformationShadow;
    @BindView(R.id.Information_return_iv)
    ImageView InformationReturnIv;
    @BindView(R.id.Information_type_tv)
    TextView InformationTypeTv;
    @BindView(R.id.Information_pushMsg_rv)
    RecyclerView InformationPushMsgRv;
    @BindView(R.id.Information_pushMsg_srl)
    SmartRefreshLayout InformationPushMsgSrl;
    @BindView(R.id.Information_type_GridViewl)
    GridView InformationTypeGridViewl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of these labels must match the server's type numbering, because the grid
        // position is sent as the type.
        typeNames.add("全部消息");
        typeNames.add("赛事动态");
        typeNames.add("训养动态");
        typeNames.add("资讯视频");
        typeNames.add("活动热点");
        typeNames.add("系统通知");
        arrowDownDrawable = getResources().getDrawable(R.drawable.icon_arrow_btn_down_fill);

        //类型选择
        typeAdapter = new InformationTypeAdapter(activity, typeNames);
        InformationTypeGridViewl.setAdapter(typeAdapter);
        InformationTypeGridViewl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resets to page 1 and empties the list before the request, so rows from the
                // previous category are not mixed with the new ones while the response is pending.
                currentPage = 1;
                //拿到点击的type跟据type筛选
                selectedType = position;
                records.clear();
                if (messageAdapter != null) {
                    messageAdapter.notifyDataSetChanged();
                }
                loadMessages();

                // Highlights the chosen cell and collapses the picker, matching the state the
                // shadow tap produces.
                typeAdapter.setSelectedPosition(position);
                //隐藏分类选择器
                InformationTypeGridViewl.setVisibility(View.GONE);
                InformationShadow.setVisibility(View.GONE);
                //箭头图标朝下
                InformationTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDownDrawable, null);
                InformationTypeTv.setText(typeNames.get(position));
            }
        });

        //设置上拉加载下拉刷新
        InformationPushMsgSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before requesting; showInformation then replaces currentPage
                // with the server's value. The loading indicator is closed at once rather than
                // when the data arrives.
                currentPage++;
                loadMessages();
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads from page 1; showInformation clears the records when the response
                // reports page 1. The refresh indicator closes after a 1000 ms delay.
                currentPage = 1;
                loadMessages();
                refreshLayout.finishRefresh(1000);
            }
        });
        // First load, using the default filter 0 (all messages).
        loadMessages();
    }

    /**
     * The presenter's loading callbacks are no-ops, so no progress UI is shown apart from the
     * refresh layout's own indicators.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFinishLoad() {

    }

    @OnClick({R.id.Information_return_iv, R.id.Information_type_tv, R.id.Information_shadow, R.id.information_one_click_read})
    public void onViewClicked(View view) {
        // Rejects any of these taps within 500 ms of the previous one, showing a toast before any
        // branch runs.
        if(ButtonUtils.isFastClick(500)){
            ToastUtils.showShort("请不要连续点击!");
            return;
        }
        switch (view.getId()) {
            case R.id.Information_return_iv:
                //返回键关闭
                finish();
                break;
            // Tapping the dimmed overlay only collapses the picker; the category and the list stay
            // unchanged.
            case R.id.Information_shadow:
                //隐藏分类选择器
                InformationTypeGridViewl.setVisibility(View.GONE);
                InformationShadow.setVisibility(View.GONE);
                //箭头图标朝下
                InformationTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDownDrawable, null);
                break;
            case R.id.Information_type_tv:
                // Toggles the picker; the grid and the shadow overlay are always shown or hidden
                // together, and the arrow icon shows the state.
                if (InformationTypeGridViewl.getVisibility() == View.GONE) {
                    //显示分类选择器
                    InformationTypeGridViewl.setVisibility(View.VISIBLE);
                    InformationShadow.setVisibility(View.VISIBLE);
                    //箭头图标朝上
                    Drawable arrowUpDrawable = getResources().getDrawable(R.drawable.icon_arrow_btn_up_fill);
                    InformationTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowUpDrawable, null);
                } else {
                    //隐藏分类选择器
                    InformationTypeGridViewl.setVisibility(View.GONE);
                    InformationShadow.setVisibility(View.GONE);
                    //箭头图标朝下
                    InformationTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDownDrawable, null);
                }
                break;
            case R.id.information_one_click_read:
                showMarkAllReadDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation first; only the positive button sends the request, cancel does
     * nothing, and touching outside cannot dismiss the dialog.
     */
    private void showMarkAllReadDialog() {
        new SuperDialog.Builder(this)
                .setRadius(10)
                .setAlpha(1f)
                .setMessage("将所有消息标记为已读？", getResources().getColor(R.color.black_333333))
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("取消", getResources().getColor(R.color.black_333333), new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确定", getResources().getColor(R.color.red_FF5150), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        oneClickReadPresenter.markAllRead();
                    }
                })
                .build();
    }

    @Override
    public void showInformation(InformationBean bean) {

        // Paging state comes from the response, not from the page that was requested.
        currentPage = bean.getCurrent();
        totalPages = bean.getPages();
        //第一页先清空集合
        if (currentPage == 1) {
            records.clear();
        }

        //添加数据
        records.addAll(bean.getRecords());

        //添加红点
        if (ObjectUtils.isNotEmpty(bean.getNoReadNum())) {
            //初始化待修改的未读消息集合
            noReadNumList = bean.getNoReadNum();
            //调用设置未读消息个数接口
            typeAdapter.setNoReadNum(noReadNumList);
        }

        //添加底布局
        if (ObjectUtils.isNotEmpty(records)) {
            // The footer row, type 100 and drawn by BottomAdapter, is appended only when there are
            // rows and this is the last page.
            if (currentPage >= totalPages) {
                InformationBean.RecordsBean bottomRecord = new InformationBean.RecordsBean();
                bottomRecord.setType(100);
                records.add(bottomRecord);
                //没有更多了 禁止上拉
                InformationPushMsgSrl.setEnableLoadMore(false);
            } else {
                //还有更多 允许上拉
                InformationPushMsgSrl.setEnableLoadMore(true);
            }
        }
        // Repeats the load-more toggle so it also applies when the list is empty and the block
        // above was skipped.
        if (currentPage >= totalPages) {
            //没有更多了 禁止上拉
            InformationPushMsgSrl.setEnableLoadMore(false);
        } else {
            //还有更多 允许上拉
            InformationPushMsgSrl.setEnableLoadMore(true);
        }

        // The first response builds the adapter and maps item types to delegates: 1, 2, 4 and 5
        // use RaceSystemMovableAdapter, 3 uses VideoAdvisoryAdapter, and 100 uses the footer.
        if (ObjectUtils.isEmpty(messageAdapter)) {
            InformationPushMsgRv.setLayoutManager(new LinearLayoutManager(activity));
            //适配器
            messageAdapter = new MultiItemTypeAdapter<>(activity, records);
            RaceSystemMovableAdapter typeOneAdapter = new RaceSystemMovableAdapter();
            messageAdapter.addItemViewDelegate(1, typeOneAdapter);

            RaceSystemMovableAdapter typeTwoAdapter = new RaceSystemMovableAdapter();
            messageAdapter.addItemViewDelegate(2, typeTwoAdapter);

            RaceSystemMovableAdapter typeFourAdapter = new RaceSystemMovableAdapter();
            messageAdapter.addItemViewDelegate(4, typeFourAdapter);

            RaceSystemMovableAdapter typeFiveAdapter = new RaceSystemMovableAdapter();
            messageAdapter.addItemViewDelegate(5, typeFiveAdapter);

            VideoAdvisoryAdapter videoAdapter = new VideoAdvisoryAdapter();
            messageAdapter.addItemViewDelegate(3, videoAdapter);

            BottomAdapter bottomAdapter = new BottomAdapter();
            messageAdapter.addItemViewDelegate(100, bottomAdapter);
            InformationPushMsgRv.setAdapter(messageAdapter);
            //点击跳转详情
            messageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Taps within 800 ms of the previous tap are dropped without a message.
                    if(ButtonUtils.isFastClick(800)){
                        return;
                    }
                    // Navigation happens only when relationId is not "-1" and typeSub is non-zero;
                    // each handled typeSub opens its own screen keyed by relationId, and any other
                    // typeSub does nothing.
                    if ((!"-1".equals(records.get(position).getRelationId()))
                            && records.get(position).getTypeSub() != 0) {
                        // typeSub 11 opens competition detail with relationId as matchId.
                        if (11 == records.get(position).getTypeSub()) {

                            Intent intent2 = new Intent(InformationActivity.this, CompetitionDetailActivity.class);
                            intent2.putExtra("matchId", records.get(position).getRelationId());
                            startActivity(intent2);
                        } else if (12 == records.get(position).getTypeSub()) {

                            // typeSub 12 opens the data live screen with relationId as roundId.
                            Intent intent2 = new Intent(InformationActivity.this, DataLiveActivity.class);
                            intent2.putExtra("roundId", records.get(position).getRelationId());
                            startActivity(intent2);
                        } else if (21 == records.get(position).getTypeSub()) {
                            //直播详情页
                            Intent intent2 = new Intent(InformationActivity.this, LiveDetailActivity.class);
                            // isPor is true only when screenDirection is "1".
                            intent2.putExtra("LiveBroadcastId", records.get(position).getRelationId());
                            intent2.putExtra("CoverUrl", records.get(position).getImg());
                            intent2.putExtra("shedLogo", records.get(position).getLogo());
                            intent2.putExtra("isPor", "1".equals(records.get(position).getScreenDirection()));
                            startActivity(intent2);
                        } else if (22 == records.get(position).getTypeSub()) {

                            Intent intent2 = new Intent(InformationActivity.this, HomePigeonAuctionDetailActivity.class);
                            intent2.putExtra("auctionId", records.get(position).getRelationId());
                            startActivity(intent2);
                        } else if (32 == records.get(position).getTypeSub()) {
                            Intent intent2;
                            // For typeSub 32, articleType "2" opens the web detail keyed by
                            // dataArticleId and title; any other value opens the older detail
                            // screen keyed by relationId.
                            if ("2".equals(records.get(position).getArticleType())) {
                                intent2 = new Intent();
                                intent2.setClass(activity, NewDetailForWebActivity.class);
                                intent2.putExtra("dataArticleId", records.get(position).getDataArticleId());
                                intent2.putExtra("adviceTitle", records.get(position).getTitle());
                            } else {
                                intent2 = new Intent();
                                intent2.setClass(activity, InformationDetailsActivity.class);
                                intent2.putExtra("adviceId", records.get(position).getRelationId());
                                intent2.putExtra("articlePicture", records.get(position).getImg());
                            }
                            startActivity(intent2);
                        } else if (31 == records.get(position).getTypeSub()) {
                            Intent intent3 = new Intent(InformationActivity.this, VideoDetailsActivity.class);
                            intent3.putExtra("videoId", records.get(position).getRelationId());
                            intent3.putExtra("CoverUrl", records.get(position).getImg());
                            startActivity(intent3);
                        } else if (51 == records.get(position).getTypeSub()) {
                            // typeSub 51 opens the training list with relationId as trainingId.
                            Intent intent4 = new Intent(activity, C_M_Match_Training_List_Activity.class);
                            intent4.putExtra("trainingId", records.get(position).getRelationId());
                            startActivity(intent4);
                        }
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });

        } else {
            // Later responses reuse the adapter; records has already been changed in place, so a
            // refresh notification is enough.
            messageAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 标记全部成功
     */
    @Override
    public void onMarkReadSuccess() {
        // After marking everything read, reloads page 1 of the current category so the rows and
        // badges reflect the new state.
        currentPage = 1;
        loadMessages();
    }

}
