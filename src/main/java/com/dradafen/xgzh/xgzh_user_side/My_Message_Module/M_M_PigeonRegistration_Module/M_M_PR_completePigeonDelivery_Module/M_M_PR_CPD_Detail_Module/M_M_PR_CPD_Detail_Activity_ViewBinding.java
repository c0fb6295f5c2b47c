/*
 * Looks up each widget of the pigeon delivery detail layout by resource id and stores it in the
 * matching field of the activity, then clears those fields again on unbind. The one-argument
 * constructor searches the activity's window decor view, while the two-argument one searches any
 * given root view. Each lookup must succeed with the declared widget type, or construction fails
 * partway. A binding can be unbound once, and a second unbind throws.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module.M_M_PR_CPD_Detail_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;

public class M_M_PR_CPD_Detail_Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it stays set until unbind, and null afterwards marks
   * the bindings as already cleared.
   */
  private M_M_PR_CPD_Detail_Activity target;

  @UiThread
  public M_M_PR_CPD_Detail_Activity_ViewBinding(M_M_PR_CPD_Detail_Activity target) {
    // Searching from the decor view means the activity's content view must already be set,
    // otherwise every required lookup fails on the first id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_PR_CPD_Detail_Activity_ViewBinding(M_M_PR_CPD_Detail_Activity target, View source) {
    // Stored before any lookup, so a fully built binding can later reach the same activity in
    // unbind.
    this.target = target;

    // Each call throws if the id is absent from the source tree or the view is not of the given
    // class; the quoted field name is only used to describe that failure.
    target.MMPRCPDDetailToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_Toolbar, "field 'MMPRCPDDetailToolbar'", Toolbar.class);
    target.MMPRCPDDetailPublicShedNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_publicShedName_tv, "field 'MMPRCPDDetailPublicShedNameTv'", TextView.class);
    target.MMPRCPDDetailPigeonNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_pigeonName_tv, "field 'MMPRCPDDetailPigeonNameTv'", TextView.class);
    target.MMPRCPDDetailLordCallTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_lordCall_tv, "field 'MMPRCPDDetailLordCallTv'", TextView.class);
    target.MMPRCPDDetailAreaTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_area_tv, "field 'MMPRCPDDetailAreaTv'", TextView.class);
    target.MMPRCPDDetailAgentNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_agentName_tv, "field 'MMPRCPDDetailAgentNameTv'", TextView.class);
    target.MMPRCPDDetailProxyPhoneTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_proxyPhone_tv, "field 'MMPRCPDDetailProxyPhoneTv'", TextView.class);
    target.MMPRCPDDetailPigeonCallTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_pigeonCall_tv, "field 'MMPRCPDDetailPigeonCallTv'", TextView.class);
    target.MMPRCPDDetailPigeonTimeTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_pigeonTime_tv, "field 'MMPRCPDDetailPigeonTimeTv'", TextView.class);
    // Cast to the custom Mylistview type, so the layout must declare that exact class (or a
    // subclass) for this id.
    target.MMPRCPDDetailPigeonList = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_pigeonList, "field 'MMPRCPDDetailPigeonList'", Mylistview.class);
    target.MMPRCPDDetailRemarkTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_remark_tv, "field 'MMPRCPDDetailRemarkTv'", TextView.class);
    target.MMPRCPDDetailWechatQRCodeIv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_wechatQRCode_iv, "field 'MMPRCPDDetailWechatQRCodeIv'", ImageView.class);
    target.MMPRCPDDetailWechatGroupTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_wechatGroup_tv, "field 'MMPRCPDDetailWechatGroupTv'", TextView.class);
    target.MMPRCPDDetailPublicNumberQRCodeIv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_publicNumberQRCode_iv, "field 'MMPRCPDDetailPublicNumberQRCodeIv'", ImageView.class);
    target.MMPRCPDDetailPublicNumberGroupTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_publicNumberGroup_tv, "field 'MMPRCPDDetailPublicNumberGroupTv'", TextView.class);
    target.MMPRCPDDetailPublicShedAddressTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_publicShedAddress_tv, "field 'MMPRCPDDetailPublicShedAddressTv'", TextView.class);
    target.MMPRCPDDetailPublicShedTelephoneTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_publicShedTelephone_tv, "field 'MMPRCPDDetailPublicShedTelephoneTv'", TextView.class);
    // These three layouts are bound as containers, which lets the activity show or hide whole QR
    // code sections rather than single widgets.
    target.MMPRCPDDetailPublicNumberQRCodeLayout = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_publicNumberQRCode_layout, "field 'MMPRCPDDetailPublicNumberQRCodeLayout'", LinearLayout.class);
    target.MMPRCPDDetailWechatQRCodeLayout = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_wechatQRCode_layout, "field 'MMPRCPDDetailWechatQRCodeLayout'", LinearLayout.class);
    target.MMPRCPDDetailNoTwoQRCodesLayout = Utils.findRequiredViewAsType(source, R.id.M_M_PR_CPD_Detail_noTwoQRCodes_layout, "field 'MMPRCPDDetailNoTwoQRCodesLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be cleared before the activity's fields are nulled.
    M_M_PR_CPD_Detail_Activity target = this.target;
    // Calling unbind twice, or after a failed constructor never set the views, reaches this check
    // once target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here means this binding no longer holds the activity even if later
    // steps are skipped.
    this.target = null;

    // Every field set in the constructor is nulled here, so any field added there needs a matching
    // line in this list.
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
