package com.dradafen.xgzh.xgzh_user_side.user.ledger.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerEntryBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerTurnoverBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 记账接口（根地址，token 由 StatusInterceptor 放入请求头）
 */
public interface LedgerService {

    /**
     * 语音/手写的记账内容交给服务端解析：body {text}，返回解析出的一条记录（未入账）
     */
    @POST("matchpigeon/api/ab/bookkeeping/save")
    Observable<BaseDataBean<LedgerTurnoverBean.MonthBean.RecordsBean>> saveRecord(@Body RequestBody body);

    /**
     * 新增记录：body {categoryId, amount, date, exactWords}
     */
    @POST("matchpigeon/api/ab/bookkeeping/add")
    Observable<BaseDataBean<String>> addRecord(@Body RequestBody body);

    /**
     * 修改记录：body {id, categoryId, amount, date, exactWords}
     */
    @POST("matchpigeon/api/ab/bookkeeping/update")
    Observable<BaseDataBean<String>> updateRecord(@Body RequestBody body);

    /**
     * 自定义类目：body {type, categoryName}，返回新类目
     */
    @POST("matchpigeon/api/ab/bookkeeping/category/add")
    Observable<BaseDataBean<LedgerEntryBean>> addCategory(@Body RequestBody body);

    /**
     * 类目列表：type 1 收入 2 支出
     */
    @GET("matchpigeon/api/ab/bookkeeping/category/list")
    Observable<BaseDataBean<BasePageBean<LedgerEntryBean>>> getCategories(@Query("type") int type,
                                                                     @Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize);

    /**
     * 删除记录：matchpigeon/api/ab/bookkeeping/delete/{id}
     */
    @GET
    Observable<BaseDataBean<String>> deleteRecord(@Url String url);
}
