/*
 * Lets an implementing type hand out its RBaseHelper-typed helper through a single getter.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.iface;

import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.helper.RBaseHelper;

public interface RHelper<HELPER extends RBaseHelper> {
    HELPER getHelper();
}
