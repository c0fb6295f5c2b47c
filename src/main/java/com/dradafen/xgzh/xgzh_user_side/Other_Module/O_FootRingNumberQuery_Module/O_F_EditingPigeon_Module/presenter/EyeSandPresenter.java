/*
 * Subclass of DictionaryPresenter that routes each dictionary reply to the view's
 * onEyeSandsLoaded. The type string passed to loadDictionary comes from the caller, and this class
 * does not check it.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.presenter;

import com.dradafen.xgzh.xgzh_user_side.baseBean.DictionaryResult;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.contract.DictionaryContract;

/**
 * Loads the eye sand dictionary and hands the reply to onEyeSandsLoaded.
 */
public class EyeSandPresenter<T extends DictionaryContract.DictionaryView> extends DictionaryPresenter<T> {

    public EyeSandPresenter(T view) {
        super(view);
    }

    @Override
    protected void onLoaded(DictionaryResult result) {
        view.onEyeSandsLoaded(result);
    }
}
