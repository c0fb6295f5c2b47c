/*
 * Holds the home info response: a status message, a code and one Page of string-valued details
 * with a list of label entries. Each level implements Parcelable, so the whole tree can be passed
 * between Android components in a Parcel. Lombok generates accessors, equals/hashCode/toString and
 * both constructors, while the Parcel constructors and writeToParcel methods are written by hand.
 * Each class reads its fields in exactly the order its writeToParcel writes them. Adding, removing
 * or reordering a field on one side but not the other shifts every later value. @Keep stops code
 * shrinking from removing or renaming these classes.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 对象名称：基鸽主信息 -主页信息
 */
@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class L_Home_Result implements Parcelable {
    private String msg;  //返回提示信息
    private String code; //返回状态

    /**
     * Nested details block, written with writeParcelable and read back with Page's class loader.
     */
    private Page page;

    @Data
    @Keep
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Page implements Parcelable{

        private String shed_type;  //基鸽类型
        private String tell;  //电话
        private String acreage;  //面积
        private String shedId;  //基鸽id
        private String lon;  //经度
        private String buildYear;  //成立年份
        private String limitNumber;  //限制数量od
        private String fans;  //粉丝数
        private String isAttention;  //是否关注
        private String shedName;  //基鸽名称
        private String supervise;  //供应情况
        private String logo;  //基鸽logo
        private String place;  //地理位置
        private String lat;  //纬度
        private String notice;  //公告
        private String introduction;  //介绍
        /**
         * Serialized as a typed list through LabelListBean.CREATOR. A null list is written as such
         * and reads back as null, not as an empty list.
         */
        private List<LabelListBean> LabelList;
        /**
         * The only int field, so it uses writeInt/readInt, and it is 0 after the no-argument
         * constructor.
         */
        private int shedAdviceNum;

        @Data
        @Keep
        @AllArgsConstructor
        @NoArgsConstructor
        public static class LabelListBean implements Parcelable{

            private String photoNumber; //图片数量
            private String tempPhotoUrl; //临时地址图片
            private String label_name; //标签名称
            private String label_id; //标签id

            /**
             * Reads the four strings in the same order writeToParcel writes them. A string written
             * as null reads back as null.
             */
            protected LabelListBean(Parcel in) {
                photoNumber = in.readString();
                tempPhotoUrl = in.readString();
                label_name = in.readString();
                label_id = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(photoNumber);
                dest.writeString(tempPhotoUrl);
                dest.writeString(label_name);
                dest.writeString(label_id);
            }

            @Override
            public int describeContents() {
                // Returns 0 because none of these fields carry file descriptors. The same holds
                // for Page and the outer result.
                return 0;
            }

            /**
             * Android finds this static CREATOR field by name to rebuild LabelListBean objects,
             * including inside Page's createTypedArrayList call.
             */
            public static final Creator<LabelListBean> CREATOR = new Creator<LabelListBean>() {
                @Override
                public LabelListBean createFromParcel(Parcel in) {
                    return new LabelListBean(in);
                }

                @Override
                public LabelListBean[] newArray(int size) {
                    return new LabelListBean[size];
                }
            };
        }

        protected Page(Parcel in) {
            shed_type = in.readString();
            tell = in.readString();
            acreage = in.readString();
            shedId = in.readString();
            lon = in.readString();
            buildYear = in.readString();
            limitNumber = in.readString();
            fans = in.readString();
            isAttention = in.readString();
            shedName = in.readString();
            supervise = in.readString();
            logo = in.readString();
            place = in.readString();
            lat = in.readString();
            notice = in.readString();
            introduction = in.readString();
            // Must stay between introduction and shedAdviceNum to mirror the order in
            // writeToParcel. Otherwise the list would be parsed from the wrong bytes.
            LabelList = in.createTypedArrayList(LabelListBean.CREATOR);
            shedAdviceNum = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shed_type);
            dest.writeString(tell);
            dest.writeString(acreage);
            dest.writeString(shedId);
            dest.writeString(lon);
            dest.writeString(buildYear);
            dest.writeString(limitNumber);
            dest.writeString(fans);
            dest.writeString(isAttention);
            dest.writeString(shedName);
            dest.writeString(supervise);
            dest.writeString(logo);
            dest.writeString(place);
            dest.writeString(lat);
            dest.writeString(notice);
            dest.writeString(introduction);
            // The list must be written after the sixteen strings and before the int, matching the
            // read order in the Parcel constructor.
            dest.writeTypedList(LabelList);
            dest.writeInt(shedAdviceNum);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Page> CREATOR = new Creator<Page>() {
            @Override
            public Page createFromParcel(Parcel in) {
                return new Page(in);
            }

            @Override
            public Page[] newArray(int size) {
                return new Page[size];
            }
        };
    }


    protected L_Home_Result(Parcel in) {
        msg = in.readString();
        code = in.readString();
        // writeParcelable stores the class name before the contents, so readParcelable needs a
        // loader that can resolve Page. A page written as null reads back as null.
        page = in.readParcelable(Page.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeString(code);
        // Passing flags through lets Page see the same write flags the outer call received.
        dest.writeParcelable(page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<L_Home_Result> CREATOR = new Creator<L_Home_Result>() {
        @Override
        public L_Home_Result createFromParcel(Parcel in) {
            return new L_Home_Result(in);
        }

        @Override
        public L_Home_Result[] newArray(int size) {
            return new L_Home_Result[size];
        }
    };
}
