/*
 * Room DAO over the DictionaryBean table that reads all rows, inserts a list, and deletes the
 * listed rows.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.Dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.dradafen.xgzh.xgzh_user_side.baseBean.DictionaryResult;

import java.util.List;

/**
 * 鸽子眼砂字典的本地缓存
 */
@Dao
public interface EyeSandDao {

    /**
     * Returns every row in the table, with no filter by dictionary type.
     */
    @Query("SELECT * FROM DictionaryBean")
    List<DictionaryResult.DictionaryBean> getAll();

    /**
     * Room's default conflict strategy aborts, so a duplicate primary key fails the whole insert.
     */
    @Insert
    void insertAll(List<DictionaryResult.DictionaryBean> list);

    /**
     * Matches rows by primary key and removes only those passed in.
     */
    @Delete
    void deleteAll(List<DictionaryResult.DictionaryBean> list);
}
