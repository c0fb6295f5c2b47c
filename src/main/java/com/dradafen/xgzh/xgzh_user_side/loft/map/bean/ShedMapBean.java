/*
 * Holds per-province map data: the code, num, province, the province coordinates and its sponsors,
 * passed between Android components as a Parcelable. Lombok @Data generates the accessors, and
 * @Keep stops code shrinking from removing or renaming the class.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import lombok.Data;

/**
 * 类名：ShedMapBean
 */
@Data
@Keep
public class ShedMapBean implements Parcelable {

    private String code;
    private int num;
    private String province;
    private double provinceLat;
    private double provinceLon;
    private List<SponsorsBean> sponsors;

    public ShedMapBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If one order changes
     * without the other, every later field is read wrongly.
     */
    protected ShedMapBean(Parcel in) {
        code = in.readString();
        num = in.readInt();
        province = in.readString();
        provinceLat = in.readDouble();
        provinceLon = in.readDouble();
        // Sponsors are rebuilt through SponsorsBean.CREATOR. A null list written by writeTypedList
        // reads back as null, not as an empty list.
        sponsors = in.createTypedArrayList(SponsorsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeInt(num);
        dest.writeString(province);
        dest.writeDouble(provinceLat);
        dest.writeDouble(provinceLon);
        dest.writeTypedList(sponsors);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    public static final Creator<ShedMapBean> CREATOR = new Creator<ShedMapBean>() {
        @Override
        public ShedMapBean createFromParcel(Parcel in) {
            return new ShedMapBean(in);
        }

        @Override
        public ShedMapBean[] newArray(int size) {
            return new ShedMapBean[size];
        }
    };
}
