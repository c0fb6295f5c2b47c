/*
 * Connects a grades view to the model: loadMyGrades passes the token to the model, and when the
 * response arrives it hands the bean to the view's showGrades.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.presenter;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.bean.MyGradesBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.contract.M_M_MyGrades_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.model.M_M_MyGrades_Model;

public class M_M_MyGrades_Presenter<T extends M_M_MyGrades_Contract.View> {
    T                     view;
    M_M_MyGrades_Model model;

    public M_M_MyGrades_Presenter(T view) {
        this.view = view;
        model = new M_M_MyGrades_Model();
    }

    public void loadMyGrades(String token){
        // This check runs only when the request starts; view is not checked again when the
        // callback fires later.
        if (view != null&& model != null) {
            model.loadMyGrades(new M_M_MyGrades_Contract.Model.myGradeEntryOnListener() {
                @Override
                public void onGradesLoaded(MyGradesBean myGradesBean) {
                    view.showGrades(myGradesBean);
                }
            }, token);
        }
    }

}
