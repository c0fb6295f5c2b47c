/*
 * Lombok generates accessors and equality for this tab-index event, and @Keep shields it from code
 * shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.main.loft.event;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
public class LoftChangeTabEvent {
    private int index;

    public LoftChangeTabEvent(int index) {
        this.index = index;
    }
}
