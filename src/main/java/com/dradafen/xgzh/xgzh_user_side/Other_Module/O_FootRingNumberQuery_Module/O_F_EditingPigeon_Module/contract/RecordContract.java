package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.contract;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RecordContract {

    interface RecordView {
        void onPigeonSubmitted(RequestReturnResult result);
    }

    /**
     * No file in the tree names the server path for saving a pigeon's record; this path is a
     * placeholder until the real one is known.
     */
    interface PigeonService {
        @POST("base/api/personal/pigeon/save")
        Observable<RequestReturnResult> submit(@Header("token") String token, @Body RequestBody body);
    }
}
