/*
 * Carries a name, two counts and a group name, and can be written to and rebuilt from an Android
 * Parcel, with Lombok supplying accessors, equals, hashCode and toString.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import lombok.Data;

@Data
@Keep
public class PigeonOwnerBean implements Parcelable {

    public PigeonOwnerBean() {
    }

    private String memberName;
    private int matCount;
    private int totalCount;
    private String gp_name;

    /**
     * Field order here must mirror writeToParcel: string, int, int, string. The two ints are read
     * by position, so swapping them would exchange matCount and totalCount without any error.
     */
    protected PigeonOwnerBean(Parcel in) {
        this.memberName = in.readString();
        this.matCount = in.readInt();
        this.totalCount = in.readInt();
        this.gp_name = in.readString();
    }

    public static final Creator<PigeonOwnerBean> CREATOR = new Creator<PigeonOwnerBean>() {
        @Override
        public PigeonOwnerBean createFromParcel(Parcel in) {
            return new PigeonOwnerBean(in);
        }

        @Override
        public PigeonOwnerBean[] newArray(int size) {
            return new PigeonOwnerBean[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.memberName);
        parcel.writeInt(this.matCount);
        parcel.writeInt(this.totalCount);
        parcel.writeString(this.gp_name);
    }
}
