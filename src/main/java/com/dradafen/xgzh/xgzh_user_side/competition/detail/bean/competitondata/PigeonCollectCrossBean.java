/*
 * Carries four int counters in a @Keep bean with full getters and setters; one of them, isShow, is
 * a flag held as an int. Every field is primitive, so equals compares them directly with != and
 * hashCode adds them in without any null handling. A bean made with the no-argument constructor
 * starts with all four at zero.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata;

import androidx.annotation.Keep;

@Keep
public class PigeonCollectCrossBean {

	/**
	 * An int, not a boolean; this class gives no meaning to particular values and compares it
	 * numerically like the counters.
	 */
	private int isShow;
	private int pigeonCollectionNumToday;
	private int pigeonCollectionNumber;
	private int pigeonCollectionTotal;

	public PigeonCollectCrossBean(int isShow, int pigeonCollectionNumToday, int pigeonCollectionNumber, int pigeonCollectionTotal) {
		this.isShow = isShow;
		this.pigeonCollectionNumToday = pigeonCollectionNumToday;
		this.pigeonCollectionNumber = pigeonCollectionNumber;
		this.pigeonCollectionTotal = pigeonCollectionTotal;
	}

	protected boolean canEqual(Object other) {
		return other instanceof PigeonCollectCrossBean;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof PigeonCollectCrossBean)) return false;
		final PigeonCollectCrossBean other = (PigeonCollectCrossBean) o;
		if (!other.canEqual(this)) return false;
		// Every counter must match exactly, and the comparison stops at the first one that
		// differs.
		if (this.getIsShow() != other.getIsShow()) return false;
		if (this.getPigeonCollectionNumToday() != other.getPigeonCollectionNumToday()) return false;
		if (this.getPigeonCollectionNumber() != other.getPigeonCollectionNumber()) return false;
		if (this.getPigeonCollectionTotal() != other.getPigeonCollectionTotal()) return false;
		return true;
	}

	public int getIsShow() {
		return isShow;
	}

	public int getPigeonCollectionNumToday() {
		return pigeonCollectionNumToday;
	}

	public int getPigeonCollectionNumber() {
		return pigeonCollectionNumber;
	}

	public int getPigeonCollectionTotal() {
		return pigeonCollectionTotal;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// Fields enter in declaration order as result*59 plus the value. For all zeros the steps
		// are 59, 3481, 205379, 12117361. Large or negative counts wrap in int arithmetic, which
		// only alters the hash.
		result = result * PRIME + this.getIsShow();
		result = result * PRIME + this.getPigeonCollectionNumToday();
		result = result * PRIME + this.getPigeonCollectionNumber();
		result = result * PRIME + this.getPigeonCollectionTotal();
		return result;
	}

	public void setIsShow(int isShow) {
		this.isShow = isShow;
	}

	public void setPigeonCollectionNumToday(int pigeonCollectionNumToday) {
		this.pigeonCollectionNumToday = pigeonCollectionNumToday;
	}

	public void setPigeonCollectionNumber(int pigeonCollectionNumber) {
		this.pigeonCollectionNumber = pigeonCollectionNumber;
	}

	public void setPigeonCollectionTotal(int pigeonCollectionTotal) {
		this.pigeonCollectionTotal = pigeonCollectionTotal;
	}

	@Override
	public String toString() {
		return "PigeonCollectCrossBean(isShow=" + this.getIsShow() + ", pigeonCollectionNumToday=" + this.getPigeonCollectionNumToday() + ", pigeonCollectionNumber=" + this.getPigeonCollectionNumber() + ", pigeonCollectionTotal=" + this.getPigeonCollectionTotal() + ")";
	}

	public PigeonCollectCrossBean() {
	}
}
