/*
 * Models a response with a message, a code and an `InfoBean` payload. Lombok generates the
 * accessors, `equals`/`hashCode`, `toString` and constructors for both classes. `InfoBean` also
 * implements `Parcelable`, so it can be flattened into a `Parcel` and rebuilt, which lets it
 * travel between Android components.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DetailBean {

    private String msg;
    private String code;
    private InfoBean info;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class InfoBean implements Parcelable {
        private String assistCompany;
        private String supervisionCompany;
        private String constitution;
        private String shedId;
        private String payEndTime;
        private String matchStartTime;
        private String matchEndTime;
        private String collectPigeonStartTime;
        private String isAttention;
        private String shedName;
        private String payAmount;
        private String matchSchedule;
        private String name;
        private String payStartTime;
        private String logo;
        private String id;
        private String collectPigeonEndTime;
        private String status;
        private String tell;
        private String notice;
        /**
         * `fans` is the only primitive field, so it defaults to 0 rather than null and goes
         * through the parcel with `writeInt`/`readInt`.
         */
        private int fans;
        private String shed_type;
        private String matchStatus;
        private String pigeonNum;
        private String payPigeonNum;
        private String totalBonus;
        /**
         * Sets only these six fields; every other string stays null and `fans` stays 0.
         */
        public InfoBean(String shedId, String shedName, String payAmount, String name, String id,String tell) {
            this.shedId = shedId;
            this.shedName = shedName;
            this.payAmount = payAmount;
            this.name = name;
            this.id = id;
            this.tell = tell;
        }

        /**
         * A parcel carries no field names, so values must be read in exactly the order
         * `writeToParcel` writes them. Moving or adding a field on only one side shifts later
         * values into the wrong fields.
         */
        protected InfoBean(Parcel in) {
            assistCompany = in.readString();
            supervisionCompany = in.readString();
            constitution = in.readString();
            shedId = in.readString();
            payEndTime = in.readString();
            matchStartTime = in.readString();
            matchEndTime = in.readString();
            collectPigeonStartTime = in.readString();
            isAttention = in.readString();
            shedName = in.readString();
            payAmount = in.readString();
            matchSchedule = in.readString();
            name = in.readString();
            payStartTime = in.readString();
            logo = in.readString();
            id = in.readString();
            collectPigeonEndTime = in.readString();
            status = in.readString();
            tell = in.readString();
            notice = in.readString();
            fans = in.readInt();
            shed_type = in.readString();
            matchStatus = in.readString();
            pigeonNum = in.readString();
            payPigeonNum = in.readString();
            totalBonus = in.readString();
        }

        /**
         * Android looks up this static `CREATOR` to rebuild instances; `createFromParcel`
         * delegates to the parcel constructor above.
         */
        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel in) {
                return new InfoBean(in);
            }

            @Override
            public InfoBean[] newArray(int size) {
                // Returns an array of the given size with all slots null.
                return new InfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(assistCompany);
            dest.writeString(supervisionCompany);
            dest.writeString(constitution);
            dest.writeString(shedId);
            dest.writeString(payEndTime);
            dest.writeString(matchStartTime);
            dest.writeString(matchEndTime);
            dest.writeString(collectPigeonStartTime);
            dest.writeString(isAttention);
            dest.writeString(shedName);
            dest.writeString(payAmount);
            dest.writeString(matchSchedule);
            dest.writeString(name);
            dest.writeString(payStartTime);
            dest.writeString(logo);
            dest.writeString(id);
            dest.writeString(collectPigeonEndTime);
            dest.writeString(status);
            dest.writeString(tell);
            dest.writeString(notice);
            // `fans` is written 21st, matching the `readInt` call in the same position in the
            // parcel constructor.
            dest.writeInt(fans);
            dest.writeString(shed_type);
            dest.writeString(matchStatus);
            dest.writeString(pigeonNum);
            dest.writeString(payPigeonNum);
            dest.writeString(totalBonus);
        }
    }
}
