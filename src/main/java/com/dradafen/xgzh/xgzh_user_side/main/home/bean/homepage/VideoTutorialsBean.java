/*
 * Carries one video tutorial entry as eight nullable strings, each with a getter and setter. The
 * class is Parcelable: writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. equals, hashCode and
 * toString all cover the same eight fields, so beans built from the same values compare equal and
 * hash alike.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Keeps the class and its members through code shrinking and renaming, so code that reaches the
 * fields or CREATOR by name still finds them.
 */
@Keep
public class VideoTutorialsBean implements Parcelable {

    private String duration;
    private String id;
    private String preview;
    private String name;
    private String shedLogo;
    private String videoUrl;
    private String authorship;
    /**
     * Held as a String, not a boolean; equals and hashCode treat it like every other field, so two
     * beans differing only in its text are unequal.
     */
    private String isAttention;

    /**
     * Parameters follow the field order that writeToParcel uses. All eight are Strings, so swapped
     * arguments still compile and land in the wrong field.
     */
    public VideoTutorialsBean(String duration, String id, String preview, String name, String shedLogo, String videoUrl, String authorship, String isAttention) {
        this.duration = duration;
        this.id = id;
        this.preview = preview;
        this.name = name;
        this.shedLogo = shedLogo;
        this.videoUrl = videoUrl;
        this.authorship = authorship;
        this.isAttention = isAttention;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShedLogo() {
        return shedLogo;
    }

    public void setShedLogo(String shedLogo) {
        this.shedLogo = shedLogo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAuthorship() {
        return authorship;
    }

    public void setAuthorship(String authorship) {
        this.authorship = authorship;
    }

    /**
     * Zero means the parcel holds no file descriptors, which is true because every field is a
     * String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes by position, not by name: the Parcel constructor must read in exactly this order, or
     * a value such as id would come back as duration. writeString accepts null and readString
     * returns it as null; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.duration);
        dest.writeString(this.id);
        dest.writeString(this.preview);
        dest.writeString(this.name);
        dest.writeString(this.shedLogo);
        dest.writeString(this.videoUrl);
        dest.writeString(this.authorship);
        dest.writeString(this.isAttention);
    }

    /**
     * Leaves every field null; the null-safe checks in equals and hashCode cover that state.
     */
    public VideoTutorialsBean() {
    }

    /**
     * Read side of writeToParcel, called through CREATOR; a new field needs a write and a read at
     * the same position in both methods.
     */
    protected VideoTutorialsBean(Parcel in) {
        this.duration = in.readString();
        this.id = in.readString();
        this.preview = in.readString();
        this.name = in.readString();
        this.shedLogo = in.readString();
        this.videoUrl = in.readString();
        this.authorship = in.readString();
        this.isAttention = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR when rebuilding the bean
     * from a parcel, so it must keep that name.
     */
    public static final Creator<VideoTutorialsBean> CREATOR = new Creator<VideoTutorialsBean>() {
        @Override
        public VideoTutorialsBean createFromParcel(Parcel source) {
            return new VideoTutorialsBean(source);
        }

        @Override
        public VideoTutorialsBean[] newArray(int size) {
            return new VideoTutorialsBean[size];
        }
    };

    /**
     * Compares the eight fields in declaration order and stops at the first mismatch; a null field
     * equals only a null field. The canEqual call lets a subclass refuse equality with a plain
     * bean, so the result is the same from both sides.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VideoTutorialsBean)) return false;
        VideoTutorialsBean other = (VideoTutorialsBean) o;
        if (!other.canEqual(this)) return false;
        Object this$duration = this.getDuration();
        Object other$duration = other.getDuration();
        if (this$duration == null ? other$duration != null : !this$duration.equals(other$duration)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$preview = this.getPreview();
        Object other$preview = other.getPreview();
        if (this$preview == null ? other$preview != null : !this$preview.equals(other$preview)) return false;
        Object this$name = this.getName();
        Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        Object this$shedLogo = this.getShedLogo();
        Object other$shedLogo = other.getShedLogo();
        if (this$shedLogo == null ? other$shedLogo != null : !this$shedLogo.equals(other$shedLogo)) return false;
        Object this$videoUrl = this.getVideoUrl();
        Object other$videoUrl = other.getVideoUrl();
        if (this$videoUrl == null ? other$videoUrl != null : !this$videoUrl.equals(other$videoUrl)) return false;
        Object this$authorship = this.getAuthorship();
        Object other$authorship = other.getAuthorship();
        if (this$authorship == null ? other$authorship != null : !this$authorship.equals(other$authorship))
            return false;
        Object this$isAttention = this.getIsAttention();
        Object other$isAttention = other.getIsAttention();
        if (this$isAttention == null ? other$isAttention != null : !this$isAttention.equals(other$isAttention))
            return false;
        return true;
    }

    /**
     * A subclass that adds state overrides this to test for its own type, so a plain bean and a
     * subclass instance are unequal in either direction.
     */
    protected boolean canEqual(Object other) {
        return other instanceof VideoTutorialsBean;
    }

    @Override
    public int hashCode() {
        // Folds in each field as result = result * 59 + fieldHash, with 43 for null. With every
        // field null: 1*59+43 = 102, then 102*59+43 = 6061, and so on; int overflow wraps around.
        final int PRIME = 59;
        int result = 1;
        Object $duration = this.getDuration();
        result = result * PRIME + ($duration == null ? 43 : $duration.hashCode());
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $preview = this.getPreview();
        result = result * PRIME + ($preview == null ? 43 : $preview.hashCode());
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $shedLogo = this.getShedLogo();
        result = result * PRIME + ($shedLogo == null ? 43 : $shedLogo.hashCode());
        Object $videoUrl = this.getVideoUrl();
        result = result * PRIME + ($videoUrl == null ? 43 : $videoUrl.hashCode());
        Object $authorship = this.getAuthorship();
        result = result * PRIME + ($authorship == null ? 43 : $authorship.hashCode());
        Object $isAttention = this.getIsAttention();
        result = result * PRIME + ($isAttention == null ? 43 : $isAttention.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "VideoTutorialsBean(duration=" + this.getDuration() + ", id=" + this.getId() + ", preview=" + this.getPreview() + ", name=" + this.getName() + ", shedLogo=" + this.getShedLogo() + ", videoUrl=" + this.getVideoUrl() + ", authorship=" + this.getAuthorship() + ", isAttention=" + this.getIsAttention() + ")";
    }
}
