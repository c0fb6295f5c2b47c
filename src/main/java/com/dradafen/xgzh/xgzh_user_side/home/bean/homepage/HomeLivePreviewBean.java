/*
 * Carries one live preview entry as eight strings, covering the cover image, live id, name, shed
 * id, logo and name, and start time. As a Parcelable it can be passed between Android components.
 */
package com.dradafen.xgzh.xgzh_user_side.home.bean.homepage;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class HomeLivePreviewBean implements Parcelable {

    private String authorship;
    private String coverUrl;
    private String liveId;
    private String name;
    private String shedId;
    private String shedLogo;
    private String shedName;
    /**
     * The start time is kept as raw text, and any parsing or formatting is left to the caller.
     */
    private String startTime;

    public String getAuthorship() {
        return authorship;
    }
    public String getCoverUrl() {
        return coverUrl;
    }
    public String getLiveId() {
        return liveId;
    }
    public String getName() {
        return name;
    }
    public String getShedId() {
        return shedId;
    }
    public String getShedLogo() {
        return shedLogo;
    }
    public String getShedName() {
        return shedName;
    }
    public String getStartTime() {
        return startTime;
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them. A mismatch shifts
     * every later field: reading liveId before coverUrl, for example, would put the cover URL into
     * liveId.
     */
    protected HomeLivePreviewBean(Parcel in) {
        authorship = in.readString();
        coverUrl = in.readString();
        liveId = in.readString();
        name = in.readString();
        shedId = in.readString();
        shedLogo = in.readString();
        shedName = in.readString();
        startTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authorship);
        dest.writeString(coverUrl);
        dest.writeString(liveId);
        dest.writeString(name);
        dest.writeString(shedId);
        dest.writeString(shedLogo);
        dest.writeString(shedName);
        dest.writeString(startTime);
    }

    /**
     * Android looks up this public static field to rebuild instances from a Parcel, and newArray
     * lets it allocate typed arrays.
     */
    public static final Creator<HomeLivePreviewBean> CREATOR = new Creator<HomeLivePreviewBean>() {
        @Override
        public HomeLivePreviewBean createFromParcel(Parcel in) {
            return new HomeLivePreviewBean(in);
        }

        @Override
        public HomeLivePreviewBean[] newArray(int size) {
            return new HomeLivePreviewBean[size];
        }
    };
}
