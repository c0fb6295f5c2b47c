/*
 * Lombok data holder pairing an article type with an article id, kept from code shrinking by
 * @Keep.
 */
package com.dradafen.xgzh.xgzh_user_side.news.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class NewMsgBean {

    private String    articleType;

    private String    dataArticleId;

}
