/*
 * Carries ten fields, all stored as text, including entryFee, limitNumber and buildYear, which
 * callers must parse before doing any arithmetic on them. Implementing Serializable lets an
 * instance be put into an Intent or Bundle extra, and @Keep stops the minifier from removing or
 * renaming the class. Lombok adds setters, equals, hashCode, toString and the no-argument
 * constructor, while the getters are written by hand.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Keep
public class LiveOrganizerBean implements Serializable {

    private String acreage;
    private String address;
    private String buildYear;
    private String entryFee;
    private String id;
    private String limitNumber;
    private String name;
    private String shedType;
    private String supervise;
    private String tell;

    /**
     * All ten parameters are Strings taken by position, so swapping two of them at a call site
     * still compiles.
     */
    public LiveOrganizerBean(String acreage, String address, String buildYear, String entryFee, String id, String limitNumber, String name, String shedType, String supervise, String tell) {
        this.acreage = acreage;
        this.address = address;
        this.buildYear = buildYear;
        this.entryFee = entryFee;
        this.id = id;
        this.limitNumber = limitNumber;
        this.name = name;
        this.shedType = shedType;
        this.supervise = supervise;
        this.tell = tell;
    }

    public String getAcreage() {
        return acreage;
    }

    public String getAddress() {
        return address;
    }

    public String getBuildYear() {
        return buildYear;
    }

    public String getEntryFee() {
        return entryFee;
    }

    public String getId() {
        return id;
    }

    public String getLimitNumber() {
        return limitNumber;
    }

    public String getName() {
        return name;
    }

    public String getShedType() {
        return shedType;
    }

    public String getSupervise() {
        return supervise;
    }

    public String getTell() {
        return tell;
    }

}
