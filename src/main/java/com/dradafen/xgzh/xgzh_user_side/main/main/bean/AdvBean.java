/*
 * Holds an advertisement-style record (a landing link, pop-up and floating-ball URLs, a show
 * count, a long time value, an id and share settings) and makes it Parcelable so Android
 * components can pass it along. Lombok generates accessors, equals, hashCode, toString and both
 * constructors. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order.
 */
package com.dradafen.xgzh.xgzh_user_side.main.main.bean;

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
public class AdvBean implements Parcelable {

    private String landPageLink;
    private String popUpsUrl;
    private String floatingBallUrl;
    private int showTimes;
    private long times;
    /**
     * The default "1" survives only through the no-args constructor; the all-args and Parcel
     * constructors overwrite it.
     */
    private String isShare = "1";
    private String id;
    private int shareSwitch; // 是否分享
    private String shareTitle; // 分享标题
    private String shareContent; // 分享内容
    private String shareImage; // 分享图标


    /**
     * Reads values in exactly the order and types writeToParcel wrote them, so adding or
     * reordering a field means changing both methods.
     */
    protected AdvBean(Parcel in) {
        landPageLink = in.readString();
        popUpsUrl = in.readString();
        floatingBallUrl = in.readString();
        showTimes = in.readInt();
        times = in.readLong();
        isShare = in.readString();
        id = in.readString();
        shareSwitch = in.readInt();
        shareTitle = in.readString();
        shareContent = in.readString();
        shareImage = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Creator<AdvBean> CREATOR = new Creator<AdvBean>() {
        @Override
        public AdvBean createFromParcel(Parcel in) {
            return new AdvBean(in);
        }

        @Override
        public AdvBean[] newArray(int size) {
            return new AdvBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(landPageLink);
        parcel.writeString(popUpsUrl);
        parcel.writeString(floatingBallUrl);
        parcel.writeInt(showTimes);
        parcel.writeLong(times);
        parcel.writeString(isShare);
        parcel.writeString(id);
        parcel.writeInt(shareSwitch);
        parcel.writeString(shareTitle);
        parcel.writeString(shareContent);
        parcel.writeString(shareImage);
    }
}
