/*
 * Holds one page of items with its page number, page size, total item count and total page count.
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
public class BasePageBean<T> {
    /**
     * The page 1 and size 50 defaults apply only when the no-argument constructor is used.
     */
    private int currPage = 1;
    private int pageSize = 50;
    private int totalCount;
    private int totalPage;
    private List<T> list;
}
