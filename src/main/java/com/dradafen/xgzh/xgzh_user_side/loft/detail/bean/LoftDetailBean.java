/*
 * Carries one detail record and lets it pass between Android components as a Parcelable.
 * writeToParcel writes seventeen strings and then the album list in one fixed order, and the
 * Parcel constructor reads them back in that same order. A parcel stores positions, not names, so
 * a field added, removed or moved on one side only shifts every later value. The platform rebuilds
 * instances and arrays through CREATOR.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Explanation:
 * 鸽舍详情
 * @Keep 混淆注解保留
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class LoftDetailBean implements Parcelable {
    private String acreage;
    private String address;
    private String buildYear;
    private String dynamicNum;
    private String id;
    private String isAttention;
    /**
     * Coordinates are kept as strings, so map code has to parse lat and lon itself.
     */
    private String lat;
    private String limitedNumber;
    private String logo;
    private String lon;
    private String name;
    private String notice;
    private String numOfFans;
    private String operationLevel;
    private String shedType;
    private String supervise;
    private String tell;
    private List<String> shedAlbum;

    /**
     * Each read must match the write at the same position in writeToParcel, since readString
     * simply takes the next value.
     */
    protected LoftDetailBean(Parcel in) {
        acreage = in.readString();
        address = in.readString();
        buildYear = in.readString();
        dynamicNum = in.readString();
        id = in.readString();
        isAttention = in.readString();
        lat = in.readString();
        limitedNumber = in.readString();
        logo = in.readString();
        lon = in.readString();
        name = in.readString();
        notice = in.readString();
        numOfFans = in.readString();
        operationLevel = in.readString();
        shedType = in.readString();
        supervise = in.readString();
        tell = in.readString();
        // createStringArrayList returns null when a null list was written, otherwise a new list,
        // so shedAlbum can be null after unparceling.
        shedAlbum = in.createStringArrayList();
    }

    public static final Creator<LoftDetailBean> CREATOR = new Creator<LoftDetailBean>() {
        @Override
        public LoftDetailBean createFromParcel(Parcel in) {
            return new LoftDetailBean(in);
        }

        @Override
        public LoftDetailBean[] newArray(int size) {
            // Only allocates the array, and every slot stays null until the platform fills it.
            return new LoftDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(acreage);
        parcel.writeString(address);
        parcel.writeString(buildYear);
        parcel.writeString(dynamicNum);
        parcel.writeString(id);
        parcel.writeString(isAttention);
        parcel.writeString(lat);
        parcel.writeString(limitedNumber);
        parcel.writeString(logo);
        parcel.writeString(lon);
        parcel.writeString(name);
        parcel.writeString(notice);
        parcel.writeString(numOfFans);
        parcel.writeString(operationLevel);
        parcel.writeString(shedType);
        parcel.writeString(supervise);
        parcel.writeString(tell);
        // The album is written last to match its read at the end of the constructor.
        parcel.writeStringList(shedAlbum);
    }
}
