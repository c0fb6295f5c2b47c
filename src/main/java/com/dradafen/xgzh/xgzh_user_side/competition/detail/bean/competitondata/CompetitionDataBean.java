/*
 * Groups three nested result objects (collection stats, crossing rankings and regional rankings)
 * into one mutable holder. It is marked @Keep so code shrinking leaves the class and its members
 * in place. An instance can be built all at once through the three-argument constructor, or built
 * empty and then filled by setters; nothing here checks for null. equals, hashCode and toString
 * all read through the getters and recurse into the nested beans, so two holders match only when
 * each child compares equal by its own equals.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata;

import androidx.annotation.Keep;

@Keep
public class CompetitionDataBean {

	private PigeonCollectionStateBean pigeonCollectionStats;
	private PigeonCrossRankBean pigeonCrossingRank;
	private PigeonRegionalRankBean regionalRank;

	public CompetitionDataBean(PigeonCollectionStateBean pigeonCollectionStats, PigeonCrossRankBean pigeonCrossingRank, PigeonRegionalRankBean regionalRank) {
		this.pigeonCollectionStats = pigeonCollectionStats;
		this.pigeonCrossingRank = pigeonCrossingRank;
		this.regionalRank = regionalRank;
	}

	/**
	 * Called by equals on the other object, not on this one. A subclass that overrides this to
	 * reject plain CompetitionDataBean instances stops equality in both directions, which keeps
	 * equals symmetric.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof CompetitionDataBean;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof CompetitionDataBean)) return false;
		final CompetitionDataBean other = (CompetitionDataBean) o;
		if (!other.canEqual(this)) return false;
		final Object this$pigeonCollectionStats = this.getPigeonCollectionStats();
		final Object other$pigeonCollectionStats = other.getPigeonCollectionStats();
		// Null matches only null; otherwise the check is handed to the child's equals. The first
		// mismatch returns false without looking at later fields.
		if (this$pigeonCollectionStats == null ? other$pigeonCollectionStats != null : !this$pigeonCollectionStats.equals(other$pigeonCollectionStats))
			return false;
		final Object this$pigeonCrossingRank = this.getPigeonCrossingRank();
		final Object other$pigeonCrossingRank = other.getPigeonCrossingRank();
		if (this$pigeonCrossingRank == null ? other$pigeonCrossingRank != null : !this$pigeonCrossingRank.equals(other$pigeonCrossingRank))
			return false;
		final Object this$regionalRank = this.getRegionalRank();
		final Object other$regionalRank = other.getRegionalRank();
		if (this$regionalRank == null ? other$regionalRank != null : !this$regionalRank.equals(other$regionalRank))
			return false;
		return true;
	}

	public PigeonCollectionStateBean getPigeonCollectionStats() {
		return pigeonCollectionStats;
	}

	public PigeonCrossRankBean getPigeonCrossingRank() {
		return pigeonCrossingRank;
	}

	public PigeonRegionalRankBean getRegionalRank() {
		return regionalRank;
	}

	@Override
	public int hashCode() {
		// Each field folds in as result*59 plus its hash, with 43 standing for null. With all
		// three fields null this gives 1*59+43=102, then 102*59+43=6061, then 6061*59+43=357642.
		// Int arithmetic wraps silently on large values.
		final int PRIME = 59;
		int result = 1;
		final Object $pigeonCollectionStats = this.getPigeonCollectionStats();
		result = result * PRIME + ($pigeonCollectionStats == null ? 43 : $pigeonCollectionStats.hashCode());
		final Object $pigeonCrossingRank = this.getPigeonCrossingRank();
		result = result * PRIME + ($pigeonCrossingRank == null ? 43 : $pigeonCrossingRank.hashCode());
		final Object $regionalRank = this.getRegionalRank();
		result = result * PRIME + ($regionalRank == null ? 43 : $regionalRank.hashCode());
		return result;
	}

	public void setPigeonCollectionStats(PigeonCollectionStateBean pigeonCollectionStats) {
		this.pigeonCollectionStats = pigeonCollectionStats;
	}

	public void setPigeonCrossingRank(PigeonCrossRankBean pigeonCrossingRank) {
		this.pigeonCrossingRank = pigeonCrossingRank;
	}

	public void setRegionalRank(PigeonRegionalRankBean regionalRank) {
		this.regionalRank = regionalRank;
	}

	@Override
	public String toString() {
		return "CompetitionDataBean(pigeonCollectionStats=" + this.getPigeonCollectionStats() + ", pigeonCrossingRank=" + this.getPigeonCrossingRank() + ", regionalRank=" + this.getRegionalRank() + ")";
	}

	public CompetitionDataBean() {
	}
}
