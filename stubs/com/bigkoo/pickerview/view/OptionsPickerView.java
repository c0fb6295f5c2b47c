// Stand-in for Android-PickerView (com.bigkoo.pickerview, github Bigkoo/Android-PickerView), which the
// registry does not serve. Written from the app's calls.
// One wheel for a plain list, two linked wheels when a list of sub-lists is given: the second shows
// the sub-list of the first wheel's choice.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private WheelView wheel1;
    private WheelView wheel2;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private int option1;
    private int option2;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        wheelsView.removeAllViews();
        wheel1 = addWheel();
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(option1);
        wheel2 = null;
        if (options2Items != null) {
            wheel2 = addWheel();
            fillSecond(wheel1.getCurrentItem());
            wheel2.setCurrentItem(option2);
            wheel1.setOnItemSelectedListener(index -> {
                fillSecond(index);
                // Changing the first wheel always sends the second back to its first item here,
                // whereas by default the library keeps the second wheel's position, clamped to the
                // new sub-list's last item.
                wheel2.setCurrentItem(0);
            });
        }
    }

    private void fillSecond(int first) {
        List<T> sub = first >= 0 && first < options2Items.size() ? options2Items.get(first) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<>(sub));
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        if (wheel1 != null) {
            wheel1.setCurrentItem(option1);
            if (wheel2 != null) {
                fillSecond(wheel1.getCurrentItem());
                wheel2.setCurrentItem(option2);
            }
        }
    }

    @Override
    protected void returnData(View v) {
        // With an empty or missing first list, this stub never calls the listener, whereas the
        // library reports the wheel positions whenever a listener is set.
        if (mPickerOptions.optionsSelectListener == null || wheel1 == null
                || options1Items == null || options1Items.isEmpty()) {
            return;
        }
        int o1 = wheel1.getCurrentItem();
        int o2 = wheel2 == null ? 0 : wheel2.getCurrentItem();
        option1 = o1;
        option2 = o2;
        mPickerOptions.optionsSelectListener.onOptionsSelect(o1, o2, 0, v);
    }
}
