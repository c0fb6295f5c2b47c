/*
 * Holds a result made of msg, code and a list of HotKeySetBean entries, each entry with a name and
 * an id. Both classes compare, hash and print field by field, handling null at each step. Two
 * results are equal only when msg, code and every entry, in list order, match. @Keep, here from
 * the support library, stops code shrinking from removing or renaming the classes and members.
 * Neither class implements Parcelable.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class C_Search_PopularNew_Result {

    private String msg;//返回信息
    private String code;//返回码
    /**
     * The setter and constructor keep the caller's list reference and make no copy, so changes to
     * that list alter equals and hashCode here.
     */
    private List<HotKeySetBean> hotKeySet;

    protected boolean canEqual(Object other) {
        return other instanceof C_Search_PopularNew_Result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof C_Search_PopularNew_Result)) return false;
        final C_Search_PopularNew_Result other = (C_Search_PopularNew_Result) o;
        // The reversed call lets a subclass that narrows canEqual refuse equality, so equals stays
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$msg = this.getMsg();
        final Object other$msg = other.getMsg();
        if (this$msg == null ? other$msg != null : !this$msg.equals(other$msg)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$hotKeySet = this.getHotKeySet();
        final Object other$hotKeySet = other.getHotKeySet();
        // List.equals checks size and then each pair of entries in order through
        // HotKeySetBean.equals; null lists are handled by the ternary before it.
        if (this$hotKeySet == null ? other$hotKeySet != null : !this$hotKeySet.equals(other$hotKeySet))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Multiply by 59 and add each field's hash, using 43 for null. With all fields null: 102,
        // then 6061, then 6061*59+43=357642.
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
        return "C_Search_PopularNew_Result(msg=" + this.getMsg() + ", code=" + this.getCode() + ", hotKeySet=" + this.getHotKeySet() + ")";
    }

    public C_Search_PopularNew_Result(String msg, String code, List<HotKeySetBean> hotKeySet) {
        this.msg = msg;
        this.code = code;
        this.hotKeySet = hotKeySet;
    }

    /**
     * Every field stays null until set.
     */
    public C_Search_PopularNew_Result() {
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
     * An entry is identified by both name and id in equals and hashCode, so two entries with the
     * same id but different names are unequal.
     */
    @Keep
    public static class HotKeySetBean {

        private String name;//名称
        private String id;

        protected boolean canEqual(Object other) {
            return other instanceof C_Search_PopularNew_Result.HotKeySetBean;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof C_Search_PopularNew_Result.HotKeySetBean)) return false;
            final C_Search_PopularNew_Result.HotKeySetBean other = (C_Search_PopularNew_Result.HotKeySetBean) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$name = this.getName();
            final Object other$name = other.getName();
            if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
            final Object this$id = this.getId();
            final Object other$id = other.getId();
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Same 59/43 scheme. With both fields null: 1*59+43=102, then 102*59+43=6061.
            final int PRIME = 59;
            int result = 1;
            final Object $name = this.getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            final Object $id = this.getId();
            result = result * PRIME + ($id == null ? 43 : $id.hashCode());
            return result;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "C_Search_PopularNew_Result.HotKeySetBean(name=" + this.getName() + ", id=" + this.getId() + ")";
        }


        /**
         * Takes name first, then id. Both are Strings, so swapped arguments compile but store each
         * value in the other field.
         */
        public HotKeySetBean(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public HotKeySetBean() {
        }


        public String getName() {
            return this.name;
        }

        public String getId() {
            return this.id;
        }

    }
}
