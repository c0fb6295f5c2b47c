/*
 * Supplies the Retrofit instance that the netpresenter library uses to turn service interfaces
 * into implementations through create. Each Retrofit is built on an OkHttp client with a status
 * interceptor, Gson conversion using the shared singleton Gson, and RxJava 2 call adapters. It
 * targets the production base URL.
 */
package com.dradafen.xgzh.xgzh_user_side.netpresenter;

import com.hjq.gson.factory.GsonFactory;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.net.interceptors.StatusInterceptor;

import java.util.concurrent.TimeUnit;

import netpresenter.annotations.NetBuilder;
import netpresenter.iface.INetBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@NetBuilder
public class NetManager implements INetBuilder {

    public static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        // Every call builds a new Retrofit and client, and overwrites the static field, so
        // retrofit only holds the most recently built instance.
        retrofit = createRetrofit();
        return retrofit;
    }

    public static Retrofit createRetrofit() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Only the connect timeout is set here; read and write timeouts keep OkHttp's defaults.
        httpClientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
        StatusInterceptor statusInterceptor = new StatusInterceptor();
        // Every request made through this client passes through StatusInterceptor.
        httpClientBuilder.addInterceptor(statusInterceptor);
        OkHttpClient client = httpClientBuilder.build();
        return new Retrofit.Builder()
                .baseUrl(SugarVariable.prodApiUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Override
    public <T> T create(Class<T> classType) {
        return getRetrofit().create(classType);
    }
}
