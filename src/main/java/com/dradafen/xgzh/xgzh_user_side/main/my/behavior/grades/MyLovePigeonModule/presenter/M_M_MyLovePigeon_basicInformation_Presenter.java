/*
 * Connects a view that displays a pigeon's basic information to a model that loads it. The
 * constructor stores the view and creates a model, and loadBasicInformation passes that model a
 * listener plus four identifiers; the model's result is forwarded to the view's
 * showBasicInformation.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.presenter;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.PigeonBasicInformation_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract.M_M_MyLovePigeon_basicInformation_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.model.M_M_MyLovePigeon_basicInformation_Model;

public class M_M_MyLovePigeon_basicInformation_Presenter<T extends M_M_MyLovePigeon_basicInformation_Contract.View> {

    T view;
    M_M_MyLovePigeon_basicInformation_Model model;

    /**
     * Every presenter gets its own new model, and a null view is stored as is, which turns every
     * later load into a no-op.
     */
    public M_M_MyLovePigeon_basicInformation_Presenter(T view) {
        this.view = view;
        model = new M_M_MyLovePigeon_basicInformation_Model();
    }

    public void loadBasicInformation(String token, String pigeonId, String shedId, String memberId) {
        /**
         * 防止view已经回收，model继续操作
         */
        if (null != view && null != model) {
            model.loadBasicInformation(new M_M_MyLovePigeon_basicInformation_Contract.Model.MyLovePigeon_basicInformation_OnListener() {
                @Override
                public void onBasicInformationLoaded(PigeonBasicInformation_Result result) {
                    view.showBasicInformation(result);
                }
            }, token, pigeonId, shedId, memberId);
        }
    }
}
