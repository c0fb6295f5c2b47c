/*
 * Data holder for an author's id, name, avatar, authorship and attention values as strings, with
 * Lombok-generated accessors and constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.home.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeAuthorBean {


    private String isAttention;
    private String authorship;
    private String avatar;
    private String authorId;
    private String username;


}
