/*
 * Models a paged reply for the followed, nearby and recommended shed tabs: a message and code wrap
 * a PageBean, whose counters describe one page and whose list holds ListBean entries. Lombok
 * supplies accessors and both constructors for all three classes. ListBean also implements
 * Parcelable, so a single entry can be written to a Parcel and rebuilt through CREATOR. The Parcel
 * read and write order is the only link between those two paths, so they must be edited together.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 顶部类型收藏  附近   推荐
 */
@Data
@Keep
@NoArgsConstructor//空构造函数
@AllArgsConstructor
public class L_Focus_Nearby_Recommed_Result {


    /**
     * msg : 成功
     * code : 100
     * page : {"currPage":1,"pageSize":10,"totalCount":1,"totalPage":1,"list":[{"isAttention":1,"distance":"1924.56","tempLogoUrl":"1","shedId":"5e9ac609c3168e0ea332077a","fans":1,"hots":"0","tell":"null","notice":"null","shed_type":"1","shedAdviceNum":0,"fee":9999999999.99,"isSystem":0,"coverPhoto":null,"operationLevel":"0,0"}]}
     */

    private String msg;
    private String code;
    private PageBean page;

    @Data
    @Keep
    @NoArgsConstructor//空构造函数
    @AllArgsConstructor
    public static class PageBean {
        /**
         * currPage : 1
         * pageSize : 10
         * totalCount : 1
         * totalPage : 1
         * list : [{"isAttention":1,"distance":"1924.56","tempLogoUrl":"1","shedId":"5e9ac609c3168e0ea332077a","fans":1,"hots":"0","tell":"null","notice":"null","shed_type":"1","shedAdviceNum":0,"fee":9999999999.99,"isSystem":0,"coverPhoto":null,"operationLevel":"0,0"}]
         */

        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Holds the entries of the current page only; in the sample, currPage 1 with totalPage 1
         * means this list is the whole result.
         */
        private List<ListBean> list;

        @Data
        @Keep
        @NoArgsConstructor//空构造函数
        @AllArgsConstructor
        public static class ListBean implements Parcelable {
            /**
             * isAttention : 1
             * distance : 1924.56
             * tempLogoUrl : 1
             * shedId : 5e9ac609c3168e0ea332077a
             * fans : 1
             * hots : 0
             * tell : null
             * notice : null
             * shed_type : 1//是否1实景2概念店仓3直播店仓
             * shedAdviceNum : 0
             * fee : 9999999999.99
             * isSystem : 0
             * coverPhoto : null
             * operationLevel : 0,0
             */
            private String isAttention;//是否关注此店仓  1.已关注   0.没关注
            private String shedName;//店仓名字
            private String distance;//距离
            private String tempLogoUrl;//首页切换
            private String shedId;//店仓id
            private String logo;//店仓头像
            private long fans;//店仓粉丝
            private String hots;//店仓热度
            private String tell;//店仓号码
            private String notice;//店仓公告
            private String shed_type;//是否1实景2概念店仓
            private int shedAdviceNum;
            private double fee;//服务费
            private int isSystem;//是否是系统店仓
            private String coverPhoto;//  卡片类型4使用的封面图
            private String operationLevel;//该店仓的认证等级

            /**
             * Reads the fields in exactly the order and with the same types that writeToParcel
             * uses. Parcel stores no field names, so adding, removing or reordering a field on one
             * side only shifts every later value; for example, fans would then be read from
             * another field's bytes. Null strings written with writeString come back as null.
             */
            protected ListBean(Parcel in) {
                isAttention = in.readString();
                shedName = in.readString();
                distance = in.readString();
                tempLogoUrl = in.readString();
                shedId = in.readString();
                logo = in.readString();
                fans = in.readLong();
                hots = in.readString();
                tell = in.readString();
                notice = in.readString();
                shed_type = in.readString();
                shedAdviceNum = in.readInt();
                fee = in.readDouble();
                isSystem = in.readInt();
                coverPhoto = in.readString();
                operationLevel = in.readString();
            }

            /**
             * Writes all sixteen fields; the flags argument is not used. Nullable strings such as
             * coverPhoto are accepted because writeString allows null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(isAttention);
                dest.writeString(shedName);
                dest.writeString(distance);
                dest.writeString(tempLogoUrl);
                dest.writeString(shedId);
                dest.writeString(logo);
                dest.writeLong(fans);
                dest.writeString(hots);
                dest.writeString(tell);
                dest.writeString(notice);
                dest.writeString(shed_type);
                dest.writeInt(shedAdviceNum);
                dest.writeDouble(fee);
                dest.writeInt(isSystem);
                dest.writeString(coverPhoto);
                dest.writeString(operationLevel);
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android finds this static field by the name CREATOR to rebuild ListBean objects, for
             * example when one is read back from an Intent extra or a Bundle.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
