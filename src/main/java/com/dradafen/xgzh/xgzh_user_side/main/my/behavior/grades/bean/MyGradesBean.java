/*
 * Holds a grades response: a message, a code and a list of entries, each naming a shed, a match
 * and its match id. Lombok generates the accessors and constructors, @Keep preserves the classes
 * from shrinking, and only the entry type can be written to a Parcel.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class MyGradesBean {

    private String msg;
    private String code;
    private List<ListBean> list;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class ListBean  implements Parcelable {

        private String shedName;
        private String matchName;
        private String matchId;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor must read in exactly this write order, because a Parcel
            // stores the values without field names.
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
         * Android looks up this static field to rebuild entries and entry arrays from a Parcel.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }


}
