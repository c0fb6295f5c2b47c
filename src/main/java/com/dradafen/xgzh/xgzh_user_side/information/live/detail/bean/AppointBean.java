/*
 * Holds three text values (amount, parentName and projectName) with hand-written accessors. Lombok
 * @Data therefore adds only equals, hashCode and toString over them, and Serializable lets
 * instances travel as Java-serialized objects.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.Data;

@Keep
@Data
public class AppointBean implements Serializable {

    /**
     * Stored as a String, so this class does no numeric parsing or formatting.
     */
    private String amount;
    private String parentName;
    private String projectName;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
