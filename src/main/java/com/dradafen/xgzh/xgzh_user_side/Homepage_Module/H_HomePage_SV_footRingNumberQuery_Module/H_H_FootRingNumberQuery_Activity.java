/*
 * Runs a search screen with two modes, foot ring number (searchType 0) and pigeon owner name
 * (searchType 1), which share one EditText and are switched with a two-tab XTabLayout. Typing
 * updates the current mode's saved text, the clear icon and the inquiry button background. Tab
 * changes slide the indicator and restore that mode's saved text. A search from the keyboard
 * action or the inquiry button goes through searchByInput, which records the query in history,
 * checks the input and the network, and calls one of two presenters. The presenters report back
 * through showSearchResult or showPigeonOwners, and each of those opens a result activity.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.google.gson.reflect.TypeToken;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.H_H_SV_FRNQ_searchResult_Activity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.contract.SearchResultContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.bean.DataBean;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.presenter.SearchResultPresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footQueryResult_Module.activity.NameQueryResultActiivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footRingNumberQuery_chart_Module.H_H_SV_footRingNumberQuery_chart_Activity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footRingSearchHistory_Module.H_H_SV_footRingSearchHistory_Activity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.contract.QueryResultView;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.presenter.RingNumberQueryPresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.bean.PigeonOwnerBean;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.bean.PigeonSearchBean;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.cache.SearchHistoryStore;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class H_H_FootRingNumberQuery_Activity extends BaseNetActivity implements SearchResultContract.View2, QueryResultView.QueryResultCallback {

    @BindView(R.id.H_H_FootRingNumberQuery_footRingNumber_EditText)
    EditText HHFootRingNumberQueryFootRingNumberEditText;
    @BindView(R.id.H_H_FootRingNumberQuery_inquiry_LL)
    LinearLayout HHFootRingNumberQueryInquiryLL;
    @BindView(R.id.H_H_FootRingNumberQuery_searchHistory_tv)
    TextView HHFootRingNumberQuerySearchHistoryTv;
    @BindView(R.id.H_H_FootRingNumberQuery_chart_tv)
    TextView HHFootRingNumberQueryChartTv;
    @BindView(R.id.H_H_FootRingNumberQuery_chart_return_iv)
    ImageView HHFootRingNumberQueryChartReturnIv;
    @BindView(R.id.H_H_FootRingNumberQuery_FootRingOrName_Tab)
    XTabLayout HHFootRingNumberQueryFootRingOrNameTab;
    @BindView(R.id.H_H_FootRingNumberQuery_subscript_STV)
    SuperTextView HHFootRingNumberQuerySubscriptSTV;

    /**
     * Persisted search history under the key "FootRingSearchHistory"; every search made through
     * searchByInput is appended here.
     */
    SearchHistoryStore<PigeonSearchBean> searchHistoryStore;

    /**
     * Text last typed in foot ring mode; restored into the shared EditText when tab 0 is selected
     * again.
     */
    private String footRingInput = "";
    /**
     * Text last typed in name mode; restored when tab 1 is selected again.
     */
    private String nameInput = "";
    /**
     * Current mode: 0 for foot ring, 1 for owner name. afterTextChanged, updateInputStyle and
     * searchByInput all branch on it, so it must be set before the EditText text is changed.
     */
    private int searchType = 0;

    /**
     * Whether the clear drawable is attached, so the drawable is not reloaded and reset on every
     * keystroke.
     */
    private boolean clearIconShown ;
    /**
     * Tab index before the latest selection; the indicator animation starts from it.
     */
    private int currentTabPosition ;

    private SearchResultPresenter footRingPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h__h__foot_ring_number_query;
    }

    @Override
    protected void initPresenters() {
        nameQueryPresenter = new RingNumberQueryPresenter();
        footRingPresenter = new SearchResultPresenter();
        // Both presenters are handed to addPresenters; nameQueryPresenter is the field declared
        // further down next to showPigeonOwners.
        addPresenters(nameQueryPresenter, footRingPresenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBar(this);
        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name is passed to onPageStart here and to onPageEnd in onPause, so the two
        // calls pair up.
        MobclickAgent.onPageStart("足环查询");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("足环查询");
        MobclickAgent.onPause(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // The anonymous TypeToken subclass carries the full generic type List<PigeonSearchBean>,
        // which the store needs to read entries back as PigeonSearchBean.
        searchHistoryStore = new SearchHistoryStore<>("FootRingSearchHistory", new TypeToken<List<PigeonSearchBean>>() {
        }.getType());

        HHFootRingNumberQueryFootRingNumberEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The same 1000 ms throttle guards the inquiry button, so a keyboard search
                    // and a button tap close together still count as repeated clicks.
                    if (ClickUtils.isFastClick(1000)) {
                        ToastUtils.showShort("请不要连续点击");
                        return true;
                    }
                    searchByInput();
                    return true;
                }
                return false;
            }
        });

        HHFootRingNumberQueryFootRingNumberEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right drawable. It is non-null only while
                // the clear icon from afterTextChanged or updateInputStyle is attached.
                Drawable rightDrawable = HHFootRingNumberQueryFootRingNumberEditText.getCompoundDrawables()[2];
                if (rightDrawable == null)//该处使用drawableRight,如果使用其他需要更换索引值
                    return false;
                if (event.getAction() != MotionEvent.ACTION_UP)//只监听抬起事件
                    return false;
                int rightDrawableWidth = rightDrawable.getIntrinsicWidth();
                // Clears the text when the finger lifts inside the icon strip at the right edge.
                // Example: width 600, right padding 20 and icon width 40 give x > 540.
                if (event.getX() > (HHFootRingNumberQueryFootRingNumberEditText.getWidth() - HHFootRingNumberQueryFootRingNumberEditText.getPaddingRight() - rightDrawableWidth)) {
                    HHFootRingNumberQueryFootRingNumberEditText.setText("");
                }
                // Always returns false, so the EditText still handles the touch itself (focus,
                // cursor).
                return false;
            }
        });

        HHFootRingNumberQueryFootRingNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 足环查询
                if (searchType == 0) {
                    // The button turns blue at 5 or more characters in ring mode and at 2 or more
                    // in name mode; it is gray otherwise. Only the color changes, and
                    // searchByInput repeats the length checks.
                    if (s.length() >= 5) {
                        HHFootRingNumberQueryInquiryLL.setBackgroundResource(R.drawable.round_5_blue);
                    } else {
                        HHFootRingNumberQueryInquiryLL.setBackgroundResource(R.drawable.round_5_gray_d8d8d8);
                    }
                    // Saves the text into the current mode's field. The setText calls in
                    // onTabSelected also pass through here, after searchType has been switched.
                    footRingInput = s.toString();
                } else if (1 == searchType) { // 鸽主姓名查询
                    if (s.length() >= 2) {
                        HHFootRingNumberQueryInquiryLL.setBackgroundResource(R.drawable.round_5_blue);
                    } else {
                        HHFootRingNumberQueryInquiryLL.setBackgroundResource(R.drawable.round_5_gray_d8d8d8);
                    }
                    nameInput = s.toString();
                }

                // The clear icon is added once when the text becomes non-empty and removed when it
                // is empty. Same logic as updateInputStyle.
                if (s.length() > 0) {
                    if (!clearIconShown) {
                        Drawable drawable = getResources().getDrawable(R.drawable.inputbox_icon_cancel_default);
                        HHFootRingNumberQueryFootRingNumberEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                        clearIconShown = true;
                    }
                } else if (s.length() == 0) {
                    HHFootRingNumberQueryFootRingNumberEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    clearIconShown = false;
                }
            }
        });

        HHFootRingNumberQueryFootRingOrNameTab.addTab(HHFootRingNumberQueryFootRingOrNameTab.newTab().setText("足环查询"));
        HHFootRingNumberQueryFootRingOrNameTab.addTab(HHFootRingNumberQueryFootRingOrNameTab.newTab().setText("姓名查询"));
        // 先选中姓名查询,再选回足环查询
        HHFootRingNumberQueryFootRingOrNameTab.getTabAt(1).select();
        HHFootRingNumberQueryFootRingOrNameTab.getTabAt(0).select();

        // The listener is added only after the two select calls above, so those calls run neither
        // the animation nor the text swap; tab 0 ends selected, matching the initial searchType 0.
        HHFootRingNumberQueryFootRingOrNameTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

                // Half the tab layout's layout-params width is one tab's width. Example: 400 px
                // gives 200, so moving from tab 0 to tab 1 slides the indicator from 0 to 200.
                int viewWidth = HHFootRingNumberQueryFootRingOrNameTab.getLayoutParams().width / 2;

                Animation a = new TranslateAnimation(viewWidth * currentTabPosition, tab.getPosition() * viewWidth, 0, 0);
                a.setDuration(100);
                a.setFillEnabled(true);
                // fillAfter keeps the indicator at its end offset once the 100 ms animation
                // finishes. Without it, the indicator would jump back to the first tab.
                a.setFillAfter(true);
                HHFootRingNumberQuerySubscriptSTV.setAnimation(a);
                a.startNow();

                // Updated only after the animation is built, so the animation above starts from
                // the old position.
                currentTabPosition = tab.getPosition();

                if (tab.getPosition() == 0) {
                    // searchType is switched before setText, so the text watcher stores the
                    // restored text into this mode's field and not the other mode's.
                    searchType = tab.getPosition();
                    if (!TextUtils.isEmpty(footRingInput)) {
                        HHFootRingNumberQueryFootRingNumberEditText.setText(footRingInput);
                        HHFootRingNumberQueryFootRingNumberEditText.setSelection(HHFootRingNumberQueryFootRingNumberEditText.length());
                    } else {
                        HHFootRingNumberQueryFootRingNumberEditText.setText("");
                        // An empty mode gets setText("") and its own hint, so text from the other
                        // mode never stays visible.
                        HHFootRingNumberQueryFootRingNumberEditText.setHint("格式：2020020001234");
                    }
                    updateInputStyle(footRingInput);
                } else if (1 == tab.getPosition()) {
                    searchType = tab.getPosition();
                    if (!TextUtils.isEmpty(nameInput)) {
                        HHFootRingNumberQueryFootRingNumberEditText.setText(nameInput);
                        HHFootRingNumberQueryFootRingNumberEditText.setSelection(HHFootRingNumberQueryFootRingNumberEditText.length());
                    } else {
                        HHFootRingNumberQueryFootRingNumberEditText.setText("");
                        HHFootRingNumberQueryFootRingNumberEditText.setHint("请输入鸽主姓名");
                    }
                    updateInputStyle(nameInput);
                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Applies the clear icon and button color for text restored on a tab switch, using the same
     * rules and thresholds as afterTextChanged.
     */
    private void updateInputStyle(String input) {

        if (input.length() > 0) {
            if (!clearIconShown) {
                Drawable drawable = getResources().getDrawable(R.drawable.inputbox_icon_cancel_default);
                HHFootRingNumberQueryFootRingNumberEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                clearIconShown = true;
            }
        } else if (input.length() == 0) {
            HHFootRingNumberQueryFootRingNumberEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            clearIconShown = false;
        }
        if (searchType == 0) {
            if (input.length() >= 5) {
                HHFootRingNumberQueryInquiryLL.setBackgroundResource(R.drawable.round_5_blue);
            } else {
                HHFootRingNumberQueryInquiryLL.setBackgroundResource(R.drawable.round_5_gray_d8d8d8);
            }
        } else if (1 == searchType) {
            if (input.length() >= 2) {
                HHFootRingNumberQueryInquiryLL.setBackgroundResource(R.drawable.round_5_blue);
            } else {
                HHFootRingNumberQueryInquiryLL.setBackgroundResource(R.drawable.round_5_gray_d8d8d8);
            }
        }

    }

    /**
     * Reads the trimmed text, not footRingInput or nameInput. For example, "  1234567 " is
     * searched as "1234567".
     */
    private void searchByInput() {
        PigeonSearchBean pigeonSearchBean = new PigeonSearchBean();
        pigeonSearchBean.setSearchStr(HHFootRingNumberQueryFootRingNumberEditText.getText().toString().trim());
        pigeonSearchBean.setSearchType(searchType);
        // The entry is added before any validation or network check, so too-short, too-long and
        // offline searches are still recorded in history.
        searchHistoryStore.add(pigeonSearchBean);

        if (searchType == 0) {
            if (NetworkUtils.isConnected(this)) {
                // In ring mode, fewer than 5 trimmed characters means no request and no message;
                // the network check comes first here, unlike in name mode.
                if (HHFootRingNumberQueryFootRingNumberEditText.getText().toString().trim().length() >= 5) {
                    footRingPresenter.searchFootRing(HHFootRingNumberQueryFootRingNumberEditText.getText().toString().trim());
                }
            } else {
                ToastUtils.showShort("网络异常");
            }
        } else if (1 == searchType) {
            // Name mode accepts 2 to 19 trimmed characters: 20 or more is rejected. Length is
            // checked before connectivity.
            if (HHFootRingNumberQueryFootRingNumberEditText.getText().toString().trim().length() < 2) {
                ToastUtils.showShort("鸽主姓名不能小于2个字");
            } else if (HHFootRingNumberQueryFootRingNumberEditText.getText().toString().trim().length() >= 20) {
                ToastUtils.showShort("鸽主姓名不能超过20个字");
            } else {
                if (NetworkUtils.isConnected(this)) {
                    nameQueryPresenter.searchByName(HHFootRingNumberQueryFootRingNumberEditText.getText().toString().trim());
                } else {
                    ToastUtils.showShort("网络异常");
                }
            }
        }
    }

    @OnClick({R.id.H_H_FootRingNumberQuery_inquiry_LL, R.id.H_H_FootRingNumberQuery_searchHistory_tv, R.id.H_H_FootRingNumberQuery_chart_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Inquiry button: same 1000 ms throttle and toast as the keyboard search action.
            case R.id.H_H_FootRingNumberQuery_inquiry_LL:
                // 开始查询
                if (ClickUtils.isFastClick(1000)) {
                    ToastUtils.showShort("请不要连续点击");
                    return;
                }
                searchByInput();
                break;
            case R.id.H_H_FootRingNumberQuery_searchHistory_tv:
                // 查询历史
                startActivity(new Intent(this, H_H_SV_footRingSearchHistory_Activity.class));
                break;
            // The chart link ignores taps within 800 ms of the last one, without a toast.
            case R.id.H_H_FootRingNumberQuery_chart_tv:
                // 走势曲线
                if (ClickUtils.isFastClick(800)) {
                    return;
                }
                startActivity(new Intent(this, H_H_SV_footRingNumberQuery_chart_Activity.class));
                break;
        }
    }

    @OnClick(R.id.H_H_FootRingNumberQuery_chart_return_iv)
    public void onViewClicked() {
        finish();
    }

    RingNumberQueryPresenter nameQueryPresenter;
    @Override
    public void showPigeonOwners(List<PigeonOwnerBean> dataList) {
        Intent intent = new Intent(mContext, NameQueryResultActiivity.class);
        intent.putExtra("data", JsonUtils.toJson(dataList));
        startActivity(intent);
    }

    @Override
    public void showSearchResult(DataBean successBean) {
        // The result page opens only when the detail list has entries; an empty detail list shows
        // a "no results" toast.
        if (CollectionUtils.isNotEmpty(successBean.getDetail())) {
            Intent intent = new Intent(this, H_H_SV_FRNQ_searchResult_Activity.class);
            // The whole DataBean goes into the intent under "GradeResults".
            intent.putExtra("GradeResults", successBean);
            startActivity(intent);
        } else {
            ToastUtils.showShort("暂无查询结果");
        }
    }
}
