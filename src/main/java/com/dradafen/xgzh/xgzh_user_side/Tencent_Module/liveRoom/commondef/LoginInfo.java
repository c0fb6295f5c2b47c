/*
 * Holds a user's login fields (account type, user id, signature, name and SDK app id) and makes
 * them Parcelable, so Android can write them to a Parcel and rebuild them. CREATOR rebuilds an
 * instance through the protected Parcel constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.Tencent_Module.liveRoom.commondef;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginInfo implements Parcelable {
    public String accType;
    public String userId;
    public String userSig;
    public String userName;
    public long sdkAppId;


    /**
     * Android looks up this static CREATOR field when unparcelling; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<LoginInfo> CREATOR = new Parcelable.Creator<LoginInfo>() {
        @Override
        public LoginInfo createFromParcel(Parcel source) {
            return new LoginInfo(source);
        }

        @Override
        public LoginInfo[] newArray(int size) {
            return new LoginInfo[size];
        }
    };

    public LoginInfo() {


    }

    /**
     * The int sdkAppId is widened to the long field.
     */
    public LoginInfo(int sdkAppId, String accType, String userId, String userSig, String userName) {
        this.sdkAppId = sdkAppId;
        this.accType = accType;
        this.userId = userId;
        this.userSig = userSig;
        this.userName = userName;
    }

    /**
     * This reads accType, userId, userSig, userName and sdkAppId in the same order writeToParcel writes
     * them. Reordering either side mixes up the fields.
     */
    protected LoginInfo(Parcel in) {
        this.accType = in.readString();
        this.userId = in.readString();
        this.userSig = in.readString();
        this.userName = in.readString();
        this.sdkAppId = in.readLong();
    }


    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accType);
        dest.writeString(this.userId);
        dest.writeString(this.userSig);
        dest.writeString(this.userName);
        dest.writeLong(this.sdkAppId);
    }
}
