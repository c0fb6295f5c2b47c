/*
 * Holds one server reply: a message, a code, one pre-payment record and one page of pigeon
 * entries, and lets the whole tree be passed between Android components through a Parcel. Lombok
 * generates the accessors, equals, hashCode, toString and the all-field constructors. Each class
 * writes its fields in a fixed order in writeToParcel and reads them back in that same order in
 * its protected Parcel constructor, which its static CREATOR calls. Unparcelling walks the same
 * tree: the outer object rebuilds PrePayBean and PageBean, and PageBean rebuilds its ListBean
 * entries.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserPigeonsInTheClubBean implements Parcelable{
    private String msg;
    private String code;
    private PrePayBean prePay;
    private PageBean page;



    @Keep
    @Data
    @AllArgsConstructor
    public  static class PageBean implements Parcelable{
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        private List<ListBean> list;



        @Keep
        @Data
        @AllArgsConstructor
        public static class ListBean implements Parcelable{
            /**
             * Every field here is a String except the trailing boolean, so only the write and read
             * order ties a parcel value to its field.
             */
            private String feather;
            private String address;
            private String gender;
            private String idCard;
            private String mobile;
            private String cageNo;
            private String delFlag;
            private String blood;
            private String agencyMobile;
            private String vipNo;
            private String agencyName;
            private String eye;
            private String footNo;
            private String digitNo;
            private String imageUrl;
            private String name;
            private String id;
            private String shortName;
            private String status;
            private String registerDate;
            private String username;
            /**
             * Lombok names the accessors of this boolean isWhetherToSelect and setWhetherToSelect,
             * and it travels through the parcel as one byte.
             */
            private boolean WhetherToSelect;



            /**
             * Zero means the parcel carries no file descriptors. The same holds for every
             * describeContents in this class tree.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order must match the reads in ListBean(Parcel) exactly. Swapping two writes
                // would not fail, because every value is a String; it would silently put, for
                // example, the address into feather on the receiving side.
                dest.writeString(this.feather);
                dest.writeString(this.address);
                dest.writeString(this.gender);
                dest.writeString(this.idCard);
                dest.writeString(this.mobile);
                dest.writeString(this.cageNo);
                dest.writeString(this.delFlag);
                dest.writeString(this.blood);
                dest.writeString(this.agencyMobile);
                dest.writeString(this.vipNo);
                dest.writeString(this.agencyName);
                dest.writeString(this.eye);
                dest.writeString(this.footNo);
                dest.writeString(this.digitNo);
                dest.writeString(this.imageUrl);
                dest.writeString(this.name);
                dest.writeString(this.id);
                dest.writeString(this.shortName);
                dest.writeString(this.status);
                dest.writeString(this.registerDate);
                dest.writeString(this.username);
                // Encoded as 1 for true and 0 for false, since the parcel is written without a
                // dedicated boolean call.
                dest.writeByte(this.WhetherToSelect ? (byte) 1 : (byte) 0);
            }

            public ListBean() {
            }

            /**
             * Called only through CREATOR. A null written by writeString is read back as null, so
             * absent server fields stay null after the round trip.
             */
            protected ListBean(Parcel in) {
                this.feather = in.readString();
                this.address = in.readString();
                this.gender = in.readString();
                this.idCard = in.readString();
                this.mobile = in.readString();
                this.cageNo = in.readString();
                this.delFlag = in.readString();
                this.blood = in.readString();
                this.agencyMobile = in.readString();
                this.vipNo = in.readString();
                this.agencyName = in.readString();
                this.eye = in.readString();
                this.footNo = in.readString();
                this.digitNo = in.readString();
                this.imageUrl = in.readString();
                this.name = in.readString();
                this.id = in.readString();
                this.shortName = in.readString();
                this.status = in.readString();
                this.registerDate = in.readString();
                this.username = in.readString();
                // Any non-zero byte reads as true. Only 1 or 0 are ever written above.
                this.WhetherToSelect = in.readByte() != 0;
            }

            /**
             * Android looks this field up by the name CREATOR when it rebuilds a ListBean, for
             * example inside PageBean's readList. It must stay public, static and final.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Returns an array of nulls that the caller fills in.
                    return new ListBean[size];
                }
            };
        }



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The four ints come first and are read back in the same order. The list must stay
            // last, because its length-prefixed data follows them.
            dest.writeInt(this.currPage);
            dest.writeInt(this.pageSize);
            dest.writeInt(this.totalCount);
            dest.writeInt(this.totalPage);
            // Writes the element count, then each ListBean tagged with its class. A null list is
            // written as a count of -1.
            dest.writeList(this.list);
        }

        public PageBean() {
        }

        protected PageBean(Parcel in) {
            this.currPage = in.readInt();
            this.pageSize = in.readInt();
            this.totalCount = in.readInt();
            this.totalPage = in.readInt();
            // A fresh list is needed because readList appends into the list it is given. When the
            // sender wrote null, no elements are read, so the receiver gets this empty list
            // instead of null.
            this.list = new ArrayList<PageBean.ListBean>();
            // The ListBean class loader lets the parcel resolve the element class name written by
            // writeList.
            in.readList(this.list, ListBean.class.getClassLoader());
        }

        public static final Creator<PageBean> CREATOR = new Creator<PageBean>() {
            @Override
            public PageBean createFromParcel(Parcel source) {
                return new PageBean(source);
            }

            @Override
            public PageBean[] newArray(int size) {
                return new PageBean[size];
            }
        };
    }


    @Keep
    @Data
    @AllArgsConstructor
    public static class  PrePayBean implements Parcelable{
        /**
         * The amount and every timestamp are kept as raw Strings, so no number or date parsing
         * happens at this layer.
         */
        private String advanceAmount;
        private String advanceTime;
        private String createId;
        private String createTime;
        private String delFlag;
        private String editTime;
        private String id;
        private String imageUrl;
        private String matchId;
        private String memberId;
        private String shedId;
        private String status;
        private String sysUserId;
        private String updateId;
        private String updateTime;



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fifteen strings are written in declaration order, and PrePayBean(Parcel) must read
            // them in exactly this order.
            dest.writeString(this.advanceAmount);
            dest.writeString(this.advanceTime);
            dest.writeString(this.createId);
            dest.writeString(this.createTime);
            dest.writeString(this.delFlag);
            dest.writeString(this.editTime);
            dest.writeString(this.id);
            dest.writeString(this.imageUrl);
            dest.writeString(this.matchId);
            dest.writeString(this.memberId);
            dest.writeString(this.shedId);
            dest.writeString(this.status);
            dest.writeString(this.sysUserId);
            dest.writeString(this.updateId);
            dest.writeString(this.updateTime);
        }

        public PrePayBean() {
        }

        /**
         * Mirrors writeToParcel field for field. Adding a field means adding it at the same
         * position in both methods.
         */
        protected PrePayBean(Parcel in) {
            this.advanceAmount = in.readString();
            this.advanceTime = in.readString();
            this.createId = in.readString();
            this.createTime = in.readString();
            this.delFlag = in.readString();
            this.editTime = in.readString();
            this.id = in.readString();
            this.imageUrl = in.readString();
            this.matchId = in.readString();
            this.memberId = in.readString();
            this.shedId = in.readString();
            this.status = in.readString();
            this.sysUserId = in.readString();
            this.updateId = in.readString();
            this.updateTime = in.readString();
        }

        public static final Creator<PrePayBean> CREATOR = new Creator<PrePayBean>() {
            @Override
            public PrePayBean createFromParcel(Parcel source) {
                return new PrePayBean(source);
            }

            @Override
            public PrePayBean[] newArray(int size) {
                return new PrePayBean[size];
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
        // writeParcelable records the concrete class name before the object's own data, or a null
        // marker. A missing prePay or page therefore survives the round trip as null.
        dest.writeParcelable(this.prePay, flags);
        dest.writeParcelable(this.page, flags);
    }

    /**
     * The public no-argument constructor comes from Lombok. This one exists only for CREATOR.
     */
    protected UserPigeonsInTheClubBean(Parcel in) {
        this.msg = in.readString();
        this.code = in.readString();
        // Each read must use the same order as the writes above: prePay first, then page. The
        // class loader resolves the nested class name stored in the parcel.
        this.prePay = in.readParcelable(PrePayBean.class.getClassLoader());
        this.page = in.readParcelable(PageBean.class.getClassLoader());
    }

    /**
     * The outer CREATOR is what Intent extras and Bundles use to rebuild the whole reply.
     * Rebuilding it in turn triggers the nested CREATORs.
     */
    public static final Parcelable.Creator<UserPigeonsInTheClubBean> CREATOR = new Parcelable.Creator<UserPigeonsInTheClubBean>() {
        @Override
        public UserPigeonsInTheClubBean createFromParcel(Parcel source) {
            return new UserPigeonsInTheClubBean(source);
        }

        @Override
        public UserPigeonsInTheClubBean[] newArray(int size) {
            return new UserPigeonsInTheClubBean[size];
        }
    };
}
