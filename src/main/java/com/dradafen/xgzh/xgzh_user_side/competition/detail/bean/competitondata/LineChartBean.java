/*
 * Holds one chart's data: three text values plus a list of WeeklyDataBean entries, marked @Keep so
 * code shrinking does not strip or rename it. Every field is mutable through its setter and may be
 * null. equals and hashCode cover all four fields, with the list compared by its own equals.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LineChartBean {

	private String featherNum;
	/**
	 * Kept as a String and never parsed in this class, so a caller that needs a number must
	 * convert it and handle text that is not numeric.
	 */
	private String max;
	private String month;
	private List<WeeklyDataBean> weeklyData;

	/**
	 * The list reference is stored as given, not copied. Later changes to that list therefore show
	 * up here and in equals, hashCode and toString.
	 */
	public LineChartBean(String featherNum, String max, String month, List<WeeklyDataBean> weeklyData) {
		this.featherNum = featherNum;
		this.max = max;
		this.month = month;
		this.weeklyData = weeklyData;
	}

	protected boolean canEqual(Object other) {
		return other instanceof LineChartBean;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof LineChartBean)) return false;
		final LineChartBean other = (LineChartBean) o;
		if (!other.canEqual(this)) return false;
		final Object this$featherNum = this.getFeatherNum();
		final Object other$featherNum = other.getFeatherNum();
		if (this$featherNum == null ? other$featherNum != null : !this$featherNum.equals(other$featherNum))
			return false;
		final Object this$max = this.getMax();
		final Object other$max = other.getMax();
		if (this$max == null ? other$max != null : !this$max.equals(other$max)) return false;
		final Object this$month = this.getMonth();
		final Object other$month = other.getMonth();
		if (this$month == null ? other$month != null : !this$month.equals(other$month)) return false;
		// The list is compared with List.equals, which for standard lists requires the same size
		// and pairwise-equal elements in the same order.
		final Object this$weeklyData = this.getWeeklyData();
		final Object other$weeklyData = other.getWeeklyData();
		if (this$weeklyData == null ? other$weeklyData != null : !this$weeklyData.equals(other$weeklyData))
			return false;
		return true;
	}

	public String getFeatherNum() {
		return featherNum;
	}

	public String getMax() {
		return max;
	}

	public String getMonth() {
		return month;
	}

	public List<WeeklyDataBean> getWeeklyData() {
		return weeklyData;
	}

	@Override
	public int hashCode() {
		// Uses the same 59/43 scheme as the other beans. Because the list's hash feeds in,
		// changing the list after this bean is stored in a hash-based set or map leaves it under a
		// stale hash.
		final int PRIME = 59;
		int result = 1;
		final Object $featherNum = this.getFeatherNum();
		result = result * PRIME + ($featherNum == null ? 43 : $featherNum.hashCode());
		final Object $max = this.getMax();
		result = result * PRIME + ($max == null ? 43 : $max.hashCode());
		final Object $month = this.getMonth();
		result = result * PRIME + ($month == null ? 43 : $month.hashCode());
		final Object $weeklyData = this.getWeeklyData();
		result = result * PRIME + ($weeklyData == null ? 43 : $weeklyData.hashCode());
		return result;
	}

	public void setFeatherNum(String featherNum) {
		this.featherNum = featherNum;
	}

	public void setMax(String max) {
		this.max = max;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public void setWeeklyData(List<WeeklyDataBean> weeklyData) {
		this.weeklyData = weeklyData;
	}

	@Override
	public String toString() {
		return "LineChartBean(featherNum=" + this.getFeatherNum() + ", max=" + this.getMax() + ", month=" + this.getMonth() + ", weeklyData=" + this.getWeeklyData() + ")";
	}

	public LineChartBean() {
	}
}
