/*
 * Holds one page of a paged result: the items in content, the page index, page size, first and
 * last flags, and total page and element counts, with Lombok-generated accessors and constructors.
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
public class BaseContentBean<T> {
    /**
     * content : [{}]
     * number : 0
     * size : 10
     * last : true
     * first : true
     * totalPages : 1
     * totalElements : 1
     */
    private List<T> content;
    private int number;
    /**
     * Defaults to 10 only when the no-argument constructor is used; the all-argument constructor
     * assigns the given value.
     */
    private int size = 10;
    private boolean last;
    private boolean first;
    private int totalPages;
    private int totalElements;
}
