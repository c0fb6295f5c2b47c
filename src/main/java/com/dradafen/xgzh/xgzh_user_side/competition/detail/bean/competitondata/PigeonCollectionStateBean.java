/*
 * Pairs a payment counter bean with a crossing counter bean in one @Keep holder. Either part may
 * be null, and equals treats two nulls as equal. Otherwise equals defers to each part's own
 * equals, which for both child types compares their int fields. hashCode mixes the children's
 * hashes in the same field order.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata;

import androidx.annotation.Keep;

@Keep
public class PigeonCollectionStateBean {

	private PigeonPaymentCollectBean payment;
	private PigeonCollectCrossBean pigeonCrossing;

	public PigeonCollectionStateBean(PigeonPaymentCollectBean payment, PigeonCollectCrossBean pigeonCrossing) {
		this.payment = payment;
		this.pigeonCrossing = pigeonCrossing;
	}

	/**
	 * Must stay in step with equals, which asks the other object rather than this one, so a
	 * subclass can opt out of matching.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof PigeonCollectionStateBean;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof PigeonCollectionStateBean)) return false;
		final PigeonCollectionStateBean other = (PigeonCollectionStateBean) o;
		if (!other.canEqual(this)) return false;
		final Object this$payment = this.getPayment();
		final Object other$payment = other.getPayment();
		if (this$payment == null ? other$payment != null : !this$payment.equals(other$payment)) return false;
		final Object this$pigeonCrossing = this.getPigeonCrossing();
		final Object other$pigeonCrossing = other.getPigeonCrossing();
		if (this$pigeonCrossing == null ? other$pigeonCrossing != null : !this$pigeonCrossing.equals(other$pigeonCrossing))
			return false;
		return true;
	}

	public PigeonPaymentCollectBean getPayment() {
		return payment;
	}

	public PigeonCollectCrossBean getPigeonCrossing() {
		return pigeonCrossing;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $payment = this.getPayment();
		// A null part counts as 43, so a holder with both parts null hashes to (1*59+43)*59+43 =
		// 6061.
		result = result * PRIME + ($payment == null ? 43 : $payment.hashCode());
		final Object $pigeonCrossing = this.getPigeonCrossing();
		result = result * PRIME + ($pigeonCrossing == null ? 43 : $pigeonCrossing.hashCode());
		return result;
	}

	public void setPayment(PigeonPaymentCollectBean payment) {
		this.payment = payment;
	}

	public void setPigeonCrossing(PigeonCollectCrossBean pigeonCrossing) {
		this.pigeonCrossing = pigeonCrossing;
	}

	@Override
	public String toString() {
		// Nested beans print through their own toString, and a null part shows as the text null.
		return "PigeonCollectionStateBean(payment=" + this.getPayment() + ", pigeonCrossing=" + this.getPigeonCrossing() + ")";
	}

	public PigeonCollectionStateBean() {
	}
}
