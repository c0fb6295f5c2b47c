/*
 * Card record mixing int counters and ids with String text; Lombok generates accessors and both
 * constructors, and the no-args one leaves every int at 0.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeCardBean {

    private int clickCount;
    private int createId;
    private Object createTime;
    private int delFlag;
    private String desccription;
    private String extrance;
    private String id;
    private String name;
    private int updateId;
    private Object updateTime;

}
