package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.contract;

import com.dradafen.xgzh.xgzh_user_side.baseBean.DictionaryResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface DictionaryContract {

    interface DictionaryView {
        void onFeatherColorsLoaded(DictionaryResult result);

        void onEyeSandsLoaded(DictionaryResult result);
    }

    /**
     * No file in the tree names the server path of the dictionary lists; this path is a
     * placeholder until the real one is known.
     */
    interface DictionaryService {
        @GET("base/api/dict/list")
        Observable<DictionaryResult> loadDictionary(@Header("token") String token, @Query("type") String type);
    }
}
