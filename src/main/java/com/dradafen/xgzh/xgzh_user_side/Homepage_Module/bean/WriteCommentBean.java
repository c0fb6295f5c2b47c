package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean;

import android.support.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 写评论bean对象
 *
 */
@Keep
@EqualsAndHashCode(callSuper = false)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WriteCommentBean extends BaseResponseBean {
    /**
     * Held as text. With callSuper set to false, equals and hashCode compare only this field and
     * ignore everything inherited from BaseResponseBean.
     */
    private String commentNum;
}
