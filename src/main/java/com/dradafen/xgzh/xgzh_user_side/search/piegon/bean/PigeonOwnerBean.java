/*
 * Holds one pigeon owner's memberName, matCount, totalCount and gp_name, with Lombok generating
 * accessors, and lets the object travel between Android components as a Parcelable.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class PigeonOwnerBean implements Parcelable {

    private String memberName;
    private int matCount;
    private int totalCount;
    private String gp_name;

    public PigeonOwnerBean() {
    }

    /**
     * Reads fields in the order writeToParcel writes them (string, int, int, string); changing one
     * order without the other mixes up the values.
     */
    protected PigeonOwnerBean(Parcel in) {
        memberName = in.readString();
        matCount = in.readInt();
        totalCount = in.readInt();
        gp_name = in.readString();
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
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberName);
        dest.writeInt(matCount);
        dest.writeInt(totalCount);
        dest.writeString(gp_name);
    }
}
