/*
 * Holds a paged server response that lists sheds, each with a name, logo, pigeon count and its
 * pigeons, as nested beans whose getters, setters, equals and toString come from Lombok's @Data.
 * The result wraps one PageBean, which holds a list of ListBean entries, each holding a list of
 * PigeonListBean entries. Only the innermost pigeon bean is Parcelable, so a single pigeon can
 * travel through an Android Bundle or Intent on its own. @Keep marks each class for retention and
 * stable names when code shrinking runs.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import lombok.Data;

@Keep
@Data
public class M_M_MyLovePigeon_publicShelf_Result {

    private String msg;
    private String code;
    /**
     * Paging counters and the shed entries arrive together in this one object, so it may be null
     * if the response carries no page.
     */
    private PageBean page;

    public M_M_MyLovePigeon_publicShelf_Result(String msg, String code, PageBean page) {
        this.msg = msg;
        this.code = code;
        this.page = page;
    }

    public M_M_MyLovePigeon_publicShelf_Result() {
    }

    @Keep
    @Data
    public static class PageBean {

        private int currPage;
        /**
         * pageSize and totalCount are kept as strings while currPage and totalPage are ints, so
         * arithmetic across them needs parsing first.
         */
        private  String pageSize;
        private String totalCount;
        private int totalPage;
        private List<ListBean> list;

        public PageBean(int currPage, String pageSize, String totalCount, int totalPage, List<ListBean> list) {
            this.currPage = currPage;
            this.pageSize = pageSize;
            this.totalCount = totalCount;
            this.totalPage = totalPage;
            this.list = list;
        }

        public PageBean() {
        }

        @Keep
        @Data
        public static class ListBean {

            private String pigeonNum;
            private String name;
            private String shedId;
            private String logo;
            private List<PigeonListBean> pigeonList;
            /**
             * Lombok strips the "is" prefix from a primitive boolean, so the accessors are
             * isExpansion() and setExpansion(...); the no-arg constructor leaves it false.
             */
            private boolean isExpansion;

            public ListBean(String pigeonNum, String name, String shedId, String logo, List<PigeonListBean> pigeonList, boolean isExpansion) {
                this.pigeonNum = pigeonNum;
                this.name = name;
                this.shedId = shedId;
                this.logo = logo;
                this.pigeonList = pigeonList;
                this.isExpansion = isExpansion;
            }

            public ListBean() {
            }

            @Keep
            @Data
            public static class PigeonListBean implements Parcelable {

                private String eye;
                private String footNo;
                private String feather;
                private String gender;
                private String pigeonId;
                private String memberName;
                private String blood;
                private String status;


                /**
                 * These two flags are Strings rather than booleans, so Lombok generates
                 * getIsBind() and getIsAttention() and callers compare string values.
                 */
                private String isBind;
                private String isAttention;
                private boolean isExpansion;
                private PigeonBasicInformation_Result.BaseInfoBean baseInfo;
                /**
                 * writeParcelable accepts only Parcelable values, so MatchInfoBean must implement
                 * Parcelable for writeToParcel to compile.
                 */
                private MyLovePigeon_ChartData_Result.MatchInfoBean mMatchInfoBean;
                //我的种鸽=》拍卖=》协拍
                private MyLovePigeon_pigeonAuction_Result.PatInfoBean mPatInfoBean;

                public PigeonListBean(String eye, String footNo, String feather, String gender, String pigeonId, String memberName, String blood, String status, String isBind, String isAttention, boolean isExpansion, PigeonBasicInformation_Result.BaseInfoBean baseInfo, MyLovePigeon_ChartData_Result.MatchInfoBean mMatchInfoBean,MyLovePigeon_pigeonAuction_Result.PatInfoBean mPatInfoBean) {
                    this.eye = eye;
                    this.footNo = footNo;
                    this.feather = feather;
                    this.gender = gender;
                    this.pigeonId = pigeonId;
                    this.memberName = memberName;
                    this.blood = blood;
                    this.status = status;
                    this.isBind = isBind;
                    this.isAttention = isAttention;
                    this.isExpansion = isExpansion;
                    this.baseInfo = baseInfo;
                    this.mMatchInfoBean = mMatchInfoBean;
                    this.mPatInfoBean=mPatInfoBean;
                }

                @Override
                public int describeContents() {
                    // Zero means the flattened data contains no file descriptors.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Ten values are written in a fixed order that the Parcel constructor below
                    // reads back in the same order, so adding, removing or reordering a field must
                    // be done in both places. isBind, isAttention, baseInfo and mPatInfoBean are
                    // not written, so a pigeon rebuilt from a Parcel has them null.
                    dest.writeString(this.eye);
                    dest.writeString(this.footNo);
                    dest.writeString(this.feather);
                    dest.writeString(this.gender);
                    dest.writeString(this.pigeonId);
                    dest.writeString(this.memberName);
                    dest.writeString(this.blood);
                    dest.writeString(this.status);
                    // The boolean goes out as one byte, 1 or 0, and is read back as true for any
                    // non-zero byte.
                    dest.writeByte(this.isExpansion ? (byte) 1 : (byte) 0);
                    dest.writeParcelable(this.mMatchInfoBean, flags);
                }

                public PigeonListBean() {
                }

                protected PigeonListBean(Parcel in) {
                    this.eye = in.readString();
                    this.footNo = in.readString();
                    this.feather = in.readString();
                    this.gender = in.readString();
                    this.pigeonId = in.readString();
                    this.memberName = in.readString();
                    this.blood = in.readString();
                    this.status = in.readString();
                    this.isExpansion = in.readByte() != 0;
                    // The nested bean's own class loader is passed so Android can locate its
                    // CREATOR when rebuilding it.
                    this.mMatchInfoBean = in.readParcelable(MyLovePigeon_ChartData_Result.MatchInfoBean.class.getClassLoader());
                }

                /**
                 * Android looks up this static CREATOR by name to unparcel PigeonListBean objects;
                 * newArray builds typed arrays of the requested size, with every slot null.
                 */
                public static final Creator<PigeonListBean> CREATOR = new Creator<PigeonListBean>() {
                    @Override
                    public PigeonListBean createFromParcel(Parcel source) {
                        return new PigeonListBean(source);
                    }

                    @Override
                    public PigeonListBean[] newArray(int size) {
                        return new PigeonListBean[size];
                    }
                };
            }
        }
    }
}
