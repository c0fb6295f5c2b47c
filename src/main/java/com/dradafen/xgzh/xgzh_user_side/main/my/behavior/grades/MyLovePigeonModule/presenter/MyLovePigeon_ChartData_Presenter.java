/*
 * Loads chart data for one pigeon: the presenter builds its own model, and loadChartData hands
 * that model a listener that passes the result to the view's showChartData.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.presenter;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.MyLovePigeon_ChartData_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract.MyLovePigeon_ChartData_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.model.MyLovePigeon_ChartData_Model;

public class MyLovePigeon_ChartData_Presenter<T extends MyLovePigeon_ChartData_Contract.View> {

    T view;
    MyLovePigeon_ChartData_Model model;

    public MyLovePigeon_ChartData_Presenter(T view) {
        this.view = view;
        model = new MyLovePigeon_ChartData_Model();
    }

    public void loadChartData(String token, String shedId, String pigeonId,String memberId) {
        /**
         * 防止view已经回收，model继续操作
         */
        if (null != view && null != model) {
            // The model receives shedId before pigeonId, the reverse of the order the
            // basic-information presenter uses, so callers must follow this method's own parameter
            // order.
            model.loadChartData(new MyLovePigeon_ChartData_Contract.Model.MyLovePigeon_ChartData_OnListener() {
                @Override
                public void onChartDataLoaded(MyLovePigeon_ChartData_Result result) {
                    view.showChartData(result);
                }
            },token,shedId,pigeonId,memberId);
        }
    }
}
