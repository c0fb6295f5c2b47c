/*
 * Loads the districts for the user's region and shows them as a scrolling list of groups, each
 * with its sheds, plus a floating label naming the group at the top. onCreateView binds the views
 * and sends the request through a RegionalSearchPresenter that has this fragment as its view. The
 * presenter answers through showDistricts. On success, each result item becomes a
 * DistrictLoftBean, the list goes to L_District_Group_Adapter, and a scroll listener keeps the
 * label on the first visible district. The bound view fields are nulled in onDestroyView, which is
 * why showDistricts checks them before use.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_District_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.contract.RegionalSearchContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.bean.C_Regional_Search_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.presenter.RegionalSearchPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_District_Module.adapter.L_District_Group_Adapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_District_Module.dto.DistrictLoftBean;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.subUtils.PinyinUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.ArrayList;
import java.util.List;

public class L_D_DistrictFragment extends Fragment implements RegionalSearchContract.View2 {

    /**
     * These four fields are filled by ButterKnife.bind and set back to null by unbinder.unbind.
     */
    @BindView(R.id.L_District_recycleview)
    RecyclerView districtRecycleView;
    @BindView(R.id.Loft_District_float_show_tv)
    TextView loftDistrictFloatShowTv;
    @BindView(R.id.Loft_District_side_bar)
    WaveSideBar loftDistrictSideBar;
    @BindView(R.id.L_District_data_rl)
    RelativeLayout loftDistrictDataRl;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_l__d__district, container, false);
        // Binding comes before loadDistricts so the view fields are set before any result can
        // reach showDistricts.
        unbinder = ButterKnife.bind(this, view);
        loadDistricts();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls every bound field, so a result that arrives later updates no views.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts the request, using the user id and region name from UserSession; the result comes
     * back through showDistricts.
     */
    private void loadDistricts() {
        // A null or empty region name is sent as "".
        String searchInfo = TextUtils.isEmpty(UserSession.regionName) ? "" : UserSession.regionName;
        // A new presenter is built on each call, with this fragment as the View2 that receives the
        // answer.
        RegionalSearchPresenter regionalSearchPresenter = new RegionalSearchPresenter<>(this);
        regionalSearchPresenter.requestRegionalSearch(UserSession.getUserId(), searchInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showDistricts(C_Regional_Search_Result regionalResult) {
        // Calling equals on the literal means a null code counts as failure instead of throwing.
        if ("0".equals(regionalResult.getCode())) {
            List<DistrictLoftBean> districts = new ArrayList<>();
            List<C_Regional_Search_Result.ListBean> list = regionalResult.getList();
            for (C_Regional_Search_Result.ListBean item : list) {
                DistrictLoftBean bean = new DistrictLoftBean();
                bean.setAreaName(item.getAreaName());
                // The first letter is set only for a non-empty name, so upLetter stays null
                // otherwise.
                if (!TextUtils.isEmpty(item.getAreaName())) {
                    bean.setUpLetter(PinyinUtils.getFirstLetter(item.getAreaName()).toUpperCase());
                }
                // The bean holds the item's shed list itself, and the group adapter later hands it
                // to the per-district list.
                bean.setShedListBeans(item.getShedList());

                districts.add(bean);
            }

            if ( districtRecycleView != null ) {
                districtRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
                districtRecycleView.setAdapter(new L_District_Group_Adapter(getContext(), districts));
            }

            if ( loftDistrictFloatShowTv != null ) {
                // With an empty result the label keeps its previous text.
                if ( districts.size() > 0) {
                    loftDistrictFloatShowTv.setText(districts.get(0).getAreaName());
                }
            }

            if (districtRecycleView != null) {
                // The listener uses the districts list built in this call, so its positions match
                // the rows of the adapter set above.
                districtRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // The cast holds because the layout manager set above is a
                        // LinearLayoutManager.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if ( layoutManager != null) {
                            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                            // For example, when rows 3 to 5 are visible the label shows the area
                            // name of districts.get(3).
                            String areaName = districts.get(firstVisibleItemPosition).getAreaName();
                            loftDistrictFloatShowTv.setText(areaName);
                        }
                    }
                });
            }


        } else {
            // Any code other than "0" shows the server message and leaves the list unchanged.
            ToastUtils.showToast((CharSequence) regionalResult.getMsg());
        }
    }
}
