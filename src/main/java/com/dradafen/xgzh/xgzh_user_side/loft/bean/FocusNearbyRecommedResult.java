/*
 * Models a paged response of shed entries. The outer object adds a page to the base response
 * fields, the page carries its counters and a list, and each list entry holds one shed's display
 * and contact fields. Lombok generates accessors, equals, hashCode and toString, and @Keep stops
 * the shrinker from removing or renaming these classes. Only the entry type is Parcelable, and it
 * writes and reads its sixteen fields in one fixed order.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.bean;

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
public class FocusNearbyRecommedResult extends BaseResponseBean {
    private PageBean page;

    public FocusNearbyRecommedResult() {
    }

    public FocusNearbyRecommedResult(PageBean page) {
        this.page = page;
    }


    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PageBean {


        /**
         * Paging counters are stored as delivered; nothing here checks that currPage stays within
         * totalPage.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        private List<ListBean> list;

        @Keep
        @Data
        @NoArgsConstructor
        public static class ListBean implements Parcelable{

            private String isAttention;
            private String shedName;
            /**
             * Kept as text and shown unchanged by the adapter's distance label.
             */
            private String distance;
            private String tempLogoUrl;
            private String shedId;
            private String logo;
            private long fans;
            /**
             * Kept as a String so the adapter's recommend badge can pass it straight to setText.
             */
            private String hots;
            private String tell;
            private String notice;
            private String shed_type;
            private int shedAdviceNum;
            private double fee;
            private int isSystem;
            private String coverPhoto;
            private String operationLevel;


            /**
             * Arguments follow field order; adjacent String parameters can be swapped without a
             * compile error, so check callers when editing.
             */
            public ListBean(String isAttention, String shedName, String distance, String tempLogoUrl, String shedId, String logo, long fans, String hots, String tell, String notice, String shed_type, int shedAdviceNum, double fee, int isSystem, String coverPhoto, String operationLevel) {
                this.isAttention = isAttention;
                this.shedName = shedName;
                this.distance = distance;
                this.tempLogoUrl = tempLogoUrl;
                this.shedId = shedId;
                this.logo = logo;
                this.fans = fans;
                this.hots = hots;
                this.tell = tell;
                this.notice = notice;
                this.shed_type = shed_type;
                this.shedAdviceNum = shedAdviceNum;
                this.fee = fee;
                this.isSystem = isSystem;
                this.coverPhoto = coverPhoto;
                this.operationLevel = operationLevel;
            }

            @Override
            public int describeContents() {
                // Zero because an entry holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order and types must match the Parcel constructor exactly: a Parcel
                // carries no field names, so a moved or added field shifts every later read.
                dest.writeString(this.isAttention);
                dest.writeString(this.shedName);
                dest.writeString(this.distance);
                dest.writeString(this.tempLogoUrl);
                dest.writeString(this.shedId);
                dest.writeString(this.logo);
                dest.writeLong(this.fans);
                dest.writeString(this.hots);
                dest.writeString(this.tell);
                dest.writeString(this.notice);
                dest.writeString(this.shed_type);
                dest.writeInt(this.shedAdviceNum);
                dest.writeDouble(this.fee);
                dest.writeInt(this.isSystem);
                dest.writeString(this.coverPhoto);
                dest.writeString(this.operationLevel);
            }

            /**
             * Reads back in the same sequence writeToParcel wrote; for example, fans comes from
             * readLong right after the sixth string.
             */
            protected ListBean(Parcel in) {
                this.isAttention = in.readString();
                this.shedName = in.readString();
                this.distance = in.readString();
                this.tempLogoUrl = in.readString();
                this.shedId = in.readString();
                this.logo = in.readString();
                this.fans = in.readLong();
                this.hots = in.readString();
                this.tell = in.readString();
                this.notice = in.readString();
                this.shed_type = in.readString();
                this.shedAdviceNum = in.readInt();
                this.fee = in.readDouble();
                this.isSystem = in.readInt();
                this.coverPhoto = in.readString();
                this.operationLevel = in.readString();
            }

            /**
             * Android looks up this static CREATOR field to rebuild entries from a Parcel and to
             * allocate typed arrays of them.
             */
            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
