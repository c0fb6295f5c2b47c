/*
 * Drives the followed-matches screen. Matches appear either as a plain list (style 0) or as a
 * horizontal snapping card strip with a tab pager holding an announcement page and a short-video
 * page. Match data is requested from the host by casting context to MyMatchActivity and calling
 * loadMatches(1), and the public showMatches is where match lists arrive. Style and date choice
 * are saved in UserSession and restored in setupTabs. The fragment registers for EventBus in
 * getLayoutId and unregisters in onDestroy. An AttentionMatchRefresh event clears and reloads the
 * matches and both child pages, and the first showMatches triggers the child pages' first loads.
 */
package com.dradafen.xgzh.xgzh_user_side.attentionMatch.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.activity.MyMatchActivity;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.adapter.AttentionMatchAdapter;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.adapter.AttentionMatchListAdapter;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.bean.AttentionMatchRefresh;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.bean.MyMatchBean;
import com.dradafen.xgzh.xgzh_user_side.base.event.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.widget.RecyclerViewSlidingBar;
import com.dradafen.xgzh.xgzh_user_side.competition.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.activity.MatchEventsSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.myFocusMatch.activity.myFocusMatchActivity;
import com.view.jameson.library.SpeedRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注的赛事模块的fragment
 */
public class ParticipateMatchFragment extends BaseNetFragment {
    
