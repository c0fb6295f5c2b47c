package com.dradafen.xgzh.xgzh_user_side.base.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A page of records: the page number (current), the page size and the page's records.
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseRecordPageBean<T> {
    private int current;
    private int size;
    private List<T> records;
}
