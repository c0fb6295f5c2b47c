/*
 * Extends the shared response bean with a comment count held as a string. Lombok supplies the
 * accessors and constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.main.homepage.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class WriteCommentBean extends BaseResponseBean {

    private String commentNum;

}
