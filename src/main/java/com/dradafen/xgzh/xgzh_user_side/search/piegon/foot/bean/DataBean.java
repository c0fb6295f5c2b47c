/*
 * Holds one detail record and two lists of row records, and lets the whole graph travel through an
 * Android Parcel. Each class writes its fields in a fixed order in writeToParcel and reads them
 * back in the same order in its Parcel constructor. The static CREATOR lets Parcel rebuild an
 * instance from that stream. Lombok generates the constructors, accessors, equals/hashCode and
 * toString. @Keep stops shrinking from removing or renaming these members.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Keep
@AllArgsConstructor
@EqualsAndHashCode
@NoArgsConstructor
@Getter
@Setter
@ToString
public class DataBean implements Parcelable {

    /**
     * Written with writeParcelable, so it may be null; readParcelable then gives null back.
     */
    private DetailBean detail;
    private List<TrainListBean> trainList;
    private List<MatchListBean> matchList;

    /**
     * Must read in exactly the order writeToParcel writes: detail, trainList, matchList. The lists
     * are created first because readList appends into an existing list and does not allocate one.
     */
    protected DataBean(Parcel in) {
        detail = in.readParcelable(DetailBean.class.getClassLoader());
        trainList = new ArrayList<TrainListBean>();
        in.readList(trainList, TrainListBean.class.getClassLoader());
        matchList = new ArrayList<MatchListBean>();
        in.readList(matchList, MatchListBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on so the nested DetailBean is written under the same write conditions
        // as its parent.
        dest.writeParcelable(detail, flags);
        // writeList writes each element with writeValue, which tags Parcelable entries with their
        // class. That is why the reading side passes each element class's loader.
        dest.writeList(trainList);
        dest.writeList(matchList);
    }

    @Override
    public int describeContents() {
        // Zero means none of these beans carries file descriptors.
        return 0;
    }

    /**
     * Parcel finds this field by its exact name CREATOR when it rebuilds a DataBean, so it must
     * stay public, static and final.
     */
    public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
        @Override
        public DataBean createFromParcel(Parcel in) {
            return new DataBean(in);
        }

        @Override
        public DataBean[] newArray(int size) {
            // Gives back a typed array of nulls, e.g. size 3 yields three empty slots that the
            // caller fills.
            return new DataBean[size];
        }
    };

    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @Getter
    @Setter
    @ToString
    public static class DetailBean implements Parcelable {

        private String footNo;
        private String feather;
        /**
         * With the no-args constructor this and totalCount start at 0, and the strings start as
         * null.
         */
        private int bestResult;
        private String memberName;
        private int totalCount;

        /**
         * The order here must match writeToParcel field for field. Swapping a readInt with a
         * readString would shift every later value and corrupt the rest of the stream.
         */
        protected DetailBean(Parcel in) {
            footNo = in.readString();
            feather = in.readString();
            bestResult = in.readInt();
            memberName = in.readString();
            totalCount = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, and readString returns null for it, so unset text fields
            // survive a round trip.
            dest.writeString(footNo);
            dest.writeString(feather);
            dest.writeInt(bestResult);
            dest.writeString(memberName);
            dest.writeInt(totalCount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel in) {
                return new DetailBean(in);
            }

            @Override
            public DetailBean[] newArray(int size) {
                return new DetailBean[size];
            }
        };
    }

    @Keep
    @AllArgsConstructor
    @NoArgsConstructor
    @EqualsAndHashCode
    @Getter
    @Setter
    @ToString
    public static class MatchListBean implements Parcelable {

        private String id;
        private int num;
        private String memberName;
        private String footNo;
        private String footNo1;
        private String backtime;
        private String feather;
        private String speed;
        private String shedNumber;
        private String ullage;
        private String splitSpeed;
        private int type;
        private String name;
        private String gp_name;
        private String flyTime;
        private String race_name;
        private String gpJd;
        private String gpWd;
        private String totalPigeon;

        /**
         * Reads the nineteen fields in the same sequence writeToParcel writes them. Inserting a
         * field means adding it at the same position in both methods.
         */
        protected MatchListBean(Parcel in) {
            id = in.readString();
            num = in.readInt();
            memberName = in.readString();
            footNo = in.readString();
            footNo1 = in.readString();
            backtime = in.readString();
            feather = in.readString();
            speed = in.readString();
            shedNumber = in.readString();
            ullage = in.readString();
            splitSpeed = in.readString();
            type = in.readInt();
            name = in.readString();
            gp_name = in.readString();
            flyTime = in.readString();
            race_name = in.readString();
            gpJd = in.readString();
            gpWd = in.readString();
            totalPigeon = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id first and totalPigeon last. Any change to this order must be mirrored in
            // the Parcel constructor above.
            dest.writeString(id);
            dest.writeInt(num);
            dest.writeString(memberName);
            dest.writeString(footNo);
            dest.writeString(footNo1);
            dest.writeString(backtime);
            dest.writeString(feather);
            dest.writeString(speed);
            dest.writeString(shedNumber);
            dest.writeString(ullage);
            dest.writeString(splitSpeed);
            dest.writeInt(type);
            dest.writeString(name);
            dest.writeString(gp_name);
            dest.writeString(flyTime);
            dest.writeString(race_name);
            dest.writeString(gpJd);
            dest.writeString(gpWd);
            dest.writeString(totalPigeon);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MatchListBean> CREATOR = new Creator<MatchListBean>() {
            @Override
            public MatchListBean createFromParcel(Parcel in) {
                return new MatchListBean(in);
            }

            @Override
            public MatchListBean[] newArray(int size) {
                return new MatchListBean[size];
            }
        };
    }

    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @Getter
    @Setter
    @ToString
    public static class TrainListBean implements Parcelable {

        private String id;
        private int num;
        private String memberName;
        private String footNo;
        private String footNo1;
        private String backtime;
        private String feather;
        private String speed;
        private String shedNumber;
        private String ullage;
        private String splitSpeed;
        private int type;
        private String name;
        private String gp_name;
        private String flyTime;
        private String race_name;
        private String gpJd;
        private String gpWd;
        private String totalPigeon;


        /**
         * Mirrors writeToParcel below field for field: ints for num and type, strings for
         * everything else.
         */
        protected TrainListBean(Parcel in) {
            id = in.readString();
            num = in.readInt();
            memberName = in.readString();
            footNo = in.readString();
            footNo1 = in.readString();
            backtime = in.readString();
            feather = in.readString();
            speed = in.readString();
            shedNumber = in.readString();
            ullage = in.readString();
            splitSpeed = in.readString();
            type = in.readInt();
            name = in.readString();
            gp_name = in.readString();
            flyTime = in.readString();
            race_name = in.readString();
            gpJd = in.readString();
            gpWd = in.readString();
            totalPigeon = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep this order in step with the constructor above. A mismatch only shows up when
            // the data is read back, not when it is written.
            dest.writeString(id);
            dest.writeInt(num);
            dest.writeString(memberName);
            dest.writeString(footNo);
            dest.writeString(footNo1);
            dest.writeString(backtime);
            dest.writeString(feather);
            dest.writeString(speed);
            dest.writeString(shedNumber);
            dest.writeString(ullage);
            dest.writeString(splitSpeed);
            dest.writeInt(type);
            dest.writeString(name);
            dest.writeString(gp_name);
            dest.writeString(flyTime);
            dest.writeString(race_name);
            dest.writeString(gpJd);
            dest.writeString(gpWd);
            dest.writeString(totalPigeon);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used when DataBean's readList rebuilds each trainList element from its class tag.
         */
        public static final Creator<TrainListBean> CREATOR = new Creator<TrainListBean>() {
            @Override
            public TrainListBean createFromParcel(Parcel in) {
                return new TrainListBean(in);
            }

            @Override
            public TrainListBean[] newArray(int size) {
                return new TrainListBean[size];
            }
        };
    }
}
