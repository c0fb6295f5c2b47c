/*
 * Models a dictionary reply as a message, a code and a list of entries, with Lombok generating
 * accessors, equality and both constructors, while each entry also maps to a Room table row.
 */
package com.dradafen.xgzh.xgzh_user_side.baseBean;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 字典结果bean
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DictionaryResult {

    private String msg;
    private String code;
    private List<DictionaryBean> list;

    /**
     * With autoGenerate on an int key, Room treats a code of 0 as unset and assigns a new key on
     * insert.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    @Entity
    public static class DictionaryBean {
        //code:不允许为null，且不能重复
        @ColumnInfo(name = "code")
        @PrimaryKey(autoGenerate = true)
        private int code;

        private int num;
        private String updateTime;
        private String remark;
        private int id;
        @ColumnInfo(name = "value")
        private String value;
    }
}
