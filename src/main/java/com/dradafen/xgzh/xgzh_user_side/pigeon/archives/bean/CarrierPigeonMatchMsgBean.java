/*
 * Holds a match-info response and lets its match details travel between Android components. The
 * outer bean adds one matchInfo field to the shared response base, and Lombok generates accessors,
 * equality and constructors. MatchInfoBean and its nested RoundListBean implement Parcelable by
 * hand: writeToParcel emits fields in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

@Keep
@Data
@RequiredArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class CarrierPigeonMatchMsgBean extends BaseResponseBean {

    /**
     * Only this nested object is parcelable; the outer response class is not.
     */
    private MatchInfoBean matchInfo;

    @Keep
    @Data
    @RequiredArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    public static class MatchInfoBean implements Parcelable{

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
         * The framework finds this public static CREATOR field by name to rebuild instances
         * through the protected Parcel constructor.
         */
        public static final Creator<MatchInfoBean> CREATOR = new Creator<MatchInfoBean>() {
            @Override
            public MatchInfoBean createFromParcel(Parcel in) {
                return new MatchInfoBean(in);
            }

            @Override
            public MatchInfoBean[] newArray(int size) {
                return new MatchInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This write order is a contract with the Parcel constructor; changing a field on one side
         * only makes every later read land on the wrong value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(breakOut);
            dest.writeString(stamina);
            dest.writeString(avgSpeed);
            // writeList tags each element by type, so RoundListBean entries go in as Parcelables,
            // and reading them needs a class loader that can reach their CREATOR.
            dest.writeList(roundList);
            dest.writeList(speedList);
            dest.writeList(rankList);
            dest.writeStringList(myPigeonRankList);
            dest.writeList(bestPigeonSpeedList);
            dest.writeList(myPigeonSpeedList);
        }

        @Keep
        @Data
        @RequiredArgsConstructor
        @EqualsAndHashCode
        public static class RoundListBean implements Parcelable{

            private String ullage;
            private String startTime;
            private String id;

            public static final Creator<RoundListBean> CREATOR = new Creator<RoundListBean>() {
                @Override
                public RoundListBean createFromParcel(Parcel in) {
                    return new RoundListBean(in);
                }

                @Override
                public RoundListBean[] newArray(int size) {
                    return new RoundListBean[size];
                }
            };

            protected RoundListBean(Parcel in) {
                ullage = in.readString();
                startTime = in.readString();
                id = in.readString();
            }

            public RoundListBean(String ullage, String startTime, String id) {
                this.ullage = ullage;
                this.startTime = startTime;
                this.id = id;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(ullage);
                dest.writeString(startTime);
                dest.writeString(id);
            }
        }

        protected MatchInfoBean(Parcel in) {
            breakOut = in.readString();
            stamina = in.readString();
            avgSpeed = in.readString();
            // readList fills a list passed in rather than returning one, so each list is created
            // empty just before its read.
            roundList = new ArrayList<>();
            in.readList(roundList, MatchInfoBean.RoundListBean.class.getClassLoader());
            speedList = new ArrayList<>();
            in.readList(speedList, Integer.class.getClassLoader());
            rankList = new ArrayList<>();
            in.readList(rankList, Integer.class.getClassLoader());
            // Pairs with writeStringList and needs no class loader because the entries are plain
            // strings.
            myPigeonRankList = in.createStringArrayList();
            bestPigeonSpeedList = new ArrayList<>();
            in.readList(bestPigeonSpeedList, Double.class.getClassLoader());
            myPigeonSpeedList = new ArrayList<>();
            in.readList(myPigeonSpeedList, Double.class.getClassLoader());
        }
    }
}
