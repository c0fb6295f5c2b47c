/*
 * Holds a server reply for a competition detail: a message, a code and an InfoBean payload, with
 * Lombok generating accessors, equals, hashCode, toString and both constructors. InfoBean can be
 * passed between Android components as a Parcelable: writeToParcel writes its 26 fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Times, amounts and counts are all kept as strings; only fans is an int.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class C_Detail_Result {

    private String msg;
    private String code;
    private InfoBean info;


    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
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
        private int fans;
        private String shed_type;
        private String matchStatus;
        private String pigeonNum;
        private String payPigeonNum;
        private String totalBonus;


        /**
         * A Parcel carries no field names, so these reads must match writeToParcel one for one;
         * adding, removing or reordering a field in only one method shifts every later value. For
         * example, fans is the 21st value and is read as an int, so a mismatch there misreads it
         * and every field after it.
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


        @Override
        public int describeContents() {
            // Returns 0 because only strings and an int are written, with no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(assistCompany);
            parcel.writeString(supervisionCompany);
            parcel.writeString(constitution);
            parcel.writeString(shedId);
            parcel.writeString(payEndTime);
            parcel.writeString(matchStartTime);
            parcel.writeString(matchEndTime);
            parcel.writeString(collectPigeonStartTime);
            parcel.writeString(isAttention);
            parcel.writeString(shedName);
            parcel.writeString(payAmount);
            parcel.writeString(matchSchedule);
            parcel.writeString(name);
            parcel.writeString(payStartTime);
            parcel.writeString(logo);
            parcel.writeString(id);
            parcel.writeString(collectPigeonEndTime);
            parcel.writeString(status);
            parcel.writeString(tell);
            parcel.writeString(notice);
            parcel.writeInt(fans);
            parcel.writeString(shed_type);
            parcel.writeString(matchStatus);
            parcel.writeString(pigeonNum);
            parcel.writeString(payPigeonNum);
            parcel.writeString(totalBonus);
        }


        /**
         * The Android framework looks up this public static field named CREATOR to rebuild
         * InfoBean objects from a Parcel.
         */
        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel in) {
                return new InfoBean(in);
            }

            @Override
            public InfoBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which the framework fills when
                // reading arrays of InfoBean.
                return new InfoBean[size];
            }
        };

        /**
         * Sets only these six fields; the rest stay null and fans stays 0.
         */
        public InfoBean(String shedId, String shedName, String payAmount, String name, String id, String tell) {
            this.shedId = shedId;
            this.shedName = shedName;
            this.payAmount = payAmount;
            this.name = name;
            this.id = id;
            this.tell = tell;
        }
    }

}
