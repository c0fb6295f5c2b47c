/*
 * Holds one match record as plain string fields plus a list of award summaries; Lombok generates
 * the accessors, equals, hashCode, toString and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.attentionMatch.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep @Data @AllArgsConstructor @NoArgsConstructor
public class MyMatchBean {

	private String endTime;
	private String entryFee;
	private String id;
	private String matchId;
	private String matchLine;
	private String matchName;
	private String matchProgress;
	private String roundStatus;
	private String scheduleId;
	private String scheduleName;
	private String shedId;
	private String startTime;
	private String totalBonus;
	private String trainingId;
	private String type;
	private  String auctionId;
	

	/**
	 * Each award entry keeps number as a String, so callers must parse it before doing arithmetic.
	 */
	@Keep @Data
	@AllArgsConstructor @NoArgsConstructor
	public static class AwardsSummaryBean {

		private String number;
		private String prizeName;
		private String unit;

	}

	/**
	 * This is still the last instance field, so it is the final parameter of the generated
	 * all-arguments constructor.
	 */
	private List<AwardsSummaryBean> awardsSummary;


}
