/*
 * Shows a horizontal strip of ZHLiveBean entries and a two-column staggered grid of popular live
 * items, each filled by its own presenter through the PopularLiveView and LiveHotView callbacks.
 * initView starts both loads, the strip only when a token exists, and pull-to-refresh reloads the
 * grid. Grid results accumulate in popularLives, which the single grid adapter shares, while each
 * strip result gets a new adapter. Taps route by an item's status or authorship to a different
 * screen, and a LoginEvent from EventBus, registered in getLayoutId and dropped in onDestroy,
 * reloads the strip.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeonWorld.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.authorContent.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.event.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.home.bean.LoginEvent;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveAdvanceActivity;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.live.activity.VideoReplayActivity;
import com.dradafen.xgzh.xgzh_user_side.zhLive.contract.LiveHotContract;
import com.dradafen.xgzh.xgzh_user_side.zhLive.contract.PopularLiveContract;
import com.dradafen.xgzh.xgzh_user_side.zhLive.adapter.LiveBannerAdapter;
import com.dradafen.xgzh.xgzh_user_side.zhLive.adapter.LiveCardAdapter;
import com.dradafen.xgzh.xgzh_user_side.zhLive.adapter.LiveTagAdapter;
import com.dradafen.xgzh.xgzh_user_side.zhLive.adapter.ZhLiveHorAdapter;
import com.dradafen.xgzh.xgzh_user_side.zhLive.bean.LivePopularRecommendBean;
import com.dradafen.xgzh.xgzh_user_side.zhLive.bean.ZHLiveBean;
import com.dradafen.xgzh.xgzh_user_side.zhLive.presenter.LiveHotPresenter;
import com.dradafen.xgzh.xgzh_user_side.zhLive.presenter.PopularLivePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PigeonTvFragment extends BaseNetFragment implements PopularLiveContract.PopularLiveView, LiveHotContract.LiveHotView {


    @BindView(R.id.pigeon_tv_live_people_rv)
    RecyclerView pigeonTvLivePeopleRv;
    @BindView(R.id.pigeon_tv_backdrop)
    LinearLayout pigeonTvBackdrop;
    @BindView(R.id.pigeon_tv_RV)
    RecyclerView pigeonTvRV;
    @BindView(R.id.pigeon_tv_srl)
    SmartRefreshLayout pigeonTvSrl;
    private LiveHotPresenter liveHotPresenter;
    private PopularLivePresenter popularLivePresenter;
    /**
     * Display width in pixels, read in onCreateView and passed to each grid delegate when the
     * adapter is first built.
     */
    private int screenWidth;
    /**
     * The grid adapter holds this very list, so it is changed in place and click handlers index it
     * by adapter position.
     */
    private List<LivePopularRecommendBean> popularLives = new ArrayList<>();
    /**
     * Built on the first popular-lives result; later results only notify it.
     */
    private MultiItemTypeAdapter adapter;
    /**
     * Reused by every click handler for the next screen.
     */
    private Intent intent;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in getLayoutId.
        EventBusHelper.unregister(this);
    }

    @Override
    protected void initPresenter() {
        liveHotPresenter = new LiveHotPresenter();
        popularLivePresenter = new PopularLivePresenter();
        addPresenters(liveHotPresenter,popularLivePresenter);
    }

    @Override
    protected int getLayoutId() {
        // EventBus registration sits here, so it runs each time this method is called; onDestroy
        // undoes it.
        EventBusHelper.register(this);
        return R.layout.fragment_pigeon_tv;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Width is read from the default display's metrics once per view creation.
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        return view;
    }

    @Override
    protected void initView() {
        // The horizontal strip needs a logged-in session, so it loads only with a non-empty token;
        // the grid always loads.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            liveHotPresenter.loadZhLives();
        }
        popularLivePresenter.loadPopularLives(true);
        pigeonTvLivePeopleRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false));
        pigeonTvRV.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Refresh callback: when connected it reloads the grid with false; offline it shows a
        // network-error toast and calls n on the layout it was given, without any request.
        pigeonTvSrl.a(new com.scwang.smartrefresh.layout.g.b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                if (NetworkUtils.isConnected(activity)) {
                    popularLivePresenter.loadPopularLives(false);
                } else {
                    ToastUtils.showShort((CharSequence) "网络异常");
                    refreshLayout.n();
                }

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLogin(LoginEvent event) {
        // Delivered on the main thread after a login, so the strip that initView skipped without a
        // token can now load.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            liveHotPresenter.loadZhLives();
        }

    }

    @Override
    public void showPopularLives(List<LivePopularRecommendBean> livePopularRecommendBeanList, boolean clearOld) {
        // With clearOld true, 10 held items and 5 received leave 5; with false they leave 15.
        if (clearOld) {
            popularLives.clear();
        }

        popularLives.addAll(livePopularRecommendBeanList);
        pigeonTvRV.setVisibility(View.VISIBLE);
        // The adapter is made once over popularLives, with banner, card and tag delegates
        // registered under keys 2, 1 and 4, each sized from screenWidth.
        if (adapter == null) {
            adapter = new MultiItemTypeAdapter<LivePopularRecommendBean>(activity, popularLives);
            LiveBannerAdapter liveBannerAdapter = new LiveBannerAdapter(screenWidth);
            adapter.addItemViewDelegate(2, liveBannerAdapter);
            LiveCardAdapter liveCardAdapter = new LiveCardAdapter(screenWidth);
            adapter.addItemViewDelegate(1, liveCardAdapter);
            LiveTagAdapter liveTagAdapter = new LiveTagAdapter(screenWidth);
            adapter.addItemViewDelegate(4, liveTagAdapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Status picks the target: "1" opens the advance screen, "2" the live screen
                    // with logo, cover and isPor set when screenDirection is "1", "4" the replay
                    // screen; any other status, including null, does nothing since the literal is
                    // compared first.
                    if ("1".equals(popularLives.get(position).getStatus())) {
                        intent = new Intent(activity, LiveAdvanceActivity.class);
                        intent.putExtra("liveId", popularLives.get(position).getId());
                        startActivity(intent);
                    } else if ("2".equals(popularLives.get(position).getStatus())) {
                        intent = new Intent(activity, LiveDetailActivity.class);
                        intent.putExtra("LiveBroadcastId", popularLives.get(position).getId());
                        intent.putExtra("shedLogo", popularLives.get(position).getShedLogo());
                        intent.putExtra("CoverUrl", popularLives.get(position).getCoverUrl());
                        intent.putExtra("isPor", "1".equals(popularLives.get(position).getScreenDirection()));
                        startActivity(intent);
                    } else if ("4".equals(popularLives.get(position).getStatus())) {
                        intent = new Intent(activity, VideoReplayActivity.class);
                        intent.putExtra("videoId", popularLives.get(position).getId());
                        startActivity(intent);
                    }

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            pigeonTvRV.setAdapter(adapter);
        } else {
            // popularLives is already the adapter's list, so a redraw is enough.
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void showZhLives(final List<ZHLiveBean> list) {
        // Each result reveals the strip and swaps in a fresh adapter over the given list, which
        // the click handler captures.
        pigeonTvBackdrop.setVisibility(View.VISIBLE);
        ZhLiveHorAdapter horAdapter = new ZhLiveHorAdapter(activity, R.layout.item_zh_live_hor, list);
        pigeonTvLivePeopleRv.setAdapter(horAdapter);
        horAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Authorship "2" opens the loft detail at tab position 5; anything else opens the
                // author page flagged as coming from zh_live.
                if ("2".equals(list.get(position).getAuthorship())) {
                    intent = new Intent(activity, LoftDetailActivity.class);
                    intent.putExtra("shedId", list.get(position).getId());
                    intent.putExtra("tabPosition", 5);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, AuthorContentActivity.class);
                    intent.putExtra("authorId", list.get(position).getId());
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideBackdrop() {
        // Hides the strip container, the reverse of what showZhLives does.
        pigeonTvBackdrop.setVisibility(View.GONE);
    }

    @Override
    public void showError() {

    }


}
