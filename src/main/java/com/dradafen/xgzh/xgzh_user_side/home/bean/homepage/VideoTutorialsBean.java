/*
 * Data holder for one video tutorial that can travel inside an Android Parcel, such as an Intent
 * or Bundle extra. writeToParcel writes the eight strings in a fixed order, and CREATOR rebuilds
 * an instance through the Parcel constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.home.bean.homepage;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class VideoTutorialsBean implements Parcelable {
    private String duration;
    private String id;
    private String preview;
    private String name;
    private String shedLogo;
    private String videoUrl;
    private String authorship;
    private String isAttention;


    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field means
     * changing both methods together, or values land in the wrong fields.
     */
    protected VideoTutorialsBean(Parcel in) {
        duration = in.readString();
        id = in.readString();
        preview = in.readString();
        name = in.readString();
        shedLogo = in.readString();
        videoUrl = in.readString();
        authorship = in.readString();
        isAttention = in.readString();
    }

    /**
     * Static field Android requires to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<VideoTutorialsBean> CREATOR = new Creator<VideoTutorialsBean>() {
        @Override
        public VideoTutorialsBean createFromParcel(Parcel in) {
            return new VideoTutorialsBean(in);
        }

        @Override
        public VideoTutorialsBean[] newArray(int size) {
            return new VideoTutorialsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns it as null.
        dest.writeString(duration);
        dest.writeString(id);
        dest.writeString(preview);
        dest.writeString(name);
        dest.writeString(shedLogo);
        dest.writeString(videoUrl);
        dest.writeString(authorship);
        dest.writeString(isAttention);
    }
}
