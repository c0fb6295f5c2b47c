/*
 * Shows a shop's call number, contact, mobile, name and type from a StoreDetails parcelable passed
 * in the Intent, and lets the user change the mobile number in a dialog. The dialog checks the
 * input length and sends shopId and mobile through ModifyShopPresenter. On success,
 * showModifyResult updates the stored details and the mobile label, then passes a new
 * StoreRegSucBean to EventBusUtil.register. The click handler and the dialog's save listener share
 * the dialog and mobile fields with that callback.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreDetailsBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreRegSucBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.contract.ModifyShopContract;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.presenter.ModifyShopPresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;

public class MerchantMsgActivity extends BaseNetActivity implements ModifyShopContract.View{

    @BindView(R.id.merchant_msg_call)
    TextView merchantMsgCall;
    @BindView(R.id.merchant_msg_contact_information)
    TextView merchantMsgContactInformation;
    @BindView(R.id.merchant_msg_mobile)
    TextView merchantMsgMobile;
    @BindView(R.id.merchant_msg_mobile_modify)
    TextView merchantMsgMobileModify;
    @BindView(R.id.merchant_msg_shop_name)
    TextView merchantMsgShopName;
    @BindView(R.id.merchant_msg_shop_type)
    TextView merchantMsgShopType;
    /**
     * Read from the Intent in onCreate and changed in place when the mobile number is updated.
     */
    private StoreDetailsBean storeDetails;
    /**
     * Kept in a field so the save listener inside the dialog body can dismiss it.
     */
    private BaseCircleDialog dialog;

    private ModifyShopPresenter presenter;

    /**
     * Set only when the input passes the length check; showModifyResult reads it when the update
     * succeeds.
     */
    private String mobile;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_merchant_msg;
    }

    @Override
    protected void initViews() {
        presenter = new ModifyShopPresenter();

        setPresenters(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));

        // fillViews uses this value without a null check, so the "StoreDetails" extra is required.
        storeDetails = getIntent().getParcelableExtra("StoreDetails");

        fillViews();
    }

    private void fillViews() {
        merchantMsgCall.setText(storeDetails.getShopCall());
        merchantMsgContactInformation.setText(storeDetails.getContact());
        merchantMsgMobile.setText(storeDetails.getMobile());
        merchantMsgShopName.setText(storeDetails.getShopName());
        // A list of exactly two types gets the combined label. Otherwise, each entry with typeId 1
        // or 2 writes its label and the last match wins: [2] shows the product label. An empty
        // list or other ids leave the text unchanged.
        if (2 == storeDetails.getShopTypeList().size()){
            merchantMsgShopType.setText("铭鸽、鸽药、周边商品");
        }else {
            for (int i = 0; i < storeDetails.getShopTypeList().size(); i++) {
                if (1 == storeDetails.getShopTypeList().get(i).getTypeId()){
                    merchantMsgShopType.setText("铭鸽商家");
                }else if (2 == storeDetails.getShopTypeList().get(i).getTypeId())
                    merchantMsgShopType.setText("鸽药、周边商品");
            }
        }

    }

    @OnClick({R.id.merchant_msg_mobile_modify, R.id.merchant_msg_back})
    public void onViewClicked(View view) {
        // Clicks that ButtonUtils.isFastClick(800) marks as too fast get a toast and are dropped,
        // on top of the binder's own debouncing.
        if (ButtonUtils.isFastClick(800)){
            ToastUtils.showShort("请不要连续点击");
            return;
        }
        switch (view.getId()) {
            case R.id.merchant_msg_mobile_modify:
                // The body layout supplies the input and the save button, and the listener is
                // attached when the body view is created.
                dialog = new CircleDialog.Builder()
                        .setBodyView(R.layout.dia_merchant_msg_mobile_modify, new OnCreateBodyViewListener() {
                            @Override
                            public void onCreateBodyView(CircleViewHolder holder) {
                                EditText editText = (EditText) holder.findViewById(R.id.dia_merchant_msg_mobile_phone_num);
                                SuperTextView save = (SuperTextView) holder.findViewById(R.id.merchant_msg_mobile_modify_phone_ok);
                                save.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (TextUtils.isEmpty(editText.getText().toString())){
                                            ToastUtils.showShort("请输入手机号");
                                            return;
                                        }else if (7 == editText.getText().toString().length() || 11 == editText.getText().toString().length()){
                                            mobile = editText.getText().toString();
                                        }else {
                                            ToastUtils.showShort("请填写正确的联系方式");
                                            return;
                                        }
                                        XgRequestBean requestBean = new XgRequestBean();
                                        requestBean.add("shopId", storeDetails.getShopId());
                                        requestBean.add("mobile", mobile);
                                        // The dialog closes straight after the submit, before the
                                        // result comes back.
                                        presenter.submitModify(requestBean.getFinalRequestBody());
                                        dialog.dismiss();

                                    }
                                });

                            }
                        })
                        .show(getSupportFragmentManager());

                break;
            case R.id.merchant_msg_back:
                finish();
                break;
        }
    }

    /**
     * Runs only on success, and uses the mobile value saved when the dialog was submitted.
     */
    @Override
    public void showModifyResult(BaseResponseBean response) {
        ToastUtils.showShort("修改成功");

        storeDetails.setMobile(mobile);

        merchantMsgMobile.setText(storeDetails.getMobile());

        EventBusUtil.register(new StoreRegSucBean());
    }
}
