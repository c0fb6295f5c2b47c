// Stand-in for CircleDialog (com.mylhyl.circledialog, github mylhyl/Android-CircleDialog), which the
// registry does not serve. Written from the app's calls.
// The dialog a CircleDialog.Builder shows: title, message, the caller's body layout, a list of items
// and the buttons, on a rounded card.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.CircleItemLabel;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class BaseCircleDialog extends DialogFragment {

    private CircleDialog.CircleParams params;

    public BaseCircleDialog() {
    }

    static BaseCircleDialog newInstance(CircleDialog.CircleParams params) {
        BaseCircleDialog dialog = new BaseCircleDialog();
        dialog.params = params;
        return dialog;
    }

    public void show(FragmentManager manager) {
        if (isAdded()) {
            return;
        }
        show(manager, "circleDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (params == null) {
            // Recreated by the system without its builder: nothing to show.
            params = new CircleDialog.CircleParams();
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return;
        }
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(params.dialogParams.cancelable);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(params.dialogParams.canceledOnTouchOutside);
        if (params.onKeyListener != null) {
            dialog.setOnKeyListener(params.onKeyListener);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogParams dp = params.dialogParams;
        LinearLayout root = new MaxHeightLayout(getContext(), maxHeightPx());
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackground(rounded(dp.backgroundColor));
        card.setClipToOutline(true);
        root.addView(card, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TitleParams title = params.titleParams;
        if (title != null && title.text != null) {
            TextView tv = new TextView(getContext());
            tv.setText(title.text);
            tv.setTextColor(title.textColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.textSize);
            tv.setGravity(Gravity.CENTER);
            tv.setMinHeight(dp(title.height));
            if (title.padding != null && title.padding.length == 4) {
                tv.setPadding(dp(title.padding[0]), dp(title.padding[1]), dp(title.padding[2]), dp(title.padding[3]));
            }
            card.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        ScrollView scroll = new ScrollView(getContext());
        LinearLayout middle = new LinearLayout(getContext());
        middle.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(middle, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        card.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TextParams text = params.textParams;
        if (text != null && text.text != null) {
            TextView tv = new TextView(getContext());
            tv.setText(text.text);
            tv.setTextColor(text.textColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, text.textSize);
            tv.setGravity(text.gravity);
            tv.setMinHeight(dp(text.height));
            tv.setPadding(dp(16), 0, dp(16), 0);
            middle.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (params.bodyViewId != 0) {
            View body = inflater.inflate(params.bodyViewId, middle, false);
            middle.addView(body);
            if (params.bodyViewListener != null) {
                params.bodyViewListener.onCreateBodyView(new CircleViewHolder(body));
            }
        }

        if (params.items != null) {
            addItems(middle);
        }

        addButtons(root, card);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DialogParams dp = params.dialogParams;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * dp.width);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        int gravity = dp.gravity;
        if (gravity == Gravity.NO_GRAVITY) {
            gravity = params.items != null ? Gravity.BOTTOM : Gravity.CENTER;
        }
        lp.gravity = gravity;
        if (gravity == Gravity.BOTTOM) {
            lp.y = dp(10);
        }
        if (dp.animStyle != 0) {
            lp.windowAnimations = dp.animStyle;
        }
        window.setAttributes(lp);
    }

    private void addItems(LinearLayout middle) {
        ItemsParams ip = params.itemsParams;
        List<Object> items = toList(params.items);
        for (int i = 0; i < items.size(); i++) {
            if (i > 0 && ip.dividerHeight > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(ip.dividerColor);
                middle.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ip.dividerHeight)));
            }
            Object item = items.get(i);
            TextView tv = new TextView(getContext());
            tv.setText(item instanceof CircleItemLabel ? ((CircleItemLabel) item).getItemLabel() : String.valueOf(item));
            tv.setTextColor(ip.textColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, ip.textSize);
            tv.setGravity(Gravity.CENTER);
            tv.setBackground(pressable(params.dialogParams.backgroundColor));
            final int position = i;
            tv.setOnClickListener(v -> {
                boolean close = params.itemClickListener == null || params.itemClickListener.onItemClick(v, position);
                if (close) {
                    dismissAllowingStateLoss();
                }
            });
            middle.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ip.itemHeight)));
        }
    }

    private void addButtons(LinearLayout root, LinearLayout card) {
        ButtonParams neg = params.negativeParams;
        ButtonParams pos = params.positiveParams;
        if (neg == null && pos == null) {
            return;
        }
        if (params.items != null) {
            // A list dialog shows its button as a card of its own below the list.
            ButtonParams only = neg != null ? neg : pos;
            View.OnClickListener listener = neg != null ? params.negativeListener : params.positiveListener;
            TextView button = button(only, listener);
            button.setBackground(pressable(only.backgroundColor != 0 ? only.backgroundColor : params.dialogParams.backgroundColor));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(only.height));
            lp.topMargin = dp(only.topMargin);
            root.addView(button, lp);
            return;
        }
        View line = new View(getContext());
        line.setBackgroundColor(0xFFE5E5E5);
        card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        int height = 0;
        if (neg != null) {
            TextView b = button(neg, params.negativeListener);
            row.addView(b, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            height = Math.max(height, neg.height);
        }
        if (neg != null && pos != null) {
            View divider = new View(getContext());
            divider.setBackgroundColor(0xFFE5E5E5);
            row.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (pos != null) {
            TextView b = button(pos, params.positiveListener);
            row.addView(b, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            height = Math.max(height, pos.height);
        }
        card.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(height)));
    }

    private TextView button(ButtonParams bp, View.OnClickListener listener) {
        TextView b = new TextView(getContext());
        b.setText(bp.text);
        b.setTextColor(bp.textColor);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, bp.textSize);
        b.setGravity(Gravity.CENTER);
        b.setBackground(pressable(bp.backgroundColor != 0 ? bp.backgroundColor : Color.TRANSPARENT));
        b.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        return b;
    }

    private List<Object> toList(Object items) {
        List<Object> list = new ArrayList<>();
        if (items instanceof List) {
            list.addAll((List<?>) items);
        } else if (items != null && items.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(items); i++) {
                list.add(Array.get(items, i));
            }
        } else if (items != null) {
            list.add(items);
        }
        return list;
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(params.dialogParams.radius));
        return d;
    }

    private StateListDrawable pressable(int color) {
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(params.dialogParams.backgroundColorPress));
        d.addState(new int[0], color == Color.TRANSPARENT ? new ColorDrawable(Color.TRANSPARENT) : rounded(color));
        return d;
    }

    private int maxHeightPx() {
        float max = params.dialogParams.maxHeight;
        if (max <= 0) {
            return 0;
        }
        if (max <= 1f) {
            return (int) (getResources().getDisplayMetrics().heightPixels * max);
        }
        return dp(max);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** A vertical layout that keeps to a highest height when one is set. */
    private static final class MaxHeightLayout extends LinearLayout {
        private final int maxHeight;

        MaxHeightLayout(android.content.Context context, int maxHeight) {
            super(context);
            this.maxHeight = maxHeight;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxHeight > 0) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
