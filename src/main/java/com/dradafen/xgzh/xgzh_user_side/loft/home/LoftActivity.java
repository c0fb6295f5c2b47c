/*
 * Hosts the loft screen as a ViewPager with four tabs (关注, 推荐, 地区, 附近), each with a custom
 * icon-and-text tab view, and opens on 推荐. It registers on the event bus in onCreate and
 * unregisters in onDestroy so a LoftChangeTabEvent can switch tabs. It also forwards activity
 * results to the district fragment and routes header clicks to closing, search or filter screens.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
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

public class LoftActivity extends RootActivity {

    @BindView(R.id.loft_return_iv)
    ImageView loftReturnIv;
    @BindView(R.id.loft_search_lin)
    LinearLayout LoftSearchLin;
    @BindView(R.id.loft_search_filter)
    ImageView LoftSearchFilter;
    @BindView(R.id.loft_tl)
    XTabLayout LoftTabLayout;
    @BindView(R.id.loft_vp)
    ViewPager LoftViewPager;

    /**
     * Fragments and titles are kept in the same order, so index i of each list describes tab i.
     */
    private List<Fragment> mFragments;
    private List<String> titles;

    /**
     * Kept in a field so onActivityResult can reach this fragment directly.
     */
    private LoftDistrictFragment districtFragment;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_loft;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewPager();
        // Registration comes after the pager is built, so a tab-change event always finds the
        // adapter already set.
        EventBusUtil.register(this);
    }

    private void initViewPager() {
        //设置Adapter
        mFragments = new ArrayList<>();
        titles = new ArrayList<>();

        mFragments.add(new LoftFocusFragment());
        titles.add("关注");

        mFragments.add(new LoftRecommendFragment());
        titles.add("推荐");

        districtFragment = new LoftDistrictFragment();
        mFragments.add(districtFragment);
        titles.add("地区");

        mFragments.add(new LoftNearbyFragment());
        titles.add("附近");

        LoftViewPager.setAdapter(new FragmentTitleAdapter(getSupportFragmentManager(), mFragments, titles));

        //关联ViewPager
        LoftTabLayout.setupWithViewPager(LoftViewPager);
        // Must run after setupWithViewPager, which creates the tabs that getTabAt returns. Called
        // earlier, getTabAt would find no tabs and the calls below would fail.
        setupTabIcons();
        // Index 1 is the 推荐 tab, so the screen opens there rather than on 关注.
        LoftViewPager.setCurrentItem(1);
    }

    /**
     * Tab indices must match the order fragments were added in initViewPager, so changing one
     * order means changing the other.
     */
    private void setupTabIcons() {
        LoftTabLayout.getTabAt(0).setCustomView(createTabView("关注",R.drawable.loft_tablayout_focus_selector));
        LoftTabLayout.getTabAt(1).setCustomView(createTabView("推荐",R.drawable.loft_tablayout_recommend_selector));
        LoftTabLayout.getTabAt(2).setCustomView(createTabView("地区", R.drawable.loft_tablayout_district_selector));
        LoftTabLayout.getTabAt(3).setCustomView(createTabView("附近",R.drawable.loft_tablayout_nearby_selector));
    }

    private View createTabView(String text, int id) {
        View tabTypeView = LayoutInflater.from(this).inflate(R.layout.loft_tablayout_type, null);
        RTextView textView = tabTypeView.findViewById(R.id.loft_tab);
        textView.setText(text);
        Drawable drawable= getResources().getDrawable(id);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size. Without bounds the icon would be empty and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Places the icon to the left of the text.
        textView.setCompoundDrawables(drawable, null, null, null);
        return tabTypeView;
    }

    /**
     * Only index 1 moves the pager, and any other index is ignored.
     */
    public void selectTab(int index) {
        switch (index) {
            case 1:
                LoftViewPager.setCurrentItem(index);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the district fragment, with no filtering by request code.
        if (districtFragment != null) {
            districtFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, pairing with the register call in onCreate.
        EventBusUtil.unregisterIfRegistered(this);
    }

    /**
     * Runs on the main thread, where changing the ViewPager page is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLive(LoftChangeTabEvent loftTabIndex) {
        int index = loftTabIndex.getIndex();
        selectTab(index);
    }

    @OnClick({R.id.loft_return_iv, R.id.loft_search_lin, R.id.loft_search_filter})
    public void onViewClicked(View view) {
        // Returns before any action whenever ButtonUtils.isFastClick(800) reports true.
        if (ButtonUtils.isFastClick(800)) {
            return;
        }
        switch (view.getId()) {
            case R.id.loft_return_iv:
                finish();
                break;
            case R.id.loft_search_lin:
                startActivity(new Intent(this, LoftListSearchActivity.class));
                break;
            case R.id.loft_search_filter:
                startActivity(new Intent(this, LoftFilterActivity.class));
                break;
        }
    }
}
