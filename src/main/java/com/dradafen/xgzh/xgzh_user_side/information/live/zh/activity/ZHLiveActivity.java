/*
 * Shows a live-streaming hub with two lists: a horizontal row of lives from followed accounts, and
 * a two-column staggered grid of recommended lives, advance notices and replays that pages in more
 * items on load-more. onCreate registers with EventBus, reads the screen width and asks both
 * presenters to load; the presenters answer through showLives/showNoLives and
 * showList/showContent/showEmpty/showLoading. The followed-lives row is only requested when a
 * login token is present, both on start and whenever a follow event arrives, while an end-live
 * event reloads the first page of recommendations. The grid adapter and its click handler share
 * the recommendList field, which a refresh clears and a load-more appends to.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.zh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.author.content.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveAdvanceActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.VideoReplayActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AttEvent;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AttEventLive;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.EndLiveEvent;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.adapter.ZhLiveFourAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.adapter.ZhLiveHorAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.adapter.ZhLiveOneAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.adapter.ZhLiveTwoAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.bean.LivePopularRecommendBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.bean.ZHLiveBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.contract.LivePopularRecommendContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.contract.ZHLiveContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.presenter.LivePopularRecommendPresenter;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.presenter.ZHLivePresenter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZHLiveActivity extends BaseNetActivity implements ZHLiveContract.View, LivePopularRecommendContract.View {

    @BindView(R.id.zh_live_back)
    ImageView zhLiveBack;
    @BindView(R.id.zh_live_live_people_rv)
    RecyclerView zhLiveLivePeopleRv;
    @BindView(R.id.zh_live_Toolbar)
    Toolbar zhLiveToolbar;
    @BindView(R.id.zh_live_RV)
    RecyclerView zhLiveRV;
    @BindView(R.id.zh_live_srl)
    SmartRefreshLayout zhLiveSrl;
    @BindView(R.id.zh_live_backdrop)
    LinearLayout zhLiveBackdrop;
    /**
     * Created in initViews; onCreate calls both presenters right after super.onCreate, so they
     * must already be set by then or those calls throw NullPointerException.
     */
    private ZHLivePresenter livePresenter;
    /**
     * Grid adapter, built on the first showList call; null means the grid has no adapter yet. The
     * followed-lives row uses its own local adapter instead.
     */
    private MultiItemTypeAdapter adapter;
    /**
     * Screen width in pixels, read once in onCreate and handed to every grid item delegate.
     */
    private int screenWidth;
    /**
     * Shared by every click handler, each of which overwrites it before starting a screen.
     */
    private Intent intent;
    private LivePopularRecommendPresenter recommendPresenter;
    /**
     * Backing list for the grid adapter, which keeps this same reference, so clearing or appending
     * here and then calling notifyDataSetChanged is enough to update the grid.
     */
    private List<LivePopularRecommendBean> recommendList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_z_h_live;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEvent attEvent) {
        // Followed lives are only requested for a logged-in user, that is, when the token is
        // non-empty.
        if(!TextUtils.isEmpty(SugarConst.getToken())){
            livePresenter.loadFollowedLives();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void endLiveEvent(EndLiveEvent endLiveEvent) {
        // true requests the first page again, so showList clears the list before adding the new
        // items.
        recommendPresenter.refresh(true);
    }

    @Override
    protected void initViews() {
        livePresenter = new ZHLivePresenter();
        recommendPresenter = new LivePopularRecommendPresenter();
        // Registers both presenters with the base activity, which is expected to attach this view
        // to them.
        setPresenters(livePresenter, recommendPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded registration, so a second call cannot register the activity twice.
        EventBusUtil.registerIfNotRegistered(activity);
        //获取手机屏幕的宽度
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // widthPixels is the full width of the display, for example 1080 on a 1080x1920 screen.
        screenWidth = metrics.widthPixels;

        setupToolbar(zhLiveToolbar);
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));
        if(!TextUtils.isEmpty(SugarConst.getToken())){
            livePresenter.loadFollowedLives();

        }
        // Recommendations load whether or not the user is logged in.
        recommendPresenter.refresh(true);
        zhLiveLivePeopleRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        //网格形
        zhLiveRV.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        zhLiveSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // false asks for the next page, which showList appends after the existing items.
                recommendPresenter.refresh(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so that no more events reach the destroyed
        // activity.
        EventBusUtil.unregisterIfRegistered(activity);
    }

    @Override
    public void showNoLives() {
        // Hides the whole followed-lives area when there is nothing to show.
        zhLiveBackdrop.setVisibility(View.GONE);//不显示直播人员背景
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEventLive attEventLive) {
        if(!TextUtils.isEmpty(SugarConst.getToken())){
            livePresenter.loadFollowedLives();
        }
    }

    @OnClick(R.id.zh_live_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading() {
        // Despite the name, this only ends the load-more animation started by the footer.
        zhLiveSrl.finishLoadMore();
    }

    @Override
    public void showContent() {
        zhLiveSrl.finishRefresh();
    }

    @Override
    public void showEmpty() {
        zhLiveSrl.finishRefresh();
        // Marks paging as finished, so the layout stops offering further load-more.
        zhLiveSrl.setNoMoreData(true);
    }

    /**
     * 直播人员
     * @param dataBeanList
     */
    @Override
    public void showLives(List<ZHLiveBean> dataBeanList) {
        zhLiveBackdrop.setVisibility(View.VISIBLE);
        // A new adapter is built on each call and replaces the previous one, so the row always
        // reflects the latest list.
        MultiItemTypeAdapter<ZHLiveBean> adapter = new ZhLiveHorAdapter(this, R.layout.item_zh_live_hor, dataBeanList);
        zhLiveLivePeopleRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Authorship "2" opens the loft detail screen on tab 5 with the item id as shedId;
                // any other value, including null, opens the author screen with the id as
                // authorId.
                if ("2".equals(dataBeanList.get(position).getAuthorship())) {//公棚
                    intent = new Intent(activity, LoftDetailActivity.class);
                    intent.putExtra("shedId", dataBeanList.get(position).getId());
                    intent.putExtra("tabPosition", 5);
                    startActivity(intent);
                } else {//主播
                    intent = new Intent(activity, AuthorContentActivity.class);
                    intent.putExtra("authorId", dataBeanList.get(position).getId());
                    intent.putExtra("zh_live", true);
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * 状态：1直播预告 2直播中 4视频回放
     *
     * @param recommendList
     */
    @Override
    public void showList(List<LivePopularRecommendBean> recommendList, boolean isRefresh) {
        // Example: the first page of 10 gives 10 items; a load-more of 10 gives 20; a later
        // refresh clears the list and leaves only the new 10.
        if (isRefresh) {
            this.recommendList.clear();
        }
        this.recommendList.addAll(recommendList);
        zhLiveRV.setVisibility(View.VISIBLE);
        // Delegates are registered under keys 2, 1 and 4, the same values as the status codes the
        // click handler checks.
        if (adapter == null) {
            adapter = new MultiItemTypeAdapter<LivePopularRecommendBean>(activity, this.recommendList);
            ZhLiveOneAdapter oneAdapter = new ZhLiveOneAdapter(screenWidth);
            adapter.addItemViewDelegate(2, oneAdapter);
            ZhLiveTwoAdapter twoAdapter = new ZhLiveTwoAdapter(screenWidth);
            adapter.addItemViewDelegate(1, twoAdapter);
            ZhLiveFourAdapter fourAdapter = new ZhLiveFourAdapter(screenWidth);
            adapter.addItemViewDelegate(4, fourAdapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Reads the field, not the method parameter, so a position still indexes the
                    // full accumulated list after later pages have been appended.
                    List<LivePopularRecommendBean> recommendList = ZHLiveActivity.this.recommendList;
                    // Items whose status is not "1", "2" or "4" do nothing when clicked.
                    if ("1".equals(recommendList.get(position).getStatus())) {//观看直播预约
                        intent = new Intent(activity, LiveAdvanceActivity.class);
                        intent.putExtra("liveId", recommendList.get(position).getId());
                        startActivity(intent);
                    } else if ("2".equals(recommendList.get(position).getStatus())) {//观看直播
                        intent = new Intent(activity, LiveDetailActivity.class);
                        intent.putExtra("LiveBroadcastId", recommendList.get(position).getId()); //直播Id
                        intent.putExtra("shedLogo", recommendList.get(position).getShedLogo());//公棚logo
                        intent.putExtra("CoverUrl", recommendList.get(position).getCoverUrl());//封面地址
                        // Portrait is true only when the screen direction is exactly "1"; any
                        // other value or null gives false.
                        intent.putExtra("isPor", "1".equals(recommendList.get(position).getScreenDirection()));//是否竖屏

                        startActivity(intent);
                    } else if ("4".equals(recommendList.get(position).getStatus())) {//观看回放
                        intent = new Intent(activity, VideoReplayActivity.class);
                        intent.putExtra("videoId", recommendList.get(position).getId());
                        startActivity(intent);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            zhLiveRV.setAdapter(adapter);
        } else {
            // The existing adapter already holds this.recommendList, so a notify is enough.
            adapter.notifyDataSetChanged();
        }
    }
}
