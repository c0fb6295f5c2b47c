/*
 * Holds a result with the same msg, code and hotKeySet layout as C_Search_PopularNew_Result, but
 * its HotKeySetBean carries a score and a value, both kept as Strings. equals, hashCode and
 * toString work field by field and handle null at each step. The outer equals reaches into each
 * entry through List.equals, in list order. The androidx Keep annotation stops code shrinking from
 * removing or renaming the classes and members.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class C_Search_popular_Result {

    private String msg;//返回信息
    private String code;//返回码
    /**
     * The list reference is stored as given, with no copy, so later changes by the caller show
     * here and change the hash.
     */
    private List<HotKeySetBean> hotKeySet;

    protected boolean canEqual(Object other) {
        return other instanceof C_Search_popular_Result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof C_Search_popular_Result)) {
            return false;
        }
        final C_Search_popular_Result other = (C_Search_popular_Result) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$msg = this.getMsg();
        final Object other$msg = other.getMsg();
        if (this$msg == null ? other$msg != null : !this$msg.equals(other$msg)) {
            return false;
        }
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
            return false;
        }
        final Object this$hotKeySet = this.getHotKeySet();
        final Object other$hotKeySet = other.getHotKeySet();
        // Entries are compared pairwise in list order, so the same entries reordered make two
        // results unequal.
        if (this$hotKeySet == null ? other$hotKeySet != null : !this$hotKeySet.equals(other$hotKeySet)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step is result*59 plus the field hash, with 43 for null. With all three fields null
        // the result is 357642 (102, then 6061, then 6061*59+43).
        final int PRIME = 59;
        int result = 1;
        final Object $msg = this.getMsg();
        result = result * PRIME + ($msg == null ? 43 : $msg.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $hotKeySet = this.getHotKeySet();
        result = result * PRIME + ($hotKeySet == null ? 43 : $hotKeySet.hashCode());
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHotKeySet(List<HotKeySetBean> hotKeySet) {
        this.hotKeySet = hotKeySet;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "C_Search_popular_Result(msg=" + this.getMsg() + ", code=" + this.getCode() + ", hotKeySet=" + this.getHotKeySet() + ")";
    }

    public C_Search_popular_Result(String msg, String code, List<HotKeySetBean> hotKeySet) {
        this.msg = msg;
        this.code = code;
        this.hotKeySet = hotKeySet;
    }

    /**
     * Every field stays null until set.
     */
    public C_Search_popular_Result() {
    }

    public String getMsg() {
        return this.msg;
    }

    public String getCode() {
        return this.code;
    }

    public List<HotKeySetBean> getHotKeySet() {
        return this.hotKeySet;
    }

    /**
     * score is a String, so equals compares text: "1.0" and "1" are unequal, and any numeric
     * ordering must parse it first.
     */
    @Keep
    public static class HotKeySetBean {

        private String score;
        private String value;

        protected boolean canEqual(Object other) {
            return other instanceof C_Search_popular_Result.HotKeySetBean;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof C_Search_popular_Result.HotKeySetBean)) {
                return false;
            }
            final C_Search_popular_Result.HotKeySetBean other = (C_Search_popular_Result.HotKeySetBean) o;
            if (!other.canEqual(this)) {
                return false;
            }
            final Object this$score = this.getScore();
            final Object other$score = other.getScore();
            if (this$score == null ? other$score != null : !this$score.equals(other$score)) {
                return false;
            }
            final Object this$value = this.getValue();
            final Object other$value = other.getValue();
            if (this$value == null ? other$value != null : !this$value.equals(other$value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same 59/43 scheme over score then value. With both null: 102, then 6061.
            final int PRIME = 59;
            int result = 1;
            final Object $score = this.getScore();
            result = result * PRIME + ($score == null ? 43 : $score.hashCode());
            final Object $value = this.getValue();
            result = result * PRIME + ($value == null ? 43 : $value.hashCode());
            return result;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "C_Search_popular_Result.HotKeySetBean(score=" + this.getScore() + ", value=" + this.getValue() + ")";
        }

        /**
         * Takes score first, then value. Both are Strings, so swapping the arguments compiles but
         * stores them in the wrong fields.
         */
        public HotKeySetBean(String score, String value) {
            this.score = score;
            this.value = value;
        }

        public HotKeySetBean() {
        }

        /**
         * Returns the stored text unparsed, possibly null.
         */
        public String getScore() {
            return this.score;
        }

        public String getValue() {
            return this.value;
        }
    }
}
