// Stand-in for SuperDialog (com.mylhyl.superdialog.SuperDialog, github mylhyl/Android-SuperDialog),
// which the registry does not serve. Written from the app's calls: a rounded card with an optional
// title, a message and a negative and/or positive button; build() shows it. Text sizes and button
// heights are in px, as the callers pass them.
package com.mylhyl.superdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class SuperDialog extends DialogFragment {

    public interface OnClickNegativeListener {
        void onClick(View v);
    }

    public interface OnClickPositiveListener {
        void onClick(View v);
    }

    private Builder builder;

    public SuperDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            // Recreated by the system without its builder: nothing to show.
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return;
        }
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Builder b = builder;
        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(b.radius);
        bg.setAlpha((int) (255 * (0.1f + 0.9f * Math.max(0f, Math.min(1f, b.alpha)))));
        card.setBackground(bg);
        card.setClipToOutline(true);

        if (b.title != null) {
            TextView title = text(b.title, b.titleColor, sp(18));
            title.setPadding(px(16), px(16), px(16), 0);
            card.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (b.message != null) {
            TextView message = text(b.message, b.messageColor, b.messageSize > 0 ? b.messageSize : sp(16));
            message.setPadding(px(16), px(20), px(16), px(20));
            message.setMinHeight(px(60));
            card.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (b.negativeText != null || b.positiveText != null) {
            View line = new View(getContext());
            line.setBackgroundColor(0xFFE5E5E5);
            card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            int height = px(45);
            if (b.negativeText != null) {
                TextView neg = text(b.negativeText, b.negativeColor, b.negativeSize > 0 ? b.negativeSize : sp(16));
                neg.setOnClickListener(v -> {
                    if (b.negativeListener != null) {
                        b.negativeListener.onClick(v);
                    }
                    dismissAllowingStateLoss();
                });
                row.addView(neg, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                if (b.negativeHeight > 0) {
                    height = b.negativeHeight;
                }
            }
            if (b.negativeText != null && b.positiveText != null) {
                View divider = new View(getContext());
                divider.setBackgroundColor(0xFFE5E5E5);
                row.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (b.positiveText != null) {
                TextView pos = text(b.positiveText, b.positiveColor, b.positiveSize > 0 ? b.positiveSize : sp(16));
                pos.setOnClickListener(v -> {
                    if (b.positiveListener != null) {
                        b.positiveListener.onClick(v);
                    }
                    dismissAllowingStateLoss();
                });
                row.addView(pos, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                if (b.positiveHeight > 0) {
                    height = Math.max(height, b.positiveHeight);
                }
            }
            card.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        return card;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * builder.width);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private TextView text(String value, int color, float sizePx) {
        TextView tv = new TextView(getContext());
        tv.setText(value);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float sp(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public static class Builder {
        private final FragmentActivity activity;
        private int radius;
        private float alpha = 1f;
        private float width = 0.9f;
        private boolean canceledOnTouchOutside = true;
        private String title;
        private int titleColor = Color.BLACK;
        private String message;
        private int messageColor = Color.BLACK;
        private int messageSize;
        private String negativeText;
        private int negativeColor = Color.BLACK;
        private int negativeSize;
        private int negativeHeight;
        private OnClickNegativeListener negativeListener;
        private String positiveText;
        private int positiveColor = 0xFF007AFF;
        private int positiveSize;
        private int positiveHeight;
        private OnClickPositiveListener positiveListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /** Corner radius in px. */
        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        /** Opacity of the card: 1 is opaque, 0 keeps a tenth of it. */
        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        /** Width as a fraction of the screen width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setTitle(String title, int color) {
            this.title = title;
            this.titleColor = color;
            return this;
        }

        public Builder setMessage(String message, int color) {
            return setMessage(message, color, 0);
        }

        public Builder setMessage(String message, int color, int textSize) {
            this.message = message;
            this.messageColor = color;
            this.messageSize = textSize;
            return this;
        }

        public Builder setNegativeButton(String text, int color, OnClickNegativeListener listener) {
            return setNegativeButton(text, color, 0, 0, listener);
        }

        public Builder setNegativeButton(String text, int color, int textSize, int height, OnClickNegativeListener listener) {
            this.negativeText = text;
            this.negativeColor = color;
            this.negativeSize = textSize;
            this.negativeHeight = height;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, int color, OnClickPositiveListener listener) {
            return setPositiveButton(text, color, 0, 0, listener);
        }

        public Builder setPositiveButton(String text, int color, int textSize, int height, OnClickPositiveListener listener) {
            this.positiveText = text;
            this.positiveColor = color;
            this.positiveSize = textSize;
            this.positiveHeight = height;
            this.positiveListener = listener;
            return this;
        }

        /** Builds the dialog and shows it over the activity. */
        public SuperDialog build() {
            SuperDialog dialog = new SuperDialog();
            dialog.builder = this;
            dialog.show(activity.getSupportFragmentManager(), "superDialog");
            return dialog;
        }
    }
}
