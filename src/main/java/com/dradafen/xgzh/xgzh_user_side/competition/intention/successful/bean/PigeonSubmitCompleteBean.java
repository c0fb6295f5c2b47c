/*
 * A response bean holding a list of entries, each with a count, name, numeric id and register
 * date; Lombok generates the accessors and constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 递送已完成bean
 */
@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class PigeonSubmitCompleteBean extends BaseResponseBean {

    /**
     * Stays null after the no-argument constructor until it is set.
     */
    private List<ListBean> list;

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ListBean {

        private String count;
        private String name;
        /**
         * A primitive long, so it is 0 when never set, where the String fields are null.
         */
        private long id;
        private String registerDate;

    }


}
