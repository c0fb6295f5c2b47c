/*
 * Wires the home screen's layout into a HomeFragment. The constructor looks up each required view
 * under the given root, stores it into the fragment's fields with a type check, and attaches click
 * listeners that forward to one of three fragment handlers: onViewClicked, onViewTypeClicked or
 * onViewMarryClick. Every view that gets a listener is also kept in a private field of this
 * object, because several of them have no field on the fragment. unbind() reverses the work and
 * must run exactly once, after the views are no longer used: it clears the fragment's fields, then
 * detaches and drops the listeners. The fragment reference is the only shared state, and setting
 * it to null marks the binding as spent.
 */
package com.dradafen.xgzh.xgzh_user_side.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.RecyclerViewSlidingBar;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements Unbinder so the owner can hold it through that interface and call unbind() when the
 * view tree is torn down. One instance serves one fragment and one source view tree.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). unbind() checks it for null to refuse a second
     * call, so this field doubles as the bound/unbound flag.
     */
    private HomeFragment target;

    // Views with click listeners, kept so unbind() can detach them
    private View viewHomeInformationRl;
    private View viewHomeDemoCloseIv;
    private View viewHomeComPreLl;
    private View viewHomeCompetitionLiveRl;
    private View viewHomeAdvRl;
    private View viewHomeMarryDateCb;
    private View viewHomeMarryMatchRl;
    private View viewHomeMarryPigeonRl;
    private View viewHomeMarryMaryyStv;
    private View viewHomeMarryNoMaryyStv;
    private View viewHomeUserCiv;
    /**
     * From here on the fields hold views the fragment has no field for. This object keeps the only
     * reference used to detach their listeners.
     */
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

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // A single scratch variable is reused for each clickable view. One lookup then feeds the
        // fragment field, the private field and the listener.
        View view;
        // findRequiredViewAsType both finds and casts. A view of the wrong class fails at bind
        // time with an IllegalStateException naming the field, instead of a ClassCastException at
        // some later use.
        target.mHomeSrl = Utils.findRequiredViewAsType(source, R.id.home_srl, "field 'mHomeSrl'", SmartRefreshLayout.class);
        target.mHomeCsl = Utils.findRequiredViewAsType(source, R.id.home_csl, "field 'mHomeCsl'", ConsecutiveScrollerLayout.class);
        // When a view has both a field and a handler, it is fetched once as a plain View and cast
        // in a separate step. The same instance therefore goes to the fragment field, the private
        // field and the listener. The description names both the field and the method, so an error
        // points at either use.
        view = Utils.findRequiredView(source, R.id.home_information_rl, "field 'mHomeInformationnRl' and method 'onViewClicked'");
        // Cast only to ViewGroup, so the layout may use any container class under this id.
        target.mHomeInformationnRl = Utils.castView(view, R.id.home_information_rl, "field 'mHomeInformationnRl'", ViewGroup.class);
        viewHomeInformationRl = view;
        // The listener captures the constructor parameter target, not this.target. Nulling the
        // field in unbind() therefore would not stop the calls, which is why unbind() also removes
        // every listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler receives the clicked view. The same method serves the information
                // row, the demo close icon, the preview row, the live row, the search row, the
                // show icon, the more label and the secret row, so the fragment must tell them
                // apart from the view it is given.
                target.onViewClicked(v);
            }
        });
        target.mHomeInformationNum = Utils.findRequiredViewAsType(source, R.id.home_information_num_stv, "field 'mHomeInformationNum'", SuperTextView.class);
        target.mHomeInformationIv = Utils.findRequiredViewAsType(source, R.id.home_information_iv, "field 'mHomeInformationIv'", ImageView.class);
        target.mHomeInformationUpIv = Utils.findRequiredViewAsType(source, R.id.home_information_up_iv, "field 'mHomeInformationUpIv'", ImageView.class);
        // mHomeDemoVp is looked up under R.id.home_demo_rl and typed only as ViewGroup. Because
        // the field name and the id differ, search by the id when editing the layout.
        target.mHomeDemoVp = Utils.findRequiredViewAsType(source, R.id.home_demo_rl, "field 'mHomeDemoVp'", ViewGroup.class);
        target.mHomeDemoTitleTv = Utils.findRequiredViewAsType(source, R.id.home_demo_title_tv, "field 'mHomeDemoTitleTv'", TextView.class);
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
        // Only the TXCloudVideoView itself is stored here; this binding creates no player and
        // attaches nothing to it.
        target.mHomeVideoTxcvv = Utils.findRequiredViewAsType(source, R.id.home_video_txcvv, "field 'mHomeVideoTxcvv'", TXCloudVideoView.class);
        target.mHomeVideoIv = Utils.findRequiredViewAsType(source, R.id.home_video_iv, "field 'mHomeVideoIv'", ImageView.class);
        target.mHomeVideoTitleTv = Utils.findRequiredViewAsType(source, R.id.home_video_title_tv, "field 'mHomeVideoTitleTv'", TextView.class);
        target.mHomeVideoTypeStv = Utils.findRequiredViewAsType(source, R.id.home_video_type_stv, "field 'mHomeVideoTypeStv'", SuperTextView.class);
        target.mHomeVideoTypeLiveStv = Utils.findRequiredViewAsType(source, R.id.home_video_type_live_stv, "field 'mHomeVideoTypeLiveStv'", SuperTextView.class);
        target.mHomeVideoTypeLiveLl = Utils.findRequiredViewAsType(source, R.id.home_video_type_live_ll, "field 'mHomeVideoTypeLiveLl'", LinearLayout.class);
        target.mHomeVideoRv = Utils.findRequiredViewAsType(source, R.id.home_video_rv, "field 'mHomeVideoRv'", RecyclerView.class);
        target.mHomeShedRv = Utils.findRequiredViewAsType(source, R.id.home_shed_rv, "field 'mHomeShedRv'", RecyclerView.class);
        // The sliding bar is bound right after mHomeShedRv, but this class only stores the two
        // views and links nothing between them.
        target.mHomeShedSlb = Utils.findRequiredViewAsType(source, R.id.home_shed_slb, "field 'mHomeShedSlb'", RecyclerViewSlidingBar.class);
        target.mHomeNewRv = Utils.findRequiredViewAsType(source, R.id.home_new_rv, "field 'mHomeNewRv'", RecyclerView.class);
        target.mHomeComPreLogoIv = Utils.findRequiredViewAsType(source, R.id.home_com_pre_logo_iv, "field 'mHomeComPreLogoIv'", ImageView.class);
        target.mHomeComPreNameTv = Utils.findRequiredViewAsType(source, R.id.home_com_pre_name_tv, "field 'mHomeComPreNameTv'", TextView.class);
        target.mHomeComPreTimeTv = Utils.findRequiredViewAsType(source, R.id.home_com_pre_time_tv, "field 'mHomeComPreTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_com_pre_ll, "field 'mHomeComPreLl' and method 'onViewClicked'");
        target.mHomeComPreLl = Utils.castView(view, R.id.home_com_pre_ll, "field 'mHomeComPreLl'", LinearLayout.class);
        viewHomeComPreLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mHomeCompetitonTitleVf = Utils.findRequiredViewAsType(source, R.id.home_competition_title_vf, "field 'mHomeCompetitonTitleVf'", ViewFlipper.class);
        target.mHomeCompetitionRecommendAllLl = Utils.findRequiredViewAsType(source, R.id.home_competition_recommend_all_ll, "field 'mHomeCompetitionRecommendAllLl'", ViewGroup.class);
        target.mHomeCompetitionBackTv = Utils.findRequiredViewAsType(source, R.id.home_competition_back_tv, "field 'mHomeCompetitionBackTv'", TextView.class);
        target.mHomeCompetitionAirDistanceTv = Utils.findRequiredViewAsType(source, R.id.home_competition_air_distance_tv, "field 'mHomeCompetitionAirDistanceTv'", TextView.class);
        target.mHomeCompetitionSendTimeTv = Utils.findRequiredViewAsType(source, R.id.home_competition_send_time_tv, "field 'mHomeCompetitionSendTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_competition_live_rl, "field 'mHomeCompetitionLiveRl' and method 'onViewClicked'");
        target.mHomeCompetitionLiveRl = Utils.castView(view, R.id.home_competition_live_rl, "field 'mHomeCompetitionLiveRl'", RelativeLayout.class);
        viewHomeCompetitionLiveRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Space views take no clicks. They are bound as fields so the fragment can change their
        // visibility or size.
        target.mHomeDemoSp = Utils.findRequiredViewAsType(source, R.id.home_demo_sp, "field 'mHomeDemoSp'", Space.class);
        target.mHomeComPreSp = Utils.findRequiredViewAsType(source, R.id.home_com_pre_sp, "field 'mHomeComPreSp'", Space.class);
        // Bound with findRequiredView and no cast, so mTitleLl is typed as a plain View. Any view
        // class may sit under home_title_v.
        target.mTitleLl = Utils.findRequiredView(source, R.id.home_title_v, "field 'mTitleLl'");
        target.mHomeToolMatchTv = Utils.findRequiredViewAsType(source, R.id.home_tool_match_tv, "field 'mHomeToolMatchTv'", TextView.class);
        target.mHomeToolPigeonnTv = Utils.findRequiredViewAsType(source, R.id.home_tool_pigeonn_tv, "field 'mHomeToolPigeonnTv'", TextView.class);
        target.mHomeToolSearchTv = Utils.findRequiredViewAsType(source, R.id.home_tool_search_tv, "field 'mHomeToolSearchTv'", TextView.class);
        target.mHomeToolWeatherTv = Utils.findRequiredViewAsType(source, R.id.home_tool_weather_tv, "field 'mHomeToolWeatherTv'", TextView.class);
        target.mHomeToolShedTv = Utils.findRequiredViewAsType(source, R.id.home_tool_shed_tv, "field 'mHomeToolShedTv'", TextView.class);
        target.mHomeToolBookTv = Utils.findRequiredViewAsType(source, R.id.home_tool_book_tv, "field 'mHomeToolBookTv'", TextView.class);
        target.mHomeAdvIv = Utils.findRequiredViewAsType(source, R.id.home_adv_iv, "field 'mHomeAdvIv'", ImageView.class);
        // The advertisement container shares onViewTypeClicked with the six tool rows bound below,
        // so that handler receives the ad view as well as the tool views.
        view = Utils.findRequiredView(source, R.id.home_adv_rl, "field 'mHomeAdvRl' and method 'onViewTypeClicked'");
        target.mHomeAdvRl = Utils.castView(view, R.id.home_adv_rl, "field 'mHomeAdvRl'", RelativeLayout.class);
        viewHomeAdvRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewTypeClicked(v);
            }
        });
        // The check box gets a click listener, not a checked-change listener. onViewMarryClick
        // therefore runs on user taps only, and calling setChecked from code does not trigger it.
        // By the time the handler runs, CheckBox has already toggled its own checked state.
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
        // The id here is home_marry_no_marry_ll, while the field and the nearby button use Maryy.
        // Match each spelling exactly as written when editing the layout or the fragment.
        target.mHomeMarryNoMaryyLl = Utils.findRequiredViewAsType(source, R.id.home_marry_no_marry_ll, "field 'mHomeMarryNoMaryyLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_marry_no_maryy_stv, "field 'mHomeMarryNoMaryyStv' and method 'onViewMarryClick'");
        // Although the name ends in Stv, this view is cast to LottieAnimationView. The layout must
        // declare that class under home_marry_no_maryy_stv, or binding throws.
        target.mHomeMarryNoMaryyStv = Utils.castView(view, R.id.home_marry_no_maryy_stv, "field 'mHomeMarryNoMaryyStv'", LottieAnimationView.class);
        viewHomeMarryNoMaryyStv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewMarryClick(v);
            }
        });
        target.mHomeMarryNoPromptTv = Utils.findRequiredViewAsType(source, R.id.home_marry_no_prompt_tv, "field 'mHomeMarryNoPromptTv'", TextView.class);
        target.mHomeMarryMatchAvi = Utils.findRequiredViewAsType(source, R.id.home_marry_match_avi, "field 'mHomeMarryMatchAvi'", AVLoadingIndicatorView.class);
        target.mHomeMarryPigeonAvi = Utils.findRequiredViewAsType(source, R.id.home_marry_pigeon_avi, "field 'mHomeMarryPigeonAvi'", AVLoadingIndicatorView.class);
        target.mHomeMarryLoadingRl = Utils.findRequiredViewAsType(source, R.id.home_marry_loading_rl, "field 'mHomeMarryLoadingRl'", LinearLayout.class);
        // The avatar under home_default_user_pic_civ also routes to onViewMarryClick. That handler
        // serves it along with the check box, the match row, the pigeon row and the two marry
        // buttons.
        view = Utils.findRequiredView(source, R.id.home_default_user_pic_civ, "field 'mHomeUserCiv' and method 'onViewMarryClick'");
        target.mHomeUserCiv = Utils.castView(view, R.id.home_default_user_pic_civ, "field 'mHomeUserCiv'", CircleImageView.class);
        viewHomeUserCiv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewMarryClick(v);
            }
        });
        // From here the clickable views have no fragment field, and the description names only the
        // method. The private field is the sole reference kept, used only to detach the listener
        // in unbind().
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
        // Six tool rows follow, each sending its click to onViewTypeClicked. Their label TextViews
        // were bound earlier as fragment fields, while the rows themselves are kept only in this
        // object.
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
        // Read into a local first, so the guard and the clearing below can use one reference even
        // though this.target is set to null next.
        HomeFragment target = this.target;
        // A second call fails fast with this exception instead of reaching the listener removal.
        // Callers must unbind exactly once per constructed binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks the binding spent before any clearing happens, so a later call sees null and
        // throws.
        this.target = null;

        // Nulling the fragment's view fields lets the old view tree be collected while the
        // fragment instance itself lives on. Any code that reads these fields after unbind() gets
        // null.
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
        target.mHomeAdvIv = null;
        target.mHomeAdvRl = null;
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
        // This is the last target field. Views bound only for clicks had no field to clear, so
        // they appear only in the listener section below.
        target.mHomeUserCiv = null;

        // Listeners are removed explicitly because each anonymous listener captured the fragment.
        // Left in place, they would keep routing clicks to the fragment and keep it reachable from
        // any view that outlives this call. Each private field is then set to null so this object
        // drops the view as well.
        viewHomeInformationRl.setOnClickListener(null);
        viewHomeInformationRl = null;
        viewHomeDemoCloseIv.setOnClickListener(null);
        viewHomeDemoCloseIv = null;
        viewHomeComPreLl.setOnClickListener(null);
        viewHomeComPreLl = null;
        viewHomeCompetitionLiveRl.setOnClickListener(null);
        viewHomeCompetitionLiveRl = null;
        viewHomeAdvRl.setOnClickListener(null);
        viewHomeAdvRl = null;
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
        viewHomeUserCiv.setOnClickListener(null);
        viewHomeUserCiv = null;
        // The remaining views have no fragment field, so this is the only place their listeners
        // are cleared.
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
        viewHomeToolBookRl.setOnClickListener(null);
        // After this line every private view field is null, and no listener set by the constructor
        // remains on any view.
        viewHomeToolBookRl = null;
    }
}
