/*
 * Carries one search result made of a single DetailBean and two lists, one of TrainListBean and
 * one of MatchListBean, and lets it move between Android components inside a Parcel. Each class
 * pairs field-by-field equality and hashing with a Parcelable write method and a Parcel-reading
 * constructor, and the two must visit the same fields in the same order with the same types.
 * Unpacking a DataBean reaches each nested class's CREATOR through the class loaders it passes.
 * The setters and all-args constructors store the references they are given, including the lists,
 * without copying them.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Under the standard shrinker rules for this annotation, the class and its members keep their
 * declared names and are not stripped. Renaming or removing a field here therefore takes effect as
 * written instead of being hidden by shrinking.
 */
@Keep
public class DataBean implements Parcelable {
    /**
     * Written with writeParcelable, so a null value is allowed and comes back as null after
     * unparceling.
     */
    private DetailBean detail;
    /**
     * May be null on an instance built with the no-arg constructor or given null through a setter.
     * An instance rebuilt from a Parcel always has a non-null list here.
     */
    private List<TrainListBean> trainList;
    private List<MatchListBean> matchList;

    /**
     * Lets a subclass that overrides this refuse equality with a plain DataBean. equals asks the
     * other object, not this one, so the rule stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DataBean;
    }

    /**
     * Two DataBeans are equal when detail, trainList and matchList are each both null or equal by
     * their own equals. The fields are compared in that order, and the method stops at the first
     * difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DataBean)) return false;
        final DataBean other = (DataBean) o;
        // Without this call, a subclass instance could equal a base instance while the reverse
        // comparison failed. Calling canEqual on the other side prevents that.
        if (!other.canEqual((Object) this)) return false;
        final Object this$detail = this.getDetail();
        final Object other$detail = other.getDetail();
        if (this$detail == null ? other$detail != null : !this$detail.equals(other$detail)) return false;
        final Object this$trainList = this.getTrainList();
        final Object other$trainList = other.getTrainList();
        // List.equals compares size and then elements pairwise in order. The same records in a
        // different order therefore make two DataBeans unequal, and each element comparison uses
        // TrainListBean.equals.
        if (this$trainList == null ? other$trainList != null : !this$trainList.equals(other$trainList)) return false;
        final Object this$matchList = this.getMatchList();
        final Object other$matchList = other.getMatchList();
        if (this$matchList == null ? other$matchList != null : !this$matchList.equals(other$matchList)) return false;
        return true;
    }

    /**
     * Combines the same three fields that equals checks, so equal beans always produce equal hash
     * codes. Each step multiplies the running value by 59 and adds the field's hash, or 43 when
     * the field is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $detail = this.getDetail();
        // Worked example with all three fields null: 1*59+43 = 102, then 102*59+43 = 6061, then
        // 6061*59+43 = 357642. That is the hash of a bean built with the no-arg constructor.
        result = result * PRIME + ($detail == null ? 43 : $detail.hashCode());
        final Object $trainList = this.getTrainList();
        // Adds List.hashCode, which is computed from every element's hashCode. Changing any train
        // record while this bean sits in a hash-based collection changes its hash and can make the
        // bean unreachable there.
        result = result * PRIME + ($trainList == null ? 43 : $trainList.hashCode());
        final Object $matchList = this.getMatchList();
        result = result * PRIME + ($matchList == null ? 43 : $matchList.hashCode());
        return result;
    }

    /**
     * Stores the reference as given. Later changes made through the caller's DetailBean are
     * visible here too.
     */
    public void setDetail(final DetailBean detail) {
        this.detail = detail;
    }

    /**
     * The list is kept by reference, not copied. Adding to or removing from the caller's list
     * changes this bean, including its equals and hashCode results.
     */
    public void setMatchList(final List<MatchListBean> matchList) {
        this.matchList = matchList;
    }

    public void setTrainList(final List<TrainListBean> trainList) {
        this.trainList = trainList;
    }

    /**
     * Nested beans print through their own toString, and the lists print through List.toString. A
     * large list therefore produces a long string, and null fields print as the word null.
     */
    public String toString() {
        return "DataBean(detail=" + this.getDetail() + ", trainList=" + this.getTrainList() + ", matchList=" + this.getMatchList() + ")";
    }

    /**
     * Assigns all three fields directly, with no null checks and no copies. Passing null for a
     * list is accepted and stays null until a setter replaces it.
     */
    public DataBean(final DetailBean detail, final List<TrainListBean> trainList, final List<MatchListBean> matchList) {
        this.detail = detail;
        this.trainList = trainList;
        this.matchList = matchList;
    }

    /**
     * Leaves detail and both lists null. Callers reading the lists must check for null unless
     * setters or the Parcel constructor have filled them.
     */
    public DataBean() {
    }

    public DetailBean getDetail() {
        return this.detail;
    }

    /**
     * Returns the stored list itself. Modifications through the returned reference change this
     * bean's state and its hash.
     */
    public List<TrainListBean> getTrainList() {
        return this.trainList;
    }

    public List<MatchListBean> getMatchList() {
        return this.matchList;
    }

