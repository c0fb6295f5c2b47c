/*
 * Response model for the regional search: the inherited base response plus a list of areas, each
 * with an area name and its list of shed entries. Lombok generates the accessors, equals/hashCode
 * and both constructors. The innermost entry type hand-writes Android Parcelable support, so one
 * entry can be written to a Parcel and rebuilt from it, field by field in a fixed order.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class RegionalSearchBean extends BaseResponseBean {

    //城市区域列表
    private List<ListBean> list;

    @Keep
    @Data
    @EqualsAndHashCode(callSuper = false)
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ListBean {

        private String areaName;
        private List<ShedListBean> shedList;

        @Keep
        @Data
        @EqualsAndHashCode(callSuper = false)
        @NoArgsConstructor
        @AllArgsConstructor
        public static class ShedListBean implements Parcelable {

            private String shedName;
            private String shedId;
            private int isAttention;
            private String tempLogoUrl;
            private String tell;
            private String logo;
            private String notice;
            private int fans;
            private String shed_type;
            private int isSystem;
            private boolean isExtend;
            private String operationLevel;

            /**
             * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no
             * field names, so adding, removing or reordering a field on one side only makes every
             * later value land in the wrong field.
             */
            protected ShedListBean(Parcel in) {
                shedName = in.readString();
                shedId = in.readString();
                isAttention = in.readInt();
                tempLogoUrl = in.readString();
                tell = in.readString();
                logo = in.readString();
                notice = in.readString();
                fans = in.readInt();
                shed_type = in.readString();
                isSystem = in.readInt();
                // The boolean travels as one byte, and any nonzero byte reads back as true,
                // matching the 1 or 0 written below.
                isExtend = in.readByte() != 0;
                operationLevel = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(shedName);
                dest.writeString(shedId);
                dest.writeInt(isAttention);
                dest.writeString(tempLogoUrl);
                dest.writeString(tell);
                dest.writeString(logo);
                dest.writeString(notice);
                dest.writeInt(fans);
                dest.writeString(shed_type);
                dest.writeInt(isSystem);
                dest.writeByte((byte) (isExtend ? 1 : 0));
                dest.writeString(operationLevel);
            }

            @Override
            public int describeContents() {
                // 0 declares that the flattened content holds no file descriptors; only strings
                // and numbers are written here.
                return 0;
            }

            /**
             * Parcelable needs this public static CREATOR to rebuild entries through the Parcel
             * constructor and to allocate arrays, whose slots start out null.
             */
            public static final Creator<ShedListBean> CREATOR = new Creator<ShedListBean>() {
                @Override
                public ShedListBean createFromParcel(Parcel in) {
                    return new ShedListBean(in);
                }

                @Override
                public ShedListBean[] newArray(int size) {
                    return new ShedListBean[size];
                }
            };
        }
    }
}
