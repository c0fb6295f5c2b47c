/*
 * Holds one searchable match: its id, name, and start and end times as strings, with
 * Lombok-generated accessors.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class NameSearchBean {

    private String endTime;
    private String matchId;
    private String name;
    private String startTime;
}
