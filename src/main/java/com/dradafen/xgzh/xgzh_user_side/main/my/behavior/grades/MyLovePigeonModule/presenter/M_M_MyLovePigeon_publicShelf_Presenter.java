/*
 * Requests one page of public shelf data through a model the presenter creates itself, and hands
 * the model's result to the view's showPublicShelf through an anonymous listener.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.presenter;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.M_M_MyLovePigeon_publicShelf_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract.M_M_MyLovePigeon_publicShelf_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.model.M_M_MyLovePigeon_publicShelf_Model;

public class M_M_MyLovePigeon_publicShelf_Presenter<T extends M_M_MyLovePigeon_publicShelf_Contract.View> {

    T view;
    M_M_MyLovePigeon_publicShelf_Model model;

    public M_M_MyLovePigeon_publicShelf_Presenter(T view) {
        this.view = view;
        this.model = new M_M_MyLovePigeon_publicShelf_Model();
    }

    /**
     * pageNum and pageSize are forwarded unchanged with no range check here, so a request for page
     * 2 of size 10 reaches the model as exactly 2 and 10.
     */
    public void loadPublicShelf(String token,int pageNum,int pageSize) {
        /**
         * 防止view已经回收，model继续操作
         */
        if (null != view && null != model) {
            model.loadPublicShelf(new M_M_MyLovePigeon_publicShelf_Contract.Model.M_M_MyLovePigeon_publicShelf_OnListener() {
                @Override
                public void onPublicShelfLoaded(M_M_MyLovePigeon_publicShelf_Result result) {
                    view.showPublicShelf(result);
                }
            },token,pageNum,pageSize);
        }
    }
}
