/*
 * One-string event record; the event field is package-private, with Lombok accessors getEvent and
 * setEvent.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HomeEvent {

    String event;

}
