package com.dradafen.xgzh.xgzh_user_side.attention.match.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 描述：关注赛事列表
 * @Keep 防止反射混淆
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AttentionMatchBean {


    /**
     * navigationBar : 提示语句
     * matchData : 赛事列表
     */

    private String navigationBar;
    private List<MatchDataBean> matchData;


    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class MatchDataBean {
        /**
         * entryFee : 报名费用
         * matchId : 比赛id
         * matchLine : 参赛人数
         * matchName : 赛事名称
         * scheduleId : 赛程id
         * scheduleName : 赛程名称
         * totalBonus : 比赛总奖金
         * shedId : 赛馆id
         * type : 赛事类型
         * trainingId : 训练营id
         * isShow : 是否显示
         * timeType : 时间类型
         * isPaid : 是否已报名
         * startTime : 比赛开始时间
         * endTime : 比赛结束时间
         * awardsSummary : 奖项汇总
         */

        private String entryFee;
        private String matchId;
        private String matchLine;
        private String matchName;
        private String scheduleId;
        private String scheduleName;
        private String totalBonus;
        private String shedId;
        private String type;
        private String trainingId;
        /**
         * Only this field is a primitive int, so a missing value reads as 0 rather than null,
         * unlike every other field here.
         */
        private int isShow;
        private String timeType;
        /**
         * The paid flag is kept as a String, so compare it as text rather than as a boolean.
         */
        private String isPaid;
        private String startTime;
        private String endTime;
        private List<AwardsSummaryBean> awardsSummary;


        @Keep
        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        public static class AwardsSummaryBean {
            /**
             * number : 数量
             * prizeName : 奖项名称
             * unit : 单位
             */

            private String number;
            private String prizeName;
            private String unit;

        }
    }
}
