/*
 * Wraps a single event string in an object, with Lombok supplying constructors, setters, equals
 * and toString.
 */
package com.dradafen.xgzh.xgzh_user_side.home.bean.homepage;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class HomeEvent {

    String event;

    public String getEvent() {
        return event;
    }
}
