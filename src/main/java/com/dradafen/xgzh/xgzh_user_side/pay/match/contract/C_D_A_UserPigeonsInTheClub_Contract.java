/*
 * Groups the View, Model and Retrofit service that list a member's pigeons in a club. The service
 * sends a GET to order/getNoOrderPigeons with the token header, page and limit for paging, and
 * matchId, memberId and ownerId. Because page and limit are int, they are always sent, while null
 * String parameters are left out.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.contract;

import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.UserPigeonsInTheClubBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

//获取俱乐部会员鸽子列表契约类
public interface C_D_A_UserPigeonsInTheClub_Contract {
    //View视图层
    interface View{
        //显示获取的俱乐部会员鸽子列表
        void showUserPigeonsInTheClub(UserPigeonsInTheClubBean userPigeonsInTheClubBean);
    }
    //Model数据层
    interface Model{
        /**
         * Returns the parsed list later through this callback; the Model method takes its
         * arguments in the same order as the service.
         */
        interface UserPigeonsInTheClubOnListener{
            //获取俱乐部会员鸽子列表的回调函数
            void onUserPigeonsInTheClubResult(UserPigeonsInTheClubBean userPigeonsInTheClubBean);
        }
        //获取俱乐部会员鸽子列表
        void getUserPigeonsInTheClub(UserPigeonsInTheClubOnListener onListener, String token, int page,int limit, String matchId, String memberId, String ownerId);
    }

    //接口数据服务
    interface networkGetUserPigeonsInTheClub{
        //获取俱乐部会员鸽子列表
        @GET("order/getNoOrderPigeons")
        Observable<UserPigeonsInTheClubBean> getUserPigeonsInTheClub(@Header("token") String token, @Query("page")int page,@Query("limit")int limit, @Query("matchId") String matchId, @Query("memberId") String memberId, @Query("ownerId") String ownerId);
    }
}
