/*
 * Holds one simulated flight as a Parcelable value: the homing, takeoff, simulated and end-point
 * coordinates, a show flag, a time cost and a speed. Lombok generates the accessors and the
 * no-argument and all-argument constructors. The Parcel constructor reads the fields in the same
 * order that writeToParcel writes them.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class SimulatedFlightBean implements Parcelable {

    private double homingLat; //归巢纬度
    private double homingLon; //归巢经度
    private double sfLat;     //起飞纬度
    private double sfLon;     //起飞经度
    private boolean showBol;
    private double simulatedLat;    //模拟纬度
    private double simulatedLon;    //模拟经度
    private double terminalPointLat;//终点纬度
    private double terminalPointLon;//终点经度
    private int timeCost;
    private int speed;

    /**
     * Rebuilds an instance from a Parcel by reading each field in the exact order writeToParcel
     * wrote it, so adding, removing or reordering a field means changing both methods together.
     */
    protected SimulatedFlightBean(Parcel in) {
        homingLat = in.readDouble();
        homingLon = in.readDouble();
        sfLat = in.readDouble();
        sfLon = in.readDouble();
        // The flag travels as one byte, and any non-zero value reads back as true.
        showBol = in.readByte() != 0;
        simulatedLat = in.readDouble();
        simulatedLon = in.readDouble();
        terminalPointLat = in.readDouble();
        terminalPointLon = in.readDouble();
        timeCost = in.readInt();
        speed = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays when the bean is read back from a
     * Bundle or Intent.
     */
    public static final Creator<SimulatedFlightBean> CREATOR = new Creator<SimulatedFlightBean>() {
        @Override
        public SimulatedFlightBean createFromParcel(Parcel in) {
            return new SimulatedFlightBean(in);
        }

        @Override
        public SimulatedFlightBean[] newArray(int size) {
            return new SimulatedFlightBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(homingLat);
        dest.writeDouble(homingLon);
        dest.writeDouble(sfLat);
        dest.writeDouble(sfLon);
        // Writes the boolean as 1 or 0 because the constructor reads it with readByte.
        dest.writeByte((byte) (showBol ? 1 : 0));
        dest.writeDouble(simulatedLat);
        dest.writeDouble(simulatedLon);
        dest.writeDouble(terminalPointLat);
        dest.writeDouble(terminalPointLon);
        dest.writeInt(timeCost);
        dest.writeInt(speed);
    }
}
