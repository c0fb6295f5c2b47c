/*
 * Connects a View to the match-list Model. It creates its own Model, forwards a load request with
 * the token and match id, and hands the returned MatchListBean to the View's showMatchList.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.presenter;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.bean.MatchListBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.contract.M_M_MG_GD_MatchList_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.model.M_M_MG_GD_MatchList_Model;

/**
 *
 * 成绩详情——底部列表数据（成绩展示列表）Presenter
 * */
public class M_M_MG_GD_MatchList_Presenter<T extends M_M_MG_GD_MatchList_Contract.View> {

    T view;
    M_M_MG_GD_MatchList_Model model;

    public M_M_MG_GD_MatchList_Presenter(T view){
        this.view = view;
        model = new M_M_MG_GD_MatchList_Model();
    }
    //加载鸽舍列表
    public void loadMatchList(String authToken, String MacthId) {
        // Both fields are set in the constructor, so this check fails only if the presenter was
        // built with a null view; in that case no request is made.
        if (view != null && model != null){
            model.loadMatchList(new M_M_MG_GD_MatchList_Contract.Model.M_M_MG_GD_MatchListOnListener() {
                @Override
                public void onMatchListLoaded(MatchListBean mainListBean) {
                    view.showMatchList(mainListBean);
                }
            },authToken,MacthId);
        }
    }
}
