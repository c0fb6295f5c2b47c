/*
 * Generated ButterKnife binding that looks up the grid and the refresh layout by ID and stores
 * them in the fragment's fields when constructed, then sets those fields to null in unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.attentionMatch.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollGridView;

public class MatchVideoFragment_ViewBinding implements Unbinder {
    private MatchVideoFragment target;
    
    @UiThread
    public MatchVideoFragment_ViewBinding(MatchVideoFragment target, View source) {
        this.target = target;
        
        // findRequiredViewAsType fails with an exception if the ID is absent from the layout or
        // the view has another type, so the layout must contain both views.
        target.macthVideoGridView = Utils.findRequiredViewAsType(source, R.id.macthVideo_GridView, "field 'macthVideoGridView'", NoScrollGridView.class);
        target.macthVideoSrl = Utils.findRequiredViewAsType(source, R.id.macthVideo_srl, "field 'macthVideoSrl'", SmartRefreshLayout.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        MatchVideoFragment target = this.target;
        // unbind clears target before nulling the views, so a second call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.macthVideoGridView = null;
        target.macthVideoSrl = null;
    }
}
