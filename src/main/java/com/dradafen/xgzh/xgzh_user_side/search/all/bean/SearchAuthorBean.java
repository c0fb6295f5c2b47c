/*
 * Plain data holder for one author search hit, with Lombok accessors and constructors and @Keep
 * against shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @index :搜索作者bean
 */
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
