/*
 * Data model for a competition round's route guidance, which arrives in two views. The coordinate
 * view is a list of route points, each with a list of weather details. The date view is a list of
 * dates, each with per-area weather details. Lombok generates the accessors, equals, hashCode,
 * toString and constructors. Only the date-guidance classes implement Parcelable, and each one's
 * Parcel constructor must read fields in exactly the order its writeToParcel writes them.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 赛事-比赛详情-路线指导
 */
@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class RoundMapBean {

    /**
     * coordinateGuidance : {"competingTime":"string","divisionLand":"string","roundName":"string","ullage":"string","speed":0,"timeCost":0,"coordinateGuidanceWeathers":[{"area":"string","distance":"string","lat":0,"lon":0,"point":0,"weatherDetails":[{"aqi":"string","date":"string","temperature":"string","weather":"string","windDirection":"string"}]}]}
     * dateGuidance : {"competingTime":"string","divisionLand":"string","roundName":"string","ullage":"string","dateGuidanceWeathers":[{"date":"string","dateGuidanceWeatherDetails":[{"aqi":"string","area":"string","temperature":"string","ullage":"string","weather":"string","windDirection":"string"}]}]}
     */

    private CoordinateGuidanceBean coordinateGuidance;
    /**
     * Only this branch is Parcelable; CoordinateGuidanceBean and RoundMapBean implement no
     * Parcelable interface, so only a DateGuidanceBean can be written to a Parcel.
     */
    private DateGuidanceBean dateGuidance;

    /**
     * Not Parcelable, so none of its nested point and weather lists can be passed through
     * writeList.
     */
    @Data
    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    public static class CoordinateGuidanceBean {
        /**
         * competingTime : string
         * divisionLand : string
         * roundName : string
         * ullage : string
         * speed : 0
         * timeCost : 0
         * coordinateGuidanceWeathers : [{"area":"string","distance":"string","lat":0,"lon":0,"point":0,"weatherDetails":[{"aqi":"string","date":"string","temperature":"string","weather":"string","windDirection":"string"}]}]
         */

        private String competingTime;
        private String divisionLand;
        private String roundName;
        private String ullage;
        /**
         * The primitives speed and timeCost hold 0 (0.0 for speed) after the no-args constructor,
         * so a missing value can't be told apart from a real zero.
         */
        private double speed;
        private int timeCost;
        /**
         * Has no key in the sample JSON above; it is false until set.
         */
        private boolean showBol;
        private List<CoordinateGuidanceWeathersBean> coordinateGuidanceWeathers;

        @Data
        @Keep
        @NoArgsConstructor
        @AllArgsConstructor
        public static class CoordinateGuidanceWeathersBean {
            /**
             * area : string
             * distance : string
             * lat : 0
             * lon : 0
             * point : 0
             * weatherDetails : [{"aqi":"string","date":"string","temperature":"string","weather":"string","windDirection":"string"}]
             */

            private String area;
            private String distance;
            private double lat;
            private double lon;
            private int point;
            private List<WeatherDetailsBean> weatherDetails;

            @Data
            @Keep
            @NoArgsConstructor
            public static class WeatherDetailsBean {
                /**
                 * aqi : string
                 * date : string
                 * temperature : string
                 * weather : string
                 * windDirection : string
                 */

                private String aqi;
                private String date;
                private String temperature;
                private String weather;
                private String windDirection;

                /**
                 * All five parameters are Strings in field order, so swapping two arguments still
                 * compiles and silently stores values in the wrong fields.
                 */
                public WeatherDetailsBean(String aqi, String date, String temperature, String weather, String windDirection) {
                    this.aqi = aqi;
                    this.date = date;
                    this.temperature = temperature;
                    this.weather = weather;
                    this.windDirection = windDirection;
                }

            }
        }
    }

    @Data
    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    public static class DateGuidanceBean implements Parcelable {
        /**
         * competingTime : string
         * divisionLand : string
         * roundName : string
         * ullage : string
         * dateGuidanceWeathers : [{"date":"string","dateGuidanceWeatherDetails":[{"aqi":"string","area":"string","temperature":"string","ullage":"string","weather":"string","windDirection":"string"}]}]
         */

        private String competingTime;
        private String divisionLand;
        private String roundName;
        private String ullage;
        private List<DateGuidanceWeathersBean> dateGuidanceWeathers;

        /**
         * Reads in the same order that writeToParcel writes: four strings, then the list. Changing
         * either order, or adding a field to only one of the two methods, shifts every later read.
         */
        protected DateGuidanceBean(Parcel in) {
            competingTime = in.readString();
            divisionLand = in.readString();
            roundName = in.readString();
            ullage = in.readString();
            // The list is created fresh before readList fills it, so an unparceled bean never has
            // a null list.
            dateGuidanceWeathers = new ArrayList<>();
            // readList rebuilds each element using the element class's loader, which reaches
            // DateGuidanceWeathersBean.CREATOR. For example, one date holding two details is read
            // as that date string, then the details count, then two sets of six strings.
            in.readList(dateGuidanceWeathers, DateGuidanceWeathersBean.class.getClassLoader());
        }

        /**
         * Android finds this public static field by the name CREATOR when it rebuilds objects from
         * a Parcel, so it must keep that name.
         */
        public static final Creator<DateGuidanceBean> CREATOR = new Creator<DateGuidanceBean>() {
            @Override
            public DateGuidanceBean createFromParcel(Parcel in) {
                return new DateGuidanceBean(in);
            }

            @Override
            public DateGuidanceBean[] newArray(int size) {
                return new DateGuidanceBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means no file descriptors are carried in the parcel.
            return 0;
        }

        /**
         * flags is not used; every field is written the same way whatever the flags are.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(competingTime);
            dest.writeString(divisionLand);
            dest.writeString(roundName);
            dest.writeString(ullage);
            // writeList writes the element count and then each element by value, which runs each
            // nested bean's own writeToParcel.
            dest.writeList(dateGuidanceWeathers);
        }

        @Data
        @Keep
        @NoArgsConstructor
        @AllArgsConstructor
        public static class DateGuidanceWeathersBean implements Parcelable {
            /**
             * date : string
             * dateGuidanceWeatherDetails : [{"aqi":"string","area":"string","temperature":"string","ullage":"string","weather":"string","windDirection":"string"}]
             */

            private String date;
            private List<DateGuidanceWeatherDetailsBean> dateGuidanceWeatherDetails;

            /**
             * Mirrors writeToParcel below: the date string first, then the details list.
             */
            protected DateGuidanceWeathersBean(Parcel in) {
                date = in.readString();
                dateGuidanceWeatherDetails = new ArrayList<>();
                // As with the outer list, this creates an empty list first, so the field is
                // non-null after reading even when no details were written.
                in.readList(dateGuidanceWeatherDetails, DateGuidanceWeatherDetailsBean.class.getClassLoader());
            }

            public static final Creator<DateGuidanceWeathersBean> CREATOR = new Creator<DateGuidanceWeathersBean>() {
                @Override
                public DateGuidanceWeathersBean createFromParcel(Parcel in) {
                    return new DateGuidanceWeathersBean(in);
                }

                @Override
                public DateGuidanceWeathersBean[] newArray(int size) {
                    return new DateGuidanceWeathersBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(date);
                // Writes the list's elements by calling each DateGuidanceWeatherDetailsBean's own
                // writeToParcel.
                dest.writeList(dateGuidanceWeatherDetails);
            }

            /**
             * This is the leaf of the date view; its six fields are all Strings and it holds no
             * further lists.
             */
            @Data
            @Keep
            @NoArgsConstructor
            @AllArgsConstructor
            public static class DateGuidanceWeatherDetailsBean implements Parcelable {
                /**
                 * aqi : string
                 * area : string
                 * temperature : string
                 * ullage : string
                 * weather : string
                 * windDirection : string
                 */

                private String aqi;
                private String area;
                private String temperature;
                private String ullage;
                private String weather;
                private String windDirection;

                /**
                 * Six sequential readString calls; their order must match the six writeString
                 * calls in writeToParcel exactly, because a parcel stores values by position, not
                 * by name.
                 */
                protected DateGuidanceWeatherDetailsBean(Parcel in) {
                    aqi = in.readString();
                    area = in.readString();
                    temperature = in.readString();
                    ullage = in.readString();
                    weather = in.readString();
                    windDirection = in.readString();
                }

                public static final Creator<DateGuidanceWeatherDetailsBean> CREATOR = new Creator<DateGuidanceWeatherDetailsBean>() {
                    @Override
                    public DateGuidanceWeatherDetailsBean createFromParcel(Parcel in) {
                        return new DateGuidanceWeatherDetailsBean(in);
                    }

                    @Override
                    public DateGuidanceWeatherDetailsBean[] newArray(int size) {
                        return new DateGuidanceWeatherDetailsBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Same order as the Parcel constructor reads them: aqi, area, temperature,
                    // ullage, weather, windDirection.
                    dest.writeString(aqi);
                    dest.writeString(area);
                    dest.writeString(temperature);
                    dest.writeString(ullage);
                    dest.writeString(weather);
                    dest.writeString(windDirection);
                }
            }
        }
    }
}
