package com.dradafen.xgzh.xgzh_user_side.competition.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 赛事信息
 * coOrganizer 		String	承办单位
 * constitution 		String	赛事规程
 * endTime 		    String	结束时间
 * entryFee 			String	参赛费用
 * isAttention 		String	是否关注
 * matchName 			String	赛事名称
 * matchProcess 		String	赛事流程
 * shedId 			    String	id
 * shedLogo 			String	logo
 * shedName 			String	名称
 * startTime 			String	开始时间
 * supervisionUnit 	String	监督单位
 * totalBonus 			String	奖金
 * unionId 			String	创建人的id
 * whetherToUpload 	boolean是否要上传赛事流程
 * type                int     直播类型
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MatchHomePageBean {

    /**
     * Lombok generates the getters, setters, equals, hashCode and toString, plus a no-arg
     * constructor and an all-args constructor. The all-args constructor takes its parameters in
     * declaration order, so reordering fields changes its signature.
     */
    private String coOrganizer;
    private String constitution;
    private String endTime;
    private String entryFee;
    private String isAttention;
    private String matchName;
    private String matchProcess;
    private String shedId;
    private String shedLogo;
    private String shedName;
    private String startTime;
    private String supervisionUnit;
    private String totalBonus;
    private String unionId;
    /**
     * Lombok names this getter isWhetherToUpload(), not getWhetherToUpload(), because the field is
     * a primitive boolean.
     */
    private boolean whetherToUpload;
    private int type;
    /**
     * An absent value stays null here, while the int fields default to 0.
     */
    private String liveRoomId;          //直播房间号
    private String coverUrl;            //直播封面图
    private String shedTell;            //电话
    private int isFocusOnMatch;         //是否关注赛事
    private int operationLevel;         //创建赛事的角色等级
    private String screenDirection;     //横屏/竖屏

}
