/*
 * Mediates between a View and the detailed-list Model. The constructor creates the Model, and
 * loadDetailedListOf sends the token and match id, then forwards the returned DetailedListOfBean
 * to showDetailedList.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.presenter;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.bean.DetailedListOfBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.contract.M_M_MG_GD_detailedListOf_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.model.M_M_MG_GD_detailedListOf_Model;

/***
 * 成绩详情——详细清单展示列表 Presenter层
 */
public class M_M_MG_GD_detailedListOf_Presenter<T extends M_M_MG_GD_detailedListOf_Contract.View> {
    T view;
    M_M_MG_GD_detailedListOf_Model model;

    public M_M_MG_GD_detailedListOf_Presenter(T view){
        this.view = view;
        model = new M_M_MG_GD_detailedListOf_Model();
    }

    /**
     * Does nothing if the presenter was built with a null view, since model is always assigned in
     * the constructor; otherwise the result reaches the view on the main thread.
     */
    public void loadDetailedListOf(String authToken, String macthId){
        if (view != null && model != null){
            model.loadDetailedListOf(new M_M_MG_GD_detailedListOf_Contract.Model.detailedListOfOnListener() {

                @Override
                public void onDetailedListOfLoaded(DetailedListOfBean detailedListOfBean) {
                    view.showDetailedList(detailedListOfBean);
                }
            },authToken,macthId);

        }
    }
}
