/*
 * Carries the details of one live item as strings and ints, and can travel between Android
 * components as a Parcelable. writeToParcel flattens every field into a Parcel, and CREATOR
 * rebuilds an instance through the protected Parcel constructor. The two must stay in step. Lombok
 * supplies accessors and the no-arg and all-args constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class LiveDetailBean implements Parcelable {

    /**
     * The "0" default survives only the no-arg constructor, or a mapper that builds through it and
     * never sets this field. The all-args and Parcel constructors both overwrite it, with null if
     * that is what they are given.
     */
    private String isAttention = "0";
    private int heat;
    private String shedName;
    private String shedId;
    private String logo;
    private String pullUrl;
    private String authorship;
    private String screenDirection;
    private int status;
    private int number;
    private String homingCount;
    private String homingRate;
    private String tab;
    private String id;
    private String jgCount;
    private String matchStatus;
    private String roundId;
    private String shedLogo;
    private String auctionId;
    private String auctionName;
    private String state;
    private int threshold;
    private String roundName;
    private int assignSwitch;


    /**
     * Parcel data has no field names, so reads must match writeToParcel in exact order and type.
     * For example, swapping heat and shedName here would make readInt consume string data, and
     * every later field would come out shifted.
     */
    protected LiveDetailBean(Parcel in) {
        isAttention = in.readString();
        heat = in.readInt();
        shedName = in.readString();
        shedId = in.readString();
        logo = in.readString();
        pullUrl = in.readString();
        authorship = in.readString();
        screenDirection = in.readString();
        status = in.readInt();
        number = in.readInt();
        homingCount = in.readString();
        homingRate = in.readString();
        tab = in.readString();
        id = in.readString();
        jgCount = in.readString();
        matchStatus = in.readString();
        roundId = in.readString();
        shedLogo = in.readString();
        auctionId = in.readString();
        auctionName = in.readString();
        state = in.readString();
        threshold = in.readInt();
        roundName = in.readString();
        assignSwitch = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each new field must be written here and read in the Parcel constructor at the same
        // position.
        dest.writeString(isAttention);
        dest.writeInt(heat);
        dest.writeString(shedName);
        dest.writeString(shedId);
        dest.writeString(logo);
        dest.writeString(pullUrl);
        dest.writeString(authorship);
        dest.writeString(screenDirection);
        dest.writeInt(status);
        dest.writeInt(number);
        dest.writeString(homingCount);
        dest.writeString(homingRate);
        dest.writeString(tab);
        dest.writeString(id);
        dest.writeString(jgCount);
        dest.writeString(matchStatus);
        dest.writeString(roundId);
        dest.writeString(shedLogo);
        dest.writeString(auctionId);
        dest.writeString(auctionName);
        dest.writeString(state);
        dest.writeInt(threshold);
        dest.writeString(roundName);
        dest.writeInt(assignSwitch);
    }

    /**
     * Android finds this public static field by name to recreate instances. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<LiveDetailBean> CREATOR = new Creator<LiveDetailBean>() {
        @Override
        public LiveDetailBean createFromParcel(Parcel in) {
            return new LiveDetailBean(in);
        }

        @Override
        public LiveDetailBean[] newArray(int size) {
            return new LiveDetailBean[size];
        }
    };
}
