/*
 * Event object carrying an optional message; the no-argument constructor leaves message null.
 */
package com.dradafen.xgzh.xgzh_user_side.net.busEvent;

public class FinishEvent {
    public String message;

    public FinishEvent(String message) {
        this.message = message;
    }

    public FinishEvent() {
    }
}
