/*
 * Shows a paged, filterable list of pushed messages and opens the matching detail screen when one
 * is tapped. Every request goes through loadData, which passes currentPage, a page size of 20 and
 * selectedType to the list presenter. The presenter's answer arrives in showInformation, which
 * adopts the page number it reports, rebuilds or extends the shared records list and builds the
 * RecyclerView adapter on first use. The type grid, the two pull callbacks and reloadFirstPage
 * reset or step currentPage before calling loadData, so the page counter and records are the state
 * they share. A confirmation dialog sends a mark-all-read request to a second presenter.
 */
package com.dradafen.xgzh.xgzh_user_side.pushOInformation.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.activity.C_M_Match_Training_List_Activity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.H_H_VP_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.H_H_VP_Video_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pigeonAuction_detail_Activity;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.Match_LiveBroadcast_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.pushOInformation.a.LoadMoreItemDelegate;
import com.dradafen.xgzh.xgzh_user_side.pushOInformation.a.MessageItemDelegate;
import com.dradafen.xgzh.xgzh_user_side.pushOInformation.a.TypeFilterAdapter;
import com.dradafen.xgzh.xgzh_user_side.pushOInformation.a.VideoItemDelegate;
import com.dradafen.xgzh.xgzh_user_side.pushOInformation.b.InformationContract;
import com.dradafen.xgzh.xgzh_user_side.pushOInformation.b.ListContract;
import com.dradafen.xgzh.xgzh_user_side.pushOInformation.bean.InformationBean;
import com.dradafen.xgzh.xgzh_user_side.pushOInformation.d.InformationPresenter;
import com.dradafen.xgzh.xgzh_user_side.pushOInformation.d.ReadPresenter;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseNetActivity implements InformationContract.InformationView, ListContract.ListView2 {

    @BindView(R.id.Information_temp_rl)
    RelativeLayout InformationTempRl;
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
    /**
     * Grid adapter for the six filter labels; it also tracks the selected position and the
     * per-type unread counts.
     */
    private TypeFilterAdapter typeAdapter;
    /**
     * Filter labels in grid order; a label's index is what selectedType stores and what the
     * request sends, so reordering them changes which type a position requests.
     */
    private ArrayList<String> typeNames = new ArrayList<>();
    private Drawable arrowDrawable;
    private InformationPresenter listPresenter;
    private ReadPresenter readPresenter;
    /**
     * currentPage is 1-based; showInformation overwrites it and totalPages with the values carried
     * in each response.
     */
    private int currentPage = 1, totalPages;//当前页码数
    private int selectedType = 0;//默认全部消息
    /**
     * Backing list for recordAdapter and the lookup used by the item click handler; it is changed
     * in place and never replaced, so the adapter keeps seeing it.
     */
    private List<InformationBean.RecordsBean> records = new ArrayList<>();
    private MultiItemTypeAdapter recordAdapter;
    private boolean isLoading;
    /**
     * Last non-empty unread-count list received; an empty one in a later response leaves it as it
     * was.
     */
    private List<InformationBean.NoReadNumBean> noReadList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The labels are added in this order, so grid index 0 is all messages, matching the
        // selectedType default of 0.
        typeNames.add("全部消息");
        typeNames.add("赛事动态");
        typeNames.add("训养动态");
        typeNames.add("资讯视频");
        typeNames.add("活动热点");
        typeNames.add("系统通知");
        // The down arrow is loaded once and reused wherever the grid closes; the up arrow is
        // loaded fresh each time the grid opens.
        arrowDrawable = getResources().getDrawable(R.drawable.arrow_btn_down_fill);
        typeAdapter = new TypeFilterAdapter(context, typeNames);
        InformationTypeGridViewl.setAdapter(typeAdapter);
        InformationTypeGridViewl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching filter restarts from page 1 and empties the list at once, notifying
                // the adapter so rows of the old type vanish before the new response arrives.
                currentPage = 1;
                selectedType = position;
                records.clear();
                if (recordAdapter != null) {
                    recordAdapter.notifyDataSetChanged();
                }
                loadData();
                // After the request is sent, the grid records the choice, closes together with its
                // shadow, and the title shows the picked label with the down arrow.
                typeAdapter.setSelectedPosition(position);
                InformationTypeGridViewl.setVisibility(View.GONE);
                InformationShadow.setVisibility(View.GONE);
                InformationTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDrawable, null);
                InformationTypeTv.setText(typeNames.get(position));
            }
        });
        // The a callback pages forward and the b callback restarts from page 1, both keeping the
        // current filter.
        InformationPushMsgSrl.a(new e() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // The request uses the next page, the counter is restored right after, and
                // showInformation sets currentPage to the page the response reports.
                currentPage++;
                // Example: on page 2 the request asks for page 3, the counter drops back to 2, and
                // a response reporting current 3 then makes it 3.
                loadData();
                currentPage--;
                refreshLayout.x(true);
            }

            @Override
            public void b(@NonNull j refreshLayout) {
                // Pull-down reload: page 1 is requested, and showInformation clears the list only
                // when that page's response arrives.
                currentPage = 1;
                loadData();
                refreshLayout.b(1000, true);
            }
        });

        // The first load happens here, so listPresenter, assigned in initPresenter, must already
        // exist.
        loadData();

    }

    /**
     * Single entry point for list requests; the page size is fixed at 20.
     */
    private void loadData() {
        listPresenter.requestInformation(currentPage, 20, selectedType);
    }

    @Override
    protected void initPresenter() {
        listPresenter = new InformationPresenter();
        readPresenter = new ReadPresenter();
        addPresenters(listPresenter, readPresenter);
    }

    @OnClick({R.id.Information_return_iv, R.id.Information_shadow, R.id.Information_type_tv, R.id.information_one_click_read})
    public void onViewClicked(View view) {
        // Clicks within 500 ms of the previous one are ignored with a toast before any branch
        // runs.
        if (ClickUtils.isFastClick(500)) {
            ToastUtils.showShort("请不要连续点击!");
            return;
        }
        switch (view.getId()) {
            case R.id.Information_return_iv:
                finish();
                break;
            case R.id.Information_shadow:
                InformationTypeGridViewl.setVisibility(View.GONE);
                InformationShadow.setVisibility(View.GONE);
                InformationTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDrawable, null);
                break;
            case R.id.Information_type_tv:
                // The title toggles the grid: a closed grid opens with the shadow and an up arrow,
                // an open one closes the same way a shadow tap closes it.
                if (InformationTypeGridViewl.getVisibility() == View.GONE) {
                    InformationTypeGridViewl.setVisibility(View.VISIBLE);
                    InformationShadow.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.drawable.arrow_btn_up_fill);
                    InformationTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    InformationTypeGridViewl.setVisibility(View.GONE);
                    InformationShadow.setVisibility(View.GONE);
                    InformationTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDrawable, null);
                }
                break;
            // Only asks for confirmation here; the marking itself is started from the dialog.
            case R.id.information_one_click_read:
                showMarkAllReadDialog();
                break;
        }
    }

    private void showMarkAllReadDialog() {
        // Only the listener on the 确定 action does anything, asking readPresenter to mark all read;
        // the 取消 listener is empty.
        new SuperDialog.a_2(this)
                .c(10)
                .a(1.0f)
                .b("将所有消息标记为已读？", getResources().getColor(R.color.black_333333))
                .a(false)
                .a("取消", getResources().getColor(R.color.black_333333), new SuperDialog.c_2() {
                    @Override
                    public void onClick(View view) {

                    }
                }).a("确定", getResources().getColor(R.color.red_FF5150), new SuperDialog.e() {
            @Override
            public void onClick(View view) {
                readPresenter.markAllRead();
            }
        }).b();
    }

    /**
     * These three view callbacks are empty, so loading and empty states change nothing on screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showInformation(InformationBean info) {
        // The response, not the request, decides the page: a response with current 1 replaces the
        // list, any other page is appended to it.
        currentPage = info.getCurrent();//当前页码
        totalPages = info.getPages();//总页码
        if (currentPage == 1) {
            records.clear();
        }
        records.addAll(info.getRecords());

        // Unread counts reach the grid only when the response carries a non-empty list.
        if (CollectionUtils.isNotEmpty(info.getNoReadNum())) {
            noReadList = info.getNoReadNum();
            typeAdapter.setNoReadList(noReadList);
        }

        // Example: with pages 3 and current 3, a type-100 row is added after the real rows and is
        // drawn by LoadMoreItemDelegate; with current 2 nothing is added.
        if (CollectionUtils.isNotEmpty(records)) {
            //已到最后一页时在列表末尾追加一条类型为100的记录
            if (currentPage >= totalPages) {
                InformationBean.RecordsBean recordsBean3 = new InformationBean.RecordsBean();
                recordsBean3.setType(100);
                records.add(recordsBean3);
                InformationPushMsgSrl.b(false);
            } else {
                InformationPushMsgSrl.b(true);
            }
        }

        // This runs even when records is empty, and its argument is false exactly when currentPage
        // has reached totalPages.
        if (currentPage >= totalPages) {
            InformationPushMsgSrl.b(false);
        } else {
            InformationPushMsgSrl.b(true);
        }

        // The layout manager, adapter and delegates are created on the first response; later
        // responses only notify the adapter that records changed.
        if (CollectionUtils.isEmpty(recordAdapter)) {
            InformationPushMsgRv.setLayoutManager(new LinearLayoutManager(context));
            recordAdapter = new MultiItemTypeAdapter<InformationBean.RecordsBean>(context, records);
            // Item types 1, 2, 4 and 5 share the message delegate, 3 uses the video delegate and
            // 100 the end-of-list row appended above.
            MessageItemDelegate messageDelegate = new MessageItemDelegate();
            recordAdapter.addItemViewDelegate(1, messageDelegate);
            MessageItemDelegate messageDelegate2 = new MessageItemDelegate();
            recordAdapter.addItemViewDelegate(2, messageDelegate2);
            MessageItemDelegate messageDelegate4 = new MessageItemDelegate();
            recordAdapter.addItemViewDelegate(4, messageDelegate4);
            MessageItemDelegate messageDelegate5 = new MessageItemDelegate();
            recordAdapter.addItemViewDelegate(5, messageDelegate5);
            VideoItemDelegate videoDelegate = new VideoItemDelegate();
            recordAdapter.addItemViewDelegate(3, videoDelegate);
            LoadMoreItemDelegate loadMoreDelegate = new LoadMoreItemDelegate();
            recordAdapter.addItemViewDelegate(100, loadMoreDelegate);

            InformationPushMsgRv.setAdapter(recordAdapter);

            recordAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    //防止快速点击
                    if (ClickUtils.isFastClick(800)) {
                        return;
                    }
                    // Records with relation id "-1" or typeSub 0 open nothing; otherwise typeSub
                    // picks the screen and relationId is passed as that screen's id.
                    if ("-1".equals(records.get(position).getRelationId()) || records.get(position).getTypeSub() == 0) {
                        return;
                    }
                    if (11 == records.get(position).getTypeSub()) {
                        Intent intent = new Intent(InformationActivity.this, CompetitionDetailActivity.class);
                        intent.putExtra("matchId", records.get(position).getRelationId());//比赛Id
                        startActivity(intent);
                    } else if (12 == records.get(position).getTypeSub()) {
                        Intent intent = new Intent(InformationActivity.this, Match_LiveBroadcast_Activity.class);
                        intent.putExtra("roundId", records.get(position).getRelationId());
                        startActivity(intent);
                    } else if (21 == records.get(position).getTypeSub()) {
                        Intent intent = new Intent(InformationActivity.this, LiveDetailActivity.class);
                        intent.putExtra("LiveBroadcastId", records.get(position).getRelationId());
                        intent.putExtra("CoverUrl", records.get(position).getImg());//视频封面
                        intent.putExtra("shedLogo", records.get(position).getLogo());//鸽舍Logo
                        // Example: screenDirection "1" sends isPor true; any other value, null
                        // included, sends false.
                        boolean isPor = "1".equals(records.get(position).getScreenDirection());//1竖屏
                        intent.putExtra("isPor", isPor);
                        startActivity(intent);

                    } else if (22 == records.get(position).getTypeSub()) {
                        Intent intent = new Intent(InformationActivity.this, H_hp_pigeonAuction_detail_Activity.class);
                        intent.putExtra("auctionId", records.get(position).getRelationId());//拍品Id
                        startActivity(intent);

                    } else if (32 == records.get(position).getTypeSub()) {
                        Intent intent;
                        // typeSub 32 splits on articleType: "2" opens the web screen by
                        // dataArticleId and title, any other value the article screen by
                        // relationId and image.
                        if ("2".equals(records.get(position).getArticleType())) {//网页

                            intent = new Intent();
                            intent.setClass(context, NewDetailForWebActivity.class);
                            intent.putExtra("dataArticleId",records.get(position).getDataArticleId());
                            intent.putExtra("adviceTitle",records.get(position).getTitle());
                        } else {//文章
                            intent = new Intent();
                            intent.setClass(context, H_H_VP_DetailsActivity.class);
                            intent.putExtra("adviceId", records.get(position).getRelationId());//文章Id
                            intent.putExtra("articlePicture", records.get(position).getImg());//文章Img
                        }
                        startActivity(intent);
                    } else if (31 == records.get(position).getTypeSub()) {
                        Intent intent = new Intent(InformationActivity.this, H_H_VP_Video_DetailsActivity.class);
                        intent.putExtra("videoId", records.get(position).getRelationId());//视频Id
                        intent.putExtra("CoverUrl", records.get(position).getImg());//视频封面
                        startActivity(intent);
                    } else if (51 == records.get(position).getTypeSub()) {
                        Intent intent = new Intent(context, C_M_Match_Training_List_Activity.class);
                        intent.putExtra("trainingId", records.get(position).getRelationId());
                        startActivity(intent);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Long presses are not consumed.
                    return false;
                }
            });
        } else {
            recordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void reloadFirstPage() {
        currentPage = 1;
        loadData();
    }
}
