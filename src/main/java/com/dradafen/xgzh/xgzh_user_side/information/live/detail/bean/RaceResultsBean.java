/*
 * Holds a paged race-results response: a statistics summary plus one page of per-pigeon result
 * rows with their paging and sort metadata. Lombok generates accessors, equals, hashCode, toString
 * and both constructors for every class, and @Keep protects each class from being removed or
 * renamed by code shrinking. Only the result row type implements Parcelable, so single rows can
 * travel through an Android Parcel while the other types stay plain data.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RaceResultsBean {
    private HomingPigeonPageBean homingPigeonPage;
    private StatisticsBean statistics;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class StatisticsBean{
        /**
         * These defaults hold only after the no-args constructor when nothing overwrites the
         * field; the all-args constructor assigns whatever it is given, null included.
         */
        private String gcCount = "0";
        private String state;
        private String homingRate = "0%";
        private String jgCount = "0";
    }

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class HomingPigeonPageBean{
        private boolean first;
        private boolean last;
        private String number;
        private String numberOfElements;
        private PageableBean pageable;
        private String size;
        private SortBeanX sort;
        private String totalElements;
        /**
         * Unlike the other counts, this one is an int, so an absent value reads as 0 rather than
         * null.
         */
        private int totalPages;
        private List<ContentBean> content;

        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class ContentBean implements Parcelable {
            private String backtime;//归巢时间
            private String feather;//羽色
            private String footNo;//足环号码
            private String memberName;//鸽主昵称
            private String num;//成绩
            private String speed;//日速
            private String assignProject;//参赛项目

            /**
             * Reads fields in exactly the order writeToParcel writes them; reordering either side
             * shifts each string into the wrong field.
             */
            protected ContentBean(Parcel in) {
                backtime = in.readString();
                feather = in.readString();
                footNo = in.readString();
                memberName = in.readString();
                num = in.readString();
                speed = in.readString();
                assignProject = in.readString();
            }

            /**
             * Android rebuilds rows through this static CREATOR, either one at a time from a
             * Parcel or as a typed array of the requested size.
             */
            public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
                @Override
                public ContentBean createFromParcel(Parcel in) {
                    return new ContentBean(in);
                }

                @Override
                public ContentBean[] newArray(int size) {
                    return new ContentBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns 0 because the row writes only strings, with no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                // Write order must mirror the Parcel constructor's read order.
                dest.writeString(backtime);
                dest.writeString(feather);
                dest.writeString(footNo);
                dest.writeString(memberName);
                dest.writeString(num);
                dest.writeString(speed);
                dest.writeString(assignProject);
            }
        }
        /**
         * Same two fields as PageableBean.SortBean, but kept as a separate type.
         */
        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class SortBeanX{
            private String sorted;
            private String unsorted;
        }
        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class PageableBean{
            private String offset;
            private String pageNumber;
            private String pageSize;
            private String paged;
            private SortBean sort;
            private String unpaged;
            @Keep
            @NoArgsConstructor
            @AllArgsConstructor
            @Data
            public static class SortBean{
                private String sorted;
                private String unsorted;
            }

        }
    }
}
