/*
 * Holds one row of the live results list: ring number, homing count, rate and time, speed, owner,
 * rank, round status, total count, and an integer scoreMark. Every value except scoreMark is kept
 * as a string. It is Parcelable with the same rule as the match summary bean: fields are written
 * and read back strictly in the same order. Lombok @Data supplies the accessors, equals, hashCode
 * and toString.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import lombok.Data;

/**
 * 列表数据
 */
@Data
@Keep
public class DataLiveCycleDataBean implements Parcelable {
    private String footNo;
    private String homingCount;
    private String homingRate;
    private String homingTime;
    private String minuteSpeed;
    private String ownerName;
    private String rank;
    private String roundStatus;
    private String totalPigeon;
    private int scoreMark;

    public DataLiveCycleDataBean(String footNo, String homingCount, String homingRate, String
            homingTime, String minuteSpeed, String ownerName, String rank, String roundStatus,
                                 String totalPigeon, int scoreMark) {
        this.footNo = footNo;
        this.homingCount = homingCount;
        this.homingRate = homingRate;
        this.homingTime = homingTime;
        this.minuteSpeed = minuteSpeed;
        this.ownerName = ownerName;
        this.rank = rank;
        this.roundStatus = roundStatus;
        this.totalPigeon = totalPigeon;
        this.scoreMark = scoreMark;
    }

    public DataLiveCycleDataBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and an int are written, with no file descriptors inside
        // the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nine strings are written first and the int last, so the Parcel constructor must call
        // readInt only after its nine readString calls. Moving scoreMark, or reading it with
        // readString, would misalign every value that follows it.
        dest.writeString(this.footNo);
        dest.writeString(this.homingCount);
        dest.writeString(this.homingRate);
        dest.writeString(this.homingTime);
        dest.writeString(this.minuteSpeed);
        dest.writeString(this.ownerName);
        dest.writeString(this.rank);
        dest.writeString(this.roundStatus);
        dest.writeString(this.totalPigeon);
        dest.writeInt(this.scoreMark);
    }

    protected DataLiveCycleDataBean(Parcel in) {
        this.footNo = in.readString();
        this.homingCount = in.readString();
        this.homingRate = in.readString();
        this.homingTime = in.readString();
        this.minuteSpeed = in.readString();
        this.ownerName = in.readString();
        this.rank = in.readString();
        this.roundStatus = in.readString();
        this.totalPigeon = in.readString();
        this.scoreMark = in.readInt();
    }

    /**
     * Required by Android to recreate rows from a Parcel; newArray only allocates an array of null
     * slots for the caller to fill.
     */
    public static final Parcelable.Creator<DataLiveCycleDataBean> CREATOR = new Parcelable.Creator<DataLiveCycleDataBean>() {
        @Override
        public DataLiveCycleDataBean createFromParcel(Parcel source) {
            return new DataLiveCycleDataBean(source);
        }

        @Override
        public DataLiveCycleDataBean[] newArray(int size) {
            return new DataLiveCycleDataBean[size];
        }
    };
}
