/*
 * Retrofit interface. getVideos sends a GET to index/functionGuidance/video and emits the body
 * parsed as a BaseDataBean that wraps a list of VideoTutorialsBean.
 */
package com.dradafen.xgzh.xgzh_user_side.information.demo.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.VideoTutorialsBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface DemoService {
    @GET("index/functionGuidance/video")
    Observable<BaseDataBean<List<VideoTutorialsBean>>> getVideos();
}
