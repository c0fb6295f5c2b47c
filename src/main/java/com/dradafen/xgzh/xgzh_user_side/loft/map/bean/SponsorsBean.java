/*
 * Holds one sponsor shown on the shed map: coordinates, province code, two name fields, type,
 * numberOfFans and tell. Every field is a String except the two coordinate doubles. Lombok @Data
 * generates the accessors, and the Parcelable methods let these beans travel inside ShedMapBean's
 * sponsors list.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import lombok.Data;

/**
 * 类名：SponsorsBean
 */
@Data
@Keep
public class SponsorsBean implements Parcelable {

    /**
     * Plain doubles, so a bean built with the empty constructor carries 0.0 for both lat and lon.
     */
    private double lat;
    private double lon;
    private String numberOfFans;
    private String provinceCode;
    private String specialSponsorName;
    private String sponsorName;
    private String sponsorType;
    private String tell;

    public SponsorsBean() {
    }

    /**
     * The read order must match writeToParcel exactly: two doubles, then six strings. A null
     * string survives the round trip as null.
     */
    protected SponsorsBean(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        numberOfFans = in.readString();
        provinceCode = in.readString();
        specialSponsorName = in.readString();
        sponsorName = in.readString();
        sponsorType = in.readString();
        tell = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Coordinates are written first because the constructor reads them first; any new field
        // must be added at the same position in both methods.
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(numberOfFans);
        dest.writeString(provinceCode);
        dest.writeString(specialSponsorName);
        dest.writeString(sponsorName);
        dest.writeString(sponsorType);
        dest.writeString(tell);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ShedMapBean passes this CREATOR to createTypedArrayList to rebuild its sponsors list, and it
     * is also used to read a single bean from a parcel.
     */
    public static final Creator<SponsorsBean> CREATOR = new Creator<SponsorsBean>() {
        @Override
        public SponsorsBean createFromParcel(Parcel in) {
            return new SponsorsBean(in);
        }

        @Override
        public SponsorsBean[] newArray(int size) {
            return new SponsorsBean[size];
        }
    };
}
