/*
 * Describes a home-page demo block with a title, display switch, version, an interactive card and
 * a list of video tutorials, and can be carried in an Android Parcel. writeToParcel flattens
 * values into the Parcel, and CREATOR rebuilds them through the protected constructor, so both
 * must agree on field order.
 */
package com.dradafen.xgzh.xgzh_user_side.home.bean.homepage;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Keep
@Data
@ToString
public class HomeDemoBean implements Parcelable {

    private int displaySwitch;
    private int version;
    private String id;
    private InteractiveCardBean interactiveCard;
    private String title;
    private List<VideoTutorialsBean> videoTutorials;

    public int getDisplaySwitch() {
        return displaySwitch;
    }
    public int getVersion() {
        return version;
    }
    public String getId() {
        return id;
    }
    public InteractiveCardBean getInteractiveCard() {
        return interactiveCard;
    }
    public String getTitle() {
        return title;
    }
    public List<VideoTutorialsBean> getVideoTutorials() {
        return videoTutorials;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.displaySwitch);
        dest.writeInt(this.version);
        dest.writeString(this.id);
        dest.writeString(this.title);
    }

    protected HomeDemoBean(Parcel in) {
        this.displaySwitch = in.readInt();
        this.version = in.readInt();
        this.id = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<HomeDemoBean> CREATOR = new Parcelable.Creator<HomeDemoBean>() {
        @Override
        public HomeDemoBean createFromParcel(Parcel source) {
            return new HomeDemoBean(source);
        }

        @Override
        public HomeDemoBean[] newArray(int size) {
            return new HomeDemoBean[size];
        }
    };
}
