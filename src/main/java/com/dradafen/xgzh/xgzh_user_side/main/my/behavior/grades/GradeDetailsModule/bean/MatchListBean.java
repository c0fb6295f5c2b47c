/*
 * Holds a response message, a code and a list of round entries; each entry is a Parcelable of
 * eight strings, so it can be passed through Android Parcels. Lombok generates the accessors and
 * both constructors, and @Keep stops code shrinking from stripping the classes.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 轮次相关实体类
 */
@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class MatchListBean {

    private String msg;
    private String code;
    private List<ListBean> list;


    @Data
    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ListBean implements Parcelable{

        private String storageShedRate;
        private String roundName;
        private String rank;
        private String storageShedCount;
        private String signUpCount;
        private String roundId;
        private String ullage;
        private String shedId;

        /**
         * Rebuilds entries from a Parcel through the protected constructor, and sizes arrays for
         * typed Parcel reads.
         */
        public static final Parcelable.Creator<MatchListBean.ListBean> CREATOR = new Parcelable.Creator<MatchListBean.ListBean>() {
            @Override
            public MatchListBean.ListBean createFromParcel(Parcel source) {
                return new MatchListBean.ListBean(source);
            }

            @Override
            public MatchListBean.ListBean[] newArray(int size) {
                return new MatchListBean.ListBean[size];
            }
        };

        /**
         * Reads the strings in exactly the order writeToParcel writes them; swapping or adding a
         * field on one side without the other shifts every later value into the wrong field.
         */
        protected ListBean(Parcel in) {
            this.storageShedRate = in.readString();
            this.roundName = in.readString();
            this.rank = in.readString();
            this.storageShedCount = in.readString();
            this.signUpCount = in.readString();
            this.roundId = in.readString();
            this.ullage = in.readString();
            this.shedId = in.readString();
        }


        @Override
        public int describeContents() {
            // Zero because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Null fields are written as well, since writeString accepts null and readString
            // returns it.
            dest.writeString(this.storageShedRate);
            dest.writeString(this.roundName);
            dest.writeString(this.rank);
            dest.writeString(this.storageShedCount);
            dest.writeString(this.signUpCount);
            dest.writeString(this.roundId);
            dest.writeString(this.ullage);
            dest.writeString(this.shedId);
        }
    }
}
