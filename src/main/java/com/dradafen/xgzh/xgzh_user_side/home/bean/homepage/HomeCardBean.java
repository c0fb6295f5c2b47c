/*
 * Holds one home-page card record: counters and ids as ints, timestamps as untyped Objects and
 * text as strings. The getters read these fields and Lombok supplies the rest.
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
public class HomeCardBean {

    private int clickCount;
    private int createId;
    /**
     * Typed as Object, so callers must check or cast the runtime type before they use the creation
     * or update time.
     */
    private Object createTime;
    private int delFlag;
    private String desccription;
    private String extrance;
    private String id;
    private String name;
    private int updateId;
    private Object updateTime;

    /**
     * These getters are written by hand, so Lombok does not generate them and adds only setters
     * and the other members.
     */
    public int getClickCount() {
        return clickCount;
    }
    public int getCreateId() {
        return createId;
    }
    public Object getCreateTime() {
        return createTime;
    }
    public int getDelFlag() {
        return delFlag;
    }
    public String getDesccription() {
        return desccription;
    }
    public String getExtrance() {
        return extrance;
    }
    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public int getUpdateId() {
        return updateId;
    }
    public Object getUpdateTime() {
        return updateTime;
    }
}
