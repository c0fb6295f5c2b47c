/*
 * Holds a response of msg, code and a flat list of ListBean entries, each naming a match and round
 * with its start time and ids, with no page wrapper. Lombok generates accessors and both
 * constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class C_Today_Match_RecentMatch_Result {

	private String msg;
	private String code;
	private List<ListBean> list;

	@Keep
	@Data
	@NoArgsConstructor
	@AllArgsConstructor
	public static class ListBean {

		private String matchName;
		private String shedId;
		private String roundName;
		/**
		 * Kept as a String; nothing here parses or validates it.
		 */
		private String startTime;
		private String roundId;
		private String matchId;
	}
}