    /**
     * View fields are filled by the generated binding and set back to null in its unbind, so they
     * are usable only between those two points.
     */
    @BindView(R.id.par_match_rv)
    SpeedRecyclerView Rv;
    @BindView(R.id.par_match_slb)
    RecyclerViewSlidingBar Slb;
    @BindView(R.id.par_match_backdrop)
    LinearLayout Backdrop;
    @BindView(R.id.par_match_xtl)
    XTabLayout Xtl;
    @BindView(R.id.par_match_vp)
    ViewPager Vp;
    @BindView(R.id.par_match_lv)
    ListView lv;
    @BindView(R.id.par_match_noData)
    LinearLayout NoData;
    @BindView(R.id.par_match_style_one)
    ImageView StyleOne;
    @BindView(R.id.par_match_style_two)
    ImageView StyleTwo;
    @BindView(R.id.par_match_date_one)
    SuperTextView DateOne;
    @BindView(R.id.par_match_date_two)
    SuperTextView DateTwo;
    @BindView(R.id.par_match_date_three)
    SuperTextView DateThree;
    @BindView(R.id.par_match_setUp)
    SuperTextView SetUp;
    @BindView(R.id.par_match_matching_events)
    SuperTextView MatchingEvents;
    /**
     * Created lazily on the first non-empty showMatches and attached to Rv only when the card
     * adapter is first set.
     */
    private PagerSnapHelper snapHelper;
    /**
     * A single Intent field reused by every navigation path; each click overwrites it before
     * starting an activity.
     */
    private Intent intent;
    
    
    @Override
    protected int getLayoutId() {
        // Registration happens as a side effect of supplying the layout ID; onDestroy undoes it.
        EventBusHelper.register(this);
        return R.layout.fragment_participate_match;
    }
    
    
    /**
     * List order fixes the tab positions: index 0 is the announcement page and index 1 the video
     * page, which the calls on tabs 0 and 1 in setupTabs rely on.
     */
    List<Fragment> fragments = new ArrayList<>();
    FragmentAdapter pagerAdapter;//viewpager的适配器
    private MatchAnnouncementFragment announcementFragment;//公告
    private MatchVideoFragment videoFragment;//小视频
    
    
    @Override
    protected void initView() {
        //关注的赛事模块的tabklayout小视频模块初始化
        setupTabs();
        // Horizontal, non-reversed layout for the card strip that showMatches later gives a snap
        // helper and sliding bar.
        Rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
    
    
    /**
     * 小视频模块的初始化方法
     */
    private void setupTabs() {
        //公告界面
        announcementFragment = new MatchAnnouncementFragment();
        fragments.add(announcementFragment);
        //小视频界面
        videoFragment = new MatchVideoFragment();
        fragments.add(videoFragment);
        
        // The child fragment manager nests the two pages inside this fragment rather than in the
        // activity.
        pagerAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        Vp.setAdapter(pagerAdapter);
        // The tab calls on indices 0 and 1 come after setupWithViewPager, which builds the tabs
        // from the pager's two pages.
        Xtl.setupWithViewPager(Vp);
        Xtl.a(0).a("公告");
        Xtl.a(1).a("小视频");
        
        // g is called on index 1 first and index 0 last.
        Xtl.a(1).g();
        Xtl.a(0).g();
        
        
        //图标状态
        if (UserSession.getMatchStyle() == 0) {
            setStyleIcons(0);
        } else {
            setStyleIcons(1);
        }
        //设置按钮样式
        if (UserSession.getMatchDateType() == 0) {
            setDateStyle(0);
        } else if (1 == UserSession.getMatchDateType()) {
            setDateStyle(1);
        } else if (2 == UserSession.getMatchDateType()) {
            setDateStyle(2);
        }
        
        // year is computed once when the fragment object is created, so the middle button reads as
        // the current calendar year followed by 年.
        DateTwo.setText(year + "年");
    }
    
    
    /**
     * 按钮样式
     */
    private void setDateStyle(int id) {
        // Exactly one button gets blue_457EFD through a and white text, and the other two get the
        // gray pair; an id outside 0–2 changes nothing.
        if (id == 0) {
            DateOne.a(getResources().getColor(R.color.blue_457EFD));
            DateOne.setTextColor(getResources().getColor(R.color.white_ffffff));
            
            DateTwo.a(getResources().getColor(R.color.gray_F5F6FA));
            DateTwo.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
            
            DateThree.a(getResources().getColor(R.color.gray_F5F6FA));
            DateThree.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
        } else if (1 == id) {
            DateOne.a(getResources().getColor(R.color.gray_F5F6FA));
            DateOne.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
            
            DateTwo.a(getResources().getColor(R.color.blue_457EFD));
            DateTwo.setTextColor(getResources().getColor(R.color.white_ffffff));
            
            DateThree.a(getResources().getColor(R.color.gray_F5F6FA));
            DateThree.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
        } else if (2 == id) {
            DateOne.a(getResources().getColor(R.color.gray_F5F6FA));
            DateOne.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
            
            DateTwo.a(getResources().getColor(R.color.gray_F5F6FA));
            DateTwo.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
            
            DateThree.a(getResources().getColor(R.color.blue_457EFD));
            DateThree.setTextColor(getResources().getColor(R.color.white_ffffff));
        }
    }
    
    
    /**
     * 样式图标的状态
     */
    private void setStyleIcons(int id) {
        // Any id other than 0 marks the card-style icon as selected.
        if (id == 0) {
            StyleOne.setImageResource(R.drawable.match_list_icon_sel);
            StyleTwo.setImageResource(R.drawable.match_card_icon_unsel);
        } else {
            StyleOne.setImageResource(R.drawable.match_list_icon_unsel);
            StyleTwo.setImageResource(R.drawable.match_card_icon_sel);
        }
    }
    
    
    /**
     * 关注=》列表
     */
    
    private AttentionMatchAdapter matchAdapter;
    /**
     * The list adapter shares matches with the card adapter; both are created in showMatches
     * around the same list object.
     */
    private AttentionMatchListAdapter listAdapter;
    /**
     * Filled only by showMatches and cleared in place, never reassigned, so both adapters and the
     * list click listener always read this object.
     */
    private List<MyMatchBean> matches = new ArrayList<>();
    /**
     * Lets showMatches start the child pages' loads only once; later reloads of those pages come
     * from MatchRefresh.
     */
    private boolean firstLoad = true;
    private String year = Calendar.getInstance().get(Calendar.YEAR) + "";
    
    
    /**
     * 关注的赛事刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MatchRefresh(AttentionMatchRefresh refresh) {
        // Runs on the main thread. Both adapters are emptied before the new request so stale
        // matches vanish at once. The cast below requires the host to be MyMatchActivity, and the
        // child-page calls require initView to have run.
        matches.clear();
        if (matchAdapter != null) matchAdapter.notifyDataSetChanged();
        if (listAdapter != null) listAdapter.notifyDataSetChanged();
        ((MyMatchActivity) context).loadMatches(1);
        
        //刷新公告
        announcementFragment.refreshData();
        
        //刷新小视频
        videoFragment.reload();
    }
    
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getLayoutId so no events reach a destroyed fragment.
        EventBusHelper.unregister(this);
    }
    
    
    @OnClick({R.id.par_match_style_one, R.id.par_match_style_two, R.id.par_match_date_one, R.id.par_match_date_two, R.id.par_match_date_three, R.id.par_match_setUp, R.id.par_match_matching_events})
    public void onViewClicked(View v) {
        // When ClickUtils.isFastClick(500) reports a fast repeat, the tap is dropped with a toast;
        // this sits on top of the debouncing in the generated binding.
        if (ClickUtils.isFastClick(500)) {
            ToastUtils.showShort("请不要连续点击");
            
            return;
        }
        switch (v.getId()) {
            //样式一点击事件
            case R.id.par_match_style_one:
                applyViewMode(0);
                break;
            //样式二点击事件
            case R.id.par_match_style_two:
                applyViewMode(1);
                break;
            case R.id.par_match_date_one:
                selectDate(0);
                break;
            case R.id.par_match_date_two:
                selectDate(1);
                break;
            case R.id.par_match_date_three:
                selectDate(2);
                break;
            //管理赛事的点击事件
            case R.id.par_match_setUp:
                // matches is initialised at declaration and never set to null, so in practice the
                // size check alone decides whether management opens.
                if (matches == null || matches.size() == 0) {
                    ToastUtils.showShort("暂无可管理赛事");
            
                    return;
                }
                // The extra type is passed as the string "1", not an int.
                intent = new Intent(context, myFocusMatchActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            //赛事搜索的点击事件
            case R.id.par_match_matching_events:
                intent = new Intent(context, MatchEventsSearchActivity.class);
                startActivity(intent);
                break;
        }
    }
    
    
    /**
     * 选择显示时间点击事件
     */
    private void selectDate(int id) {
        // The choice is saved before loadMatches is called, so the stored date type is already
        // updated when the activity runs.
        setDateStyle(id);
        UserSession.setMatchDateType(id);
        ((MyMatchActivity) context).loadMatches(1);
    }
    
    
    /**
     * 根据id改变赛事列表的出现样式
     */
    private void applyViewMode(int id) {
        //设置样式图标的样式
        setStyleIcons(id);
        // The style is saved even when there is nothing to show, so it still applies to the next
        // non-empty showMatches.
        UserSession.setMatchStyle(id);
        //判空
        if (CollectionUtils.isEmpty(matches)) {
            lv.setVisibility(View.GONE);
            Backdrop.setVisibility(View.GONE);
            Xtl.setVisibility(View.GONE);
            Vp.setVisibility(View.GONE);
            NoData.setVisibility(View.VISIBLE);
            
            return;
        }
        NoData.setVisibility(View.GONE);
        // Style 0 shows only the list; any other id shows the tab bar, the pager and the backdrop
        // instead.
        if (id == 0) {
            Backdrop.setVisibility(View.GONE);
            Xtl.setVisibility(View.GONE);
            Vp.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.GONE);
            Xtl.setVisibility(View.VISIBLE);
            Vp.setVisibility(View.VISIBLE);
            Backdrop.setVisibility(View.VISIBLE);
        }
    }
    
    
    @Override
    protected void initPresenter() {}
    
    
    /**
     * 显示我的赛事,出现赛事支持的样式
     *
     * @param matches 赛事
     */
    public void showMatches(List<MyMatchBean> matches) {
        //如果数据有值刷新数据
        if (CollectionUtils.isNotEmpty(matches)) {

            if (snapHelper == null) {
                snapHelper = new PagerSnapHelper();
            }
            // The parameter shadows the field, hence this.matches; entries are copied into the
            // shared list so the adapters keep the same object.
            this.matches.clear();
            this.matches.addAll(matches);
            NoData.setVisibility(View.GONE);
            // The visibility rules match applyViewMode for the same stored style.
            if (UserSession.getMatchStyle() != 0) {
                //根据留存showType显示不同样式
                lv.setVisibility(View.GONE);
                Vp.setVisibility(View.VISIBLE);
                Xtl.setVisibility(View.VISIBLE);
                Backdrop.setVisibility(View.VISIBLE);
            } else {
                Backdrop.setVisibility(View.GONE);
                Xtl.setVisibility(View.GONE);
                Vp.setVisibility(View.GONE);
                lv.setVisibility(View.VISIBLE);
            }

            //rv的初始化以及item的初始化操作
            if (matchAdapter == null) {
                // The first non-empty result creates the card adapter and attaches the snap helper
                // once. Later results notify, jump back to the first card and bind the sliding bar
                // again.
                matchAdapter = new AttentionMatchAdapter(context, R.layout.item_attention_match, this.matches);
                Rv.setAdapter(matchAdapter);
                snapHelper.attachToRecyclerView(Rv);
                Slb.bindRecyclerView(Rv);
            } else {
                matchAdapter.notifyDataSetChanged();
                if (this.matches.size() >= 1) {
                    Rv.scrollToPosition(0);
                }
                Slb.bindRecyclerView(Rv);
            }
            //listview的初始化以及item的初始化操作
            if (listAdapter == null) {
                listAdapter = new AttentionMatchListAdapter(context, R.layout.item_attention_match_one, this.matches);
                lv.setAdapter(listAdapter);
                // The click reads ParticipateMatchFragment.this.matches by position, so it always
                // uses the current list contents.
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        intent = new Intent(context, CompetitionDetailActivity.class);
                        intent.putExtra("matchId", ParticipateMatchFragment.this.matches.get(position).getMatchId());
                        startActivity(intent);
                    }
                });
            } else {
                listAdapter.notifyDataSetChanged();
            }
        } else {
            // When the input is empty the shared list is emptied and only the empty view is shown;
            // existing adapters are notified so they drop old rows.
            this.matches.clear();
            if (matchAdapter != null) matchAdapter.notifyDataSetChanged();
            if (listAdapter != null) listAdapter.notifyDataSetChanged();
            lv.setVisibility(View.GONE);
            Backdrop.setVisibility(View.GONE);
            Vp.setVisibility(View.GONE);
            Xtl.setVisibility(View.GONE);
            NoData.setVisibility(View.VISIBLE);
        }
        
        //首次加载小视频页面的数据
        if (firstLoad) {
            firstLoad = false;
            
            //刷新公告
            announcementFragment.refreshData();
            
            //刷新小视频
            videoFragment.reload();
        }
        
    }
}
