/*
 * Models the match statistics returned for a pigeon: the outer bean extends BaseResponseBean and
 * wraps a MatchInfoBean holding scalar ratings, per-round entries and parallel rank and speed
 * lists. MatchInfoBean and its RoundListBean implement Parcelable so the data can be passed
 * between Android components. Each writes its fields in a fixed order, and its Parcel constructor
 * reads them back in exactly that order, restoring nested rounds through RoundListBean.CREATOR.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from
 * BaseResponseBean, not just matchInfo; this outer class itself is not Parcelable.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class CarrierPigeon_MatchMsg_bean extends BaseResponseBean {

    /**
     * matchInfo : {"breakOut":"str","stamina":"str","avgSpeed":"str","roundList":[{"ullage":"str","startTime":"str","id":"str"}],"rankList":[0,0,0],"speedList":[0,0,0],"myPigeonRankList":["str","str","str"],"bestPigeonSpeedList":[0,0,0],"myPigeonSpeedList":[0,0,0]}
     */

    private MatchInfoBean matchInfo;

    @NoArgsConstructor
    @AllArgsConstructor
    @Data
    @Keep
    public static class MatchInfoBean implements Parcelable {
        /**
         * breakOut : str
         * stamina : str
         * avgSpeed : str
         * roundList : [{"ullage":"str","startTime":"str","id":"str"}]
         * rankList : [0,0,0]
         * speedList : [0,0,0]
         * myPigeonRankList : ["str","str","str"]
         * bestPigeonSpeedList : [0,0,0]
         * myPigeonSpeedList : [0,0,0]
         */

        /**
         * 爆发力
         */
        private String breakOut;
        /**
         * 耐力
         */
        private String stamina;
        /**
         * 平均每千米速度
         */
        private String avgSpeed;
        /**
         * 轮列表
         */
        private List<RoundListBean> roundList;
        /**
         * 速度列表
         */
        private List<Integer> speedList;
        /**
         * 排名列表
         */
        private List<Integer> rankList;
        /**
         * 我的鸽子排名列表
         */
        private List<String> myPigeonRankList;
        /**
         * 最佳鸽子速度列表
         */
        private List<Double> bestPigeonSpeedList;
        /**
         * 我的鸽子速度列表
         */
        private List<Double> myPigeonSpeedList;

        /**
         * Each round holds three strings; Lombok's three-argument constructor does not clash with
         * the one-argument Parcel constructor below.
         */
        @Data
        @Keep
        @AllArgsConstructor
        @NoArgsConstructor
        public static class RoundListBean implements Parcelable {
            /**
             * ullage : str
             * startTime : str
             * id : str
             */

            private String ullage;
            private String startTime;
            private String id;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order ullage, startTime, id is the parcel format, so the Parcel constructor
                // must read in the same sequence or values land in the wrong fields.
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
             * Android finds this field by the exact name CREATOR when readList restores roundList,
             * so renaming or removing it breaks unparceling of the rounds.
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

            // writeList tags each element with its type, so rounds go through
            // RoundListBean.writeToParcel and numbers are written as boxed values; speedList is
            // written before rankList here, unlike the field declarations, and the constructor
            // follows this order.
            dest.writeList(this.roundList);
            dest.writeList(this.speedList);
            dest.writeList(this.rankList);
            // Strings use the dedicated string-list form, so the constructor must read this entry
            // with createStringArrayList rather than readList.
            dest.writeStringList(this.myPigeonRankList);
            dest.writeList(this.bestPigeonSpeedList);
            dest.writeList(this.myPigeonSpeedList);
        }

        protected MatchInfoBean(Parcel in) {
            this.breakOut = in.readString();
            this.stamina = in.readString();
            this.avgSpeed = in.readString();

            // readList appends into the list it is given, so an empty ArrayList is created first;
            // a list that was null when written comes back empty, whereas a null myPigeonRankList
            // comes back as null.
            this.roundList = new ArrayList<RoundListBean>();
            in.readList(this.roundList, RoundListBean.class.getClassLoader());
            this.speedList = new ArrayList<Integer>();
            in.readList(this.speedList, Integer.class.getClassLoader());
            this.rankList = new ArrayList<Integer>();
            in.readList(this.rankList, Integer.class.getClassLoader());

            this.myPigeonRankList = in.createStringArrayList();
            this.bestPigeonSpeedList = new ArrayList<Double>();
            in.readList(this.bestPigeonSpeedList, Double.class.getClassLoader());
            this.myPigeonSpeedList = new ArrayList<Double>();
            in.readList(this.myPigeonSpeedList, Double.class.getClassLoader());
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
}
