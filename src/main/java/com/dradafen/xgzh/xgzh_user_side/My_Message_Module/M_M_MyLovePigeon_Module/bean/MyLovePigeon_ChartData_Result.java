/*
 * Carries a response of msg and code strings plus one match-info object, and lets the whole tree
 * travel between Android components as a Parcel. Each level (result, match info, round entry)
 * writes its fields in a fixed order in writeToParcel and reads them back in that same order in
 * its Parcel constructor, which its CREATOR calls. Changing or adding a field on only one side
 * shifts every later read. Lombok generates the constructors, accessors, equals, hashCode and
 * toString at compile time.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@ToString
@Keep
@EqualsAndHashCode
public class MyLovePigeon_ChartData_Result implements Parcelable {

    private String msg;
    private String code;
    private MatchInfoBean matchInfo;

    /**
     * Reads msg, code, then matchInfo, mirroring writeToParcel; matchInfo is rebuilt through
     * MatchInfoBean's CREATOR, found with that class's loader.
     */
    protected MyLovePigeon_ChartData_Result(Parcel in) {
        msg = in.readString();
        code = in.readString();
        matchInfo = in.readParcelable(MatchInfoBean.class.getClassLoader());
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeString(code);
        // writeParcelable also records matchInfo's class so that readParcelable can locate its
        // CREATOR on the way back.
        dest.writeParcelable(matchInfo, flags);
    }

    /**
     * Used by Parcel and Intent extras to rebuild instances; newArray only allocates, so every
     * slot starts null.
     */
    public static final Creator<MyLovePigeon_ChartData_Result> CREATOR = new Creator() {
        @Override
        public MyLovePigeon_ChartData_Result createFromParcel(Parcel in) {
            return new MyLovePigeon_ChartData_Result(in);
        }

        @Override
        public MyLovePigeon_ChartData_Result[] newArray(int size) {
            return new MyLovePigeon_ChartData_Result[size];
        }
    };

    /**
     * Match statistics: three summary strings, a list of round entries, and six lists of numbers
     * or strings.
     */
    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    @Keep
    public static class MatchInfoBean implements Parcelable {

        @Getter
        private String breakOut;
        @Getter
        private String stamina;
        @Getter
        private String avgSpeed;
        @Getter
        private List<RoundListBean> roundList;
        @Getter
        private List<Integer> speedList;
        @Getter
        private List<Integer> rankList;
        @Getter
        private List<String> myPigeonRankList;
        @Getter
        private List<Double> bestPigeonSpeedList;
        @Getter
        private List<Double> myPigeonSpeedList;
        @Getter
        @Setter
        private String currentlySelected = "1";

        /**
         * Reads fields in exactly the order writeToParcel writes them. Each of the five lists
         * filled by readList is created first, so after unparceling those lists are never null.
         * myPigeonRankList comes from createStringArrayList instead.
         */
        protected MatchInfoBean(Parcel in) {
            breakOut = in.readString();
            stamina = in.readString();
            avgSpeed = in.readString();
            roundList = new ArrayList<>();
            in.readList(roundList, RoundListBean.class.getClassLoader());
            speedList = new ArrayList<>();
            in.readList(speedList, Integer.class.getClassLoader());
            rankList = new ArrayList<>();
            in.readList(rankList, Integer.class.getClassLoader());
            myPigeonRankList = in.createStringArrayList();
            bestPigeonSpeedList = new ArrayList<>();
            in.readList(bestPigeonSpeedList, Double.class.getClassLoader());
            myPigeonSpeedList = new ArrayList<>();
            in.readList(myPigeonSpeedList, Double.class.getClassLoader());
            currentlySelected = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(breakOut);
            dest.writeString(stamina);
            dest.writeString(avgSpeed);
            // writeList stores each element with its type, so RoundListBean entries go out as
            // Parcelables and the numbers as boxed values.
            dest.writeList(roundList);
            dest.writeList(speedList);
            dest.writeList(rankList);
            // Written as a string list to match the createStringArrayList read.
            dest.writeStringList(myPigeonRankList);
            dest.writeList(bestPigeonSpeedList);
            dest.writeList(myPigeonSpeedList);
            // Written last, so it must also be read last.
            dest.writeString(currentlySelected);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MatchInfoBean> CREATOR = new Creator() {
            @Override
            public MatchInfoBean createFromParcel(Parcel in) {
                return new MatchInfoBean(in);
            }

            @Override
            public MatchInfoBean[] newArray(int size) {
                return new MatchInfoBean[size];
            }
        };

        /**
         * One round entry of three strings, parceled in the order ullage, startTime, id.
         */
        @AllArgsConstructor
        @NoArgsConstructor
        @Getter
        @Setter
        @EqualsAndHashCode
        @ToString
        @Keep
        public static class RoundListBean implements Parcelable {

            private String ullage;
            private String startTime;
            private String id;

            protected RoundListBean(Parcel in) {
                ullage = in.readString();
                startTime = in.readString();
                id = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(ullage);
                dest.writeString(startTime);
                dest.writeString(id);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<RoundListBean> CREATOR = new Creator() {
                @Override
                public RoundListBean createFromParcel(Parcel in) {
                    return new RoundListBean(in);
                }

                @Override
                public RoundListBean[] newArray(int size) {
                    return new RoundListBean[size];
                }
            };
        }
    }
}
