/*
 * Shows the video-live tab by inflating its layout without attaching it to the container and
 * returning it; nothing else is set up, so the view stays as the layout defines it.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_VP_ViideoLive_Module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradafen.xgzh.xgzh_user_side.R;

public class L_L_V_VideoLiveFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view =  inflater.inflate(R.layout.fragment_l__l__v__video_live,container,false);
        return view;
    }
}
