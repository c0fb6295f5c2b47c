/*
 * Holds a chart-data response: a message, a code and one match-info record with its rounds. It
 * lets all three levels be flattened into an Android Parcel and rebuilt from one. Each class
 * writes its fields in writeToParcel and reads them back in a protected Parcel constructor, which
 * its CREATOR calls. The outer class nests the match info as a Parcelable, and the match info
 * nests its rounds as a list. Each constructor must read its fields in exactly the order they were
 * written, since a Parcel holds no field names. Lombok generates the accessors, equals, hashCode
 * and toString.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
public class MyLovePigeon_ChartData_Result implements Parcelable {

    private String msg;
    private String code;
    private MatchInfoBean matchInfo;

    public MyLovePigeon_ChartData_Result(String msg, String code, MatchInfoBean matchInfo) {
        this.msg = msg;
        this.code = code;
        this.matchInfo = matchInfo;
    }

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class MatchInfoBean implements Parcelable {


        private String breakOut;
        private String stamina;
        private String avgSpeed;
        private List<RoundListBean> roundList;
        private List<Integer> speedList;
        private List<Integer> rankList;
        private List<String> myPigeonRankList;
        private List<Double> bestPigeonSpeedList;
        private List<Double> myPigeonSpeedList;
        /**
         * Holds "1" only for objects built with the no-argument constructor; the Parcel
         * constructor overwrites it with the written value, even when that value is null.
         */
        private String currentlySelected = "1";

        @Keep
        @Data
        @NoArgsConstructor
        public static class RoundListBean implements Parcelable {


            private String ullage;
            private String startTime;
            private String id;

            public RoundListBean(String ullage, String startTime, String id) {
                this.ullage = ullage;
                this.startTime = startTime;
                this.id = id;
            }

            @Override
            public int describeContents() {
                // Zero means no file descriptors are among the written contents.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes ullage, startTime and id in that order, and the Parcel constructor below
                // reads them back in the same order.
                dest.writeString(this.ullage);
                dest.writeString(this.startTime);
                dest.writeString(this.id);
            }

            protected RoundListBean(Parcel in) {
                this.ullage = in.readString();
                this.startTime = in.readString();
                this.id = in.readString();
            }

            /**
             * A Parcel finds this field by reflection when it rebuilds a RoundListBean, so it must
             * stay public static final and be named CREATOR.
             */
            public static final Creator<RoundListBean> CREATOR = new Creator<RoundListBean>() {
                @Override
                public RoundListBean createFromParcel(Parcel source) {
                    return new RoundListBean(source);
                }

                @Override
                public RoundListBean[] newArray(int size) {
                    return new RoundListBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.breakOut);
            dest.writeString(this.stamina);
            dest.writeString(this.avgSpeed);
            // writeList tags each element with its type, so rounds go out as Parcelables and the
            // numeric lists as boxed values; a null list is written as a length of -1.
            dest.writeList(this.roundList);
            dest.writeList(this.speedList);
            dest.writeList(this.rankList);
            // This uses the string-list form, which only createStringArrayList on the read side
            // matches, not readList.
            dest.writeStringList(this.myPigeonRankList);
            dest.writeList(this.bestPigeonSpeedList);
            dest.writeList(this.myPigeonSpeedList);
            dest.writeString(this.currentlySelected);
        }

        protected MatchInfoBean(Parcel in) {
            this.breakOut = in.readString();
            this.stamina = in.readString();
            this.avgSpeed = in.readString();
            // readList adds into an existing list, so a new ArrayList is made first; if the
            // written list was null, the rebuilt list is empty rather than null.
            this.roundList = new ArrayList<RoundListBean>();
            // With this class loader the Parcel can find RoundListBean's CREATOR for each element.
            in.readList(this.roundList, RoundListBean.class.getClassLoader());
            this.speedList = new ArrayList<Integer>();
            in.readList(this.speedList, Integer.class.getClassLoader());
            this.rankList = new ArrayList<Integer>();
            in.readList(this.rankList, Integer.class.getClassLoader());
            // Unlike the lists read with readList, this gives null back when null was written.
            this.myPigeonRankList = in.createStringArrayList();
            this.bestPigeonSpeedList = new ArrayList<Double>();
            in.readList(this.bestPigeonSpeedList, Double.class.getClassLoader());
            this.myPigeonSpeedList = new ArrayList<Double>();
            in.readList(this.myPigeonSpeedList, Double.class.getClassLoader());
            this.currentlySelected = in.readString();
        }

        public static final Creator<MatchInfoBean> CREATOR = new Creator<MatchInfoBean>() {
            @Override
            public MatchInfoBean createFromParcel(Parcel source) {
                return new MatchInfoBean(source);
            }

            @Override
            public MatchInfoBean[] newArray(int size) {
                return new MatchInfoBean[size];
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
        // Writes the class name before the match-info fields, so a null matchInfo is accepted and
        // comes back as null.
        dest.writeParcelable(this.matchInfo, flags);
    }

    protected MyLovePigeon_ChartData_Result(Parcel in) {
        this.msg = in.readString();
        this.code = in.readString();
        // Uses MatchInfoBean's class loader to find its CREATOR from the written class name.
        this.matchInfo = in.readParcelable(MatchInfoBean.class.getClassLoader());
    }

    public static final Creator<MyLovePigeon_ChartData_Result> CREATOR = new Creator<MyLovePigeon_ChartData_Result>() {
        @Override
        public MyLovePigeon_ChartData_Result createFromParcel(Parcel source) {
            return new MyLovePigeon_ChartData_Result(source);
        }

        @Override
        public MyLovePigeon_ChartData_Result[] newArray(int size) {
            return new MyLovePigeon_ChartData_Result[size];
        }
    };
}
