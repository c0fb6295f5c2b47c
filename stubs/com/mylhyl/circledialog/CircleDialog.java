// Stand-in for CircleDialog (com.mylhyl.circledialog, github mylhyl/Android-CircleDialog), which the
// registry does not serve. Written from the app's calls.
package com.mylhyl.circledialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;

public final class CircleDialog {

    private CircleDialog() {
    }

    /** Everything a Builder collected, read by BaseCircleDialog when it builds its views. */
    static final class CircleParams {
        final DialogParams dialogParams = new DialogParams();
        TitleParams titleParams;
        TextParams textParams;
        int bodyViewId;
        OnCreateBodyViewListener bodyViewListener;
        Object items;
        ItemsParams itemsParams;
        OnRvItemClickListener itemClickListener;
        ButtonParams negativeParams;
        View.OnClickListener negativeListener;
        ButtonParams positiveParams;
        View.OnClickListener positiveListener;
        DialogInterface.OnKeyListener onKeyListener;
    }

    public static class Builder {
        private final CircleParams params = new CircleParams();
        private BaseCircleDialog dialog;

        public Builder() {
        }

        public Builder configDialog(ConfigDialog configDialog) {
            configDialog.onConfig(params.dialogParams);
            return this;
        }

        public Builder setWidth(float width) {
            params.dialogParams.width = width;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            params.dialogParams.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancel) {
            params.dialogParams.cancelable = cancel;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            params.onKeyListener = listener;
            return this;
        }

        public Builder setTitle(String text) {
            titleParams().text = text;
            return this;
        }

        public Builder configTitle(ConfigTitle configTitle) {
            configTitle.onConfig(titleParams());
            return this;
        }

        public Builder setText(String text) {
            textParams().text = text;
            return this;
        }

        public Builder configText(ConfigText configText) {
            configText.onConfig(textParams());
            return this;
        }

        public Builder setBodyView(int bodyViewId, OnCreateBodyViewListener listener) {
            params.bodyViewId = bodyViewId;
            params.bodyViewListener = listener;
            return this;
        }

        /** items: a List or an array; CircleItemLabel items show their label, others toString(). */
        public Builder setItems(Object items, OnRvItemClickListener listener) {
            params.items = items;
            params.itemClickListener = listener;
            itemsParams();
            return this;
        }

        public Builder configItems(ConfigItems configItems) {
            configItems.onConfig(itemsParams());
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negativeParams().text = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder configNegative(ConfigButton configButton) {
            configButton.onConfig(negativeParams());
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positiveParams().text = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton configButton) {
            configButton.onConfig(positiveParams());
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            if (dialog == null) {
                dialog = BaseCircleDialog.newInstance(params);
            }
            dialog.show(manager);
            return dialog;
        }

        public void dismiss() {
            if (dialog != null && dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
        }

        private TitleParams titleParams() {
            if (params.titleParams == null) {
                params.titleParams = new TitleParams();
            }
            return params.titleParams;
        }

        private TextParams textParams() {
            if (params.textParams == null) {
                params.textParams = new TextParams();
            }
            return params.textParams;
        }

        private ItemsParams itemsParams() {
            if (params.itemsParams == null) {
                params.itemsParams = new ItemsParams();
            }
            return params.itemsParams;
        }

        private ButtonParams negativeParams() {
            if (params.negativeParams == null) {
                params.negativeParams = new ButtonParams();
            }
            return params.negativeParams;
        }

        private ButtonParams positiveParams() {
            if (params.positiveParams == null) {
                params.positiveParams = new ButtonParams();
            }
            return params.positiveParams;
        }
    }
}
