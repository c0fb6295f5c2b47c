/*
 * Parcelable demo record: writeToParcel flattens displaySwitch, version, id and title, and CREATOR
 * rebuilds an instance by passing the parcel to the protected constructor, which reads them back.
 * Because a constructor is declared, Lombok's @Data adds none, so the parcel constructor is the
 * only one.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import lombok.Data;

@Keep
@Data
public class HomeDemoBean implements Parcelable {

    private int displaySwitch;
    private int version;
    private String id;
    private InteractiveCardBean interactiveCard;
    private String title;
    private List<VideoTutorialsBean> videoTutorials;

    // Only the scalar fields are carried through the parcel
    protected HomeDemoBean(Parcel in) {
        // Reads must follow writeToParcel's order, two ints then two Strings, or values land in
        // the wrong fields.
        displaySwitch = in.readInt();
        version = in.readInt();
        id = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(displaySwitch);
        dest.writeInt(version);
        dest.writeString(id);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    public static final Creator<HomeDemoBean> CREATOR = new Creator<HomeDemoBean>() {
        @Override
        public HomeDemoBean createFromParcel(Parcel in) {
            return new HomeDemoBean(in);
        }

        @Override
        public HomeDemoBean[] newArray(int size) {
            return new HomeDemoBean[size];
        }
    };

}
