/*
 * Carries one live preview's eight string fields and makes them Parcelable so the object can pass
 * between Android components. Lombok supplies accessors and the public constructors, while
 * writeToParcel and the Parcel constructor copy the fields by hand in one fixed order.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeLivePreviewBean implements Parcelable {

    /**
     {
     "authorship": "string",
     "coverUrl": "string",
     "liveId": "string",
     "name": "string",
     "shedId": "string",
     "shedLogo": "string",
     "shedName": "string",
     "startTime": "string"
     }
     */

    private String authorship;
    private String coverUrl;
    private String liveId;
    private String name;
    private String shedId;
    private String shedLogo;
    private String shedName;
    private String startTime;

    @Override
    public int describeContents() {
        // Zero, since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields back in exactly this order, so adding or reordering
        // a field means changing both methods together.
        dest.writeString(this.authorship);
        dest.writeString(this.coverUrl);
        dest.writeString(this.liveId);
        dest.writeString(this.name);
        dest.writeString(this.shedId);
        dest.writeString(this.shedLogo);
        dest.writeString(this.shedName);
        dest.writeString(this.startTime);
    }

    protected HomeLivePreviewBean(Parcel in) {
        this.authorship = in.readString();
        this.coverUrl = in.readString();
        this.liveId = in.readString();
        this.name = in.readString();
        this.shedId = in.readString();
        this.shedLogo = in.readString();
        this.shedName = in.readString();
        this.startTime = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray returns an array of
     * nulls.
     */
    public static final Creator<HomeLivePreviewBean> CREATOR = new Creator<HomeLivePreviewBean>() {
        @Override
        public HomeLivePreviewBean createFromParcel(Parcel source) {
            return new HomeLivePreviewBean(source);
        }

        @Override
        public HomeLivePreviewBean[] newArray(int size) {
            return new HomeLivePreviewBean[size];
        }
    };
}
