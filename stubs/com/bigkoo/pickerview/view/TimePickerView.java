// Stand-in for Android-PickerView (com.bigkoo.pickerview, github Bigkoo/Android-PickerView), which the
// registry does not serve. Written from the app's calls.
// Year, month and day wheels, kept inside the builder's date range (1900 to 2100 where it is open).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        start = Calendar.getInstance();
        if (pickerOptions.startDate != null) {
            start.setTimeInMillis(pickerOptions.startDate.getTimeInMillis());
        } else {
            start.set(1900, Calendar.JANUARY, 1);
        }
        end = Calendar.getInstance();
        if (pickerOptions.endDate != null) {
            end.setTimeInMillis(pickerOptions.endDate.getTimeInMillis());
        } else {
            end.set(2100, Calendar.DECEMBER, 31);
        }
        // This stub builds only year, month and day wheels, while the library's time picker can
        // also show hour, minute and second wheels, chosen with the builder's setType, which this
        // stub lacks.
        yearWheel = addWheel();
        yearWheel.setLabel("年");
        monthWheel = addWheel();
        monthWheel.setLabel("月");
        dayWheel = addWheel();
        dayWheel.setLabel("日");
        yearWheel.setAdapter(new ArrayWheelAdapter<>(range(start.get(Calendar.YEAR), end.get(Calendar.YEAR))));
        yearWheel.setOnItemSelectedListener(index -> refreshMonths());
        monthWheel.setOnItemSelectedListener(index -> refreshDays());

        Calendar initial = Calendar.getInstance();
        if (initial.before(start)) {
            initial = start;
        } else if (initial.after(end)) {
            initial = end;
        }
        yearWheel.setCurrentItem(initial.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        refreshMonths();
        monthWheel.setCurrentItem(initial.get(Calendar.MONTH) + 1 - firstMonth());
        refreshDays();
        dayWheel.setCurrentItem(initial.get(Calendar.DAY_OF_MONTH) - firstDay());
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private int year() {
        return start.get(Calendar.YEAR) + yearWheel.getCurrentItem();
    }

    private int month() {
        return firstMonth() + monthWheel.getCurrentItem();
    }

    private int firstMonth() {
        return year() == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
    }

    private int lastMonth() {
        return year() == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
    }

    private int firstDay() {
        return year() == start.get(Calendar.YEAR) && month() == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
    }

    private int lastDay() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year(), month() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year() == end.get(Calendar.YEAR) && month() == end.get(Calendar.MONTH) + 1) {
            days = Math.min(days, end.get(Calendar.DAY_OF_MONTH));
        }
        return days;
    }

    private void refreshMonths() {
        int keep = month();
        monthWheel.setAdapter(new ArrayWheelAdapter<>(range(firstMonth(), lastMonth())));
        monthWheel.setCurrentItem(keep - firstMonth());
        refreshDays();
    }

    private void refreshDays() {
        int keep = firstDay() + dayWheel.getCurrentItem();
        dayWheel.setAdapter(new ArrayWheelAdapter<>(range(firstDay(), lastDay())));
        dayWheel.setCurrentItem(keep - firstDay());
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year(), month() - 1, firstDay() + dayWheel.getCurrentItem());
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), v);
    }
}