    /**
     * Android's Parcel machinery finds this public static field by name when unpacking a DataBean.
     * Removing or renaming it makes readParcelable fail for this class.
     */
    public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
        @Override
        public DataBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads fields in the order
            // writeToParcel wrote them.
            return new DataBean(in);
        }

        @Override
        public DataBean[] newArray(int size) {
            // Used when arrays of DataBean are unpacked. It returns an array of nulls of the
            // requested size, which the framework then fills.
            return new DataBean[size];
        }
    };

    /**
     * Zero tells the framework that no file descriptors are embedded. Nothing written below is
     * one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nested DetailBean first, then trainList, then matchList. The Parcel constructor
     * reads in exactly this sequence, so reordering one side without the other reads the wrong
     * data into each field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the class name before the contents, which lets readParcelable
        // rebuild a DetailBean through its CREATOR. The flags argument is passed on unchanged.
        parcel.writeParcelable(this.detail, i);
        // writeList writes the list size and then each element through writeValue. TrainListBean
        // elements are Parcelable, so each is stored with its class name and its own writeToParcel
        // output.
        parcel.writeList(this.trainList);
        parcel.writeList(this.matchList);
    }

    /**
     * Reads back what writeToParcel wrote, in the same order. A Parcel written by anything else is
     * not validated, and a mismatch appears as wrong values or a runtime exception.
     */
    protected DataBean(Parcel in) {
        // The explicit class loader lets the Parcel resolve the recorded DetailBean class name.
        // With only the framework's loader, an app class may not be found.
        this.detail = in.readParcelable(DetailBean.class.getClassLoader());
        // readList appends into the list it is given rather than creating one, so a fresh
        // ArrayList must exist first. This is also why the lists are never null after unparceling.
        this.trainList = new ArrayList();
        in.readList(this.trainList, TrainListBean.class.getClassLoader());
        this.matchList = new ArrayList();
        // Same pattern as trainList, using MatchListBean's loader for its elements. This read must
        // stay last because matchList is written last.
        in.readList(this.matchList, MatchListBean.class.getClassLoader());
    }

    /**
     * Summary record nested in DataBean, with three strings and two ints. It uses the same
     * equality, hashing and Parcel pattern as the outer class.
     */
    @Keep
    public static class DetailBean implements Parcelable {
        private String footNo;
        private String feather;
        /**
         * A primitive, so it defaults to 0 and can never be null. equals and hashCode use its
         * value directly.
         */
        private int bestResult;
        private String memberName;
        private int totalCount;

        protected boolean canEqual(final Object other) {
            return other instanceof DetailBean;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof DetailBean)) return false;
            final DetailBean other = (DetailBean) o;
            // Same symmetric check as the outer equals, delegated to the other object's canEqual.
            if (!other.canEqual((Object) this)) return false;
            final Object this$footNo = this.getFootNo();
            final Object other$footNo = other.getFootNo();
            if (this$footNo == null ? other$footNo != null : !this$footNo.equals(other$footNo)) return false;
            final Object this$feather = this.getFeather();
            final Object other$feather = other.getFeather();
            if (this$feather == null ? other$feather != null : !this$feather.equals(other$feather)) return false;
            // The two int fields are compared with != between the string comparisons. Field order
            // here does not affect the result, only how early a mismatch returns.
            if (this.getBestResult() != other.getBestResult()) return false;
            final Object this$memberName = this.getMemberName();
            final Object other$memberName = other.getMemberName();
            if (this$memberName == null ? other$memberName != null : !this$memberName.equals(other$memberName)) return false;
            if (this.getTotalCount() != other.getTotalCount()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example for a default DetailBean, where the strings are null and the ints are
            // 0: 1→102→6061→357599 (adding 0 for bestResult)→21098384→1244804656 (adding 0 for
            // totalCount). The value fits in an int.
            final int PRIME = 59;
            int result = 1;
            final Object $footNo = this.getFootNo();
            result = result * PRIME + ($footNo == null ? 43 : $footNo.hashCode());
            final Object $feather = this.getFeather();
            result = result * PRIME + ($feather == null ? 43 : $feather.hashCode());
            // The int value is added as is, so a negative bestResult lowers the running hash. Any
            // overflow wraps silently, which keeps the result consistent.
            result = result * PRIME + this.getBestResult();
            final Object $memberName = this.getMemberName();
            result = result * PRIME + ($memberName == null ? 43 : $memberName.hashCode());
            result = result * PRIME + this.getTotalCount();
            return result;
        }

        public void setBestResult(final int bestResult) {
            this.bestResult = bestResult;
        }

        public void setFeather(final String feather) {
            this.feather = feather;
        }

        public void setFootNo(final String footNo) {
            this.footNo = footNo;
        }

        public void setMemberName(final String memberName) {
            this.memberName = memberName;
        }

        public void setTotalCount(final int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Prints all five fields in declaration order, with null strings shown as null.
         */
        public String toString() {
            return "DataBean.DetailBean(footNo=" + this.getFootNo() + ", feather=" + this.getFeather() + ", bestResult=" + this.getBestResult() + ", memberName=" + this.getMemberName() + ", totalCount=" + this.getTotalCount() + ")";
        }

        /**
         * Parameters follow declaration order, and three of them are Strings. Swapping footNo,
         * feather or memberName at a call site compiles without error and stores the values in the
         * wrong fields.
         */
        public DetailBean(final String footNo, final String feather, final int bestResult, final String memberName, final int totalCount) {
            this.footNo = footNo;
            this.feather = feather;
            this.bestResult = bestResult;
            this.memberName = memberName;
            this.totalCount = totalCount;
        }

        public DetailBean() {
        }

        public String getFootNo() {
            return this.footNo;
        }

        public String getFeather() {
            return this.feather;
        }

        public int getBestResult() {
            return this.bestResult;
        }

        public String getMemberName() {
            return this.memberName;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        /**
         * Required by the framework and found by name, like DataBean.CREATOR. DataBean's
         * readParcelable call reaches this object through DetailBean's class loader.
         */
        public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel in) {
                return new DetailBean(in);
            }

            @Override
            public DetailBean[] newArray(int size) {
                return new DetailBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes strings and ints interleaved: footNo, feather, bestResult, memberName,
         * totalCount. The Parcel constructor must read the same types at the same positions, or an
         * int gets read where a string was written.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.footNo);
            parcel.writeString(this.feather);
            parcel.writeInt(this.bestResult);
            parcel.writeString(this.memberName);
            parcel.writeInt(this.totalCount);
        }

        /**
         * Mirrors writeToParcel field for field. Adding a field means adding it to both methods at
         * the same position.
         */
        protected DetailBean(Parcel in) {
            this.footNo = in.readString();
            this.feather = in.readString();
            this.bestResult = in.readInt();
            this.memberName = in.readString();
            this.totalCount = in.readInt();
        }
    }

    /**
     * One entry in DataBean.trainList, with seventeen String fields and two int fields. Equality,
     * hashing and parceling all cover every field.
     */
    @Keep
    public static class TrainListBean implements Parcelable {
        private String id;
        private int num;
        private String memberName;
        private String footNo;
        /**
         * A separate field from footNo. Both take part in equals, hashCode and the Parcel layout
         * independently.
         */
        private String footNo1;
        private String backtime;
        private String feather;
        private String speed;
        private String shedNumber;
        private String ullage;
        private String splitSpeed;
        /**
         * Primitive int, defaulting to 0, compared by value in equals.
         */
        private int type;
        private String name;
        private String gp_name;
        private String flyTime;
        private String race_name;
        private String gpJd;
        private String gpWd;
        private String totalPigeon;

        protected boolean canEqual(final Object other) {
            return other instanceof TrainListBean;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof TrainListBean)) return false;
            final TrainListBean other = (TrainListBean) o;
            // Uses the same canEqual handshake as DataBean. The instanceof check above means a
            // MatchListBean with identical values is never equal to a TrainListBean.
            if (!other.canEqual((Object) this)) return false;
            final Object this$id = this.getId();
            final Object other$id = other.getId();
            // Each String field follows the same rule: both null, or equal by String.equals.
            // Comparison is case-sensitive, so values differing only in letter case are unequal.
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            // num is the first of the two primitive fields and is compared directly. type is the
            // second, further down.
            if (this.getNum() != other.getNum()) return false;
            final Object this$memberName = this.getMemberName();
            final Object other$memberName = other.getMemberName();
            if (this$memberName == null ? other$memberName != null : !this$memberName.equals(other$memberName)) return false;
            final Object this$footNo = this.getFootNo();
            final Object other$footNo = other.getFootNo();
            if (this$footNo == null ? other$footNo != null : !this$footNo.equals(other$footNo)) return false;
            final Object this$footNo1 = this.getFootNo1();
            final Object other$footNo1 = other.getFootNo1();
            if (this$footNo1 == null ? other$footNo1 != null : !this$footNo1.equals(other$footNo1)) return false;
            final Object this$backtime = this.getBacktime();
            final Object other$backtime = other.getBacktime();
            if (this$backtime == null ? other$backtime != null : !this$backtime.equals(other$backtime)) return false;
            final Object this$feather = this.getFeather();
            final Object other$feather = other.getFeather();
            if (this$feather == null ? other$feather != null : !this$feather.equals(other$feather)) return false;
            final Object this$speed = this.getSpeed();
            final Object other$speed = other.getSpeed();
            if (this$speed == null ? other$speed != null : !this$speed.equals(other$speed)) return false;
            final Object this$shedNumber = this.getShedNumber();
            final Object other$shedNumber = other.getShedNumber();
            if (this$shedNumber == null ? other$shedNumber != null : !this$shedNumber.equals(other$shedNumber)) return false;
            final Object this$ullage = this.getUllage();
            final Object other$ullage = other.getUllage();
            if (this$ullage == null ? other$ullage != null : !this$ullage.equals(other$ullage)) return false;
            final Object this$splitSpeed = this.getSplitSpeed();
            final Object other$splitSpeed = other.getSplitSpeed();
            if (this$splitSpeed == null ? other$splitSpeed != null : !this$splitSpeed.equals(other$splitSpeed)) return false;
            // Even when every String field matches, a difference in type alone makes the records
            // unequal.
            if (this.getType() != other.getType()) return false;
            final Object this$name = this.getName();
            final Object other$name = other.getName();
            if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
            final Object this$gp_name = this.getGp_name();
            final Object other$gp_name = other.getGp_name();
            if (this$gp_name == null ? other$gp_name != null : !this$gp_name.equals(other$gp_name)) return false;
            final Object this$flyTime = this.getFlyTime();
            final Object other$flyTime = other.getFlyTime();
            if (this$flyTime == null ? other$flyTime != null : !this$flyTime.equals(other$flyTime)) return false;
            final Object this$race_name = this.getRace_name();
            final Object other$race_name = other.getRace_name();
            if (this$race_name == null ? other$race_name != null : !this$race_name.equals(other$race_name)) return false;
            final Object this$gpJd = this.getGpJd();
            final Object other$gpJd = other.getGpJd();
            if (this$gpJd == null ? other$gpJd != null : !this$gpJd.equals(other$gpJd)) return false;
            final Object this$gpWd = this.getGpWd();
            final Object other$gpWd = other.getGpWd();
            if (this$gpWd == null ? other$gpWd != null : !this$gpWd.equals(other$gpWd)) return false;
            final Object this$totalPigeon = this.getTotalPigeon();
            final Object other$totalPigeon = other.getTotalPigeon();
            if (this$totalPigeon == null ? other$totalPigeon != null : !this$totalPigeon.equals(other$totalPigeon)) return false;
            return true;
        }

        /**
         * Folds all nineteen fields in declaration order with multiplier 59. With this many steps
         * the int overflows and wraps for most inputs, which is harmless because only consistency
         * with equals is required.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $id = this.getId();
            result = result * PRIME + ($id == null ? 43 : $id.hashCode());
            // The int num is added without a null substitute. A num of 43 and a null string at the
            // same position would contribute the same value, which is an allowed collision.
            result = result * PRIME + this.getNum();
            final Object $memberName = this.getMemberName();
            result = result * PRIME + ($memberName == null ? 43 : $memberName.hashCode());
            final Object $footNo = this.getFootNo();
            result = result * PRIME + ($footNo == null ? 43 : $footNo.hashCode());
            final Object $footNo1 = this.getFootNo1();
            result = result * PRIME + ($footNo1 == null ? 43 : $footNo1.hashCode());
            final Object $backtime = this.getBacktime();
            result = result * PRIME + ($backtime == null ? 43 : $backtime.hashCode());
            final Object $feather = this.getFeather();
            result = result * PRIME + ($feather == null ? 43 : $feather.hashCode());
            final Object $speed = this.getSpeed();
            result = result * PRIME + ($speed == null ? 43 : $speed.hashCode());
            final Object $shedNumber = this.getShedNumber();
            result = result * PRIME + ($shedNumber == null ? 43 : $shedNumber.hashCode());
            final Object $ullage = this.getUllage();
            result = result * PRIME + ($ullage == null ? 43 : $ullage.hashCode());
            final Object $splitSpeed = this.getSplitSpeed();
            result = result * PRIME + ($splitSpeed == null ? 43 : $splitSpeed.hashCode());
            result = result * PRIME + this.getType();
            final Object $name = this.getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            final Object $gp_name = this.getGp_name();
            result = result * PRIME + ($gp_name == null ? 43 : $gp_name.hashCode());
            final Object $flyTime = this.getFlyTime();
            result = result * PRIME + ($flyTime == null ? 43 : $flyTime.hashCode());
            final Object $race_name = this.getRace_name();
            result = result * PRIME + ($race_name == null ? 43 : $race_name.hashCode());
            final Object $gpJd = this.getGpJd();
            result = result * PRIME + ($gpJd == null ? 43 : $gpJd.hashCode());
            final Object $gpWd = this.getGpWd();
            result = result * PRIME + ($gpWd == null ? 43 : $gpWd.hashCode());
            final Object $totalPigeon = this.getTotalPigeon();
            result = result * PRIME + ($totalPigeon == null ? 43 : $totalPigeon.hashCode());
            return result;
        }

        /**
         * Setters assign without validation. String values such as speed or backtime are stored
         * exactly as given and are not parsed or checked.
         */
        public void setBacktime(final String backtime) {
            this.backtime = backtime;
        }

        public void setFeather(final String feather) {
            this.feather = feather;
        }

        public void setFlyTime(final String flyTime) {
            this.flyTime = flyTime;
        }

        public void setFootNo(final String footNo) {
            this.footNo = footNo;
        }

        public void setFootNo1(final String footNo1) {
            this.footNo1 = footNo1;
        }

        public void setGpJd(final String gpJd) {
            this.gpJd = gpJd;
        }

        public void setGpWd(final String gpWd) {
            this.gpWd = gpWd;
        }

        public void setGp_name(final String gp_name) {
            this.gp_name = gp_name;
        }

        public void setId(final String id) {
            this.id = id;
        }

        public void setMemberName(final String memberName) {
            this.memberName = memberName;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setNum(final int num) {
            this.num = num;
        }

        public void setRace_name(final String race_name) {
            this.race_name = race_name;
        }

        public void setShedNumber(final String shedNumber) {
            this.shedNumber = shedNumber;
        }

        public void setSpeed(final String speed) {
            this.speed = speed;
        }

        public void setSplitSpeed(final String splitSpeed) {
            this.splitSpeed = splitSpeed;
        }

        public void setTotalPigeon(final String totalPigeon) {
            this.totalPigeon = totalPigeon;
        }

        public void setType(final int type) {
            this.type = type;
        }

        public void setUllage(final String ullage) {
            this.ullage = ullage;
        }

        public String toString() {
            // Lists all nineteen fields. Printing a long trainList repeats this for every element.
            return "DataBean.TrainListBean(id=" + this.getId() + ", num=" + this.getNum() + ", memberName=" + this.getMemberName() + ", footNo=" + this.getFootNo() + ", footNo1=" + this.getFootNo1() + ", backtime=" + this.getBacktime() + ", feather=" + this.getFeather() + ", speed=" + this.getSpeed() + ", shedNumber=" + this.getShedNumber() + ", ullage=" + this.getUllage() + ", splitSpeed=" + this.getSplitSpeed() + ", type=" + this.getType() + ", name=" + this.getName() + ", gp_name=" + this.getGp_name() + ", flyTime=" + this.getFlyTime() + ", race_name=" + this.getRace_name() + ", gpJd=" + this.getGpJd() + ", gpWd=" + this.getGpWd() + ", totalPigeon=" + this.getTotalPigeon() + ")";
        }

        /**
         * Nineteen positional parameters in declaration order, with ints at the second and twelfth
         * positions. Any two adjacent String arguments can be swapped without a compile error, so
         * callers should check the order against the field list.
         */
        public TrainListBean(final String id, final int num, final String memberName, final String footNo, final String footNo1, final String backtime, final String feather, final String speed, final String shedNumber, final String ullage, final String splitSpeed, final int type, final String name, final String gp_name, final String flyTime, final String race_name, final String gpJd, final String gpWd, final String totalPigeon) {
            this.id = id;
            this.num = num;
            this.memberName = memberName;
            this.footNo = footNo;
            this.footNo1 = footNo1;
            this.backtime = backtime;
            this.feather = feather;
            this.speed = speed;
            this.shedNumber = shedNumber;
            this.ullage = ullage;
            this.splitSpeed = splitSpeed;
            this.type = type;
            this.name = name;
            this.gp_name = gp_name;
            this.flyTime = flyTime;
            this.race_name = race_name;
            this.gpJd = gpJd;
            this.gpWd = gpWd;
            this.totalPigeon = totalPigeon;
        }

        /**
         * Leaves every String null and both ints 0. Setters are expected to fill the fields
         * afterward.
         */
        public TrainListBean() {
        }

        public String getId() {
            return this.id;
        }

        public int getNum() {
            return this.num;
        }

        public String getMemberName() {
            return this.memberName;
        }

        public String getFootNo() {
            return this.footNo;
        }

        public String getFootNo1() {
            return this.footNo1;
        }

        public String getBacktime() {
            return this.backtime;
        }

        public String getFeather() {
            return this.feather;
        }

        public String getSpeed() {
            return this.speed;
        }

        public String getShedNumber() {
            return this.shedNumber;
        }

        public String getUllage() {
            return this.ullage;
        }

        public String getSplitSpeed() {
            return this.splitSpeed;
        }

        public int getType() {
            return this.type;
        }

        public String getName() {
            return this.name;
        }

        public String getGp_name() {
            return this.gp_name;
        }

        public String getFlyTime() {
            return this.flyTime;
        }

        public String getRace_name() {
            return this.race_name;
        }

        public String getGpJd() {
            return this.gpJd;
        }

        public String getGpWd() {
            return this.gpWd;
        }

        public String getTotalPigeon() {
            return this.totalPigeon;
        }

        /**
         * Used by DataBean's readList through TrainListBean's class loader to rebuild each list
         * element.
         */
        public static final Creator<TrainListBean> CREATOR = new Creator<TrainListBean>() {
            @Override
            public TrainListBean createFromParcel(Parcel in) {
                return new TrainListBean(in);
            }

            @Override
            public TrainListBean[] newArray(int size) {
                // Returns an array of nulls of the requested length for the framework to fill.
                return new TrainListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nineteen values in declaration order, using writeInt for num and type and
         * writeString for the rest. The Parcel constructor depends on this exact sequence.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.id);
            parcel.writeInt(this.num);
            parcel.writeString(this.memberName);
            parcel.writeString(this.footNo);
            parcel.writeString(this.footNo1);
            parcel.writeString(this.backtime);
            parcel.writeString(this.feather);
            parcel.writeString(this.speed);
            parcel.writeString(this.shedNumber);
            parcel.writeString(this.ullage);
            parcel.writeString(this.splitSpeed);
            parcel.writeInt(this.type);
            parcel.writeString(this.name);
            parcel.writeString(this.gp_name);
            parcel.writeString(this.flyTime);
            parcel.writeString(this.race_name);
            parcel.writeString(this.gpJd);
            parcel.writeString(this.gpWd);
            parcel.writeString(this.totalPigeon);
        }

        /**
         * Reads the nineteen values back in the order they were written. An added field must go at
         * the matching position in both methods, or every later field shifts.
         */
        protected TrainListBean(Parcel in) {
            this.id = in.readString();
            this.num = in.readInt();
            this.memberName = in.readString();
            this.footNo = in.readString();
            this.footNo1 = in.readString();
            this.backtime = in.readString();
            this.feather = in.readString();
            this.speed = in.readString();
            this.shedNumber = in.readString();
            this.ullage = in.readString();
            this.splitSpeed = in.readString();
            this.type = in.readInt();
            this.name = in.readString();
            this.gp_name = in.readString();
            this.flyTime = in.readString();
            this.race_name = in.readString();
            this.gpJd = in.readString();
            this.gpWd = in.readString();
            this.totalPigeon = in.readString();
        }
    }

    /**
     * One entry in DataBean.matchList, with the same nineteen fields as TrainListBean but a
     * separate type. Code that handles both must deal with each class on its own, because neither
     * extends the other.
     */
    @Keep
    public static class MatchListBean implements Parcelable {
        private String id;
        private int num;
        private String memberName;
        private String footNo;
        private String footNo1;
        private String backtime;
        private String feather;
        private String speed;
        private String shedNumber;
        private String ullage;
        private String splitSpeed;
        private int type;
        private String name;
        private String gp_name;
        private String flyTime;
        private String race_name;
        private String gpJd;
        private String gpWd;
        private String totalPigeon;

        protected boolean canEqual(final Object other) {
            return other instanceof MatchListBean;
        }

        /**
         * Compares every field just as TrainListBean.equals does. The instanceof check limits
         * equality to MatchListBean instances, so a train record never equals a match record.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof MatchListBean)) return false;
            final MatchListBean other = (MatchListBean) o;
            // Symmetric canEqual handshake, asked of the other object so that subclass overrides
            // are respected.
            if (!other.canEqual((Object) this)) return false;
            final Object this$id = this.getId();
            final Object other$id = other.getId();
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            // The num and type ints are compared by value. Every other field uses a null-aware
            // String comparison.
            if (this.getNum() != other.getNum()) return false;
            final Object this$memberName = this.getMemberName();
            final Object other$memberName = other.getMemberName();
            if (this$memberName == null ? other$memberName != null : !this$memberName.equals(other$memberName)) return false;
            final Object this$footNo = this.getFootNo();
            final Object other$footNo = other.getFootNo();
            if (this$footNo == null ? other$footNo != null : !this$footNo.equals(other$footNo)) return false;
            final Object this$footNo1 = this.getFootNo1();
            final Object other$footNo1 = other.getFootNo1();
            if (this$footNo1 == null ? other$footNo1 != null : !this$footNo1.equals(other$footNo1)) return false;
            final Object this$backtime = this.getBacktime();
            final Object other$backtime = other.getBacktime();
            if (this$backtime == null ? other$backtime != null : !this$backtime.equals(other$backtime)) return false;
            final Object this$feather = this.getFeather();
            final Object other$feather = other.getFeather();
            if (this$feather == null ? other$feather != null : !this$feather.equals(other$feather)) return false;
            final Object this$speed = this.getSpeed();
            final Object other$speed = other.getSpeed();
            if (this$speed == null ? other$speed != null : !this$speed.equals(other$speed)) return false;
            final Object this$shedNumber = this.getShedNumber();
            final Object other$shedNumber = other.getShedNumber();
            if (this$shedNumber == null ? other$shedNumber != null : !this$shedNumber.equals(other$shedNumber)) return false;
            final Object this$ullage = this.getUllage();
            final Object other$ullage = other.getUllage();
            if (this$ullage == null ? other$ullage != null : !this$ullage.equals(other$ullage)) return false;
            final Object this$splitSpeed = this.getSplitSpeed();
            final Object other$splitSpeed = other.getSplitSpeed();
            if (this$splitSpeed == null ? other$splitSpeed != null : !this$splitSpeed.equals(other$splitSpeed)) return false;
            if (this.getType() != other.getType()) return false;
            final Object this$name = this.getName();
            final Object other$name = other.getName();
            if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
            final Object this$gp_name = this.getGp_name();
            final Object other$gp_name = other.getGp_name();
            if (this$gp_name == null ? other$gp_name != null : !this$gp_name.equals(other$gp_name)) return false;
            final Object this$flyTime = this.getFlyTime();
            final Object other$flyTime = other.getFlyTime();
            if (this$flyTime == null ? other$flyTime != null : !this$flyTime.equals(other$flyTime)) return false;
            final Object this$race_name = this.getRace_name();
            final Object other$race_name = other.getRace_name();
            if (this$race_name == null ? other$race_name != null : !this$race_name.equals(other$race_name)) return false;
            final Object this$gpJd = this.getGpJd();
            final Object other$gpJd = other.getGpJd();
            if (this$gpJd == null ? other$gpJd != null : !this$gpJd.equals(other$gpJd)) return false;
            final Object this$gpWd = this.getGpWd();
            final Object other$gpWd = other.getGpWd();
            if (this$gpWd == null ? other$gpWd != null : !this$gpWd.equals(other$gpWd)) return false;
            final Object this$totalPigeon = this.getTotalPigeon();
            final Object other$totalPigeon = other.getTotalPigeon();
            if (this$totalPigeon == null ? other$totalPigeon != null : !this$totalPigeon.equals(other$totalPigeon)) return false;
            return true;
        }

        /**
         * Same 59-multiplier fold over the nineteen fields, substituting 43 for each null String.
         * A TrainListBean with identical values gets the same hash, which is allowed because the
         * two are never equal.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $id = this.getId();
            result = result * PRIME + ($id == null ? 43 : $id.hashCode());
            // Adds num directly, so the result depends on its sign and size. Wrapping on overflow
            // keeps the output deterministic.
            result = result * PRIME + this.getNum();
            final Object $memberName = this.getMemberName();
            result = result * PRIME + ($memberName == null ? 43 : $memberName.hashCode());
            final Object $footNo = this.getFootNo();
            result = result * PRIME + ($footNo == null ? 43 : $footNo.hashCode());
            final Object $footNo1 = this.getFootNo1();
            result = result * PRIME + ($footNo1 == null ? 43 : $footNo1.hashCode());
            final Object $backtime = this.getBacktime();
            result = result * PRIME + ($backtime == null ? 43 : $backtime.hashCode());
            final Object $feather = this.getFeather();
            result = result * PRIME + ($feather == null ? 43 : $feather.hashCode());
            final Object $speed = this.getSpeed();
            result = result * PRIME + ($speed == null ? 43 : $speed.hashCode());
            final Object $shedNumber = this.getShedNumber();
            result = result * PRIME + ($shedNumber == null ? 43 : $shedNumber.hashCode());
            final Object $ullage = this.getUllage();
            result = result * PRIME + ($ullage == null ? 43 : $ullage.hashCode());
            final Object $splitSpeed = this.getSplitSpeed();
            result = result * PRIME + ($splitSpeed == null ? 43 : $splitSpeed.hashCode());
            result = result * PRIME + this.getType();
            final Object $name = this.getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            final Object $gp_name = this.getGp_name();
            result = result * PRIME + ($gp_name == null ? 43 : $gp_name.hashCode());
            final Object $flyTime = this.getFlyTime();
            result = result * PRIME + ($flyTime == null ? 43 : $flyTime.hashCode());
            final Object $race_name = this.getRace_name();
            result = result * PRIME + ($race_name == null ? 43 : $race_name.hashCode());
            final Object $gpJd = this.getGpJd();
            result = result * PRIME + ($gpJd == null ? 43 : $gpJd.hashCode());
            final Object $gpWd = this.getGpWd();
            result = result * PRIME + ($gpWd == null ? 43 : $gpWd.hashCode());
            final Object $totalPigeon = this.getTotalPigeon();
            result = result * PRIME + ($totalPigeon == null ? 43 : $totalPigeon.hashCode());
            return result;
        }

        /**
         * Stores the given value without checks. Changing a field after the bean is placed in a
         * hash-based collection changes its hash code.
         */
        public void setBacktime(final String backtime) {
            this.backtime = backtime;
        }

        public void setFeather(final String feather) {
            this.feather = feather;
        }

        public void setFlyTime(final String flyTime) {
            this.flyTime = flyTime;
        }

        public void setFootNo(final String footNo) {
            this.footNo = footNo;
        }

        public void setFootNo1(final String footNo1) {
            this.footNo1 = footNo1;
        }

        public void setGpJd(final String gpJd) {
            this.gpJd = gpJd;
        }

        public void setGpWd(final String gpWd) {
            this.gpWd = gpWd;
        }

        public void setGp_name(final String gp_name) {
            this.gp_name = gp_name;
        }

        public void setId(final String id) {
            this.id = id;
        }

        public void setMemberName(final String memberName) {
            this.memberName = memberName;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setNum(final int num) {
            this.num = num;
        }

        public void setRace_name(final String race_name) {
            this.race_name = race_name;
        }

        public void setShedNumber(final String shedNumber) {
            this.shedNumber = shedNumber;
        }

        public void setSpeed(final String speed) {
            this.speed = speed;
        }

        public void setSplitSpeed(final String splitSpeed) {
            this.splitSpeed = splitSpeed;
        }

        public void setTotalPigeon(final String totalPigeon) {
            this.totalPigeon = totalPigeon;
        }

        public void setType(final int type) {
            this.type = type;
        }

        public void setUllage(final String ullage) {
            this.ullage = ullage;
        }

        /**
         * Prints every field in declaration order under the MatchListBean label, which tells it
         * apart from a train record in logs.
         */
        public String toString() {
            return "DataBean.MatchListBean(id=" + this.getId() + ", num=" + this.getNum() + ", memberName=" + this.getMemberName() + ", footNo=" + this.getFootNo() + ", footNo1=" + this.getFootNo1() + ", backtime=" + this.getBacktime() + ", feather=" + this.getFeather() + ", speed=" + this.getSpeed() + ", shedNumber=" + this.getShedNumber() + ", ullage=" + this.getUllage() + ", splitSpeed=" + this.getSplitSpeed() + ", type=" + this.getType() + ", name=" + this.getName() + ", gp_name=" + this.getGp_name() + ", flyTime=" + this.getFlyTime() + ", race_name=" + this.getRace_name() + ", gpJd=" + this.getGpJd() + ", gpWd=" + this.getGpWd() + ", totalPigeon=" + this.getTotalPigeon() + ")";
        }

        /**
         * Parameter order matches the fields and the Parcel layout: id, num, then the Strings
         * through splitSpeed, type, then the remaining Strings. Only the two int positions are
         * type-checked against String arguments.
         */
        public MatchListBean(final String id, final int num, final String memberName, final String footNo, final String footNo1, final String backtime, final String feather, final String speed, final String shedNumber, final String ullage, final String splitSpeed, final int type, final String name, final String gp_name, final String flyTime, final String race_name, final String gpJd, final String gpWd, final String totalPigeon) {
            this.id = id;
            this.num = num;
            this.memberName = memberName;
            this.footNo = footNo;
            this.footNo1 = footNo1;
            this.backtime = backtime;
            this.feather = feather;
            this.speed = speed;
            this.shedNumber = shedNumber;
            this.ullage = ullage;
            this.splitSpeed = splitSpeed;
            this.type = type;
            this.name = name;
            this.gp_name = gp_name;
            this.flyTime = flyTime;
            this.race_name = race_name;
            this.gpJd = gpJd;
            this.gpWd = gpWd;
            this.totalPigeon = totalPigeon;
        }

        /**
         * Produces a bean with null Strings and zero ints, which is the default state before any
         * setter runs.
         */
        public MatchListBean() {
        }

        public String getId() {
            return this.id;
        }

        public int getNum() {
            return this.num;
        }

        public String getMemberName() {
            return this.memberName;
        }

        public String getFootNo() {
            return this.footNo;
        }

        public String getFootNo1() {
            return this.footNo1;
        }

        public String getBacktime() {
            return this.backtime;
        }

        public String getFeather() {
            return this.feather;
        }

        public String getSpeed() {
            return this.speed;
        }

        public String getShedNumber() {
            return this.shedNumber;
        }

        public String getUllage() {
            return this.ullage;
        }

        public String getSplitSpeed() {
            return this.splitSpeed;
        }

        public int getType() {
            return this.type;
        }

        public String getName() {
            return this.name;
        }

        public String getGp_name() {
            return this.gp_name;
        }

        public String getFlyTime() {
            return this.flyTime;
        }

        public String getRace_name() {
            return this.race_name;
        }

        public String getGpJd() {
            return this.gpJd;
        }

        public String getGpWd() {
            return this.gpWd;
        }

        public String getTotalPigeon() {
            return this.totalPigeon;
        }

        /**
         * Found by name and used when DataBean.matchList is read through MatchListBean's class
         * loader.
         */
        public static final Creator<MatchListBean> CREATOR = new Creator<MatchListBean>() {
            @Override
            public MatchListBean createFromParcel(Parcel in) {
                return new MatchListBean(in);
            }

            @Override
            public MatchListBean[] newArray(int size) {
                return new MatchListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in the same order and with the same types as TrainListBean.writeToParcel. The two
         * classes can still diverge if only one of them is changed.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.id);
            parcel.writeInt(this.num);
            parcel.writeString(this.memberName);
            parcel.writeString(this.footNo);
            parcel.writeString(this.footNo1);
            parcel.writeString(this.backtime);
            parcel.writeString(this.feather);
            parcel.writeString(this.speed);
            parcel.writeString(this.shedNumber);
            parcel.writeString(this.ullage);
            parcel.writeString(this.splitSpeed);
            parcel.writeInt(this.type);
            parcel.writeString(this.name);
            parcel.writeString(this.gp_name);
            parcel.writeString(this.flyTime);
            parcel.writeString(this.race_name);
            parcel.writeString(this.gpJd);
            parcel.writeString(this.gpWd);
            parcel.writeString(this.totalPigeon);
        }

        /**
         * Reads exactly what writeToParcel wrote, in order. A missing or extra read shifts every
         * later field and can throw when an int is read where a string was written.
         */
        protected MatchListBean(Parcel in) {
            this.id = in.readString();
            this.num = in.readInt();
            this.memberName = in.readString();
            this.footNo = in.readString();
            this.footNo1 = in.readString();
            this.backtime = in.readString();
            this.feather = in.readString();
            this.speed = in.readString();
            this.shedNumber = in.readString();
            this.ullage = in.readString();
            this.splitSpeed = in.readString();
            this.type = in.readInt();
            this.name = in.readString();
            this.gp_name = in.readString();
            this.flyTime = in.readString();
            this.race_name = in.readString();
            this.gpJd = in.readString();
            this.gpWd = in.readString();
            this.totalPigeon = in.readString();
        }
    }
}
