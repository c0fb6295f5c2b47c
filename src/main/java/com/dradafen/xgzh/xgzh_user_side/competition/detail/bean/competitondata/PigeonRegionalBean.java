/*
 * Holds four strings for one regional entry, among them a map URL, a region code and a region
 * name, in a @Keep bean with a getter and setter for each. Nothing here validates or parses the
 * values: the URL is not checked for form and the code is not matched to the name. equals compares
 * all four strings exactly, and hashCode mixes them in declaration order. Two entries that differ
 * only in letter case or surrounding spaces are therefore not equal.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata;

import androidx.annotation.Keep;

@Keep
public class PigeonRegionalBean {

	private String featherNum;
	/**
	 * Stored as plain text; any parsing or loading happens in the caller, which must cope with
	 * null or malformed values.
	 */
	private String mapUrl;
	private String regionCode;
	private String regionName;

	public PigeonRegionalBean(String featherNum, String mapUrl, String regionCode, String regionName) {
		this.featherNum = featherNum;
		this.mapUrl = mapUrl;
		this.regionCode = regionCode;
		this.regionName = regionName;
	}

	protected boolean canEqual(Object other) {
		return other instanceof PigeonRegionalBean;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof PigeonRegionalBean)) return false;
		final PigeonRegionalBean other = (PigeonRegionalBean) o;
		if (!other.canEqual(this)) return false;
		final Object this$featherNum = this.getFeatherNum();
		final Object other$featherNum = other.getFeatherNum();
		if (this$featherNum == null ? other$featherNum != null : !this$featherNum.equals(other$featherNum))
			return false;
		final Object this$mapUrl = this.getMapUrl();
		final Object other$mapUrl = other.getMapUrl();
		if (this$mapUrl == null ? other$mapUrl != null : !this$mapUrl.equals(other$mapUrl)) return false;
		final Object this$regionCode = this.getRegionCode();
		final Object other$regionCode = other.getRegionCode();
		// Region code and region name are compared separately, so the same code with a different
		// spelling of the name counts as a different entry.
		if (this$regionCode == null ? other$regionCode != null : !this$regionCode.equals(other$regionCode))
			return false;
		final Object this$regionName = this.getRegionName();
		final Object other$regionName = other.getRegionName();
		if (this$regionName == null ? other$regionName != null : !this$regionName.equals(other$regionName))
			return false;
		return true;
	}

	public String getFeatherNum() {
		return featherNum;
	}

	public String getMapUrl() {
		return mapUrl;
	}

	public String getRegionCode() {
		return regionCode;
	}

	public String getRegionName() {
		return regionName;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $featherNum = this.getFeatherNum();
		// Each null field adds 43; with all four null the steps are 102, 6061, 357642 and
		// 21100921.
		result = result * PRIME + ($featherNum == null ? 43 : $featherNum.hashCode());
		final Object $mapUrl = this.getMapUrl();
		result = result * PRIME + ($mapUrl == null ? 43 : $mapUrl.hashCode());
		final Object $regionCode = this.getRegionCode();
		result = result * PRIME + ($regionCode == null ? 43 : $regionCode.hashCode());
		final Object $regionName = this.getRegionName();
		result = result * PRIME + ($regionName == null ? 43 : $regionName.hashCode());
		return result;
	}

	public void setFeatherNum(String featherNum) {
		this.featherNum = featherNum;
	}

	public void setMapUrl(String mapUrl) {
		this.mapUrl = mapUrl;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	@Override
	public String toString() {
		// All four strings are printed as they are, so the output includes the full map URL.
		return "PigeonRegionalBean(featherNum=" + this.getFeatherNum() + ", mapUrl=" + this.getMapUrl() + ", regionCode=" + this.getRegionCode() + ", regionName=" + this.getRegionName() + ")";
	}

	public PigeonRegionalBean() {
	}
}
