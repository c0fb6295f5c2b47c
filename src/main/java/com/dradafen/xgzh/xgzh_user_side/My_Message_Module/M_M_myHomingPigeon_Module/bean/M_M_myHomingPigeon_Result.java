/*
 * These are the data classes for a server reply carrying msg and code strings and a list of
 * entries, where each entry has name, logo, id and a list of footNo holders. Lombok's @Data and
 * the two constructor annotations generate accessors, equals, hashCode, toString, an empty
 * constructor and an all-fields constructor. @Keep stops the shrinker from removing or renaming
 * the classes. The two nested classes implement Parcelable by hand so an entry and its footNo list
 * can pass through an Intent or Bundle, while the outer result class is not Parcelable.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_myHomingPigeon_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@NoArgsConstructor
@AllArgsConstructor
@Data

public class M_M_myHomingPigeon_Result {

    private String msg;
    private String code;
    private List<ListBean> list;

    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    @Data

    public static class ListBean implements Parcelable {

        private String name;
        private String logo;
        private String id;
        private List<FootNoListBean> footNoList;

        @Keep
        @NoArgsConstructor
        @AllArgsConstructor
        @Data

        public static class FootNoListBean implements Parcelable {

            private String footNo;

            /**
             * CREATOR rebuilds each holder through the protected Parcel constructor, which reads
             * back the single string that writeToParcel wrote.
             */
            public static final Creator<FootNoListBean> CREATOR = new Creator<FootNoListBean>() {
                @Override
                public FootNoListBean createFromParcel(Parcel in) {
                    return new FootNoListBean(in);
                }

                @Override
                public FootNoListBean[] newArray(int size) {
                    return new FootNoListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // Writes the one field only, so adding a field means changing both this method and
                // the Parcel constructor in the same order.
                parcel.writeString(this.footNo);
            }

            protected FootNoListBean(Parcel in) {
                this.footNo = in.readString();
            }
        }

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
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.name);
            parcel.writeString(this.logo);
            parcel.writeString(this.id);
            // The read order in the constructor must match name, logo, id, then the list; a
            // mismatch would read values into the wrong fields.
            parcel.writeList(this.footNoList);
        }

        protected ListBean(Parcel in) {
            this.name = in.readString();
            this.logo = in.readString();
            this.id = in.readString();
            // readList fills an existing list, so a fresh ArrayList is made first, and
            // FootNoListBean's class loader lets the Parcelable elements be rebuilt.
            this.footNoList = new ArrayList<>();
            in.readList(this.footNoList, FootNoListBean.class.getClassLoader());
        }
    }
}
