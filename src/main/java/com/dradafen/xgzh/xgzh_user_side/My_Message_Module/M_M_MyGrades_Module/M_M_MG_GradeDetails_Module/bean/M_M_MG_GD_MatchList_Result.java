/*
 * Models a match-list response made of msg, code and a list of ListBean rows, each holding eight
 * strings about one round. Lombok supplies accessors, equals, hashCode, toString and both
 * constructors. ListBean is also Parcelable, so a list of rows can travel in an Intent; each field
 * is written and read back in one fixed order.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @描述 ${“我的消息---我的成绩---查询比赛集合(返回的数据)”}
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class M_M_MG_GD_MatchList_Result {

    private String msg;
    private String code;
    private List<ListBean> list;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ListBean implements Parcelable {

        private String storageShedRate;
        private String roundName;
        private String rank;
        private String storageShedCount;
        private String signUpCount;
        private String roundId;
        private String ullage;
        private String shedId;


        /**
         * Android uses this static CREATOR to rebuild rows from a Parcel, as
         * getParcelableArrayListExtra does. newArray only allocates an empty array of the given
         * size.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These eight writes must match the read order in the Parcel constructor exactly.
            // Adding, removing or reordering a field in only one place shifts every later value.
            dest.writeString(storageShedRate);
            dest.writeString(roundName);
            dest.writeString(rank);
            dest.writeString(storageShedCount);
            dest.writeString(signUpCount);
            dest.writeString(roundId);
            dest.writeString(ullage);
            dest.writeString(shedId);
        }

        protected ListBean(Parcel in) {
            storageShedRate = in.readString();
            roundName = in.readString();
            rank = in.readString();
            storageShedCount = in.readString();
            signUpCount = in.readString();
            roundId = in.readString();
            ullage = in.readString();
            shedId = in.readString();
        }
    }
}
