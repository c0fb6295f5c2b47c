/*
 * Carries an action name, a payload of any type and an id. Lombok generates the accessors and both
 * constructors, and @Keep stops shrinking from stripping the class.
 */
package com.dradafen.xgzh.xgzh_user_side.common.event;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor()
@Keep
public class CommonWebEvent {
    private String act;
    private Object msg;
    private String id;
}
