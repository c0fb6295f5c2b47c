/*
 * Models a result with msg and code strings plus two lists of type entries. Both nested classes
 * share the same fields, and VideoTypeBean adds an isSelected flag. Lombok generates accessors,
 * equals/hashCode, toString and both constructors for all three classes.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class H_HomePage_Info_Type_Result {
    private String msg;
    private String code;
    private List<VideoTypeBean> videoType;
    private List<AdviceTypeBean> adviceType;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class VideoTypeBean {

        private String code;
        private int id;
        private String num;
        private int pid;
        /**
         * Declared as Object, so any assigned value stays untyped and callers must cast it.
         */
        private Object remark;
        private Object type;
        private Object updateTime;
        private String value;
        /**
         * Lombok names these accessors isSelected() and setSelected(boolean), and the all-args
         * constructor takes this flag last.
         */
        private boolean isSelected;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class AdviceTypeBean {

        private String code;
        private int id;
        private String num;
        private int pid;
        private Object remark;
        private Object type;
        private Object updateTime;
        private String value;
    }
}
