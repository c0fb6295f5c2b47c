/*
 * Holds weather guidance for a competition round in two nested shapes. One is grouped by point:
 * each point has lat/lon and a list of per-date details. The other is grouped by date: each date
 * has a list of per-area details. Lombok's @Data and its constructor annotations generate the
 * accessors, equals/hashCode/toString, and the no-arg and all-args constructors. Only the
 * date-grouped branch implements Parcelable. Each of its levels writes its strings in a fixed
 * order, then its child list, and its Parcel constructor reads them back in that same order.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RoundMapBean {

    private CoordinateGuidanceBean coordinateGuidance;
    private DateGuidanceBean dateGuidance;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class CoordinateGuidanceBean {

        private String competingTime;
        private String divisionLand;
        private String roundName;
        private String ullage;
        /**
         * One entry per point; each entry carries its own weatherDetails list rather than sharing
         * one.
         */
        private List<CoordinateGuidanceWeathersBean> coordinateGuidanceWeathers;

        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class CoordinateGuidanceWeathersBean {

            private String area;
            private String distance;
            /**
             * Primitive coordinates, so a bean made with the no-arg constructor holds 0.0 here
             * rather than null.
             */
            private double lat;
            private double lon;
            private List<WeatherDetailsBean> weatherDetails;

            @Data
            @AllArgsConstructor
            @NoArgsConstructor
            @Keep
            public static class WeatherDetailsBean {

                private String aqi;
                private String date;
                private String temperature;
                private String weather;
                private String windDirection;

            }
        }
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class DateGuidanceBean implements Parcelable {

        private String competingTime;
        private String divisionLand;
        private String roundName;
        private String ullage;
        private List<DateGuidanceWeathersBean> dateGuidanceWeathers;

        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class DateGuidanceWeathersBean implements Parcelable {

            private String date;
            private List<DateGuidanceWeatherDetailsBean> dateGuidanceWeatherDetails;

            @Data
            @AllArgsConstructor
            @NoArgsConstructor
            @Keep
            public static class DateGuidanceWeatherDetailsBean implements Parcelable {

                private String aqi;
                private String area;
                private String temperature;
                private String ullage;
                private String weather;
                private String windDirection;


                @Override
                public int describeContents() {
                    // No file descriptors are held at any level, so every describeContents here
                    // returns 0.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The write order must match the read order in the Parcel constructor exactly;
                    // since every field is a String, swapping two lines would silently swap values
                    // rather than fail.
                    dest.writeString(this.aqi);
                    dest.writeString(this.area);
                    dest.writeString(this.temperature);
                    dest.writeString(this.ullage);
                    dest.writeString(this.weather);
                    dest.writeString(this.windDirection);
                }

                /**
                 * Used only through CREATOR; it sits beside the Lombok-generated public
                 * constructors.
                 */
                protected DateGuidanceWeatherDetailsBean(Parcel in) {
                    this.aqi = in.readString();
                    this.area = in.readString();
                    this.temperature = in.readString();
                    this.ullage = in.readString();
                    this.weather = in.readString();
                    this.windDirection = in.readString();
                }

                /**
                 * Parcel locates this public static field named CREATOR to rebuild instances, so
                 * it must keep that name and type.
                 */
                public static final Parcelable.Creator<DateGuidanceWeatherDetailsBean> CREATOR = new Parcelable.Creator<DateGuidanceWeatherDetailsBean>() {
                    @Override
                    public DateGuidanceWeatherDetailsBean createFromParcel(Parcel source) {
                        return new DateGuidanceWeatherDetailsBean(source);
                    }

                    @Override
                    public DateGuidanceWeatherDetailsBean[] newArray(int size) {
                        return new DateGuidanceWeatherDetailsBean[size];
                    }
                };
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.date);
                // writeList writes each element as a value tagged with its class, so the list's
                // elements must be Parcelable or another type Parcel supports.
                dest.writeList(this.dateGuidanceWeatherDetails);
            }

            protected DateGuidanceWeathersBean(Parcel in) {
                this.date = in.readString();
                // A fresh ArrayList is assigned before reading, so after a round trip this field
                // is never null, even if it was null when written.
                this.dateGuidanceWeatherDetails = new ArrayList<DateGuidanceWeatherDetailsBean>();
                // The element class's loader is passed so the class names recorded by writeList
                // can be resolved while unparcelling.
                in.readList(this.dateGuidanceWeatherDetails, DateGuidanceWeatherDetailsBean.class.getClassLoader());
            }

            public static final Parcelable.Creator<DateGuidanceWeathersBean> CREATOR = new Parcelable.Creator<DateGuidanceWeathersBean>() {
                @Override
                public DateGuidanceWeathersBean createFromParcel(Parcel source) {
                    return new DateGuidanceWeathersBean(source);
                }

                @Override
                public DateGuidanceWeathersBean[] newArray(int size) {
                    return new DateGuidanceWeathersBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.competingTime);
            dest.writeString(this.divisionLand);
            dest.writeString(this.roundName);
            dest.writeString(this.ullage);
            // The child list goes last, after the four header strings, matching the read order in
            // the Parcel constructor below.
            dest.writeList(this.dateGuidanceWeathers);
        }

        protected DateGuidanceBean(Parcel in) {
            this.competingTime = in.readString();
            this.divisionLand = in.readString();
            this.roundName = in.readString();
            this.ullage = in.readString();
            this.dateGuidanceWeathers = new ArrayList<DateGuidanceWeathersBean>();
            // As in DateGuidanceWeathersBean, readList fills the freshly assigned list, and each
            // element is rebuilt through that class's own CREATOR.
            in.readList(this.dateGuidanceWeathers, DateGuidanceWeathersBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<DateGuidanceBean> CREATOR = new Parcelable.Creator<DateGuidanceBean>() {
            @Override
            public DateGuidanceBean createFromParcel(Parcel source) {
                return new DateGuidanceBean(source);
            }

            @Override
            public DateGuidanceBean[] newArray(int size) {
                return new DateGuidanceBean[size];
            }
        };
    }
}
