package com.dradafen.xgzh.xgzh_user_side.Loft_Module;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_District_Module.L_D_DistrictFragment;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Filter_Module.Loft_Filter_Activity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Focus_Module.L_F_FocusFragment;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Nearby_Module.L_N_NearbyFragment;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Recommed_Module.L_R_RecommendFragment;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Search_Module.L_Search_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.Public_Adapter.Fragment_Adapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

import java.util.ArrayList;
import java.util.List;

public class Loft_Activity extends AppCompatActivity {

    @BindView(R.id.loft_return_iv)
    ImageView loftReturnIv;
    @BindView(R.id.Loft_search_lin)
    LinearLayout LoftSearchLin;
    @BindView(R.id.Loft_search_filter)
    ImageView LoftSearchFilter;
    @BindView(R.id.Loft_TabLayout)
    XTabLayout LoftTabLayout;
    @BindView(R.id.Loft_ViewPager)
    ViewPager LoftViewPager;

    /**
     * These two lists run in parallel: index i of each describes the same page, so add or reorder
     * entries in both.
     */
    private List<Fragment> fragments;
    private List<String> tabTitles;
    /**
     * Kept so that activity results can be forwarded to this one page.
     */
    private L_D_DistrictFragment districtFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loft);
        ButterKnife.bind(this);

        setupViewPager();
    }


    /**
     * Order matters here. The adapter must be set before the tab layout is linked, and tabs exist
     * only after that link.
     */
    private void setupViewPager() {

        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        fragments.add(new L_F_FocusFragment());
        tabTitles.add("关注");

        fragments.add(new L_R_RecommendFragment());
        tabTitles.add("推荐");

        districtFragment = new L_D_DistrictFragment();
        fragments.add(districtFragment);
        tabTitles.add("地区");

        fragments.add(new L_N_NearbyFragment());
        tabTitles.add("附近");

        Fragment_Adapter adapter = new Fragment_Adapter(getSupportFragmentManager(), fragments, tabTitles);

        LoftViewPager.setAdapter(adapter);
        LoftTabLayout.setupWithViewPager(LoftViewPager);

        // Must follow setupWithViewPager, because getTabAt returns null until the tabs are built
        // from the adapter.
        setupTabIcons();

        // Opens on the 推荐 page at index 1, the same index setCurrentPage accepts.
        LoftViewPager.setCurrentItem(1);
    }

    /**
     * Indexes 0 to 3 and the labels repeat the page order set in setupViewPager; change both
     * together.
     */
    private void setupTabIcons() {
        LoftTabLayout.getTabAt(0).setCustomView(createTabView("关注", R.drawable.loft_tablayout_focus_selector));
        LoftTabLayout.getTabAt(1).setCustomView(createTabView("推荐", R.drawable.loft_tablayout_recommend_selector));
        LoftTabLayout.getTabAt(2).setCustomView(createTabView("地区", R.drawable.loft_tablayout_district_selector));
        LoftTabLayout.getTabAt(3).setCustomView(createTabView("附近", R.drawable.loft_tablayout_nearby_selector));
    }


    private View createTabView(String tabText, int iconResId) {
        // Inflated with no parent, so layout params on the root of the tab layout are not applied.
        View tabView = LayoutInflater.from(this).inflate(R.layout.loft_tablayout_type, null);
        RTextView textView = tabView.findViewById(R.id.loft_tab);
        textView.setText(tabText);
        Drawable drawable = getResources().getDrawable(iconResId);
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum size
        // is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        return tabView;
    }


    @OnClick({R.id.loft_return_iv, R.id.Loft_search_lin, R.id.Loft_search_filter})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps so one gesture cannot open the search or filter screen twice.
        if (ClickUtils.isFastDoubleClick(800)) return;
        switch (view.getId()) {
            case R.id.loft_return_iv:
                finish();
                break;
            case R.id.Loft_search_lin:
                startActivity(new Intent(this,L_Search_Activity.class));
                break;
            case R.id.Loft_search_filter:
                Intent intent=new Intent(this,Loft_Filter_Activity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 只在传入1（推荐页）时切换页面
     */
    public void setCurrentPage(int num) {
        // Any value other than 1 is ignored.
        if (num==1){
            LoftViewPager.setCurrentItem(num);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the district page; the other pages never receive them.
        if (districtFragment != null) {
            districtFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
