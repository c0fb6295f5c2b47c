/*
 * Holds two lists of PigeonCrossBean in a @Keep bean, one under payment and one under
 * pigeonCrossing. Both references are stored as given and returned as they are, so callers share
 * the same list objects. Equality and hashing run over the lists, so they depend on element order
 * and on PigeonCrossBean's equals and hashCode.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PigeonCrossRankBean {

	private List<PigeonCrossBean> payment;
	private List<PigeonCrossBean> pigeonCrossing;

	public PigeonCrossRankBean(List<PigeonCrossBean> payment, List<PigeonCrossBean> pigeonCrossing) {
		this.payment = payment;
		this.pigeonCrossing = pigeonCrossing;
	}

	protected boolean canEqual(Object other) {
		return other instanceof PigeonCrossRankBean;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof PigeonCrossRankBean)) return false;
		final PigeonCrossRankBean other = (PigeonCrossRankBean) o;
		if (!other.canEqual(this)) return false;
		final Object this$payment = this.getPayment();
		final Object other$payment = other.getPayment();
		// A null list differs from an empty one: null matches only null, while two empty lists are
		// equal under List.equals.
		if (this$payment == null ? other$payment != null : !this$payment.equals(other$payment)) return false;
		final Object this$pigeonCrossing = this.getPigeonCrossing();
		final Object other$pigeonCrossing = other.getPigeonCrossing();
		if (this$pigeonCrossing == null ? other$pigeonCrossing != null : !this$pigeonCrossing.equals(other$pigeonCrossing))
			return false;
		return true;
	}

	public List<PigeonCrossBean> getPayment() {
		return payment;
	}

	public List<PigeonCrossBean> getPigeonCrossing() {
		return pigeonCrossing;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $payment = this.getPayment();
		// List.hashCode folds in every element's hash. Adding or reordering entries after this
		// bean is put in a hash-based collection therefore changes its hash there.
		result = result * PRIME + ($payment == null ? 43 : $payment.hashCode());
		final Object $pigeonCrossing = this.getPigeonCrossing();
		result = result * PRIME + ($pigeonCrossing == null ? 43 : $pigeonCrossing.hashCode());
		return result;
	}

	public void setPayment(List<PigeonCrossBean> payment) {
		this.payment = payment;
	}

	public void setPigeonCrossing(List<PigeonCrossBean> pigeonCrossing) {
		this.pigeonCrossing = pigeonCrossing;
	}

	@Override
	public String toString() {
		return "PigeonCrossRankBean(payment=" + this.getPayment() + ", pigeonCrossing=" + this.getPigeonCrossing() + ")";
	}

	public PigeonCrossRankBean() {
	}
}
