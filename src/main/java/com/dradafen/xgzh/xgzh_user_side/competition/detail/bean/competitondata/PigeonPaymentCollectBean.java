/*
 * Holds two int payment counts in a @Keep bean, with value-based equals and hashCode over both.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata;

import androidx.annotation.Keep;

@Keep
public class PigeonPaymentCollectBean {

	/**
	 * No check ties paymentNumber to paymentTotal; either may exceed the other or be negative.
	 */
	private int paymentNumber;
	private int paymentTotal;

	public PigeonPaymentCollectBean(int paymentNumber, int paymentTotal) {
		this.paymentNumber = paymentNumber;
		this.paymentTotal = paymentTotal;
	}

	protected boolean canEqual(Object other) {
		return other instanceof PigeonPaymentCollectBean;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof PigeonPaymentCollectBean)) return false;
		final PigeonPaymentCollectBean other = (PigeonPaymentCollectBean) o;
		if (!other.canEqual(this)) return false;
		// Both counts must match exactly, and the check stops at the first difference.
		if (this.getPaymentNumber() != other.getPaymentNumber()) return false;
		if (this.getPaymentTotal() != other.getPaymentTotal()) return false;
		return true;
	}

	public int getPaymentNumber() {
		return paymentNumber;
	}

	public int getPaymentTotal() {
		return paymentTotal;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// For paymentNumber 3 and paymentTotal 10 the steps are 1*59+3=62, then 62*59+10=3668.
		// Swapping the two values gives 69 and then 4074, so field order matters.
		result = result * PRIME + this.getPaymentNumber();
		result = result * PRIME + this.getPaymentTotal();
		return result;
	}

	public void setPaymentNumber(int paymentNumber) {
		this.paymentNumber = paymentNumber;
	}

	public void setPaymentTotal(int paymentTotal) {
		this.paymentTotal = paymentTotal;
	}

	@Override
	public String toString() {
		return "PigeonPaymentCollectBean(paymentNumber=" + this.getPaymentNumber() + ", paymentTotal=" + this.getPaymentTotal() + ")";
	}

	public PigeonPaymentCollectBean() {
	}
}
