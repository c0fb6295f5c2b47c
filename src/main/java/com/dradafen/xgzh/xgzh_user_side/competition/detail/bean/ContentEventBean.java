/*
 * Holds a result made of a message, a code and a list of entries, with Lombok generating
 * accessors, equals, hashCode, toString and both constructors. Each entry is Parcelable: it writes
 * its six strings to a Parcel and reads them back in the same order.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@NoArgsConstructor
@Data
@AllArgsConstructor
public class ContentEventBean {

    private String msg;
    private String code;
    private List<ListBean> list;

    @Keep
    @NoArgsConstructor
    @Data
    @AllArgsConstructor
    public static class ListBean implements Parcelable {

        private String awards;
        private String name;
        private String id;
        private String competitionRules;
        private String takePartInMatchId;
        private String bearThePlamId;


        /**
         * Reads the strings in exactly the order writeToParcel writes them, so changing one order
         * without the other shifts every value into the wrong field.
         */
        protected ListBean(Parcel in) {
            awards = in.readString();
            name = in.readString();
            id = in.readString();
            competitionRules = in.readString();
            takePartInMatchId = in.readString();
            bearThePlamId = in.readString();
        }

        /**
         * Android looks up this static field to rebuild entries, including arrays of them, from a
         * Parcel.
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
            // Returns 0 because the parcelled content holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(awards);
            dest.writeString(name);
            dest.writeString(id);
            dest.writeString(competitionRules);
            dest.writeString(takePartInMatchId);
            dest.writeString(bearThePlamId);
        }


    }
}
