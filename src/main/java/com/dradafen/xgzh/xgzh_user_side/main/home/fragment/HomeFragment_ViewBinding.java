/*
 * Connects a HomeFragment to the views of its inflated layout and later releases them, as a
 * ButterKnife Unbinder. The constructor looks up each view by resource id under the given root
 * view and stores it in a field of the fragment. For the clickable views it also attaches a
 * debouncing click listener that forwards to one of three fragment handlers: onViewClicked,
 * onViewMarryClick or onViewTypeClicked. The binding keeps its own reference to each view that got
 * a listener, because unbind needs those references to detach the listeners after the fragment's
 * fields are cleared. The constructor must run before the fragment reads any bound field, and
 * unbind may succeed only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.RecyclerViewSlidingBar;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * An instance is the only handle for undoing these bindings, so whoever creates it must keep it
 * until unbind is called.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views. It is non-null from construction until unbind, and its
     * null value afterwards is what makes a second unbind fail.
     */
    private HomeFragment target;

    /**
     * Each of these holds a clickable view so unbind can remove its listener. Several have no
     * matching fragment field (search, competition show, new more, secret and the six tool rows),
     * so these are the only references kept to them.
     */
    private View viewHomeInformationRl;
    private View viewHomeDemoCloseIv;
    private View viewHomeComPreLl;
    private View viewHomeCompetitionLiveRl;
    private View viewHomeMarryDateCb;
    private View viewHomeMarryMatchRl;
    private View viewHomeMarryPigeonRl;
    private View viewHomeMarryMaryyStv;
    private View viewHomeMarryNoMaryyStv;
    private View viewHomeDefaultUserPicCiv;
    private View viewHomeSearchRl;
    private View viewHomeCompetitionShowIv;
    private View viewHomeNewMoreStv;
    private View viewHomeSecretLl;
    private View viewHomeToolMatchRl;
    private View viewHomeToolPigeonnRl;
    private View viewHomeToolSearchRl;
    private View viewHomeToolWeatherRl;
    private View viewHomeToolShedRl;
    private View viewHomeToolBookRl;

    /**
     * Must run on the main thread; source is the root the ids are searched under. Every lookup is
     * required: a missing id, or a view whose class does not fit the cast, makes ButterKnife throw
     * IllegalStateException whose message includes the quoted description. Bindings made before
     * the failing lookup stay in place, including listeners already attached.
     */
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.mHomeSrl = Utils.findRequiredViewAsType(source, R.id.home_srl, "field 'mHomeSrl'", SmartRefreshLayout.class);
        target.mHomeCsl = Utils.findRequiredViewAsType(source, R.id.home_csl, "field 'mHomeCsl'", ConsecutiveScrollerLayout.class);
        // Reused as scratch for each clickable lookup, so it only means something between a lookup
        // and the listener that view receives.
        View view;
        // A clickable view with a field is found once as a plain View and then cast, so the
        // fragment field and the private listener reference point at the same object.
        view = Utils.findRequiredView(source, R.id.home_information_rl, "field 'mHomeInformationnRl' and method 'onViewClicked'");
        target.mHomeInformationnRl = Utils.castView(view, R.id.home_information_rl, "field 'mHomeInformationnRl'", ViewGroup.class);
        viewHomeInformationRl = view;
        // DebouncingOnClickListener calls doClick only while a flag shared by all such listeners
        // is set. It clears the flag and posts a runnable to the view's queue to set it again, so
        // two quick taps, even on different bound views, deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the constructor parameter captured by this anonymous class, not
                // this.target, so nulling this.target in unbind does not stop the call; only
                // removing the listener does. Several views share onViewClicked, and it receives
                // the clicked view as its only argument.
                target.onViewClicked(v);
            }
        });
        target.mHomeInformationNum = Utils.findRequiredViewAsType(source, R.id.home_information_num_stv, "field 'mHomeInformationNum'", SuperTextView.class);
        target.mHomeInformationIv = Utils.findRequiredViewAsType(source, R.id.home_information_iv, "field 'mHomeInformationIv'", ImageView.class);
        target.mHomeInformationUpIv = Utils.findRequiredViewAsType(source, R.id.home_information_up_iv, "field 'mHomeInformationUpIv'", ImageView.class);
        // The field and id names differ here: mHomeDemoVp is filled from home_demo_rl and typed
        // only as ViewGroup.
        target.mHomeDemoVp = Utils.findRequiredViewAsType(source, R.id.home_demo_rl, "field 'mHomeDemoVp'", ViewGroup.class);
        target.mHomeDemoTitleTv = Utils.findRequiredViewAsType(source, R.id.home_demo_title_tv, "field 'mHomeDemoTitleTv'", TextView.class);
        // The demo close button follows the same find, cast, store and listen sequence as the
        // information row and also goes to onViewClicked.
        view = Utils.findRequiredView(source, R.id.home_demo_close_iv, "field 'mHomeDemoCloseIv' and method 'onViewClicked'");
        target.mHomeDemoCloseIv = Utils.castView(view, R.id.home_demo_close_iv, "field 'mHomeDemoCloseIv'", ImageView.class);
        viewHomeDemoCloseIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mHomeDemoRv = Utils.findRequiredViewAsType(source, R.id.home_demo_rv, "field 'mHomeDemoRv'", RecyclerView.class);
        target.mHomeTypeRv = Utils.findRequiredViewAsType(source, R.id.home_type_rv, "field 'mHomeTypeRv'", RecyclerView.class);
        target.mHomemmVideoAllLl = Utils.findRequiredViewAsType(source, R.id.home_video_all_ll, "field 'mHomemmVideoAllLl'", ViewGroup.class);
        // TXCloudVideoView comes from the Tencent RTMP library; the layout must declare that class
        // or a subclass at this id for the cast to succeed.
        target.mHomeVideoTxcvv = Utils.findRequiredViewAsType(source, R.id.home_video_txcvv, "field 'mHomeVideoTxcvv'", TXCloudVideoView.class);
        target.mHomeVideoIv = Utils.findRequiredViewAsType(source, R.id.home_video_iv, "field 'mHomeVideoIv'", ImageView.class);
        target.mHomeVideoTitleTv = Utils.findRequiredViewAsType(source, R.id.home_video_title_tv, "field 'mHomeVideoTitleTv'", TextView.class);
        target.mHomeVideoTypeStv = Utils.findRequiredViewAsType(source, R.id.home_video_type_stv, "field 'mHomeVideoTypeStv'", SuperTextView.class);
        target.mHomeVideoTypeLiveStv = Utils.findRequiredViewAsType(source, R.id.home_video_type_live_stv, "field 'mHomeVideoTypeLiveStv'", SuperTextView.class);
        target.mHomeVideoTypeLiveLl = Utils.findRequiredViewAsType(source, R.id.home_video_type_live_ll, "field 'mHomeVideoTypeLiveLl'", LinearLayout.class);
        target.mHomeVideoRv = Utils.findRequiredViewAsType(source, R.id.home_video_rv, "field 'mHomeVideoRv'", RecyclerView.class);
        target.mHomeShedRv = Utils.findRequiredViewAsType(source, R.id.home_shed_rv, "field 'mHomeShedRv'", RecyclerView.class);
        target.mHomeShedSlb = Utils.findRequiredViewAsType(source, R.id.home_shed_slb, "field 'mHomeShedSlb'", RecyclerViewSlidingBar.class);
        target.mHomeNewRv = Utils.findRequiredViewAsType(source, R.id.home_new_rv, "field 'mHomeNewRv'", RecyclerView.class);
        target.mHomeComPreLogoIv = Utils.findRequiredViewAsType(source, R.id.home_com_pre_logo_iv, "field 'mHomeComPreLogoIv'", ImageView.class);
        target.mHomeComPreNameTv = Utils.findRequiredViewAsType(source, R.id.home_com_pre_name_tv, "field 'mHomeComPreNameTv'", TextView.class);
        target.mHomeComPreTimeTv = Utils.findRequiredViewAsType(source, R.id.home_com_pre_time_tv, "field 'mHomeComPreTimeTv'", TextView.class);
        // Only the competition-preview container is clickable; the logo, name and time views bound
        // just above get no listener of their own.
        view = Utils.findRequiredView(source, R.id.home_com_pre_ll, "field 'mHomeComPreLl' and method 'onViewClicked'");
        target.mHomeComPreLl = Utils.castView(view, R.id.home_com_pre_ll, "field 'mHomeComPreLl'", LinearLayout.class);
        viewHomeComPreLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name is spelled mHomeCompetitonTitleVf, and the assignment must match the
        // fragment's field exactly.
        target.mHomeCompetitonTitleVf = Utils.findRequiredViewAsType(source, R.id.home_competition_title_vf, "field 'mHomeCompetitonTitleVf'", ViewFlipper.class);
        target.mHomeCompetitionRecommendAllLl = Utils.findRequiredViewAsType(source, R.id.home_competition_recommend_all_ll, "field 'mHomeCompetitionRecommendAllLl'", ViewGroup.class);
        target.mHomeCompetitionBackTv = Utils.findRequiredViewAsType(source, R.id.home_competition_back_tv, "field 'mHomeCompetitionBackTv'", TextView.class);
        target.mHomeCompetitionAirDistanceTv = Utils.findRequiredViewAsType(source, R.id.home_competition_air_distance_tv, "field 'mHomeCompetitionAirDistanceTv'", TextView.class);
        target.mHomeCompetitionSendTimeTv = Utils.findRequiredViewAsType(source, R.id.home_competition_send_time_tv, "field 'mHomeCompetitionSendTimeTv'", TextView.class);
        // The live row is the last view in this section that both fills a field and routes to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.home_competition_live_rl, "field 'mHomeCompetitionLiveRl' and method 'onViewClicked'");
        target.mHomeCompetitionLiveRl = Utils.castView(view, R.id.home_competition_live_rl, "field 'mHomeCompetitionLiveRl'", RelativeLayout.class);
        viewHomeCompetitionLiveRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Space views are bound like any other required view and get no listener.
        target.mHomeDemoSp = Utils.findRequiredViewAsType(source, R.id.home_demo_sp, "field 'mHomeDemoSp'", Space.class);
        target.mHomeComPreSp = Utils.findRequiredViewAsType(source, R.id.home_com_pre_sp, "field 'mHomeComPreSp'", Space.class);
        // Found with findRequiredView and no cast, so the fragment field must accept a plain View;
        // note the id is home_title_v, not a name ending in ll.
        target.mTitleLl = Utils.findRequiredView(source, R.id.home_title_v, "field 'mTitleLl'");
        target.mHomeToolMatchTv = Utils.findRequiredViewAsType(source, R.id.home_tool_match_tv, "field 'mHomeToolMatchTv'", TextView.class);
        target.mHomeToolPigeonnTv = Utils.findRequiredViewAsType(source, R.id.home_tool_pigeonn_tv, "field 'mHomeToolPigeonnTv'", TextView.class);
        target.mHomeToolSearchTv = Utils.findRequiredViewAsType(source, R.id.home_tool_search_tv, "field 'mHomeToolSearchTv'", TextView.class);
        target.mHomeToolWeatherTv = Utils.findRequiredViewAsType(source, R.id.home_tool_weather_tv, "field 'mHomeToolWeatherTv'", TextView.class);
        target.mHomeToolShedTv = Utils.findRequiredViewAsType(source, R.id.home_tool_shed_tv, "field 'mHomeToolShedTv'", TextView.class);
        target.mHomeToolBookTv = Utils.findRequiredViewAsType(source, R.id.home_tool_book_tv, "field 'mHomeToolBookTv'", TextView.class);
        // From here the marriage-section views route to onViewMarryClick. For this CheckBox, a
        // click the shared debounce swallows still toggles the box, but onViewMarryClick is not
        // told.
        view = Utils.findRequiredView(source, R.id.home_marry_date_cb, "field 'mHomeMarryDateCb' and method 'onViewMarryClick'");
        target.mHomeMarryDateCb = Utils.castView(view, R.id.home_marry_date_cb, "field 'mHomeMarryDateCb'", CheckBox.class);
        viewHomeMarryDateCb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewMarryClick(v);
            }
        });
        target.mHomeMarryTitleRl = Utils.findRequiredViewAsType(source, R.id.home_marry_title_rl, "field 'mHomeMarryTitleRl'", RelativeLayout.class);
        target.mHomeMarryMatchTv = Utils.findRequiredViewAsType(source, R.id.home_marry_match_tv, "field 'mHomeMarryMatchTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_marry_match_rl, "field 'mHomeMarryMatchRl' and method 'onViewMarryClick'");
        target.mHomeMarryMatchRl = Utils.castView(view, R.id.home_marry_match_rl, "field 'mHomeMarryMatchRl'", RelativeLayout.class);
        viewHomeMarryMatchRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewMarryClick(v);
            }
        });
        target.mHomeMarryPigeonTv = Utils.findRequiredViewAsType(source, R.id.home_marry_pigeon_tv, "field 'mHomeMarryPigeonTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_marry_pigeon_rl, "field 'mHomeMarryPigeonRl' and method 'onViewMarryClick'");
        target.mHomeMarryPigeonRl = Utils.castView(view, R.id.home_marry_pigeon_rl, "field 'mHomeMarryPigeonRl'", RelativeLayout.class);
        viewHomeMarryPigeonRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewMarryClick(v);
            }
        });
        // home_marry_maryy_stv is cast to SuperTextView, while the similarly named no-maryy view
        // below is cast to a different class.
        view = Utils.findRequiredView(source, R.id.home_marry_maryy_stv, "field 'mHomeMarryMaryyStv' and method 'onViewMarryClick'");
        target.mHomeMarryMaryyStv = Utils.castView(view, R.id.home_marry_maryy_stv, "field 'mHomeMarryMaryyStv'", SuperTextView.class);
        viewHomeMarryMaryyStv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewMarryClick(v);
            }
        });
        target.mHomeMarryMaryyLl = Utils.findRequiredViewAsType(source, R.id.home_marry_maryy_ll, "field 'mHomeMarryMaryyLl'", LinearLayout.class);
        // The id here is home_marry_no_marry_ll, spelled differently from the field
        // mHomeMarryNoMaryyLl.
        target.mHomeMarryNoMaryyLl = Utils.findRequiredViewAsType(source, R.id.home_marry_no_marry_ll, "field 'mHomeMarryNoMaryyLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_marry_no_maryy_stv, "field 'mHomeMarryNoMaryyStv' and method 'onViewMarryClick'");
        // Despite the Stv suffix in its field name, this view is cast to LottieAnimationView, so
        // the layout must declare that class at this id.
        target.mHomeMarryNoMaryyStv = Utils.castView(view, R.id.home_marry_no_maryy_stv, "field 'mHomeMarryNoMaryyStv'", LottieAnimationView.class);
        viewHomeMarryNoMaryyStv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewMarryClick(v);
            }
        });
        target.mHomeMarryNoPromptTv = Utils.findRequiredViewAsType(source, R.id.home_marry_no_prompt_tv, "field 'mHomeMarryNoPromptTv'", TextView.class);
        // The two loading indicators, like the prompt text above, are display-only and get no
        // listener.
        target.mHomeMarryMatchAvi = Utils.findRequiredViewAsType(source, R.id.home_marry_match_avi, "field 'mHomeMarryMatchAvi'", AVLoadingIndicatorView.class);
        target.mHomeMarryPigeonAvi = Utils.findRequiredViewAsType(source, R.id.home_marry_pigeon_avi, "field 'mHomeMarryPigeonAvi'", AVLoadingIndicatorView.class);
        // mHomeMarryLoadingRl is cast to LinearLayout, not RelativeLayout, despite its suffix.
        target.mHomeMarryLoadingRl = Utils.findRequiredViewAsType(source, R.id.home_marry_loading_rl, "field 'mHomeMarryLoadingRl'", LinearLayout.class);
        // The field mHomeUserCiv is bound from home_default_user_pic_civ, and its listener
        // reference keeps the id-based name viewHomeDefaultUserPicCiv.
        view = Utils.findRequiredView(source, R.id.home_default_user_pic_civ, "field 'mHomeUserCiv' and method 'onViewMarryClick'");
        target.mHomeUserCiv = Utils.castView(view, R.id.home_default_user_pic_civ, "field 'mHomeUserCiv'", CircleImageView.class);
        viewHomeDefaultUserPicCiv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewMarryClick(v);
            }
        });
        // From here views are bound only for clicks. No fragment field receives them, so the
        // private references are the sole handle used to detach their listeners.
        view = Utils.findRequiredView(source, R.id.home_search_rl, "method 'onViewClicked'");
        viewHomeSearchRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_competition_show_iv, "method 'onViewClicked'");
        viewHomeCompetitionShowIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The "new more" and secret views below follow the same pattern and also route to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.home_new_more_stv, "method 'onViewClicked'");
        viewHomeNewMoreStv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_secret_ll, "method 'onViewClicked'");
        viewHomeSecretLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The six tool rows all go to onViewTypeClicked. Their text views were bound to fragment
        // fields earlier, while the rows themselves are kept only in this binding.
        view = Utils.findRequiredView(source, R.id.home_tool_match_rl, "method 'onViewTypeClicked'");
        viewHomeToolMatchRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewTypeClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_tool_pigeonn_rl, "method 'onViewTypeClicked'");
        viewHomeToolPigeonnRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewTypeClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_tool_search_rl, "method 'onViewTypeClicked'");
        viewHomeToolSearchRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewTypeClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_tool_weather_rl, "method 'onViewTypeClicked'");
        viewHomeToolWeatherRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewTypeClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_tool_shed_rl, "method 'onViewTypeClicked'");
        viewHomeToolShedRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewTypeClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_tool_book_rl, "method 'onViewTypeClicked'");
        viewHomeToolBookRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewTypeClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is nulled, so the fields below can still be cleared
        // through it.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else, so a repeated call is rejected even if a later line here
        // throws.
        this.target = null;

        // Dropping the fragment's references means it no longer holds the detached view tree, and
        // any fragment code that reads these fields after unbind sees null.
        target.mHomeSrl = null;
        target.mHomeCsl = null;
        target.mHomeInformationnRl = null;
        target.mHomeInformationNum = null;
        target.mHomeInformationIv = null;
        target.mHomeInformationUpIv = null;
        target.mHomeDemoVp = null;
        target.mHomeDemoTitleTv = null;
        target.mHomeDemoCloseIv = null;
        target.mHomeDemoRv = null;
        target.mHomeTypeRv = null;
        target.mHomemmVideoAllLl = null;
        target.mHomeVideoTxcvv = null;
        target.mHomeVideoIv = null;
        target.mHomeVideoTitleTv = null;
        target.mHomeVideoTypeStv = null;
        target.mHomeVideoTypeLiveStv = null;
        target.mHomeVideoTypeLiveLl = null;
        target.mHomeVideoRv = null;
        target.mHomeShedRv = null;
        target.mHomeShedSlb = null;
        target.mHomeNewRv = null;
        target.mHomeComPreLogoIv = null;
        target.mHomeComPreNameTv = null;
        target.mHomeComPreTimeTv = null;
        target.mHomeComPreLl = null;
        target.mHomeCompetitonTitleVf = null;
        target.mHomeCompetitionRecommendAllLl = null;
        target.mHomeCompetitionBackTv = null;
        target.mHomeCompetitionAirDistanceTv = null;
        target.mHomeCompetitionSendTimeTv = null;
        target.mHomeCompetitionLiveRl = null;
        target.mHomeDemoSp = null;
        target.mHomeComPreSp = null;
        target.mTitleLl = null;
        target.mHomeToolMatchTv = null;
        target.mHomeToolPigeonnTv = null;
        target.mHomeToolSearchTv = null;
        target.mHomeToolWeatherTv = null;
        target.mHomeToolShedTv = null;
        target.mHomeToolBookTv = null;
        target.mHomeMarryDateCb = null;
        target.mHomeMarryTitleRl = null;
        target.mHomeMarryMatchTv = null;
        target.mHomeMarryMatchRl = null;
        target.mHomeMarryPigeonTv = null;
        target.mHomeMarryPigeonRl = null;
        target.mHomeMarryMaryyStv = null;
        target.mHomeMarryMaryyLl = null;
        target.mHomeMarryNoMaryyLl = null;
        target.mHomeMarryNoMaryyStv = null;
        target.mHomeMarryNoPromptTv = null;
        target.mHomeMarryMatchAvi = null;
        target.mHomeMarryPigeonAvi = null;
        target.mHomeMarryLoadingRl = null;
        target.mHomeUserCiv = null;

        // Each listener captured the fragment, so a view that outlives this binding would keep
        // calling the fragment. Removing the listener breaks that link, and only then is the
        // private reference dropped.
        viewHomeInformationRl.setOnClickListener(null);
        viewHomeInformationRl = null;
        viewHomeDemoCloseIv.setOnClickListener(null);
        viewHomeDemoCloseIv = null;
        viewHomeComPreLl.setOnClickListener(null);
        viewHomeComPreLl = null;
        viewHomeCompetitionLiveRl.setOnClickListener(null);
        viewHomeCompetitionLiveRl = null;
        viewHomeMarryDateCb.setOnClickListener(null);
        viewHomeMarryDateCb = null;
        viewHomeMarryMatchRl.setOnClickListener(null);
        viewHomeMarryMatchRl = null;
        viewHomeMarryPigeonRl.setOnClickListener(null);
        viewHomeMarryPigeonRl = null;
        viewHomeMarryMaryyStv.setOnClickListener(null);
        viewHomeMarryMaryyStv = null;
        viewHomeMarryNoMaryyStv.setOnClickListener(null);
        viewHomeMarryNoMaryyStv = null;
        viewHomeDefaultUserPicCiv.setOnClickListener(null);
        viewHomeDefaultUserPicCiv = null;
        viewHomeSearchRl.setOnClickListener(null);
        viewHomeSearchRl = null;
        viewHomeCompetitionShowIv.setOnClickListener(null);
        viewHomeCompetitionShowIv = null;
        viewHomeNewMoreStv.setOnClickListener(null);
        viewHomeNewMoreStv = null;
        viewHomeSecretLl.setOnClickListener(null);
        viewHomeSecretLl = null;
        viewHomeToolMatchRl.setOnClickListener(null);
        viewHomeToolMatchRl = null;
        viewHomeToolPigeonnRl.setOnClickListener(null);
        viewHomeToolPigeonnRl = null;
        viewHomeToolSearchRl.setOnClickListener(null);
        viewHomeToolSearchRl = null;
        viewHomeToolWeatherRl.setOnClickListener(null);
        viewHomeToolWeatherRl = null;
        viewHomeToolShedRl.setOnClickListener(null);
        viewHomeToolShedRl = null;
        // The last listener is removed here; after this the binding holds no views or fragment and
        // cannot be reused.
        viewHomeToolBookRl.setOnClickListener(null);
        viewHomeToolBookRl = null;
    }
}
