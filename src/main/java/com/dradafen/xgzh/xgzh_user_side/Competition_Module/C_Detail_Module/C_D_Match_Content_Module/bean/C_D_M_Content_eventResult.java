/*
 * Holds a server reply for a match's events: a message, a code and a list of entries. Each
 * ListBean entry carries six string fields and can travel between Android components as a
 * Parcelable. Lombok generates the accessors and constructors at compile time, and @Keep stops the
 * shrinker from removing or renaming these classes.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Content_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class C_D_M_Content_eventResult {

    private String msg;
    private String code;
    /**
     * Entries in the order the reply gives them; it stays null when built through the no-argument
     * constructor and never set.
     */
    private List<ListBean> list;

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ListBean  implements Parcelable {

        /**
         * Android uses this to rebuild entries, and arrays of entries, from a Parcel.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        private String awards;
        private String name;
        private String id;
        private String competitionRules;
        private String takePartInMatchId;
        private String bearThePlamId;

        /**
         * Reads the six strings in exactly the order writeToParcel writes them. Reordering, adding
         * or removing a field on one side only would shift every later value into the wrong field.
         */
        protected ListBean(Parcel in) {
            awards = in.readString();
            name = in.readString();
            id = in.readString();
            competitionRules = in.readString();
            takePartInMatchId = in.readString();
            bearThePlamId = in.readString();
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

        /**
         * Zero means no file descriptors or other special objects are in the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
