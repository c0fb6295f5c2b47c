/*
 * Holds the weather for one city on a match route as eight strings. Lombok generates the getters,
 * the chained setters (each setter returns this) and both constructors. Parcelable lets an
 * instance travel in an Intent or Bundle. The Parcel constructor must read the fields in the same
 * order that writeToParcel writes them.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_MatchMap_Module.C_D_M_MatchWeather_Module.C_D_M_W_Details_Module.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class CityWeatherData implements Parcelable {
    private String city;                   //当前城市名称
    private String distance;                 //与起点的距离
    private String weather;                //天气
    private String nightTemp;               //夜晚温度
    private String dayTemp;                //白天温度
    private String windDirection;           //风向
    private String windPower;               //风力
    private String aqi;                      //空气质量指数

    /**
     * Reads the eight strings in the same order that writeToParcel writes them. If a field is
     * added or moved in only one of the two methods, every later value lands in the wrong field.
     */
    protected CityWeatherData(Parcel in) {
        city = in.readString();
        distance = in.readString();
        weather = in.readString();
        nightTemp = in.readString();
        dayTemp = in.readString();
        windDirection = in.readString();
        windPower = in.readString();
        aqi = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<CityWeatherData> CREATOR = new Creator<CityWeatherData>() {
        @Override
        public CityWeatherData createFromParcel(Parcel in) {
            return new CityWeatherData(in);
        }

        @Override
        public CityWeatherData[] newArray(int size) {
            return new CityWeatherData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(distance);
        dest.writeString(weather);
        dest.writeString(nightTemp);
        dest.writeString(dayTemp);
        dest.writeString(windDirection);
        dest.writeString(windPower);
        dest.writeString(aqi);
    }
}
