/*
 * Holds one author search hit as four strings, with Lombok-generated accessors, equality and
 * constructors that take fields in declaration order.
 */
package com.dradafen.xgzh.xgzh_user_side.search.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class SearchAuthorBean {

    private String authorship;
    private String name;
    private String id;
    private String avatar;
}
