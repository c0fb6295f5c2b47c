/*
 * Holds two strings for one ranking entry; it is the element type of both lists in
 * PigeonCrossRankBean. Its equals and hashCode are what let those lists compare and hash element
 * by element.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata;

import androidx.annotation.Keep;

@Keep
public class PigeonCrossBean {

	private String featherNum;
	private String name;

	public PigeonCrossBean(String featherNum, String name) {
		this.featherNum = featherNum;
		this.name = name;
	}

	protected boolean canEqual(Object other) {
		return other instanceof PigeonCrossBean;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof PigeonCrossBean)) return false;
		final PigeonCrossBean other = (PigeonCrossBean) o;
		if (!other.canEqual(this)) return false;
		final Object this$featherNum = this.getFeatherNum();
		final Object other$featherNum = other.getFeatherNum();
		if (this$featherNum == null ? other$featherNum != null : !this$featherNum.equals(other$featherNum))
			return false;
		final Object this$name = this.getName();
		final Object other$name = other.getName();
		// String.equals is exact and case-sensitive, and a null name matches only another null
		// name.
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		return true;
	}

	public String getFeatherNum() {
		return featherNum;
	}

	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $featherNum = this.getFeatherNum();
		// With both fields null the result is (1*59+43)*59+43 = 6061. Any non-null string adds its
		// String.hashCode in place of 43.
		result = result * PRIME + ($featherNum == null ? 43 : $featherNum.hashCode());
		final Object $name = this.getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		return result;
	}

	public void setFeatherNum(String featherNum) {
		this.featherNum = featherNum;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "PigeonCrossBean(featherNum=" + this.getFeatherNum() + ", name=" + this.getName() + ")";
	}

	public PigeonCrossBean() {
	}
}
