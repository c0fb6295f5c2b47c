/*
 * Holds the response for the match-card list: entries with shed and match names and ids plus paid
 * and total counts. Lombok generates the accessors that MatchCardAdapter reads.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 我的卡片bean
 */
@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class MatchCardBean extends BaseResponseBean {


    private List<ListBean> list;

    @Keep
    @Data
    @EqualsAndHashCode(callSuper = false)
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ListBean {

        private String shedName;

        private String matchName;


        private String shedId;

        /**
         * When payCount equals allCount, MatchCardAdapter shows the card as fully paid.
         */
        private int payCount;
        private int allCount;

        private String matchId;
    }
}
