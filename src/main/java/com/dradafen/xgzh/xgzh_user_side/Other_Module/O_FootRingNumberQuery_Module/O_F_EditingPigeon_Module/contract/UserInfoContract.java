/*
 * Declares the one callback through which a loaded user profile reaches the pigeon editing view.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.contract;

import com.dradafen.xgzh.xgzh_user_side.user.login.bean.UserPersonalInformation;

public interface UserInfoContract {

    interface UserInfoView {
        void onUserInfoLoaded(UserPersonalInformation result);
    }
}
