/*
 * Shows a centred, full-width popup with one advert image, built from the AdvBean passed as the
 * "advMsg" Parcelable argument. onCreateView binds views, attaches HintPresenter, reads the
 * argument and loads the image, in that order, because loadImage reads advBean. Tapping the image,
 * when a landing link exists, submits a request with source "1" and the advert id, opens
 * HomeBannerWebDetailsActivity on that link and dismisses. The close view only dismisses. The
 * window itself is styled in onActivityCreated.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.presenter.HintPresenter;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.banner.HomeBannerWebDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.main.bean.AdvBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

/**
 * 首页 广告弹窗
 */
public class AdvDialogFragment extends DialogFragment {

    @BindView(R.id.adv_iv)
    ImageView mAdvIv;

    View rootView;
    Unbinder unbinder;
    private AdvBean advBean;
    private HintPresenter hintPresenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, so this call comes
        // ahead of the superclass call.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);

        // The background is transparent so only the layout's own drawing shows; the window fills
        // the width and wraps its height.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.AdvDialogAnimation;
        // With both back-press and outside-touch cancelling off, the dialog closes only through
        // the image tap or the close view.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here, because DialogFragment places it in the
        // dialog itself.
        rootView = inflater.inflate(R.layout.fragment_home_adv, container, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound view and its click
        // listeners.
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter is attached before the view is returned, so it exists before any click can
        // reach submitHint.
        initPresenter();
        loadArguments();
        loadImage();
        return rootView;
    }

    private void loadArguments() {
        // The creator must supply the advert under the "advMsg" key; loadImage dereferences the
        // result without a null check.
        advBean = getArguments().getParcelable("advMsg");
    }

    private void initPresenter() {
        hintPresenter = new HintPresenter();
        hintPresenter.attachFragmentView(rootView, this);
    }

    private void loadImage(){
        GlideUtils.loadPlaceholder(advBean.getPopUpsUrl(),0,getActivity(),mAdvIv);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException from the binding's unbind.
        unbinder.unbind();
    }

    @OnClick({R.id.adv_iv, R.id.adv_look_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.adv_iv:
                // A missing advert or an empty landing link makes the tap do nothing, and the
                // dialog stays open.
                if (advBean == null) return;
                if (TextUtils.isEmpty(advBean.getLandPageLink())) {
                    return;
                }
                // The request body is built and submitted before navigating, and it carries the
                // literal source "1" and the advert id.
                XgRequestBean bean = new XgRequestBean();
                bean.add("source", "1");
                bean.add("id", advBean.getId());
                hintPresenter.submitHint(bean.getFinalRequestBody());

                Intent intent = new Intent(getActivity(), HomeBannerWebDetailsActivity.class);
                intent.putExtra("url", advBean.getLandPageLink());
                // The landing link doubles as the share URL, and the share switch is passed as its
                // string form by concatenation with an empty string.
                intent.putExtra("shareurl", advBean.getLandPageLink());
                intent.putExtra("title", advBean.getShareTitle());
                intent.putExtra("subtitle", advBean.getShareContent());
                intent.putExtra("IsSharingPermissible", "" + advBean.getShareSwitch());
                intent.putExtra("banner", true);
                startActivity(intent);
                // dismiss follows startActivity, so the popup is gone when the user returns from
                // the web page.
                dismiss();
                break;
            case R.id.adv_look_close:
                dismiss();
                break;
        }
    }
}
