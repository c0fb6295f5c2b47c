/*
 * Connects the twenty view fields of CollectionDetailsActivity to their layout views by resource
 * id, and later releases them. The constructor looks up every id under a root view and stores each
 * result in the activity's field, so the layout must already be attached when it runs. unbind may
 * be called once; it forgets the activity and sets the same twenty fields back to null.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.Mylistview;

public class CollectionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are bound; it is null after unbind, which marks the bindings as
     * cleared.
     */
    private CollectionDetailsActivity target;

    @UiThread
    public CollectionDetailsActivity_ViewBinding(CollectionDetailsActivity target) {
        // Uses the window's decor view as root, so it works only after the activity has set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, letting the ids be searched under a subtree instead of the whole
     * window.
     */
    @UiThread
    public CollectionDetailsActivity_ViewBinding(CollectionDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing under source or
        // the view is of another class, naming the field from the quoted description. A mismatched
        // layout therefore stops binding at the first bad view.
        target.MMPRCPDDetailToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_Toolbar, "field 'MMPRCPDDetailToolbar'", Toolbar.class);
        target.MMPRCPDDetailPublicShedNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_publicShedName_tv, "field 'MMPRCPDDetailPublicShedNameTv'", TextView.class);
        target.MMPRCPDDetailPigeonNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_pigeonName_tv, "field 'MMPRCPDDetailPigeonNameTv'", TextView.class);
        target.MMPRCPDDetailLordCallTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_lordCall_tv, "field 'MMPRCPDDetailLordCallTv'", TextView.class);
        target.MMPRCPDDetailAreaTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_area_tv, "field 'MMPRCPDDetailAreaTv'", TextView.class);
        target.MMPRCPDDetailAgentNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_agentName_tv, "field 'MMPRCPDDetailAgentNameTv'", TextView.class);
        target.MMPRCPDDetailProxyPhoneTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_proxyPhone_tv, "field 'MMPRCPDDetailProxyPhoneTv'", TextView.class);
        target.MMPRCPDDetailPigeonCallTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_pigeonCall_tv, "field 'MMPRCPDDetailPigeonCallTv'", TextView.class);
        target.MMPRCPDDetailPigeonTimeTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_pigeonTime_tv, "field 'MMPRCPDDetailPigeonTimeTv'", TextView.class);
        // The list is cast to Mylistview, so the layout must use that class for this id.
        target.MMPRCPDDetailPigeonList = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_pigeonList, "field 'MMPRCPDDetailPigeonList'", Mylistview.class);
        target.MMPRCPDDetailRemarkTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_remark_tv, "field 'MMPRCPDDetailRemarkTv'", TextView.class);
        target.MMPRCPDDetailWechatQRCodeIv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_wechatQRCode_iv, "field 'MMPRCPDDetailWechatQRCodeIv'", ImageView.class);
        target.MMPRCPDDetailWechatGroupTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_wechatGroup_tv, "field 'MMPRCPDDetailWechatGroupTv'", TextView.class);
        target.MMPRCPDDetailPublicNumberQRCodeIv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_publicNumberQRCode_iv, "field 'MMPRCPDDetailPublicNumberQRCodeIv'", ImageView.class);
        target.MMPRCPDDetailPublicNumberGroupTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_publicNumberGroup_tv, "field 'MMPRCPDDetailPublicNumberGroupTv'", TextView.class);
        target.MMPRCPDDetailPublicShedAddressTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_publicShedAddress_tv, "field 'MMPRCPDDetailPublicShedAddressTv'", TextView.class);
        target.MMPRCPDDetailPublicShedTelephoneTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_publicShedTelephone_tv, "field 'MMPRCPDDetailPublicShedTelephoneTv'", TextView.class);
        // These three are the containers renderDetails hides when QR code URLs are empty.
        target.MMPRCPDDetailPublicNumberQRCodeLayout = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_publicNumberQRCode_layout, "field 'MMPRCPDDetailPublicNumberQRCodeLayout'", LinearLayout.class);
        target.MMPRCPDDetailWechatQRCodeLayout = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_wechatQRCode_layout, "field 'MMPRCPDDetailWechatQRCodeLayout'", LinearLayout.class);
        target.MMPRCPDDetailNoTwoQRCodesLayout = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_noTwoQRCodes_layout, "field 'MMPRCPDDetailNoTwoQRCodesLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionDetailsActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call is rejected even though the local copy is
        // still used below.
        this.target = null;

        // Nulling each field drops the activity's references to the views; the activity must not
        // touch them after this.
        target.MMPRCPDDetailToolbar = null;
        target.MMPRCPDDetailPublicShedNameTv = null;
        target.MMPRCPDDetailPigeonNameTv = null;
        target.MMPRCPDDetailLordCallTv = null;
        target.MMPRCPDDetailAreaTv = null;
        target.MMPRCPDDetailAgentNameTv = null;
        target.MMPRCPDDetailProxyPhoneTv = null;
        target.MMPRCPDDetailPigeonCallTv = null;
        target.MMPRCPDDetailPigeonTimeTv = null;
        target.MMPRCPDDetailPigeonList = null;
        target.MMPRCPDDetailRemarkTv = null;
        target.MMPRCPDDetailWechatQRCodeIv = null;
        target.MMPRCPDDetailWechatGroupTv = null;
        target.MMPRCPDDetailPublicNumberQRCodeIv = null;
        target.MMPRCPDDetailPublicNumberGroupTv = null;
        target.MMPRCPDDetailPublicShedAddressTv = null;
        target.MMPRCPDDetailPublicShedTelephoneTv = null;
        target.MMPRCPDDetailPublicNumberQRCodeLayout = null;
        target.MMPRCPDDetailWechatQRCodeLayout = null;
        target.MMPRCPDDetailNoTwoQRCodesLayout = null;
    }
}
