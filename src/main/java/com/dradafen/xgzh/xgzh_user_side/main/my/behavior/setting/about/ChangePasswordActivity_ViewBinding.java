/*
 * Connects ChangePasswordActivity's annotated fields and its click method to the views of its
 * layout. The constructor looks up each view by id, casts it to the field's type and stores it in
 * the activity, then routes clicks on the submit button to onViewClicked. unbind reverses all of
 * this once: it clears every field and the click listener and refuses a second call.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

//我的消息----设置----修改登录密码
public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View submitChangePasswordView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // With no view given, the search starts at the window's decor view, so the content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once when the id is missing or the view has another type, naming
        // the field in the message.
        target.MMChangePasswordToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_ChangePassword_Toolbar, "field 'MMChangePasswordToolbar'", Toolbar.class);
        target.MMChangePasswordOldPassword = Utils.findRequiredViewAsType(source, R.id.M_M_ChangePassword_oldPassword, "field 'MMChangePasswordOldPassword'", EditText.class);
        target.MMChangePasswordNewPassword = Utils.findRequiredViewAsType(source, R.id.M_M_ChangePassword_newPassword, "field 'MMChangePasswordNewPassword'", EditText.class);
        target.MMChangePasswordConfirmPassword = Utils.findRequiredViewAsType(source, R.id.M_M_ChangePassword_confirmPassword, "field 'MMChangePasswordConfirmPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.M_M_ChangePassword_submitAChangePassword, "field 'MMChangePasswordSubmitAChangePassword' and method 'onViewClicked'");
        target.MMChangePasswordSubmitAChangePassword = Utils.castView(view, R.id.M_M_ChangePassword_submitAChangePassword, "field 'MMChangePasswordSubmitAChangePassword'", SuperTextView.class);
        submitChangePasswordView = view;
        // Clicks arriving right after a handled one are dropped before reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // The target is cleared first, so a second unbind throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.MMChangePasswordToolbar = null;
        target.MMChangePasswordOldPassword = null;
        target.MMChangePasswordNewPassword = null;
        target.MMChangePasswordConfirmPassword = null;
        target.MMChangePasswordSubmitAChangePassword = null;

        // Removing the listener stops a late click from calling onViewClicked on an activity whose
        // fields are now null.
        submitChangePasswordView.setOnClickListener(null);
        submitChangePasswordView = null;
    }
}
