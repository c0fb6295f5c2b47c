/*
 * Declares the parts of the paged love-pigeon list request: a view that shows a page, a model that
 * loads one and reports it through a listener, and a Retrofit service for GET personal/lovePigeon.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.M_M_MyLovePigeon_publicShelf_Result;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface M_M_MyLovePigeon_publicShelf_Contract {

    //V层
    interface View {

        void showPublicShelf(M_M_MyLovePigeon_publicShelf_Result publicShelf);
    }

    interface Model {
        void loadPublicShelf(M_M_MyLovePigeon_publicShelf_OnListener listener,String token, int page,int limit);

        interface M_M_MyLovePigeon_publicShelf_OnListener {
            void onPublicShelfLoaded(M_M_MyLovePigeon_publicShelf_Result publicShelf);
        }
    }

    //M层
    interface netWorkGetMyLovePigeon {
        /**
         * Page and limit are sent as integer query parameters, and the token travels in a header.
         */
        @GET("personal/lovePigeon")
        Observable<M_M_MyLovePigeon_publicShelf_Result> fetchLovePigeons(@Header("token") String token, @Query("page") int page, @Query("limit") int limit);
    }
}
