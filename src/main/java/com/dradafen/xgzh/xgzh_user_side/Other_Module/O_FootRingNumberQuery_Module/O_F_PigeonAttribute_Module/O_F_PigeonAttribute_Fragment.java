/*
 * Shows one pigeon's attributes as a page of a ViewPager owned by O_F_PigeonRecord_Activity. When
 * the view is created, the fragment binds its TextViews through ButterKnife and takes the record
 * and the pager from the host activity. It then fills each field, writing the placeholder 一
 * wherever a value is null or empty. The stored age string is parsed into a date and turned into a
 * years-and-months text by calculateAge. Tapping the score-switching view moves the shared pager
 * to page index 1, and onDestroyView releases the bindings.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_PigeonAttribute_Module;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.bean.H_pigeonRecord_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_PigeonRecord_Activity;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.Calendar;
import java.util.Date;

public class O_F_PigeonAttribute_Fragment extends Fragment {

    @BindView(R.id.O_F_PigeonAttribute_lineage_tv)
    TextView OFPigeonAttributeLineageTv;
    @BindView(R.id.O_F_PigeonAttribute_featherColor_tv)
    TextView OFPigeonAttributeFeatherColorTv;
    @BindView(R.id.O_F_PigeonAttribute_eyeSand_tv)
    TextView OFPigeonAttributeEyeSandTv;
    @BindView(R.id.O_F_PigeonAttribute_lord_tv)
    TextView OFPigeonAttributeLordTv;
    @BindView(R.id.O_F_PigeonAttribute_publicShed_tv)
    TextView OFPigeonAttributePublicShedTv;
    @BindView(R.id.O_F_PigeonAttribute_scoreSwitching_tv)
    TextView OFPigeonAttributeScoreSwitchingTv;
    @BindView(R.id.O_F_PigeonAttribute_pigeonAge_tv)
    TextView OFPigeonAttributePigeonAgeTv;

    /**
     * Set in onCreateView and released in onDestroyView; the bound TextView fields hold views only
     * between those two calls.
     */
    Unbinder unbinder;
    /**
     * Taken from the host activity each time the view is created; it must be non-null then,
     * because showAttributes reads it without a check.
     */
    private H_pigeonRecord_Result.ResultBean pigeonRecord;
    /**
     * The host activity's pager, shared with the score fragment; this fragment uses it only to
     * change the current page.
     */
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_o__f__pigeon_attribute, container, false);
        // Binding has to come before showAttributes, which writes into the bound fields; in the
        // other order those fields would still be null.
        unbinder = ButterKnife.bind(this, view);
        // The cast ties this fragment to O_F_PigeonRecord_Activity; under any other host activity
        // it throws ClassCastException.
        pigeonRecord = ((O_F_PigeonRecord_Activity) getActivity()).getPigeonResult();
        viewPager = ((O_F_PigeonRecord_Activity) getActivity()).getViewPager();
        showAttributes();
        return view;
    }

    /**
     * Every field follows one rule: TextUtils.isEmpty treats null and "" alike, so both show 一.
     * The score-switching TextView is not written here and keeps its layout text.
     */
    private void showAttributes() {
        if (!TextUtils.isEmpty(pigeonRecord.getBlood())) {
            OFPigeonAttributeLineageTv.setText(pigeonRecord.getBlood());
        } else {
            OFPigeonAttributeLineageTv.setText("一");
        }
        if (!TextUtils.isEmpty(pigeonRecord.getFeather())) {
            OFPigeonAttributeFeatherColorTv.setText(pigeonRecord.getFeather());
        } else {
            OFPigeonAttributeFeatherColorTv.setText("一");
        }

        if (!TextUtils.isEmpty(pigeonRecord.getEye())) {
            OFPigeonAttributeEyeSandTv.setText(pigeonRecord.getEye());
        } else {
            OFPigeonAttributeEyeSandTv.setText("一");
        }

        if (!TextUtils.isEmpty(pigeonRecord.getName())) {
            OFPigeonAttributeLordTv.setText(pigeonRecord.getName());
        } else {
            OFPigeonAttributeLordTv.setText("一");
        }

        if (!TextUtils.isEmpty(pigeonRecord.getShedName())) {
            OFPigeonAttributePublicShedTv.setText(pigeonRecord.getShedName());
        } else {
            OFPigeonAttributePublicShedTv.setText("一");
        }

        // The raw age string is never shown; it is parsed with DateUtils.stringToDate and
        // displayed only as the computed age text.
        if (!TextUtils.isEmpty(pigeonRecord.getAge())) {
            OFPigeonAttributePigeonAgeTv.setText(calculateAge(DateUtils.stringToDate(pigeonRecord.getAge())));
        } else {
            OFPigeonAttributePigeonAgeTv.setText("一");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the click listener, so the view fields stay null until the
        // next onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.O_F_PigeonAttribute_scoreSwitching_tv)
    public void onViewClicked() {
        // Index 1 of the shared pager; the score fragment's link goes back to index 0.
        viewPager.setCurrentItem(1);
    }

    /**
     * Calculate the accurate age
     */
    private String calculateAge(Date birthDay) {
        // cal holds the current moment and birth holds the parsed date; the comparisons below use
        // their local calendar fields.
        Calendar cal = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDay);

        //出生日期晚于当前时间，无法计算
        if (cal.before(birth)) {
            // Calendar.before compares full timestamps, so a birth time later on the current day
            // also yields 一.
            return "一";
        }

        //当前年月日
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayNow = cal.get(Calendar.DAY_OF_MONTH);

        //出生年月日
        int yearBirth = birth.get(Calendar.YEAR);
        int monthBirth = birth.get(Calendar.MONTH);
        int dayBirth = birth.get(Calendar.DAY_OF_MONTH);

        //计算整岁数，天
        int age = yearNow - yearBirth;   //计算整岁数
        // Example: birth in month index 5, day 20, and now two calendar years later in month index
        // 3, day 10. age starts at 2 and drops to 1 because 3 < 5.
        if (monthNow < monthBirth || (monthNow == monthBirth && dayNow < dayBirth)) {
            age--;   //当前日期在生日之前，岁数减一
        }

        //计算月数
        int month = monthNow - monthBirth;
        if (month < 0) {
            // Continuing the example: 3 - 5 = -2 becomes 10, so the result is 1年10个月. The month
            // count uses only the month fields, not the day of month.
            month = month + 12;
        }

        // With zero years and zero months the text is 未满月. Otherwise the parts are joined and a
        // zero part is left out, so 2 years and 0 months gives 2年, and 0 years and 4 months gives
        // 4个月.
        if (age == 0 && month == 0) {
            return "未满月";
        }

        if (age == 0) {
            if (month == 0) {
                return "未满月";
            } else {
                return month + "个月";
            }
        } else {
            if (month == 0) {
                return age + "年";
            } else {
                return age + "年" + month + "个月";
            }

        }
    }
}
