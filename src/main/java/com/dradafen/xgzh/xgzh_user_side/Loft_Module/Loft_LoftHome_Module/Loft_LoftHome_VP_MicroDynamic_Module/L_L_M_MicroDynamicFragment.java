/*
 * Shows the micro-dynamic tab by inflating its layout without attaching it to the container; it
 * keeps no state, loads no data and sets no listeners on the view.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_VP_MicroDynamic_Module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradafen.xgzh.xgzh_user_side.R;

public class L_L_M_MicroDynamicFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.fragment_l__l__m__micro_dynamic,container,false);
        return view;

    }
}
