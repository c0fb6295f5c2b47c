/*
 * Holds one page of items with its page number, page size, total count, total pages and a
 * sponsorType value.
 */
package com.dradafen.xgzh.xgzh_user_side.base.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseDataPageBean<T> {
    /**
     * Starts at page 1 with a page size of 50 when built with the no-argument constructor.
     */
    private int currPage = 1;
    private int pageSize = 50;
    private int totalCount;
    private int totalPage;
    private List<T> list;
    private int sponsorType;
}
