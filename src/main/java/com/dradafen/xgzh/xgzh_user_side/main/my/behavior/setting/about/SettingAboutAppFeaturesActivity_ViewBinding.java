/*
 * Binds the toolbar and list view of SettingAboutAppFeaturesActivity by resource id and releases
 * them again in unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class SettingAboutAppFeaturesActivity_ViewBinding implements Unbinder {
    private SettingAboutAppFeaturesActivity target;

    @UiThread
    public SettingAboutAppFeaturesActivity_ViewBinding(SettingAboutAppFeaturesActivity target) {
        // Searches from the activity window's decor view, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingAboutAppFeaturesActivity_ViewBinding(SettingAboutAppFeaturesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted string only names the field in that error.
        target.MMSettingAboutAppFeaturesToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_Setting_aboutApp_features_Toolbar, "field 'MMSettingAboutAppFeaturesToolbar'", Toolbar.class);
        target.MMSettingAboutAppFeaturesLv = Utils.findRequiredViewAsType(source, R.id.M_M_Setting_aboutApp_features_lv, "field 'MMSettingAboutAppFeaturesLv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingAboutAppFeaturesActivity target = this.target;
        // A second unbind throws instead of passing silently. Target is nulled first, then the
        // activity's fields, so the bound views are no longer held through it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.MMSettingAboutAppFeaturesToolbar = null;
        target.MMSettingAboutAppFeaturesLv = null;
    }
}
