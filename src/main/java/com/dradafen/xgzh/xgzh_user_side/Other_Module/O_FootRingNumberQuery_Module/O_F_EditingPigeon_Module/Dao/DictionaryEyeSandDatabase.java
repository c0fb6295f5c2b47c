/*
 * Declares a Room database at schema version 1, with schema export off, holding only
 * DictionaryResult.DictionaryBean rows and exposing them through one EyeSandDao accessor.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.Dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dradafen.xgzh.xgzh_user_side.baseBean.DictionaryResult;

/**
 * @Description: 鸽子眼砂信息   返回 EyeSandDao
 */
@Database(entities = {DictionaryResult.DictionaryBean.class},version = 1,exportSchema = false)
public abstract class DictionaryEyeSandDatabase extends RoomDatabase {

    public abstract EyeSandDao eyeSandDao();

}
