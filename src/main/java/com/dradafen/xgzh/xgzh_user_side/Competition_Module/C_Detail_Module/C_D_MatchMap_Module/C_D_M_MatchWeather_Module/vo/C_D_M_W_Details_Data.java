/*
 * Describes one custom weather station for a match, stored as five strings. Lombok supplies the
 * accessors, chained setters and constructors. The Parcel constructor and writeToParcel must use
 * the same field order, city through province.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_MatchMap_Module.C_D_M_MatchWeather_Module.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 赛事天气自定义气象站点数据类
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class C_D_M_W_Details_Data implements  Parcelable {
    private String city;                //城市
    private String createTime;          //创建时间
    private String distance;            //距离起点
    private String name;                //自定义城市名字
    private String province;            //省份

    /**
     * Field order here must match writeToParcel exactly; a mismatch silently swaps values such as
     * name and province.
     */
    protected C_D_M_W_Details_Data(Parcel in) {
        city = in.readString();
        createTime = in.readString();
        distance = in.readString();
        name = in.readString();
        province = in.readString();
    }

    /**
     * Looked up by name when unparcelling; newArray only allocates, leaving every slot null.
     */
    public static final Creator<C_D_M_W_Details_Data> CREATOR = new Creator<C_D_M_W_Details_Data>() {
        @Override
        public C_D_M_W_Details_Data createFromParcel(Parcel in) {
            return new C_D_M_W_Details_Data(in);
        }

        @Override
        public C_D_M_W_Details_Data[] newArray(int size) {
            return new C_D_M_W_Details_Data[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(createTime);
        dest.writeString(distance);
        dest.writeString(name);
        dest.writeString(province);
    }
}
