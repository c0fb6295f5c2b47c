/*
 * Holds a nested search result: a top-level msg and code plus a list of ListBean groups, each with
 * an area name and a list of ShedListBean entries of twelve fields. All three classes are plain
 * value holders with field-by-field equals, hashCode and toString. Comparing two results therefore
 * compares msg, then code, then every group and every entry in list order through List.equals.
 * Only the innermost ShedListBean implements Parcelable, writing and reading its twelve fields in
 * one fixed order. The @Keep annotations stop code shrinking from removing or renaming these
 * classes and their members.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

/**
 * Top-level result. Any field may be null, because the no-argument constructor leaves them unset,
 * and equals, hashCode and toString all handle null.
 */
@Keep
public class C_Regional_Search_Result {

    private String msg;//返回信息
    private String code;//返回状态码
    /**
     * The setter and constructor store the caller's list reference as is, with no copy, so later
     * changes to that list show through getList and change equals and hashCode.
     */
    private List<ListBean> list;

    /**
     * equals calls this on the other object. A subclass that narrows canEqual can then refuse
     * equality with this class, so a.equals(b) and b.equals(a) agree. Here it accepts any instance
     * of this class.
     */
    protected boolean canEqual(Object other) {
        return other instanceof C_Regional_Search_Result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof C_Regional_Search_Result)) return false;
        final C_Regional_Search_Result other = (C_Regional_Search_Result) o;
        // Asks the other side whether it accepts this object, not the other way round; the
        // reversed call is what keeps equality symmetric across subclasses.
        if (!other.canEqual((Object) this)) return false;
        final Object this$msg = this.getMsg();
        final Object other$msg = other.getMsg();
        // Null-safe check: two nulls count as equal, while one null and one value do not.
        if (this$msg == null ? other$msg != null : !this$msg.equals(other$msg)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$list = this.getList();
        final Object other$list = other.getList();
        // List.equals compares size and then each ListBean pairwise in order, so the same groups
        // in a different order make two results unequal.
        if (this$list == null ? other$list != null : !this$list.equals(other$list)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 59 and adds that field's hash, using 43
        // for null. With all three fields null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642.
        final int PRIME = 59;
        int result = 1;
        final Object $msg = this.getMsg();
        result = result * PRIME + ($msg == null ? 43 : $msg.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $list = this.getList();
        // The multiplications can overflow int; Java wraps the value silently, and equal objects
        // still get equal results.
        result = result * PRIME + ($list == null ? 43 : $list.hashCode());
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    @Override
    public String toString() {
        // List.toString calls ListBean.toString, which in turn calls ShedListBean.toString, so the
        // output prints the whole tree of groups and entries.
        return "C_Regional_Search_Result(msg=" + this.getMsg() + ", code=" + this.getCode() + ", list=" + this.getList() + ")";
    }


    /**
     * Stores all three values exactly as given, with no null checks and no copying of the list.
     */
    public C_Regional_Search_Result(String msg, String code, List<ListBean> list) {
        this.msg = msg;
        this.code = code;
        this.list = list;
    }

    /**
     * Leaves every field null, to be filled through the setters afterwards.
     */
    public C_Regional_Search_Result() {
    }


    public String getMsg() {
        return this.msg;
    }

    public String getCode() {
        return this.code;
    }

    public List<ListBean> getList() {
        return this.list;
    }

    /**
     * One group: an area name and its entries. equals and hashCode use both fields, and the list
     * is compared in order.
     */
    @Keep
    public static class ListBean {

        private String areaName;//区域名称
        private List<ShedListBean> shedList;

        protected boolean canEqual(Object other) {
            return other instanceof C_Regional_Search_Result.ListBean;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof C_Regional_Search_Result.ListBean)) return false;
            final C_Regional_Search_Result.ListBean other = (C_Regional_Search_Result.ListBean) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$areaName = this.getAreaName();
            final Object other$areaName = other.getAreaName();
            if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName))
                return false;
            final Object this$shedList = this.getShedList();
            final Object other$shedList = other.getShedList();
            // Delegates to ShedListBean.equals for each element, so a difference in any of the
            // twelve fields of any entry, isExtend included, makes two groups unequal.
            if (this$shedList == null ? other$shedList != null : !this$shedList.equals(other$shedList))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Same scheme as the outer class. With both fields null: 1*59+43=102, then
            // 102*59+43=6061.
            final int PRIME = 59;
            int result = 1;
            final Object $areaName = this.getAreaName();
            result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
            final Object $shedList = this.getShedList();
            result = result * PRIME + ($shedList == null ? 43 : $shedList.hashCode());
            return result;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setShedList(List<ShedListBean> shedList) {
            this.shedList = shedList;
        }


        @Override
        public String toString() {
            return "C_Regional_Search_Result.ListBean(areaName=" + this.getAreaName() + ", shedList=" + this.getShedList() + ")";
        }


        /**
         * Keeps the passed list reference itself, so the caller and this group share one list.
         */
        public ListBean(String areaName, List<ShedListBean> shedList) {
            this.areaName = areaName;
            this.shedList = shedList;
        }

        public ListBean() {
        }


        public String getAreaName() {
            return this.areaName;
        }

        public List<ShedListBean> getShedList() {
            return this.shedList;
        }

        /**
         * A single entry and the only Parcelable class here. One entry, or an array of entries,
         * can go through a Parcel, but a ListBean or a whole result cannot be written this way.
         */
        @Keep
        public static class ShedListBean implements Parcelable {

            private String shedName;//蜂场名称
            private String shedId;//蜂场ID
            private int isAttention;//是否已关注
            private String tempLogoUrl;//临时logo
            private String tell;//手机号
            private String logo;//logo
            private String notice;//公告
            private int fans;//粉丝数
            private String shed_type;//蜂场类型
            private int isSystem;
            /**
             * This field takes part in equals and hashCode. After setExtend changes it, an entry
             * already stored in a HashSet or used as a HashMap key is no longer found.
             */
            private boolean isExtend;//是否展开
            private String operationLevel;//管理等级


            protected boolean canEqual(Object other) {
                return other instanceof C_Regional_Search_Result.ListBean.ShedListBean;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof C_Regional_Search_Result.ListBean.ShedListBean))
                    return false;
                final C_Regional_Search_Result.ListBean.ShedListBean other = (C_Regional_Search_Result.ListBean.ShedListBean) o;
                if (!other.canEqual((Object) this)) return false;
                final Object this$shedName = this.getShedName();
                final Object other$shedName = other.getShedName();
                if (this$shedName == null ? other$shedName != null : !this$shedName.equals(other$shedName))
                    return false;
                final Object this$shedId = this.getShedId();
                final Object other$shedId = other.getShedId();
                if (this$shedId == null ? other$shedId != null : !this$shedId.equals(other$shedId))
                    return false;
                // int fields are compared directly with !=, since primitives have no null case.
                if (this.getIsAttention() != other.getIsAttention()) return false;
                final Object this$tempLogoUrl = this.getTempLogoUrl();
                final Object other$tempLogoUrl = other.getTempLogoUrl();
                if (this$tempLogoUrl == null ? other$tempLogoUrl != null : !this$tempLogoUrl.equals(other$tempLogoUrl))
                    return false;
                final Object this$tell = this.getTell();
                final Object other$tell = other.getTell();
                if (this$tell == null ? other$tell != null : !this$tell.equals(other$tell))
                    return false;
                final Object this$logo = this.getLogo();
                final Object other$logo = other.getLogo();
                if (this$logo == null ? other$logo != null : !this$logo.equals(other$logo))
                    return false;
                final Object this$notice = this.getNotice();
                final Object other$notice = other.getNotice();
                if (this$notice == null ? other$notice != null : !this$notice.equals(other$notice))
                    return false;
                if (this.getFans() != other.getFans()) return false;
                final Object this$shed_type = this.getShed_type();
                final Object other$shed_type = other.getShed_type();
                if (this$shed_type == null ? other$shed_type != null : !this$shed_type.equals(other$shed_type))
                    return false;
                if (this.getIsSystem() != other.getIsSystem()) return false;
                // Booleans are compared directly; an expanded and a collapsed copy of otherwise
                // identical data are unequal.
                if (this.isExtend() != other.isExtend()) return false;
                final Object this$operationLevel = this.getOperationLevel();
                final Object other$operationLevel = other.getOperationLevel();
                if (this$operationLevel == null ? other$operationLevel != null : !this$operationLevel.equals(other$operationLevel))
                    return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Same 59/43 scheme over all twelve fields in declaration order. int fields are
                // added as they are, and null Strings add 43.
                final int PRIME = 59;
                int result = 1;
                final Object $shedName = this.getShedName();
                result = result * PRIME + ($shedName == null ? 43 : $shedName.hashCode());
                final Object $shedId = this.getShedId();
                result = result * PRIME + ($shedId == null ? 43 : $shedId.hashCode());
                result = result * PRIME + this.getIsAttention();
                final Object $tempLogoUrl = this.getTempLogoUrl();
                result = result * PRIME + ($tempLogoUrl == null ? 43 : $tempLogoUrl.hashCode());
                final Object $tell = this.getTell();
                result = result * PRIME + ($tell == null ? 43 : $tell.hashCode());
                final Object $logo = this.getLogo();
                result = result * PRIME + ($logo == null ? 43 : $logo.hashCode());
                final Object $notice = this.getNotice();
                result = result * PRIME + ($notice == null ? 43 : $notice.hashCode());
                result = result * PRIME + this.getFans();
                final Object $shed_type = this.getShed_type();
                result = result * PRIME + ($shed_type == null ? 43 : $shed_type.hashCode());
                result = result * PRIME + this.getIsSystem();
                // The boolean adds 79 when true and 97 when false. A running value r becomes
                // r*59+79 for an expanded entry and r*59+97 otherwise, so the two states hash
                // differently.
                result = result * PRIME + (this.isExtend() ? 79 : 97);
                final Object $operationLevel = this.getOperationLevel();
                result = result * PRIME + ($operationLevel == null ? 43 : $operationLevel.hashCode());
                return result;
            }

            public void setExtend(boolean extend) {
                isExtend = extend;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }

            public void setIsAttention(int isAttention) {
                this.isAttention = isAttention;
            }

            public void setIsSystem(int isSystem) {
                this.isSystem = isSystem;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public void setOperationLevel(String operationLevel) {
                this.operationLevel = operationLevel;
            }

            public void setShedId(String shedId) {
                this.shedId = shedId;
            }

            public void setShedName(String shedName) {
                this.shedName = shedName;
            }

            public void setShed_type(String shed_type) {
                this.shed_type = shed_type;
            }

            public void setTell(String tell) {
                this.tell = tell;
            }

            public void setTempLogoUrl(String tempLogoUrl) {
                this.tempLogoUrl = tempLogoUrl;
            }

            @Override
            public String toString() {
                return "C_Regional_Search_Result.ListBean.ShedListBean(shedName=" + this.getShedName() + ", shedId=" + this.getShedId() + ", isAttention=" + this.getIsAttention() + ", tempLogoUrl=" + this.getTempLogoUrl() + ", tell=" + this.getTell() + ", logo=" + this.getLogo() + ", notice=" + this.getNotice() + ", fans=" + this.getFans() + ", shed_type=" + this.getShed_type() + ", isSystem=" + this.getIsSystem() + ", isExtend=" + this.isExtend() + ", operationLevel=" + this.getOperationLevel() + ")";
            }


            /**
             * Parameters follow field declaration order, the same order used in the Parcel.
             * Several String parameters sit next to each other, so swapping two of them still
             * compiles but puts values in the wrong fields.
             */
            public ShedListBean(String shedName, String shedId, int isAttention, String tempLogoUrl, String tell, String logo, String notice, int fans, String shed_type, int isSystem, boolean isExtend, String operationLevel) {
                this.shedName = shedName;
                this.shedId = shedId;
                this.isAttention = isAttention;
                this.tempLogoUrl = tempLogoUrl;
                this.tell = tell;
                this.logo = logo;
                this.notice = notice;
                this.fans = fans;
                this.shed_type = shed_type;
                this.isSystem = isSystem;
                this.isExtend = isExtend;
                this.operationLevel = operationLevel;
            }

            /**
             * Leaves Strings null, ints 0 and isExtend false.
             */
            public ShedListBean() {
            }


            public String getShedName() {
                return this.shedName;
            }

            public String getShedId() {
                return this.shedId;
            }

            public int getIsAttention() {
                return this.isAttention;
            }

            public String getTempLogoUrl() {
                return this.tempLogoUrl;
            }

            public String getTell() {
                return this.tell;
            }

            public String getLogo() {
                return this.logo;
            }

            public String getNotice() {
                return this.notice;
            }

            public int getFans() {
                return this.fans;
            }

            public String getShed_type() {
                return this.shed_type;
            }

            public int getIsSystem() {
                return this.isSystem;
            }

            public boolean isExtend() {
                return this.isExtend;
            }

            public String getOperationLevel() {
                return this.operationLevel;
            }


            /**
             * Returns 0 because no field is a file descriptor; the Parcelable interface requires
             * this method.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the twelve fields in declaration order. A Parcel carries no field names, so
             * the Parcel constructor below must read the same types in the same order, and a new
             * field must be added at the same position in both. flags is not used.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.shedName);
                dest.writeString(this.shedId);
                dest.writeInt(this.isAttention);
                dest.writeString(this.tempLogoUrl);
                dest.writeString(this.tell);
                dest.writeString(this.logo);
                dest.writeString(this.notice);
                dest.writeInt(this.fans);
                dest.writeString(this.shed_type);
                dest.writeInt(this.isSystem);
                // The boolean is stored as one byte, 1 for true and 0 for false. It is read back
                // with != 0, so any nonzero byte means true.
                dest.writeByte(this.isExtend ? (byte) 1 : 0);
                dest.writeString(this.operationLevel);
            }

            /**
             * Reads the values back in exactly the order writeToParcel wrote them; a String
             * written as null comes back as null from readString. Outside code gets instances
             * through CREATOR rather than calling this constructor.
             */
            protected ShedListBean(Parcel in) {
                this.shedName = in.readString();
                this.shedId = in.readString();
                this.isAttention = in.readInt();
                this.tempLogoUrl = in.readString();
                this.tell = in.readString();
                this.logo = in.readString();
                this.notice = in.readString();
                this.fans = in.readInt();
                this.shed_type = in.readString();
                this.isSystem = in.readInt();
                this.isExtend = in.readByte() != 0;
                this.operationLevel = in.readString();
            }

            /**
             * Parcelable requires this public static field named CREATOR. It rebuilds single
             * entries from a Parcel and makes typed arrays for them.
             */
            public static final Creator<C_Regional_Search_Result.ListBean.ShedListBean> CREATOR = new Creator<C_Regional_Search_Result.ListBean.ShedListBean>() {
                @Override
                public C_Regional_Search_Result.ListBean.ShedListBean createFromParcel(Parcel source) {
                    return new C_Regional_Search_Result.ListBean.ShedListBean(source);
                }

                @Override
                public C_Regional_Search_Result.ListBean.ShedListBean[] newArray(int size) {
                    // Returns an array of the given size with every slot null, for the caller to
                    // fill.
                    return new C_Regional_Search_Result.ListBean.ShedListBean[size];
                }
            };
        }
    }
}
