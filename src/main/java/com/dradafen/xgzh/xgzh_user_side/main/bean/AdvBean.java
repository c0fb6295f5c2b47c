/*
 * Holds one advertisement record as seven fields and can be passed between Android components
 * inside a Parcel. The Parcel constructor reads the fields in the same order that writeToParcel
 * writes them, and CREATOR uses that constructor to rebuild instances. equals and hashCode both
 * use all seven fields, so two beans with the same field values act as the same key in hash-based
 * collections. isShare starts as "1" only when the no-argument constructor is used.
 */
package com.dradafen.xgzh.xgzh_user_side.main.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class AdvBean implements Parcelable {

    private String landPageLink;
    private String popUpsUrl;
    private String floatingBallUrl;
    private int showTimes;
    private long times;
    /**
     * The all-arguments constructor and the Parcel constructor both overwrite this default,
     * possibly with null.
     */
    private String isShare = "1";
    private String id;

    protected boolean canEqual(Object other) {
        return other instanceof AdvBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdvBean)) return false;
        AdvBean other = (AdvBean) o;
        if (!other.canEqual(this)) return false;
        final Object this$landPageLink = this.getLandPageLink();
        final Object other$landPageLink = other.getLandPageLink();
        // Null-safe comparison: two nulls count as equal, and null against a non-null value counts
        // as unequal.
        if (this$landPageLink == null ? other$landPageLink != null : !this$landPageLink.equals(other$landPageLink))
            return false;
        final Object this$popUpsUrl = this.getPopUpsUrl();
        final Object other$popUpsUrl = other.getPopUpsUrl();
        if (this$popUpsUrl == null ? other$popUpsUrl != null : !this$popUpsUrl.equals(other$popUpsUrl)) return false;
        final Object this$floatingBallUrl = this.getFloatingBallUrl();
        final Object other$floatingBallUrl = other.getFloatingBallUrl();
        if (this$floatingBallUrl == null ? other$floatingBallUrl != null : !this$floatingBallUrl.equals(other$floatingBallUrl))
            return false;
        if (this.getShowTimes() != other.getShowTimes()) return false;
        if (this.getTimes() != other.getTimes()) return false;
        final Object this$isShare = this.getIsShare();
        final Object other$isShare = other.getIsShare();
        if (this$isShare == null ? other$isShare != null : !this$isShare.equals(other$isShare)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, so equal beans always get equal hashes,
        // and a null field adds 43; for example, a null landPageLink makes the first step 1 * 59 +
        // 43 = 102.
        final int PRIME = 59;
        int result = 1;
        final Object $landPageLink = this.getLandPageLink();
        result = result * PRIME + ($landPageLink == null ? 43 : $landPageLink.hashCode());
        final Object $popUpsUrl = this.getPopUpsUrl();
        result = result * PRIME + ($popUpsUrl == null ? 43 : $popUpsUrl.hashCode());
        final Object $floatingBallUrl = this.getFloatingBallUrl();
        result = result * PRIME + ($floatingBallUrl == null ? 43 : $floatingBallUrl.hashCode());
        result = result * PRIME + this.getShowTimes();
        final long $times = this.getTimes();
        // Folds the high 32 bits into the low ones, as Long.hashCode does; for times = 1L << 32,
        // the shift gives 1, the XOR gives (1L << 32) | 1, and the int cast leaves 1.
        result = result * PRIME + (int) ($times >>> 32 ^ $times);
        final Object $isShare = this.getIsShare();
        result = result * PRIME + ($isShare == null ? 43 : $isShare.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        return result;
    }


    public void setFloatingBallUrl(String floatingBallUrl) {
        this.floatingBallUrl = floatingBallUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public void setLandPageLink(String landPageLink) {
        this.landPageLink = landPageLink;
    }

    public void setPopUpsUrl(String popUpsUrl) {
        this.popUpsUrl = popUpsUrl;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    /**
     * isShare is taken as given, so passing null here replaces the "1" default.
     */
    public AdvBean(String landPageLink, String popUpsUrl, String floatingBallUrl, int showTimes,
                   long times, String isShare, String id) {
        this.landPageLink = landPageLink;
        this.popUpsUrl = popUpsUrl;
        this.floatingBallUrl = floatingBallUrl;
        this.showTimes = showTimes;
        this.times = times;
        this.isShare = isShare;
        this.id = id;
    }

    public AdvBean() {
    }

    @Override
    public String toString() {
        return "AdvBean(landPageLink=" + this.getLandPageLink() + ", popUpsUrl=" + this.getPopUpsUrl() + ", floatingBallUrl=" + this.getFloatingBallUrl() + ", showTimes=" + this.getShowTimes() + ", times=" + this.getTimes() + ", isShare=" + this.getIsShare() + ", id=" + this.getId() + ")";
    }

    public String getLandPageLink() {
        return this.landPageLink;
    }

    public String getPopUpsUrl() {
        return this.popUpsUrl;
    }

    public String getFloatingBallUrl() {
        return this.floatingBallUrl;
    }

    public int getShowTimes() {
        return this.showTimes;
    }

    public long getTimes() {
        return this.times;
    }

    /**
     * Must read in exactly the order writeToParcel writes; swapping two reads would put one
     * field's value into another, or read an int where a string was written.
     */
    protected AdvBean(Parcel in) {
        landPageLink = in.readString();
        popUpsUrl = in.readString();
        floatingBallUrl = in.readString();
        showTimes = in.readInt();
        times = in.readLong();
        isShare = in.readString();
        id = in.readString();
    }

    /**
     * Parcelable requires this static field so the platform can rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<AdvBean> CREATOR = new Creator<AdvBean>() {
        @Override
        public AdvBean createFromParcel(Parcel in) {
            return new AdvBean(in);
        }

        @Override
        public AdvBean[] newArray(int size) {
            return new AdvBean[size];
        }
    };

    public String getIsShare() {
        return this.isShare;
    }

    public String getId() {
        return this.id;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(landPageLink);
        dest.writeString(popUpsUrl);
        dest.writeString(floatingBallUrl);
        dest.writeInt(showTimes);
        dest.writeLong(times);
        dest.writeString(isShare);
        dest.writeString(id);
    }
}
