/*
 * Holds a result carrying a message, a code and a list of entries, each entry with five string
 * fields, and lets both the result and its entries pass through an Android Parcel. Lombok
 * generates the accessors, equals, hashCode, toString and both constructors. The hand-written
 * Parcel constructors read fields back in the exact order writeToParcel wrote them. The outer
 * writeToParcel hands the list to writeList, which writes each ListBean with its own
 * writeToParcel, and the outer Parcel constructor reads it back with the ListBean class loader.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class H_H_NewFootRingNumberQueryResult implements Parcelable {

    private String msg;
    private String code;
    private List<ListBean> list;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class ListBean implements Parcelable {

        private String footNo;
        private String pigeonId;
        private String shedId;
        private String memberName;
        private String memberId;



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.footNo);
            dest.writeString(this.pigeonId);
            dest.writeString(this.shedId);
            dest.writeString(this.memberName);
            dest.writeString(this.memberId);
        }

        /**
         * Reads the five strings in the same order writeToParcel writes them, since a Parcel is
         * read by position and swapping any two would silently put a value in the wrong field.
         */
        protected ListBean(Parcel in) {
            this.footNo = in.readString();
            this.pigeonId = in.readString();
            this.shedId = in.readString();
            this.memberName = in.readString();
            this.memberId = in.readString();
        }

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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeString(this.code);
        dest.writeList(this.list);
    }

    protected H_H_NewFootRingNumberQueryResult(Parcel in) {
        this.msg = in.readString();
        this.code = in.readString();
        // Starts from a fresh empty list that readList appends into, so the field is not null
        // after unparceling.
        this.list = new ArrayList<ListBean>();
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<H_H_NewFootRingNumberQueryResult> CREATOR = new Parcelable.Creator<H_H_NewFootRingNumberQueryResult>() {
        @Override
        public H_H_NewFootRingNumberQueryResult createFromParcel(Parcel source) {
            return new H_H_NewFootRingNumberQueryResult(source);
        }

        @Override
        public H_H_NewFootRingNumberQueryResult[] newArray(int size) {
            return new H_H_NewFootRingNumberQueryResult[size];
        }
    };
}
