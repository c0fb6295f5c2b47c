/*
 * Holds a live room's details plus lists of anchors and audience members, and parcels part of
 * them. writeToParcel writes roomId, title, coverUrl, creatorId, notice and the anchors list, and
 * the Parcel constructor reads them back in that order, leaving viewerCount, extraInfo and
 * audiences at their defaults. AudienceInfo is a separate holder whose display name and avatar are
 * filled from its JSON text by parseJson.
 */
package com.dradafen.xgzh.xgzh_user_side.Tencent_Module.liveRoom.commondef;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomInfo implements Parcelable {
    public String roomId;
    public String title;
    public String coverUrl;
    public String creatorId;
    public String notice;
    public int viewerCount;
    public String extraInfo;

    public List<AnchorInfo> anchors;
    public List<AudienceInfo> audiences;

    public static final Parcelable.Creator<RoomInfo> CREATOR = new Parcelable.Creator<RoomInfo>() {
        public RoomInfo createFromParcel(Parcel source) {
            return new RoomInfo(source);
        }

        public RoomInfo[] newArray(int size) {
            return new RoomInfo[size];
        }
    };

    /**
     * Leaves every field at its default, so both lists stay null until assigned.
     */
    public RoomInfo() {
    }

    public RoomInfo(String roomId, String title, String coverUrl, String creatorId, String notice, List<AnchorInfo> anchors) {
        this.roomId = roomId;
        this.title = title;
        this.coverUrl = coverUrl;
        this.creatorId = creatorId;
        this.notice = notice;
        this.anchors = anchors;
    }

    protected RoomInfo(Parcel in) {
        this.roomId = in.readString();
        this.title = in.readString();
        this.coverUrl = in.readString();
        this.creatorId = in.readString();
        this.notice = in.readString();
        // A fresh list is created before readList fills it, so an unparcelled room never has null
        // anchors; AnchorInfo's class loader lets the entries be rebuilt.
        this.anchors = new ArrayList<AnchorInfo>();
        in.readList(this.anchors, AnchorInfo.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roomId);
        dest.writeString(this.title);
        dest.writeString(this.coverUrl);
        dest.writeString(this.creatorId);
        dest.writeString(this.notice);
        // Must stay last to match the read order in the Parcel constructor.
        dest.writeList(this.anchors);
    }

    public static class AudienceInfo {
        public String audienceId;
        public String jsonInfo;
        public String userName;
        public String userAvatar;

        /**
         * Fills userName and userAvatar from jsonInfo; a missing key yields an empty string, while
         * malformed JSON is printed and leaves both fields unchanged.
         */
        public void parseJson() {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonInfo);
                userName = jsonObject.optString("userName");
                userAvatar = jsonObject.optString("userAvatar");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
