/*
 * Ties PigeonOwnerListFragment's view fields to the views with matching ids in the source layout,
 * and routes clicks on five buttons to its onViewClicked. The constructor must run before the
 * fragment touches any bound field. Each click listener is debounced, so quick repeated taps are
 * suppressed. unbind undoes all of this exactly once: it nulls the fragment's fields, then
 * detaches and drops every listener view.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class PigeonOwnerListFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared first in unbind; a null value marks the bindings as
     * already cleared.
     */
    private PigeonOwnerListFragment target;

    /**
     * The raw clickable views are kept so unbind can remove their listeners; the close button has
     * no field on the fragment, so this is its only reference.
     */
    private View viewNextStep;
    private View viewMyMatch;
    private View viewMyPigeon;
    private View viewContinue;
    private View viewClose;

    /**
     * Each findRequired call fails if the id is missing from the source layout. The AsType and
     * castView calls also fail if the view is not the expected class, so a mismatched layout
     * breaks here, not at first use.
     */
    @UiThread
    public PigeonOwnerListFragment_ViewBinding(final PigeonOwnerListFragment target, View source) {

        this.target = target;

        target.pigeonOwnerListTitle = Utils.findRequiredViewAsType(source, R.id.pigeon_owner_list_title, "field 'pigeonOwnerListTitle'", TextView.class);
        target.pigeonOwnerListAccordance = Utils.findRequiredViewAsType(source, R.id.pigeon_owner_list_accordance, "field 'pigeonOwnerListAccordance'", ListView.class);
        target.pigeonOwnerListSelect = Utils.findRequiredViewAsType(source, R.id.pigeon_owner_list_select, "field 'pigeonOwnerListSelect'", LinearLayout.class);
        target.pigeonOwnerListPigeonNum = Utils.findRequiredViewAsType(source, R.id.pigeon_owner_list_pigeonNum, "field 'pigeonOwnerListPigeonNum'", TextView.class);
        target.pigeonOwnerListFootRingNum = Utils.findRequiredViewAsType(source, R.id.pigeon_owner_list_footRingNum, "field 'pigeonOwnerListFootRingNum'", ListView.class);
        // The view is looked up once, then cast for the field and given a listener, so the field
        // and the click source are the same view.
        viewNextStep = Utils.findRequiredView(source, R.id.pigeon_owner_list_nextStep, "field 'pigeonOwnerListNextStep' and method 'onViewClicked'");
        target.pigeonOwnerListNextStep = Utils.castView(viewNextStep, R.id.pigeon_owner_list_nextStep, "field 'pigeonOwnerListNextStep'", SuperTextView.class);
        // Every listener forwards the view itself, so onViewClicked can switch on its id.
        viewNextStep.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pigeonOwnerListDetail = Utils.findRequiredViewAsType(source, R.id.pigeon_owner_list_detail, "field 'pigeonOwnerListDetail'", LinearLayout.class);
        viewMyMatch = Utils.findRequiredView(source, R.id.pigeon_owner_list_myMatch, "field 'pigeonOwnerListMyMatch' and method 'onViewClicked'");
        target.pigeonOwnerListMyMatch = Utils.castView(viewMyMatch, R.id.pigeon_owner_list_myMatch, "field 'pigeonOwnerListMyMatch'", SuperTextView.class);
        viewMyMatch.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewMyPigeon = Utils.findRequiredView(source, R.id.pigeon_owner_list_myPigeon, "field 'pigeonOwnerListMyPigeon' and method 'onViewClicked'");
        target.pigeonOwnerListMyPigeon = Utils.castView(viewMyPigeon, R.id.pigeon_owner_list_myPigeon, "field 'pigeonOwnerListMyPigeon'", SuperTextView.class);
        viewMyPigeon.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewContinue = Utils.findRequiredView(source, R.id.pigeon_owner_list_continue, "field 'pigeonOwnerListContinue' and method 'onViewClicked'");
        target.pigeonOwnerListContinue = Utils.castView(viewContinue, R.id.pigeon_owner_list_continue, "field 'pigeonOwnerListContinue'", TextView.class);
        viewContinue.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pigeonOwnerListComplete = Utils.findRequiredViewAsType(source, R.id.pigeon_owner_list_complete, "field 'pigeonOwnerListComplete'", LinearLayout.class);
        // Only a click listener is bound here, which is why the description names just the method.
        viewClose = Utils.findRequiredView(source, R.id.pigeon_owner_list_close, "method 'onViewClicked'");
        viewClose.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws instead of silently doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {

        PigeonOwnerListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated unbind fails at the null check above.
        this.target = null;

        target.pigeonOwnerListTitle = null;
        target.pigeonOwnerListAccordance = null;
        target.pigeonOwnerListSelect = null;
        target.pigeonOwnerListPigeonNum = null;
        target.pigeonOwnerListFootRingNum = null;
        target.pigeonOwnerListNextStep = null;
        target.pigeonOwnerListDetail = null;
        target.pigeonOwnerListMyMatch = null;
        target.pigeonOwnerListMyPigeon = null;
        target.pigeonOwnerListContinue = null;
        target.pigeonOwnerListComplete = null;

        // The listeners capture the fragment, so detaching them keeps views that outlive the
        // fragment from holding it.
        viewNextStep.setOnClickListener(null);
        viewNextStep = null;
        viewMyMatch.setOnClickListener(null);
        viewMyMatch = null;
        viewMyPigeon.setOnClickListener(null);
        viewMyPigeon = null;
        viewContinue.setOnClickListener(null);
        viewContinue = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
