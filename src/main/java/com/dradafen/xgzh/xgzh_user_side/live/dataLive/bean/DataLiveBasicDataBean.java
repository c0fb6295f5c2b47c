/*
 * Carries the whole-match summary for one round as plain strings: release area and coordinates,
 * release time, match and round ids and names, round status, counts and loft details. It is
 * Parcelable, so Android can pass it inside an Intent or Bundle. Lombok's @Data generates the
 * accessors, equals, hashCode and toString at compile time, and @Keep stops code shrinking from
 * removing the class. writeToParcel and the Parcel constructor form a pair that must handle the
 * fields in exactly the same order.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import lombok.Data;

/**
 * 比赛全场数据
 */
@Data
@Keep
public class DataLiveBasicDataBean implements Parcelable {
    private String flyArea;
    private String flyLat;
    private String flyLon;
    private String flyTime;
    private String matchId;
    private String matchName;
    private String roundId;
    private String roundName;
    private String roundStatus;
    private String ullage;
    private String totalPigeon;
    private String shedLogo;
    private String shedName;

    /**
     * Assigns every argument directly with no checks, so null or empty strings are stored as
     * given.
     */
    public DataLiveBasicDataBean(String flyArea, String flyLat, String flyLon, String flyTime, String matchId, String matchName, String roundId, String roundName, String roundStatus, String ullage, String totalPigeon, String shedLogo, String shedName) {
        this.flyArea = flyArea;
        this.flyLat = flyLat;
        this.flyLon = flyLon;
        this.flyTime = flyTime;
        this.matchId = matchId;
        this.matchName = matchName;
        this.roundId = roundId;
        this.roundName = roundName;
        this.roundStatus = roundStatus;
        this.ullage = ullage;
        this.totalPigeon = totalPigeon;
        this.shedLogo = shedLogo;
        this.shedName = shedName;
    }

    public DataLiveBasicDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the thirteen fields in declaration order. readString on the other side matches
        // them by position only, so adding, removing or reordering a line here without the same
        // change in the Parcel constructor shifts each later value into the wrong field.
        dest.writeString(this.flyArea);
        dest.writeString(this.flyLat);
        dest.writeString(this.flyLon);
        dest.writeString(this.flyTime);
        dest.writeString(this.matchId);
        dest.writeString(this.matchName);
        dest.writeString(this.roundId);
        dest.writeString(this.roundName);
        dest.writeString(this.roundStatus);
        dest.writeString(this.ullage);
        dest.writeString(this.totalPigeon);
        dest.writeString(this.shedLogo);
        dest.writeString(this.shedName);
    }

    protected DataLiveBasicDataBean(Parcel in) {
        this.flyArea = in.readString();
        this.flyLat = in.readString();
        this.flyLon = in.readString();
        this.flyTime = in.readString();
        this.matchId = in.readString();
        this.matchName = in.readString();
        this.roundId = in.readString();
        this.roundName = in.readString();
        this.roundStatus = in.readString();
        this.ullage = in.readString();
        this.totalPigeon = in.readString();
        this.shedLogo = in.readString();
        this.shedName = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel delegates
     * to the protected Parcel constructor above.
     */
    public static final Parcelable.Creator<DataLiveBasicDataBean> CREATOR = new Parcelable.Creator<DataLiveBasicDataBean>() {
        @Override
        public DataLiveBasicDataBean createFromParcel(Parcel source) {
            return new DataLiveBasicDataBean(source);
        }

        @Override
        public DataLiveBasicDataBean[] newArray(int size) {
            return new DataLiveBasicDataBean[size];
        }
    };


}
