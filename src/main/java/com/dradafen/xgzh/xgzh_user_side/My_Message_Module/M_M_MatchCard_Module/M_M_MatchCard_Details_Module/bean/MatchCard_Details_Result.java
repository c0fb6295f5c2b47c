/*
 * Holds the parsed reply to a match-card details query: a message and code, plus a map with loft
 * and match names and ids, a logo path, member details, a type flag and a list of pigeon entries.
 * Lombok generates getters, setters, equals, hashCode, toString and both constructors for each
 * class. @Keep stops code shrinking from removing or renaming these classes and members. Only the
 * innermost ListBean is Parcelable, so single entries can travel in an Intent or Bundle while the
 * outer wrappers cannot.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.M_M_MatchCard_Details_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MatchCard_Details_Result {

    /**
     * "msg": "查询成功",
     * "code": 200,
     * "map":
     * "shedName": "测试用",       鸽场名称
     * "memberArea":              会员地区
     * "matchName": "测试比赛（公棚）"   比赛名称
     * "shedId": "2426",        鸽场编号
     * "logo": "authorize/3022_1487743125305.png",     图片
     * "memberName":              会员名称
     * "matchId": "895",                  比赛编号
     * "memberMobile":            会员手机号
     * "type": "0",       0 表示公棚，1 表示私棚，需要根据type 显示鸽环号的图标，
     * "list":
     * "footNo": "AA1111",           足环号
     * "featherName":                 羽色
     * "status": "0"                  格位鸽类型
     */

    private String msg;
    private String code;
    private MapBean map;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class MapBean {
        private String shedName;
        private String memberArea;
        private String matchName;
        private String shedId;
        private String logo;
        private String memberName;
        private String matchId;
        private String memberMobile;
        private String type;
        private List<ListBean> list;

        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class ListBean implements Parcelable {
            private String footNo;
            private String featherName;
            private String status;

            /**
             * Android looks up this static field by name to rebuild ListBean objects from a
             * Parcel; newArray returns an array of the requested size whose slots are all null.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                public ListBean createFromParcel(Parcel source) {

                    return new ListBean(source);

                }

                public ListBean[] newArray(int size) {

                    return new ListBean[size];

                }

            };

            /**
             * Zero means the parcel carries no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * A Parcel has no field names, so the Parcel constructor must read these strings back
             * in this same order; swapping two lines would put values into the wrong fields.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.footNo);
                dest.writeString(this.featherName);
                dest.writeString(this.status);
            }

            protected ListBean(Parcel in) {
                this.footNo = in.readString();
                this.featherName = in.readString();
                this.status = in.readString();
            }
        }
    }
}
