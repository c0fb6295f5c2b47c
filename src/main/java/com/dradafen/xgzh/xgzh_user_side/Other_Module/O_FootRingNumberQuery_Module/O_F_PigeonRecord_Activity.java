/*
 * Shows one pigeon's record: an avatar, the foot ring number with gender, and a two-page pager
 * with a 3D transition. The data comes either as a parcelable result in the launching intent or
 * from a query by foot ring number through PigeonRecordPresenter, whose answer returns through
 * onPigeonRecordLoaded. If neither is available, the screen shows a toast and closes.
 * showPigeonInfo needs pigeonResult set and the views bound, so it runs only after
 * ButterKnife.bind in onCreate, or later from the callback. Public getters expose the record and
 * the pager, and Umeng session tracking wraps resume and pause.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.contract.PigeonRecordContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.bean.H_pigeonRecord_Result;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.presenter.PigeonRecordPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.animation_effects.fragment_animation.PageTransformer3DInTo;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_PigeonAttribute_Module.O_F_PigeonAttribute_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_PigeonScore_Module.O_F_PigeonScore_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Public_Adapter.Fragment_Adapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

//信鸽的记录
public class O_F_PigeonRecord_Activity extends BaseActivity implements PigeonRecordContract.SearchView {
    @BindView(R.id.O_F_PigeonRecord_Toolbar)
    Toolbar OFPigeonRecordToolbar;
    @BindView(R.id.O_F_PigeonRecord_pigeonAvatar_iv)
    ImageView OFPigeonRecordPigeonAvatarIv;
    @BindView(R.id.O_F_PigeonRecord_footRingNumberAndGender_tv)
    TextView OFPigeonRecordFootRingNumberAndGenderTv;
    @BindView(R.id.O_F_PigeonRecord_ViewPager)
    ViewPager OFPigeonRecordViewPager;
    /**
     * getPigeonResult hands out whatever is stored here, which is still null while the foot-number
     * query is pending.
     */
    private H_pigeonRecord_Result.ResultBean pigeonResult;//鸽子的详细资料
    private ArrayList<Fragment> fragments;
    private String footRingNo;

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so that Umeng counts the time this page is
        // visible.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pigeon_record);
        // setSupportActionBar and every later use of the view fields need the bindings in place,
        // so this call comes first.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBar(this);
        setSupportActionBar(OFPigeonRecordToolbar);

        // getParcelableExtra() returns null when the intent carries no extras at all, so that case
        // reaches the fallback branches below.
        pigeonResult = getIntent().getParcelableExtra("searchResult");//获取上个界面传递过来的信鸽资料
        footRingNo = getIntent().getStringExtra("FootNo");//获取上个界面传递过来的脚环号

        // A passed result takes priority even when a foot number is also present; the query runs
        // only when no result was passed.
        if (pigeonResult != null) {//不为null，则展示信鸽资料
            showPigeonInfo();
        } else if (footRingNo != null) {//如果为null，则根据脚环号去查找鸽子的详细信息
            // The answer arrives through onPigeonRecordLoaded, which calls showPigeonInfo; until
            // then the pager has no adapter.
            new PigeonRecordPresenter<>(this).queryByFootNo(footRingNo);
        } else {
            ToastUtils.show((CharSequence) "信鸽信息获取失败");
            finish();
        }

        // This listener is registered whichever branch ran, including the branch that has already
        // called finish().
        OFPigeonRecordToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Requires a non-null pigeonResult. Each call builds a new fragment list and adapter,
     * replacing any adapter set before.
     */
    private void showPigeonInfo() {
        //鸽子的图像
        ImageLoader.load(this, pigeonResult.getImageUrl(), R.drawable.pigeoncard_pic_default, OFPigeonRecordPigeonAvatarIv);
        //鸽子的脚环号和性别
        OFPigeonRecordFootRingNumberAndGenderTv.setText(pigeonResult.getFootNo() + " - " + pigeonResult.getGender());
        fragments = new ArrayList<>();
        Fragment pigeonAttributeFragment = new O_F_PigeonAttribute_Fragment();//信鸽的属性
        fragments.add(pigeonAttributeFragment);
        Fragment pigeonScoreFragment = new O_F_PigeonScore_Fragment();//信鸽的成绩
        fragments.add(pigeonScoreFragment);
        // The negative margin of 80 pixels makes neighbouring pages overlap the current one
        // instead of being spaced apart.
        OFPigeonRecordViewPager.setPageMargin(-80);
        Fragment_Adapter adapter = new Fragment_Adapter(getSupportFragmentManager(), fragments, null);
        OFPigeonRecordViewPager.setAdapter(adapter);
        // Passing true reverses ViewPager's drawing order, so earlier pages are drawn on top of
        // later ones.
        OFPigeonRecordViewPager.setPageTransformer(true, new PageTransformer3DInTo(0));
    }

    public H_pigeonRecord_Result.ResultBean getPigeonResult() {
        return pigeonResult;
    }


    /**
     * This is null until ButterKnife.bind has run in onCreate.
     */
    public ViewPager getViewPager() {
        return OFPigeonRecordViewPager;
    }


    @Override
    public void onPigeonRecordLoaded(H_pigeonRecord_Result result) {
        // Comparing from the literal side keeps a null code on the failure branch instead of
        // throwing.
        if ("0".equals(result.getCode())) {
            // Zero records and two or more records both lead to the not-found toast; only exactly
            // one record is shown.
            if (result.getResult().size() == 1) {
                pigeonResult = (H_pigeonRecord_Result.ResultBean) result.getResult().get(0);
                showPigeonInfo();
            } else {
                ToastUtils.show((CharSequence) "没有此鸽子的信息");
                finish();
            }
        } else {
            // Any code other than "0" shows the returned message and closes the screen.
            ToastUtils.show((CharSequence) result.getMsg());
            finish();
        }
    }
}
