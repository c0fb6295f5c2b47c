/*
 * Hosts a tabbed pager of six article-list pages. Each page is a LoftSearchInformationFragment
 * whose arguments carry a type code, this fragment's fromHome flag and its shedId. onCreateView
 * reads fromHome first and then builds the pager, so every child receives the flag. onTypesLoaded,
 * the HomeTypeView reply to the request sent by loadTypes, switches between the data layout and
 * the no-data layout, and rebuilds the pager on success. refreshCurrentPage reaches into the
 * visible child and reloads it.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Recommend_Module;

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
import com.dradafen.xgzh.xgzh_user_side.search.loft.information.LoftSearchInformationFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文章分类Fragment
 */

public class H_H_ArticleClassificationFragment extends Fragment implements HomeTypeContract.HomeTypeView {
    /**
     * Set in onCreateView and used in onDestroyView, where unbind sets the bound view fields below
     * to null.
     */
    private Unbinder unbinder;
    @BindView(R.id.H_Home_article_Tablayout)
    XTabLayout articleTablayout;
    @BindView(R.id.H_Home_article_ViewPager)
    ViewPager articleViewPager;
    /**
     * Read from the arguments before setupViewPager runs, because each child's bundle copies this
     * value.
     */
    private boolean fromHome;

    @BindView(R.id.nestScrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.H_article_classification_no_data_rl)
    RelativeLayout articleClassificationNoDataRl;
    @BindView(R.id.H_article_classification_data_lin)
    LinearLayout articleClassificationDataLin;
    /**
     * Child pages in tab order. Index i here belongs with index i of the label list given to the
     * adapter, and the ViewPager's current item indexes into this list.
     */
    private List<Fragment> fragments;
    /**
     * Stored from a successful onTypesLoaded result; the tabs themselves come from the fixed label
     * list in setupViewPager.
     */
    private List<H_HomePage_Info_Type_Result.AdviceTypeBean> adviceTypes;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_h__h__article_classification, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() is dereferenced without a check, so the fragment must be created with an
        // arguments bundle. A missing fromHome key gives false.
        fromHome = getArguments().getBoolean("fromHome", false);
        setupViewPager();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Sends a request only when a connection is present. Offline, it hides the data area and the
     * tabs and shows the no-data layout instead.
     */
    private void loadTypes() {
        if (NetworkUtils.isConnected()) {
            // A new presenter is made on each call, with this fragment passed in as its view.
            new HomeTypePresenter<>(this).requestTypes();
        } else {
            articleClassificationDataLin.setVisibility(View.GONE);
            articleTablayout.setVisibility(View.GONE);
            articleClassificationNoDataRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each entry in fragments is assumed to be a LoftSearchInformationFragment. The fragments list is
     * null until onCreateView has run setupViewPager.
     */
    public void refreshCurrentPage() {
        // For example, if the third tab is selected, getCurrentItem returns 2 and the third child
        // is reloaded.
        LoftSearchInformationFragment fragment = (LoftSearchInformationFragment) fragments.get(articleViewPager.getCurrentItem());
        fragment.loadData();
    }

    private void setupViewPager() {

        //获取到标签栏目
        final List<String> labels = Arrays.asList("全部", "公告", "新闻",
                "章程", "成绩","其他" );

        // A new list is built on every call, so the second call from onTypesLoaded replaces every
        // child page with new instances.
        fragments = new ArrayList<>();
        for (String labelBean : labels) {
            LoftSearchInformationFragment recommendFragment = new LoftSearchInformationFragment();
            Bundle bundle = new Bundle();
            // The labels map to type codes as follows: 全部→0, 公告→1, 新闻→5, 章程→2, 成绩→3, 其他→4. A label
            // added to the list without its own branch would get a bundle with no type.
            if ("全部".equals(labelBean)) {
                bundle.putString("type", "0");
            } else if ("公告".equals(labelBean)) {
                bundle.putString("type", "1");
            }else if ("新闻".equals(labelBean)) {
                bundle.putString("type", "5");
            }
            else if ("章程".equals(labelBean)) {
                bundle.putString("type", "2");
            }
                 else if ("成绩".equals(labelBean)) {
                bundle.putString("type", "3");
            }
            else if ("其他".equals(labelBean)) {
                bundle.putString("type", "4");
            }

            bundle.putBoolean("fromHome", fromHome);
            // This read is null-checked. When arguments are present but have no shedId key, null
            // is stored.
            if (getArguments() != null) {
                bundle.putString("shedId",getArguments().getString("shedId"));
            }
            recommendFragment.setArguments(bundle);
            fragments.add(recommendFragment);
        }
        FragmentTitleAdapter fragmentViewPagerAdapter = new FragmentTitleAdapter(getChildFragmentManager(), fragments, labels);
        articleViewPager.setAdapter(fragmentViewPagerAdapter);
        // 保存上一个碎片
        articleViewPager.setOffscreenPageLimit(3);
        articleTablayout.setupWithViewPager(articleViewPager);
    }

    /**
     * Returns the bound scroll view, which is null once onDestroyView has unbound it.
     */
    public NestedScrollView getNestedScrollView() {
        return nestedScrollView;
    }

    @Override
    public void onTypesLoaded(H_HomePage_Info_Type_Result result) {
        // A result code of "0" takes the success path and rebuilds the pager. Any other code shows
        // the server message and the no-data layout.
        if ("0".equals(result.getCode())) {
            adviceTypes = result.getAdviceType();
            articleClassificationDataLin.setVisibility(View.VISIBLE);
            articleTablayout.setVisibility(View.VISIBLE);
            articleClassificationNoDataRl.setVisibility(View.GONE);
            setupViewPager();
        } else {
            ToastUtils.showShort(result.getMsg());
            articleClassificationDataLin.setVisibility(View.GONE);
            articleTablayout.setVisibility(View.GONE);
            articleClassificationNoDataRl.setVisibility(View.VISIBLE);
        }
    }
}
