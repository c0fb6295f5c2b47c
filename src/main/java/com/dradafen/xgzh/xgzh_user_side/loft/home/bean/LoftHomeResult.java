/*
 * Models a response as three nested Parcelable levels: LoftHomeResult holds msg, code and one
 * Page, and Page holds sixteen strings, a list of LabelListBean and an int count. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString from the fields. A Parcel is read by
 * position, so at each level writeToParcel and the Parcel constructor must handle the same fields
 * in the same order. The outer level embeds Page with writeParcelable, and Page embeds its labels
 * as a typed list.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import lombok.Data;

@Keep
@Data
public class LoftHomeResult implements Parcelable {

    private String msg;
    private String code;
    /**
     * May be null: writeParcelable then writes a null marker, and readParcelable gives back null.
     */
    private Page page;

    public LoftHomeResult(String msg, String code, Page page) {
        this.msg = msg;
        this.code = code;
        this.page = page;
    }

    @Keep
    @Data
    public static class Page implements Parcelable {

        private String shed_type;
        private String tell;
        private String acreage;
        private String shedId;
        private String lon;
        private String buildYear;
        private String limitNumber;
        private String fans;
        private String isAttention;
        private String shedName;
        private String supervise;
        private String logo;
        private String place;
        private String lat;
        private String notice;
        private String introduction;
        /**
         * For this capitalised field name Lombok generates getLabelList and setLabelList. A null
         * list survives a round trip as null, because writeTypedList writes -1 and
         * createTypedArrayList returns null for it.
         */
        private List<LabelListBean> LabelList;
        /**
         * As a primitive this is 0 unless it is set. It is parceled last, after the label list.
         */
        private int shedAdviceNum;

        /**
         * The list argument is stored by reference and is not copied, so later changes the caller
         * makes to it show through LabelList.
         */
        public Page(String shed_type, String tell, String acreage, String shedId, String lon, String buildYear,
                    String limitNumber, String fans, String isAttention, String shedName, String supervise, String logo,
                    String place, String lat, String notice, String introduction, List<LabelListBean> list,
                    int shedAdviceNum) {
            this.shed_type = shed_type;
            this.tell = tell;
            this.acreage = acreage;
            this.shedId = shedId;
            this.lon = lon;
            this.buildYear = buildYear;
            this.limitNumber = limitNumber;
            this.fans = fans;
            this.isAttention = isAttention;
            this.shedName = shedName;
            this.supervise = supervise;
            this.logo = logo;
            this.place = place;
            this.lat = lat;
            this.notice = notice;
            this.introduction = introduction;
            this.LabelList = list;
            this.shedAdviceNum = shedAdviceNum;
        }

        @Keep
        @Data
        public static class LabelListBean implements Parcelable {

            private String photoNumber;
            private String tempPhotoUrl;
            private String label_name;
            private String label_id;

            public LabelListBean(String photoNumber, String tempPhotoUrl, String label_name, String label_id) {
                this.photoNumber = photoNumber;
                this.tempPhotoUrl = tempPhotoUrl;
                this.label_name = label_name;
                this.label_id = label_id;
            }

            /**
             * 0 declares that no file descriptors are among the parceled contents.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order here must match the read order in LabelListBean(Parcel).
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.photoNumber);
                dest.writeString(this.tempPhotoUrl);
                dest.writeString(this.label_name);
                dest.writeString(this.label_id);
            }

            /**
             * Leaves every field null. Declaring other constructors removes Java's implicit no-arg
             * one, so this one is written out.
             */
            public LabelListBean() {
            }

            protected LabelListBean(Parcel in) {
                this.photoNumber = in.readString();
                this.tempPhotoUrl = in.readString();
                this.label_name = in.readString();
                this.label_id = in.readString();
            }

            /**
             * Android finds this field by its exact name CREATOR when unparceling. Page(Parcel)
             * also uses it to rebuild each list element.
             */
            public static final Parcelable.Creator<LabelListBean> CREATOR = new Parcelable.Creator<LabelListBean>() {
                @Override
                public LabelListBean createFromParcel(Parcel source) {
                    return new LabelListBean(source);
                }

                @Override
                public LabelListBean[] newArray(int size) {
                    return new LabelListBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 16 strings in declaration order, then the list, then the int. A field added
         * or moved here must change in Page(Parcel) at the same position too, or every later value
         * would be read into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.shed_type);
            dest.writeString(this.tell);
            dest.writeString(this.acreage);
            dest.writeString(this.shedId);
            dest.writeString(this.lon);
            dest.writeString(this.buildYear);
            dest.writeString(this.limitNumber);
            dest.writeString(this.fans);
            dest.writeString(this.isAttention);
            dest.writeString(this.shedName);
            dest.writeString(this.supervise);
            dest.writeString(this.logo);
            dest.writeString(this.place);
            dest.writeString(this.lat);
            dest.writeString(this.notice);
            dest.writeString(this.introduction);
            // Writes the size and then each element through its own writeToParcel without its
            // class name, so the reader has to supply LabelListBean.CREATOR.
            dest.writeTypedList(this.LabelList);
            dest.writeInt(this.shedAdviceNum);
        }

        public Page() {
        }

        protected Page(Parcel in) {
            this.shed_type = in.readString();
            this.tell = in.readString();
            this.acreage = in.readString();
            this.shedId = in.readString();
            this.lon = in.readString();
            this.buildYear = in.readString();
            this.limitNumber = in.readString();
            this.fans = in.readString();
            this.isAttention = in.readString();
            this.shedName = in.readString();
            this.supervise = in.readString();
            this.logo = in.readString();
            this.place = in.readString();
            this.lat = in.readString();
            this.notice = in.readString();
            this.introduction = in.readString();
            // Always rebuilds the list as an ArrayList, whatever List type was parceled.
            this.LabelList = in.createTypedArrayList(LabelListBean.CREATOR);
            this.shedAdviceNum = in.readInt();
        }

        public static final Parcelable.Creator<Page> CREATOR = new Parcelable.Creator<Page>() {
            @Override
            public Page createFromParcel(Parcel source) {
                return new Page(source);
            }

            @Override
            public Page[] newArray(int size) {
                return new Page[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeString(this.code);
        // Writes Page's class name before its contents and passes the caller's flags down.
        dest.writeParcelable(this.page, flags);
    }

    public LoftHomeResult() {
    }

    protected LoftHomeResult(Parcel in) {
        this.msg = in.readString();
        this.code = in.readString();
        // The class name written by writeParcelable is resolved with Page's class loader, which
        // can always see Page.
        this.page = in.readParcelable(Page.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild the outer result. Its field order is msg, code, then page.
     */
    public static final Parcelable.Creator<LoftHomeResult> CREATOR = new Parcelable.Creator<LoftHomeResult>() {
        @Override
        public LoftHomeResult createFromParcel(Parcel source) {
            return new LoftHomeResult(source);
        }

        @Override
        public LoftHomeResult[] newArray(int size) {
            return new LoftHomeResult[size];
        }
    };
}
