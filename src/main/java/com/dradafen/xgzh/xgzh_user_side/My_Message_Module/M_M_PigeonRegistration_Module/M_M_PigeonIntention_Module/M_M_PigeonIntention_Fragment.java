/*
 * Pigeon intention screen shown as a fragment. onCreateView binds the views with ButterKnife and
 * asks a SuccessfulPigeonsPresenter, with this fragment as its view, for data using the session
 * token and the argument 1. onResult shows either the list or the no-data text. Tapping a row
 * opens C_D_TP_SP_IPI_Activity with that row's bean in a Bundle. onDestroyView releases the views
 * through the stored Unbinder.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PigeonIntention_Module;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TP_SuccessfulPigeons_Module.C_D_TP_SP_InquiryPigeonIntention_Module.C_D_TP_SP_IPI_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TP_SuccessfulPigeons_Module.bean.C_D_TP_SP_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TP_SuccessfulPigeons_Module.contract.SuccessfulPigeonsContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TP_SuccessfulPigeons_Module.presenter.SuccessfulPigeonsPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.adapter.PigeonDeliveryListAdapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.List;

/**
 * 鸽子意向
 */
public class M_M_PigeonIntention_Fragment extends Fragment implements SuccessfulPigeonsContract.IView {


    /**
     * Visible only after a result with code "0" and at least one item.
     */
    @BindView(R.id.M_M_PigeonIntention_listview)
    ListView MMPigeonIntentionListview;
    /**
     * Shown in place of the list when the result is empty or its code is not "0".
     */
    @BindView(R.id.M_M_PigeonIntention_no_data_tv)
    TextView MMPigeonIntentionNoDataTv;
    /**
     * Returned by ButterKnife.bind; its unbind nulls both view fields and throws if called a
     * second time.
     */
    Unbinder unbinder;
    /**
     * Last non-empty successful list; the click listener indexes it by row position, so it must
     * stay the same list the adapter was built with.
     */
    private List<C_D_TP_SP_Result.ListBean> pigeonIntentionList;
    private PigeonDeliveryListAdapter listAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_m__m__pigeon_intention, container, false);
        // Binding comes before the request so the view fields are set whenever onResult touches
        // them.
        unbinder = ButterKnife.bind(this, view);

        // A new presenter and request are made each time the view is created, so rebuilding the
        // view fetches the data again.
        new SuccessfulPigeonsPresenter<>(this).requestData(UserSession.getToken(), 1);
        return view;
    }

    @Override
    public void onResult(C_D_TP_SP_Result result) {
        // Writing "0".equals keeps a null code from throwing; a null code is handled like any
        // other failure code.
        if ("0".equals(result.getCode())) {
            // For example, 3 items show the list and hide the text, while 0 items show the text
            // and hide the list.
            if (result.getList().size() > 0) {
                MMPigeonIntentionNoDataTv.setVisibility(View.GONE);
                MMPigeonIntentionListview.setVisibility(View.VISIBLE);
                pigeonIntentionList = result.getList();

                showPigeonList();
            } else {
                MMPigeonIntentionNoDataTv.setVisibility(View.VISIBLE);
                MMPigeonIntentionListview.setVisibility(View.GONE);
            }
        } else {
            // The cast picks the CharSequence overload of showShort; the no-data state is shown
            // after the toast.
            ToastUtils.showShort((CharSequence) result.getMsg());
            MMPigeonIntentionNoDataTv.setVisibility(View.VISIBLE);
            MMPigeonIntentionListview.setVisibility(View.GONE);
        }
    }

    /**
     * 显示鸽子列表
     */
    private void showPigeonList() {
        // A new adapter is built on every non-empty result, replacing any earlier one.
        listAdapter = new PigeonDeliveryListAdapter(getActivity(), pigeonIntentionList);
        MMPigeonIntentionListview.setAdapter(listAdapter);
        MMPigeonIntentionListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), C_D_TP_SP_IPI_Activity.class);
                Bundle bundle = new Bundle();
                // The tapped bean goes under the key "mListBean"; position indexes
                // pigeonIntentionList, the list the adapter shows.
                bundle.putParcelable("mListBean", (Parcelable) pigeonIntentionList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the view fields are cleared once the fragment's view is gone, while
        // the fragment itself may live on.
        unbinder.unbind();
    }

}
