/*
 * Builds a tabbed pager of eight video lists, one LoftSearchVideoFragment per fixed category
 * label, and gives each child a type code plus the host's shedId in its arguments. onCreateView
 * binds the views and calls setupPages, which creates the children and the adapter and links the
 * tabs to the pager. The isJumpMode flag goes into every child at construction and survives
 * recreation through the saved-state bundle. onTypesLoaded, the presenter callback, switches
 * between the data layout and the no-data layout, and on success it rebuilds the pages.
 * refreshCurrentPage reaches into the visible child by pager index.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.contract.HomeTypeContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.H_HomePage_Info_Type_Result;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.presenter.HomeTypePresenter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.common.custom.FragmentTitleAdapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.search.loft.video.LoftSearchVideoFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hosts one LoftSearchVideoFragment per fixed category in a ViewPager with tabs, and receives the
 * category result from HomeTypePresenter.
 */
public class H_H_VideoClassificationFragment extends Fragment implements HomeTypeContract.HomeTypeView {
    @BindView(R.id.H_Home_video_Tablayout)
    XTabLayout videoTablayout;
    @BindView(R.id.H_Home_video_ViewPager)
    ViewPager videoViewPager;
    @BindView(R.id.nestVideoScrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.H_video_classification_data_lin)
    LinearLayout videoClassificationDataLin;
    @BindView(R.id.H_video_classification_no_data_rl)
    RelativeLayout videoClassificationNoDataRl;
    /**
     * Set in onCreateView and released in onDestroyView; the binding throws if unbind is called a
     * second time.
     */
    private Unbinder unbinder;
    /**
     * Replaced on every setupPages call; its order matches the tab labels, so a pager index maps
     * directly to a child.
     */
    private List<Fragment> fragments;
    /**
     * Filled only by a successful onTypesLoaded; the pages themselves come from the fixed labels
     * in setupPages, not from this list.
     */
    private List<H_HomePage_Info_Type_Result.VideoTypeBean> videoTypes;

    public H_H_VideoClassificationFragment() {
    }

    /**
     * Handed to every child in setupPages, so it must hold its final value before onCreateView
     * runs.
     */
    private boolean isJumpMode;

    /**
     * The flag is kept in a field, not in arguments, so an instance built by the no-arg
     * constructor has it false unless it is restored from saved instance state.
     */
    @SuppressLint("ValidFragment")
    public H_H_VideoClassificationFragment(boolean isJumpMode) {
        this.isJumpMode = isJumpMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring here, before onCreateView, lets a recreated fragment build its children
            // with the same flag; the current value is the default when the key is absent.
            isJumpMode = savedInstanceState.getBoolean("isJumpMode", isJumpMode);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putBoolean("isJumpMode", isJumpMode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_h__h__video_classification, container, false);
        //绑定视图ButterKnife
        unbinder= ButterKnife.bind(this,view);
        // Pages are built at once from the fixed labels, without waiting for the presenter.
        setupPages();
        return view;
    }

    //获取视频类型标签数据
    private void loadVideoTypes() {
        // When offline, no request is made and the no-data layout replaces the tabs and the
        // content.
        if (NetworkUtils.isConnected()) {
            // A new presenter is made on each call with this fragment as its view, and the result
            // arrives in onTypesLoaded.
            HomeTypePresenter<HomeTypeContract.HomeTypeView> presenter = new HomeTypePresenter<>(this);
            presenter.requestTypes();
        } else {
            videoClassificationNoDataRl.setVisibility(View.VISIBLE);
            videoTablayout.setVisibility(View.GONE);
            videoClassificationDataLin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so refreshCurrentPage and onTypesLoaded must
        // not run until the view is created again.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 刷新当前页的视频列表
    public void refreshCurrentPage() {
        // The cast holds because setupPages only ever adds LoftSearchVideoFragment instances; the view
        // must already be created.
        int index = videoViewPager.getCurrentItem();
        // The pager index is used directly as a list index, so the list must stay in the order it
        // was given to the adapter.
        LoftSearchVideoFragment fragment = (LoftSearchVideoFragment) fragments.get(index);
        fragment.loadData();
    }

    private void setupPages() {
        // The labels also serve as tab titles; their order fixes the page order, and the chain
        // below gives each label a type code.
        String[] typeNames = {"全部", "喂食", "家飞", "洗澡", "训放", "比赛", "拍卖","其他"};
        fragments = new ArrayList<>();
        List<String> types = Arrays.asList(typeNames);
        for (String type : types) {
            // Every child is built with the same flag, while the type and shedId travel in its
            // arguments.
            Fragment fragment = new LoftSearchVideoFragment(isJumpMode);
            Bundle bundle = new Bundle();
            // The codes are not contiguous: the first five labels get "0" to "4", then "比赛" gets
            // "6", "拍卖" gets "8" and "其他" gets "9".
            if ("全部".equals(type)) {
                bundle.putString("type", "0");
            } else if ("喂食".equals(type)) {
                bundle.putString("type", "1");
            } else if ("家飞".equals(type)) {
                bundle.putString("type", "2");
            } else if ("洗澡".equals(type)) {
                bundle.putString("type", "3");
            } else if ("训放".equals(type)) {
                bundle.putString("type", "4");
            } else if ("比赛".equals(type)) {
                bundle.putString("type", "6");
            } else if ("拍卖".equals(type)) {
                bundle.putString("type", "8");
            } else if ("其他".equals(type)) {
                bundle.putString("type", "9");
            }
            // shedId is copied only when this fragment has arguments; otherwise no child gets a
            // shedId key.
            if (getArguments() != null) {
                bundle.putString("shedId", getArguments().getString("shedId"));
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // 分类页面的适配器
        FragmentTitleAdapter adapter = new FragmentTitleAdapter(getChildFragmentManager(), fragments, types);
        // Setting a new adapter replaces the pager's earlier one, so a second call shows the newly
        // built list.
        videoViewPager.setAdapter(adapter);
        // With a limit of 2, pages up to two away from the current one stay created; from page 0,
        // pages 1 and 2 are kept.
        videoViewPager.setOffscreenPageLimit(2);   //预加载的页面数。
        // Tabs take their titles from the adapter, so this call must follow setAdapter.
        videoTablayout.setupWithViewPager(videoViewPager);
    }

    public NestedScrollView getNestedScrollView() {
        // Returns null after onDestroyView has unbound the views.
        return nestedScrollView;
    }

    @Override
    public void onTypesLoaded(H_HomePage_Info_Type_Result data) {
        // Putting the constant first means a null code counts as failure instead of throwing.
        if("0".equals(data.getCode())){
            // 0表示成功
            videoTypes = data.getVideoType();
            videoClassificationNoDataRl.setVisibility(View.GONE);
            videoTablayout.setVisibility(View.VISIBLE);
            videoClassificationDataLin.setVisibility(View.VISIBLE);
            // Rebuilds all eight children and the adapter from the fixed labels; the fetched types
            // are only stored.
            setupPages();
        }else {
            // 其他表示失败
            ToastUtils.showShort("");
            // On any other code the tabs and content are hidden and the no-data layout is shown.
            videoTablayout.setVisibility(View.GONE);
            videoClassificationNoDataRl.setVisibility(View.VISIBLE);
            videoClassificationDataLin.setVisibility(View.GONE);
        }
    }
}
