/*
 * Shows today's matches in a horizontal SpeedRecyclerView with a row of dot indicators, and recent
 * matches in a second horizontal RecyclerView. Loading is not started in this class: requestData,
 * which nothing here calls, sends two presenter requests whose results arrive in
 * onNewMatchesLoaded and onRecentMatchesLoaded. It only works after onCreateView, because
 * initViews creates matchList and scrollHelper. matchList is created once and refilled in place,
 * so the today adapter is refreshed rather than rebuilt. currentIndex links the scroll callback to
 * the indicator row.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.contract.RecentMatchContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.contract.TodayMatchNewContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.adpter.C_TodayMatch_New_Adapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.adpter.C_TodayMatch_RecentMatch_Adapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.bean.C_TodayMatch_New_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.bean.C_Today_Match_RecentMatch_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.presenter.RecentMatchPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.presenter.TodayMatchNewPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.view.jameson.library.SpeedRecyclerView;
import com.view.jameson.library.c_2;

import java.util.ArrayList;
import java.util.List;

public class C_TodayMatch_New_Fragment extends Fragment implements TodayMatchNewContract.TodayMatchNewView, RecentMatchContract.RecentMatchView {

    @BindView(R.id.c_Todaymatch_matchinfo_rv)
    SpeedRecyclerView mCTodayMatchInfoRv;
    @BindView(R.id.C_Todaymatch_indicator_lin)
    LinearLayout mCTodayMatchIndocatorLin;
    /**
     * Created in initViews and attached to the match list only when the first adapter is built.
     */
    private c_2 scrollHelper;
    /**
     * Created once in initViews and refilled in place on each successful non-empty response, so
     * the adapter built over it picks up later data after notifyDataSetChanged.
     */
    private List<C_TodayMatch_New_Result.MapBean.ListBean> matchList;
    private C_TodayMatch_New_Adapter adapter;
    /**
     * Index of the highlighted indicator. It starts at 0, is set by selectIndicator and is read by
     * updateIndicators when it rebuilds the dots.
     */
    private int currentIndex;
    @BindView(R.id.C_Todaymatch_RecentlyMatch_rv)
    RecyclerView mCTodayMatchRecentlyMatchRv;
    @BindView(R.id.C_Todaymatch_RecentlyMatch_NoData_tv)
    TextView mCTodayMatchRecentlyMatchNodataTv;
    @BindView(R.id.C_Todaymatch_hasData_Lin)
    LinearLayout mCTodayMatchHasDataLin;
    @BindView(R.id.C_TodayMatch_noData_rl)
    RelativeLayout mCTodayMatchNodataRl;
    @BindView(R.id.C_TodayMatch_noData_date_tv)
    TextView mCTodayMatchNoDataDateTv;
    private Unbinder unbinder;


    public C_TodayMatch_New_Fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_c__toady_match__new_, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling unbinder after the call means a repeated onDestroyView skips unbind, which would
        // otherwise throw "Bindings already cleared.".
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void initViews() {
        scrollHelper = new c_2();
        scrollHelper.a(0);
        matchList = new ArrayList<>();
        //今日赛事水平滚动
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mCTodayMatchInfoRv.setLayoutManager(manager);
    }

    /**
     * Each call builds new presenters and sends both requests with the current session token. Each
     * response updates only its own part of the screen.
     */
    public void requestData() {
        //请求今日赛事数据
        new TodayMatchNewPresenter<TodayMatchNewContract.TodayMatchNewView>(this).requestTodayMatches(UserSession.getToken());
        //请求近期赛事数据
        new RecentMatchPresenter<RecentMatchContract.RecentMatchView>(this).requestRecentMatches(UserSession.getToken());
    }


    //根据今日比赛数量生成指示器
    private void updateIndicators(int count) {
        // Existing dots are removed first so that repeated responses do not stack extra
        // indicators.
        if (mCTodayMatchIndocatorLin.getChildCount() > 0) {
            mCTodayMatchIndocatorLin.removeAllViews();
        }
        // A count of 0 or 1 hides the row, but a count of 1 still creates one dot inside the
        // hidden row.
        if (count <= 1) {
            mCTodayMatchIndocatorLin.setVisibility(View.GONE);
        } else {
            mCTodayMatchIndocatorLin.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < count; i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every dot, including the first, gets a 7dp left margin converted to pixels.
            params.leftMargin = DensityUtils.dp2px(7.0F);
            // Example: with count 3 and currentIndex 1, the second dot gets match_switch_sel and
            // the other two get match_switch_def.
            if (currentIndex == i) {
                view.setImageResource(R.drawable.match_switch_sel);
            } else {
                view.setImageResource(R.drawable.match_switch_def);
            }
            mCTodayMatchIndocatorLin.addView(view, params);
        }
    }

    private void selectIndicator(int index) {
        for (int i = 0; i < mCTodayMatchIndocatorLin.getChildCount(); i++) {
            ImageView child = (ImageView) mCTodayMatchIndocatorLin.getChildAt(i);
            child.setImageResource(R.drawable.match_switch_def);
        }
        // getChildAt returns null for an out-of-range index. In that case every dot stays
        // unselected, but currentIndex is still updated.
        ImageView imageView = (ImageView) mCTodayMatchIndocatorLin.getChildAt(index);
        if (imageView != null) {
            imageView.setImageResource(R.drawable.match_switch_sel);
        }
        currentIndex = index;
    }

    @Override
    public void onNewMatchesLoaded(C_TodayMatch_New_Result result) {
        // Returning while the views are unbound keeps a late response from touching a destroyed
        // layout.
        if (mCTodayMatchInfoRv == null) return;
        if ("0".equals(result.getCode())){
            // The date is set before the list is checked, so the no-data panel shows it too.
            mCTodayMatchNoDataDateTv.setText(result.getMap().getNowDate());
            if (result.getMap().getList()!=null && result.getMap().getList().size()>0) {
                mCTodayMatchHasDataLin.setVisibility(View.VISIBLE);
                mCTodayMatchNodataRl.setVisibility(View.GONE);
                // Clearing and refilling keeps matchList the same object that the adapter was
                // built over.
                if (matchList.size()>0){
                    matchList.clear();
                }
                matchList.addAll(result.getMap().getList());
                //滚动时同步选中指示器
                scrollHelper.setOnScrollListener(new c_2.a_2() {
                    @Override
                    public void a(int position) {
                        selectIndicator(position);
                    }
                });
                //根据比赛数量生成指示器
                updateIndicators(result.getMap().getList().size());
                // Later responses reuse the existing adapter with the new date; scrollHelper is
                // attached to the list only once, when the adapter is first created.
                if (adapter != null) {
                    adapter.setDate(result.getMap().getNowDate());
                    adapter.notifyDataSetChanged();
                    scrollHelper.a();
                } else {
                    adapter = new C_TodayMatch_New_Adapter(getContext(), matchList);
                    adapter.setDate(result.getMap().getNowDate());
                    mCTodayMatchInfoRv.setAdapter(adapter);
                    //将滚动辅助类绑定到比赛信息列表
                    scrollHelper.a(mCTodayMatchInfoRv);
                }
            }else {
                mCTodayMatchHasDataLin.setVisibility(View.GONE);
                mCTodayMatchNodataRl.setVisibility(View.VISIBLE);
            }
        }else {
            // A failed code shows only the server message and leaves the previous content and
            // visibility as they were.
            ToastUtils.showShort(result.getMsg());
        }

    }

    @Override
    public void onRecentMatchesLoaded(C_Today_Match_RecentMatch_Result result) {
        if (mCTodayMatchRecentlyMatchRv == null) return;
        if ("0".equals(result.getCode())){
            if (result.getList()!=null && result.getList().size()>0){
                mCTodayMatchRecentlyMatchRv.setVisibility(View.VISIBLE);
                mCTodayMatchRecentlyMatchNodataTv.setVisibility(View.GONE);
                // Unlike the today list, the recent list gets a new layout manager and a new
                // adapter on every non-empty response.
                LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                mCTodayMatchRecentlyMatchRv.setLayoutManager(manager);
                mCTodayMatchRecentlyMatchRv.setAdapter(new C_TodayMatch_RecentMatch_Adapter(getContext(),result.getList()));
            }else {
                mCTodayMatchRecentlyMatchNodataTv.setVisibility(View.VISIBLE);
                mCTodayMatchRecentlyMatchRv.setVisibility(View.GONE);
            }

        }else {
            // The recent list keeps whatever it showed before; only the message is shown.
            ToastUtils.showShort(result.getMsg());

        }
    }
}
