/*
 * Models a grades response made of a message, a code string and a list of ListBean entries, each
 * holding a shed name, a match name and a match id. Lombok supplies the getters, setters and both
 * constructors, and ListBean can also be written to and rebuilt from a Parcel.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class M_M_MyGrades_Result {

    private String msg;
    private String code;
    private List<ListBean> list;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ListBean implements Parcelable{

        private String shedName;
        private String matchName;
        private String matchId;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three strings are written in a fixed order, and the Parcel constructor below
            // must read them back in exactly the same order or values land in the wrong fields.
            dest.writeString(this.shedName);
            dest.writeString(this.matchName);
            dest.writeString(this.matchId);
        }

        protected ListBean(Parcel in) {
            this.shedName = in.readString();
            this.matchName = in.readString();
            this.matchId = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild ListBean objects
         * and arrays from a Parcel.
         */
        public static final Creator<ListBean> CREATOR = new ListBeanCreator();

        private static class ListBeanCreator implements Creator<ListBean>{

            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        }
    }
}
