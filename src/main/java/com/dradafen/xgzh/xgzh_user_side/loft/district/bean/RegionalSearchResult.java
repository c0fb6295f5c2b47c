/*
 * Models a regional search response: the inherited base response fields plus a list of areas, each
 * with its name and its sheds. Sheds implement Parcelable, so a shed can be written to a Parcel by
 * writeToParcel and rebuilt by the CREATOR, which calls the Parcel-reading constructor. Lombok
 * generates accessors, equality and both constructors, and equality also compares the base class
 * fields.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.district.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class RegionalSearchResult extends BaseResponseBean {
    private List<ListBean> list;

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ListBean {
        private String areaName;
        private List<ShedListBean> shedList;

        @Keep
        @Data
        @AllArgsConstructor
        @NoArgsConstructor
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
            @Setter
            @Getter
            private boolean isExtend;
            private String operationLevel;

            /**
             * Reads fields in exactly the order writeToParcel writes them, because Parcel values
             * carry no names; changing the order or fields in only one of the two methods puts
             * values into the wrong fields. Any nonzero byte turns isExtend true.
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
                isExtend = in.readByte() != 0;
                operationLevel = in.readString();
            }

            /**
             * The boolean is written as one byte, 1 for true and 0 for false, to match the
             * readByte in the constructor.
             */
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

            /**
             * Zero declares that the flattened data holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * createFromParcel hands the Parcel to the reading constructor, and newArray returns
             * an array of the given size with all slots null.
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
