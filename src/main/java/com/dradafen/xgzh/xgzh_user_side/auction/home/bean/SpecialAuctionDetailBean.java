/*
 * Carries the detail fields of one special auction and makes them Parcelable, so an instance can
 * be passed between Android components. writeToParcel writes every field in declaration order, and
 * the Parcel constructor reads them back in that same order. CREATOR is how the framework reaches
 * that constructor. Lombok's @Data supplies the accessors, and @AllArgsConstructor adds a
 * constructor taking all fields in declaration order alongside the explicit empty one.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;

@Keep
@Data
@AllArgsConstructor
public class SpecialAuctionDetailBean implements Parcelable {
    private String activityName;
    private String auctionAmount;
    private String coverMap;
    private String endDate;
    private String heterodynePigeonNum;
    private String introduce;
    /**
     * A primitive double, so it is never null, defaults to 0.0, and is parcelled with writeDouble
     * and readDouble rather than as a string.
     */
    private double lat;
    private String liveFlag;//直播标识 1：有
    private String liveId;
    private double lon;
    private String matchId;
    private String matchName;
    private String partakePatNumber;
    private String partakePatPigeonNum;
    private String place;
    private String sponsor;
    private String startDate;
    private String status;//状态 0：报名中，1：报名结束，2：进行中，3：结束
    private String tell;
    private String screenDirection;//默认横
    private String liveStatus;//状态 0：直播中，1：直播结束

    @Override
    public int describeContents() {
        // Returns 0 because the written content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the reads in the Parcel constructor; a field added to one
        // but not the other shifts every later value into the wrong field.
        dest.writeString(this.activityName);
        dest.writeString(this.auctionAmount);
        dest.writeString(this.coverMap);
        dest.writeString(this.endDate);
        dest.writeString(this.heterodynePigeonNum);
        dest.writeString(this.introduce);
        dest.writeDouble(this.lat);
        dest.writeString(this.liveFlag);
        dest.writeString(this.liveId);
        dest.writeDouble(this.lon);
        dest.writeString(this.matchId);
        dest.writeString(this.matchName);
        dest.writeString(this.partakePatNumber);
        dest.writeString(this.partakePatPigeonNum);
        dest.writeString(this.place);
        dest.writeString(this.sponsor);
        dest.writeString(this.startDate);
        dest.writeString(this.status);
        dest.writeString(this.tell);
        dest.writeString(this.screenDirection);
        dest.writeString(this.liveStatus);
    }

    /**
     * Needed because the other constructors mean Java supplies no implicit no-argument one.
     */
    public SpecialAuctionDetailBean() {
    }

    protected SpecialAuctionDetailBean(Parcel in) {
        // Reads in exactly the order writeToParcel writes; a string written as null comes back as
        // null.
        this.activityName = in.readString();
        this.auctionAmount = in.readString();
        this.coverMap = in.readString();
        this.endDate = in.readString();
        this.heterodynePigeonNum = in.readString();
        this.introduce = in.readString();
        this.lat = in.readDouble();
        this.liveFlag = in.readString();
        this.liveId = in.readString();
        this.lon = in.readDouble();
        this.matchId = in.readString();
        this.matchName = in.readString();
        this.partakePatNumber = in.readString();
        this.partakePatPigeonNum = in.readString();
        this.place = in.readString();
        this.sponsor = in.readString();
        this.startDate = in.readString();
        this.status = in.readString();
        this.tell = in.readString();
        this.screenDirection = in.readString();
        this.liveStatus = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel
     * and to create arrays of them.
     */
    public static final Parcelable.Creator<SpecialAuctionDetailBean> CREATOR = new Parcelable.Creator<SpecialAuctionDetailBean>() {
        @Override
        public SpecialAuctionDetailBean createFromParcel(Parcel source) {
            return new SpecialAuctionDetailBean(source);
        }

        @Override
        public SpecialAuctionDetailBean[] newArray(int size) {
            // Every slot of the returned array starts as null.
            return new SpecialAuctionDetailBean[size];
        }
    };
}
