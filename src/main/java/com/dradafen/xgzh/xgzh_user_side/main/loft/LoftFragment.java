/*
 * Hosts four loft lists as swipeable pages under a tab bar, plus a search row and a filter button
 * that open their own activities. initViews builds the pages, titles and custom tab views in one
 * fixed order and opens on the second page. The fragment registers for bus events in onCreate and
 * drops the registration in onDetach; a LoftChangeTabEvent moves the pager through selectTab.
 * Activity results that reach this fragment are also forwarded to the district page.
 */
package com.dradafen.xgzh.xgzh_user_side.main.loft;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.FragmentTitleAdapter;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.loft.district.LoftDistrictFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.filter.LoftFilterActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.focus.LoftFocusFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.nearby.LoftNearbyFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.recommed.LoftRecommendFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.search.LoftListSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.main.loft.event.LoftChangeTabEvent;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoftFragment extends RootFragment{


    @BindView(R.id.loft_search_lin)
    LinearLayout LoftSearchLin;
    @BindView(R.id.loft_search_filter)
    ImageView LoftSearchFilter;
    @BindView(R.id.loft_tl)
    XTabLayout LoftTabLayout;
    @BindView(R.id.loft_vp)
    ViewPager LoftViewPager;

    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Kept apart from the list so onActivityResult can forward results to this page.
     */
    private LoftDistrictFragment districtFragment;

    @Override
    protected void initViews() {
        initViewPager();
    }

    private void initViewPager()
    {
        // Indices in fragments and titles must stay aligned with each other and with the positions
        // used in initTabIcons and selectTab: 0 focus, 1 recommend, 2 district, 3 nearby.
        fragments = new ArrayList<>();

        titles = new ArrayList<>();
        fragments.add(new LoftFocusFragment());// 关注
        titles.add("关注");
        fragments.add(new LoftRecommendFragment());
        titles.add("推荐");

        districtFragment = new LoftDistrictFragment();
        fragments.add(districtFragment);
        titles.add("地区");
        fragments.add(new LoftNearbyFragment());
        titles.add("附近");
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        LoftViewPager.setAdapter(new FragmentTitleAdapter(getChildFragmentManager(), fragments, titles));
        LoftTabLayout.setupWithViewPager(LoftViewPager);
        // Must follow setupWithViewPager, which links the tab layout to the four adapter pages
        // that initTabIcons addresses by position.
        initTabIcons();
        // A limit of 5 exceeds the four pages, so all of them are kept created instead of being
        // rebuilt when swiped away.
        LoftViewPager.setOffscreenPageLimit(5);
        // Opens on position 1, the recommend page.
        LoftViewPager.setCurrentItem(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_loft;
    }

    /**
     * Positions 0 to 3 each receive a view from createTabView, whose title and icon selector match
     * the page order set in initViewPager.
     */
    private void initTabIcons()
    {
        LoftTabLayout.a(0).a(createTabView("关注" ,R.drawable.loft_tablayout_focus_selector) );
        LoftTabLayout.a(1).a(createTabView("推荐" ,R.drawable.loft_tablayout_recommend_selector) );
        LoftTabLayout.a(2).a(createTabView("地区" ,R.drawable.loft_tablayout_district_selector) );
        LoftTabLayout.a(3).a(createTabView("附近" ,R.drawable.loft_tablayout_nearby_selector) );
    }
    private View createTabView(String title , int icon) {
        // Inflated without a parent, so the layout root's own layout params are not applied here.
        View view = LayoutInflater.from(activity).inflate(R.layout.loft_tablayout_type, null);
        RTextView textView = view.findViewById(R.id.loft_tab);
        textView.setText(title);
        Drawable firstTagDrawable = getResources().getDrawable(icon);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; without this step the icon would have empty bounds.
        firstTagDrawable.setBounds(0, 0, firstTagDrawable.getMinimumWidth(), firstTagDrawable.getMinimumHeight());
        textView.setCompoundDrawables(firstTagDrawable, null, null, null);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The district page is null before initViews runs, and then the result only goes to super.
        if (districtFragment != null) {
            districtFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDetach, so events are delivered from creation until the
        // fragment detaches.
        EventBusUtil.registerIfNotRegistered(this);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLive(LoftChangeTabEvent event) {
        // Delivered on the main thread, so the pager can be changed directly here.
        selectTab(event.getIndex());
    }


    public void selectTab(int index)
    {
        // Only index 1 moves the pager; any other index is ignored.
        switch (index)
        {
            case 1: // 推荐
                LoftViewPager.setCurrentItem(index);

                break;


            default:
                break;
        }
    }
    @OnClick({R.id.loft_search_lin, R.id.loft_search_filter})
    public void onViewClicked(View view)
    {
        // Clicks for which ButtonUtils.isFastClick(800) returns true are dropped before any
        // activity starts.
        if (ButtonUtils.isFastClick(800))
            return;
        switch (view.getId())
        {
            case R.id.loft_search_lin:
                    Intent intent=new Intent(activity, LoftListSearchActivity.class);
                    startActivity(intent);
                break;
            case R.id.loft_search_filter:
               Intent intentFilter=new Intent(activity, LoftFilterActivity.class);
                startActivity(intentFilter);
                break;
        }
    }



}
