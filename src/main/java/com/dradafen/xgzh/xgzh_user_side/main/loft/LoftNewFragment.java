/*
 * Hosts a three-tab pager of shed, club and association lists under a shared city picker. The city
 * list comes from ShedCityService.getRegionStatistics and arrives in onShedCityLoaded. The first
 * successful load picks the first city and pushes it to every tab through onCityChanged. Later
 * loads, such as the one fired on each page swipe, only refresh the counts in the popup. Picking a
 * city in the popup pushes it to every tab through onCitySelected, so every fragment in the pager
 * must implement IChooseCity.
 */
package com.dradafen.xgzh.xgzh_user_side.main.loft;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.FragmentTitleAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.ShedCityBean;
import com.dradafen.xgzh.xgzh_user_side.loft.pop.ShedCityPopBottom;
import com.dradafen.xgzh.xgzh_user_side.loft.search.LoftNewSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.service.ShedCityService;
import com.dradafen.xgzh.xgzh_user_side.main.loft.fragment.LoftAssociationFragment;
import com.dradafen.xgzh.xgzh_user_side.main.loft.fragment.LoftClubFragment;
import com.dradafen.xgzh.xgzh_user_side.main.loft.fragment.LoftShedFragment;
import com.dradafen.xgzh.xgzh_user_side.main.loft.inf.IChooseCity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

@SuppressLint("NonConstantResourceId")
public class LoftNewFragment extends BaseNetPresenterFragment {

    @BindView(R.id.loft_tl)
    XTabLayout mLoftTl;
    @BindView(R.id.loft_vp)
    ViewPager mLoftVp;

    @BindView(R.id.loft_city_cb)
    CheckBox mLoftCityCb;
    @BindView(R.id.loft_city_tv)
    TextView mLoftCityTv;
    @BindView(R.id.loft_title_rl)
    RelativeLayout mLoftTitleRl;

    /**
     * Parallel lists: title i labels fragment i in the pager, and the city callbacks walk
     * fragments in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Filled only by a successful load; while it is empty, tapping the city control shows a wait
     * message instead of opening the popup.
     */
    private List<ShedCityBean> cities = new ArrayList<>();
    /**
     * Stays empty until the first successful load, which is how onShedCityLoaded tells a first
     * load from a count refresh.
     */
    private String selectedCityCode;
    private ShedCityPopBottom cityPopup;
    @NetService("ShedCityService")
    ShedCityService mShedCityService;

    private void initTabs() {
        // The guard adds the three tabs only once per fragment instance, even if the views are
        // rebuilt; the adapter and listeners are still recreated on each call.
        if (fragments.isEmpty()) {
            titles.add("公棚");
            fragments.add(new LoftShedFragment(this));
            titles.add("俱乐部");
            fragments.add(new LoftClubFragment(this));
            titles.add("协会");
            fragments.add(new LoftAssociationFragment(this));
        }

        // requireNonNull throws if the fragment is not attached to an activity at this point.
        mLoftVp.setAdapter(new FragmentTitleAdapter(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), fragments, titles));
        mLoftTl.setupWithViewPager(mLoftVp);
        // A limit of 3 keeps all three pages alive, so every child exists and can receive the city
        // callbacks, not just the visible one.
        mLoftVp.setOffscreenPageLimit(3);

        mLoftVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The zero-based page index becomes a one-based string, so swiping to the club tab
                // (index 1) requests type "2". A null or empty global city code is sent as an
                // empty string.
                mShedCityService.getRegionStatistics(i + 1 + "", !TextUtils.isEmpty(SugarConst.cityCode) ? SugarConst.cityCode : "");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        cityPopup = new ShedCityPopBottom(activity);
        cityPopup.setOnItemSelectedListener((parent, view, position, id) -> {
            // the entry with code "-1" resets the list instead of selecting a city
            if (cityPopup.getShownCities().get(position).getCode().equals("-1")) {
                cityPopup.resetCities();
            } else {
                selectedCityCode = cityPopup.getShownCities().get(position).getCode();
                mLoftCityTv.setText(cityPopup.getShownCities().get(position).getName());
                // Each fragment is cast to IChooseCity, so adding a tab that does not implement it
                // fails with ClassCastException at the first selection.
                for (Fragment fragment : fragments) {
                    ((IChooseCity) fragment).onCitySelected(cityPopup.getShownCities().get(position).getCode());
                }
                cityPopup.selectCity(position);
                // Dismissing fires the dismiss listener below, which unchecks the checkbox.
                cityPopup.dismiss();
            }
        });
        // Keeps the checkbox checked only while the popup is showing, whether it closes by
        // selection or by tapping outside.
        cityPopup.setOnDismissListener(() -> mLoftCityCb.setChecked(false));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loft_new;
    }

    @Override
    protected void initViews() {
        initThrowUtil();
        initListeners();
        // initTabs runs last because it needs the bound views and builds the popup that the click
        // handler and load callback use.
        initTabs();
    }

    public void loadCities() {
        // Requests type "1", matching the first tab; the result goes to onShedCityLoaded.
        mShedCityService.getRegionStatistics("1", TextUtils.isEmpty(SugarConst.cityCode) ? "" : SugarConst.cityCode);

    }

    @OnClick({R.id.loft_city_cb, R.id.loft_search_rl, R.id.loft_city_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loft_city_cb:
            case R.id.loft_city_tv:
                if (CollectionUtil.isListNotEmpty(cities)) {
                    mLoftCityCb.setChecked(true);
                    // The popup drops down under the title bar.
                    cityPopup.showAsDropDown(mLoftTitleRl);
                } else {
                    ToastUtils.showShort("加载城市列表中,请稍等");
                }
                break;
            case R.id.loft_search_rl:
                openActivity(LoftNewSearchActivity.class);
                break;
            default:
                break;
        }
    }

    @NetCallBack(type = CallBackType.SUC, value = "ShedCityService")
    public void onShedCityLoaded(String tag, BaseDataBean<List<ShedCityBean>> result) {
        throwUtil.showContent();
        // A null result, null data or an empty list leaves the cities and the popup unchanged, but
        // the content view is still shown.
        if (result != null && result.getData() != null && CollectionUtil.isListNotEmpty(result.getData())) {
            cities.clear();
            cities.addAll(result.getData());
            // For example, with data [A, B] and no city chosen yet, A is checked, stored and
            // shown, the popup gets both entries, and each tab gets onCityChanged(A). Once a city
            // is chosen, later loads only update the popup counts.
            if (TextUtils.isEmpty(selectedCityCode)) {
                cities.get(0).setChecked(true);
                selectedCityCode = cities.get(0).getCode();
                mLoftCityTv.setText(cities.get(0).getName());
                cityPopup.addCities(cities);
                for (Fragment fragment : fragments) {
                    ((IChooseCity) fragment).onCityChanged(cities.get(0).getCode());
                }
            } else {
                cityPopup.updateCounts(cities);
            }
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "ShedCityService")
    public void onShedCityFailed(String tag, String... result) {
        // The retry button requests type "0" with the same city-code fallback as the other
        // requests.
        throwUtil.showError("咕咕咕...网络连接错误~", "点击重试", () -> mShedCityService.getRegionStatistics("0", TextUtils.isEmpty(SugarConst.cityCode) ? "" : SugarConst.cityCode));
    }


    private void initListeners() {

    }
}
