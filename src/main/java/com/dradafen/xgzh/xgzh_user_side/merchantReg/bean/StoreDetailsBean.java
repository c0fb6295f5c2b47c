/*
 * Holds one shop's details, with its image and type lists, and moves them between Android
 * components as a Parcel. Equality, hashing and toString cover every field and recurse into the
 * two nested element types, which follow the same pattern. Writing to and reading from a Parcel
 * must list the fields in one fixed order. The Parcel constructor and CREATOR rebuild an instance
 * from that stream, and the nested types are themselves parcelled as list elements.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public  class StoreDetailsBean implements Parcelable {

    private int shopId;
    private String shopName;
    private String shopCall;
    private String mobile;
    private String contact;
    private String status;
    private int isCheck;
    private int isVerify;
    private int isInit;
    private int delFlag;
    private List<ImageUrlListBean> imageUrlList;
    private List<ShopTypeListBean> shopTypeList;



    /**
     * Leaves the ints at 0 and the strings and lists at null; hashCode counts each of those nulls
     * as 43.
     */
    public StoreDetailsBean() {

    }

    /**
     * Stores the two list references as given, so later changes to those lists show through this
     * object.
     */
    public StoreDetailsBean(int shopId, String shopName, String shopCall, String mobile, String contact, String status,
            int isCheck, int isVerify, int isInit, int delFlag, List<ImageUrlListBean> imageUrlList,
            List<ShopTypeListBean> shopTypeList) {
        this.shopId = shopId;
        this.shopName = shopName;
        this.shopCall = shopCall;
        this.mobile = mobile;
        this.contact = contact;
        this.status = status;
        this.isCheck = isCheck;
        this.isVerify = isVerify;
        this.isInit = isInit;
        this.delFlag = delFlag;
        this.imageUrlList = imageUrlList;
        this.shopTypeList = shopTypeList;
    }


    /**
     * Lets equals reject a subclass that narrows canEqual, which keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof StoreDetailsBean;
    }

    /**
     * Compares every field in declaration order and returns at the first difference. Two null
     * strings or lists count as equal, and a null argument fails the instanceof check.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StoreDetailsBean)) return false;
        StoreDetailsBean other = (StoreDetailsBean) o;
        // Asking other.canEqual(this) means that a subclass instance on either side can refuse the
        // match.
        if (!other.canEqual(this)) return false;
        // Ints are compared with !=, so a shopId mismatch returns before any string is compared.
        if (this.getShopId() != other.getShopId()) return false;
        Object this$shopName = this.getShopName();
        Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        Object this$shopCall = this.getShopCall();
        Object other$shopCall = other.getShopCall();
        if (this$shopCall == null ? other$shopCall != null : !this$shopCall.equals(other$shopCall)) return false;
        Object this$mobile = this.getMobile();
        Object other$mobile = other.getMobile();
        if (this$mobile == null ? other$mobile != null : !this$mobile.equals(other$mobile)) return false;
        Object this$contact = this.getContact();
        Object other$contact = other.getContact();
        if (this$contact == null ? other$contact != null : !this$contact.equals(other$contact)) return false;
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        if (this.getIsCheck() != other.getIsCheck()) return false;
        if (this.getIsVerify() != other.getIsVerify()) return false;
        if (this.getIsInit() != other.getIsInit()) return false;
        if (this.getDelFlag() != other.getDelFlag()) return false;
        Object this$imageUrlList = this.getImageUrlList();
        Object other$imageUrlList = other.getImageUrlList();
        // List equality is ordered and element by element, so it relies on the nested beans'
        // equals. The same images in another order are unequal.
        if (this$imageUrlList == null ? other$imageUrlList != null : !this$imageUrlList.equals(other$imageUrlList))
            return false;
        Object this$shopTypeList = this.getShopTypeList();
        Object other$shopTypeList = other.getShopTypeList();
        if (this$shopTypeList == null ? other$shopTypeList != null : !this$shopTypeList.equals(other$shopTypeList))
            return false;
        return true;
    }

    public String getContact() {
        return this.contact;
    }

    public int getDelFlag() {
        return this.delFlag;
    }

    public List<ImageUrlListBean> getImageUrlList() {
        return this.imageUrlList;
    }

    public int getIsCheck() {
        return this.isCheck;
    }

    public int getIsInit() {
        return this.isInit;
    }

    public int getIsVerify() {
        return this.isVerify;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getShopCall() {
        return this.shopCall;
    }

    public int getShopId() {
        return this.shopId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public List<ShopTypeListBean> getShopTypeList() {
        return this.shopTypeList;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Folds each field into result by multiplying by 59 and adding the field's hash, or 43 for
     * null; int fields add their own value. Overflow wraps silently, which still gives a
     * consistent value. Objects that are equal always get the same hash, because both methods use
     * the same fields.
     */
    public int hashCode() {
        int result = 1;
        // Starting from 1, a shopId of 7 gives 1*59+7=66 before shopName is folded in.
        result = result * 59 + this.getShopId();
        Object $shopName = this.getShopName();
        result = result * 59 + ($shopName == null ? 43 : $shopName.hashCode());
        Object $shopCall = this.getShopCall();
        result = result * 59 + ($shopCall == null ? 43 : $shopCall.hashCode());
        Object $mobile = this.getMobile();
        result = result * 59 + ($mobile == null ? 43 : $mobile.hashCode());
        Object $contact = this.getContact();
        result = result * 59 + ($contact == null ? 43 : $contact.hashCode());
        Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        result = result * 59 + this.getIsCheck();
        result = result * 59 + this.getIsVerify();
        result = result * 59 + this.getIsInit();
        result = result * 59 + this.getDelFlag();
        Object $imageUrlList = this.getImageUrlList();
        result = result * 59 + ($imageUrlList == null ? 43 : $imageUrlList.hashCode());
        Object $shopTypeList = this.getShopTypeList();
        result = result * 59 + ($shopTypeList == null ? 43 : $shopTypeList.hashCode());
        return result;
    }

    /**
     * The setters replace references without copying or checking. Changing a field changes
     * hashCode, so an instance must not be mutated while it is a key in a hash-based collection.
     */
    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setImageUrlList(List<ImageUrlListBean> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsInit(int isInit) {
        this.isInit = isInit;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setShopCall(String shopCall) {
        this.shopCall = shopCall;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopTypeList(List<ShopTypeListBean> shopTypeList) {
        this.shopTypeList = shopTypeList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Prints each list through its own toString, which uses the nested beans' toString.
     */
    public String toString() {
        return "StoreDetailsBean(shopId=" + this.getShopId() + ", shopName=" + this.getShopName() + ", shopCall=" + this.getShopCall() + ", mobile=" + this.getMobile() + ", contact=" + this.getContact() + ", status=" + this.getStatus() + ", isCheck=" + this.getIsCheck() + ", isVerify=" + this.getIsVerify() + ", isInit=" + this.getIsInit() + ", delFlag=" + this.getDelFlag() + ", imageUrlList=" + this.getImageUrlList() + ", shopTypeList=" + this.getShopTypeList() + ")";
    }




    /**
     * A shop type entry with a name, a numeric id and a description. It uses the same equality and
     * Parcel pattern as the outer bean.
     */
    @Keep
    public static class ShopTypeListBean implements Parcelable {

        private String typeName;
        private int typeId;
        private String desc;

        public ShopTypeListBean() {
        }

        /**
         * Same role as the outer canEqual. A ShopTypeListBean never equals a StoreDetailsBean,
         * because the instanceof check fails first.
         */
        protected boolean canEqual(Object other) {
            return other instanceof StoreDetailsBean.ShopTypeListBean;
        }

        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof StoreDetailsBean.ShopTypeListBean)) return false;
            StoreDetailsBean.ShopTypeListBean other = (StoreDetailsBean.ShopTypeListBean) o;
            if (!other.canEqual(this)) return false;
            Object this$typeName = this.getTypeName();
            Object other$typeName = other.getTypeName();
            if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName)) return false;
            if (this.getTypeId() != other.getTypeId()) return false;
            Object this$desc = this.getDesc();
            Object other$desc = other.getDesc();
            if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) return false;
            return true;
        }

        public String getDesc() {
            return this.desc;
        }

        public int getTypeId() {
            return this.typeId;
        }

        public String getTypeName() {
            return this.typeName;
        }

        /**
         * With typeName null, typeId 5 and desc null: 1*59+43=102, then 102*59+5=6023, then
         * 6023*59+43=355400.
         */
        public int hashCode() {
            int result = 1;
            Object $typeName = this.getTypeName();
            result = result * 59 + ($typeName == null ? 43 : $typeName.hashCode());
            result = result * 59 + this.getTypeId();
            Object $desc = this.getDesc();
            result = result * 59 + ($desc == null ? 43 : $desc.hashCode());
            return result;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String toString() {
            return "StoreDetailsBean.ShopTypeListBean(typeName=" + this.getTypeName() + ", typeId=" + this.getTypeId() + ", desc=" + this.getDesc() + ")";
        }

        public ShopTypeListBean(String typeName, int typeId, String desc) {
            this.typeName = typeName;
            this.typeId = typeId;
            this.desc = desc;
        }


        /**
         * 0 means the written data holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes name, id, then description. The Parcel constructor below must read in exactly
         * this order, since a Parcel carries no field names.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.typeName);
            dest.writeInt(this.typeId);
            dest.writeString(this.desc);
        }

        /**
         * Reads name, id and description in the order writeToParcel wrote them.
         */
        protected ShopTypeListBean(Parcel in) {
            this.typeName = in.readString();
            this.typeId = in.readInt();
            this.desc = in.readString();
        }

        /**
         * Found by reflection when a parcelled element is read back, as the outer bean's readList
         * does. It must stay public, static and final, and keep the name CREATOR.
         */
        public static final Creator<ShopTypeListBean> CREATOR = new Creator<ShopTypeListBean>() {
            @Override
            public ShopTypeListBean createFromParcel(Parcel source) {
                return new ShopTypeListBean(source);
            }

            @Override
            public ShopTypeListBean[] newArray(int size) {
                // Sizes an array for Parcel code that reads typed arrays; its elements start as
                // null.
                return new ShopTypeListBean[size];
            }
        };
    }

    /**
     * An image entry with two URL strings, compared, hashed and parcelled in the order imageUrl,
     * then imageAllUrl.
     */
    @Keep
    public static class ImageUrlListBean implements Parcelable {

        private String imageUrl;
        private String imageAllUrl;

        public ImageUrlListBean() {
        }

        public ImageUrlListBean(String imageUrl, String imageAllUrl) {
            this.imageUrl = imageUrl;
            this.imageAllUrl = imageAllUrl;
        }

        protected boolean canEqual(Object other) {
            return other instanceof StoreDetailsBean.ImageUrlListBean;
        }


        /**
         * Two images are equal only when each URL string matches, or both are null.
         */
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof StoreDetailsBean.ImageUrlListBean)) return false;
            StoreDetailsBean.ImageUrlListBean other = (StoreDetailsBean.ImageUrlListBean) o;
            if (!other.canEqual(this)) return false;
            Object this$imageUrl = this.getImageUrl();
            Object other$imageUrl = other.getImageUrl();
            if (this$imageUrl == null ? other$imageUrl != null : !this$imageUrl.equals(other$imageUrl)) return false;
            Object this$imageAllUrl = this.getImageAllUrl();
            Object other$imageAllUrl = other.getImageAllUrl();
            if (this$imageAllUrl == null ? other$imageAllUrl != null : !this$imageAllUrl.equals(other$imageAllUrl))
                return false;
            return true;
        }

        public String getImageAllUrl() {
            return this.imageAllUrl;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }


        /**
         * With both URLs null: 1*59+43=102, then 102*59+43=6061.
         */
        public int hashCode() {
            int result = 1;
            Object $imageUrl = this.getImageUrl();
            result = result * 59 + ($imageUrl == null ? 43 : $imageUrl.hashCode());
            Object $imageAllUrl = this.getImageAllUrl();
            result = result * 59 + ($imageAllUrl == null ? 43 : $imageAllUrl.hashCode());
            return result;
        }

        public void setImageAllUrl(String imageAllUrl) {
            this.imageAllUrl = imageAllUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String toString() {
            return "StoreDetailsBean.ImageUrlListBean(imageUrl=" + this.getImageUrl() + ", imageAllUrl=" + this.getImageAllUrl() + ")";
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.imageUrl);
            dest.writeString(this.imageAllUrl);
        }

        /**
         * Reads imageUrl before imageAllUrl to match writeToParcel; swapping either side would
         * exchange the two values.
         */
        protected ImageUrlListBean(Parcel in) {
            this.imageUrl = in.readString();
            this.imageAllUrl = in.readString();
        }

        public static final Creator<ImageUrlListBean> CREATOR = new Creator<ImageUrlListBean>() {
            @Override
            public ImageUrlListBean createFromParcel(Parcel source) {
                return new ImageUrlListBean(source);
            }

            @Override
            public ImageUrlListBean[] newArray(int size) {
                return new ImageUrlListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is a contract with the Parcel constructor: ints and strings go in
     * declaration order, then the two lists. A new field has to be added at the same position on
     * both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.shopCall);
        dest.writeString(this.mobile);
        dest.writeString(this.contact);
        dest.writeString(this.status);
        dest.writeInt(this.isCheck);
        dest.writeInt(this.isVerify);
        dest.writeInt(this.isInit);
        dest.writeInt(this.delFlag);
        // writeList stores each element with its class name, so each nested bean is written
        // through its own writeToParcel. A null list is written as a length of -1.
        dest.writeList(this.imageUrlList);
        dest.writeList(this.shopTypeList);
    }

    /**
     * Reads back in the exact write order; any mismatch would shift every later value.
     */
    protected StoreDetailsBean(Parcel in) {
        this.shopId = in.readInt();
        this.shopName = in.readString();
        this.shopCall = in.readString();
        this.mobile = in.readString();
        this.contact = in.readString();
        this.status = in.readString();
        this.isCheck = in.readInt();
        this.isVerify = in.readInt();
        this.isInit = in.readInt();
        this.delFlag = in.readInt();
        // The lists are created before readList fills them. A list that was null when written
        // therefore comes back empty, and equals then differs from the original.
        this.imageUrlList = new ArrayList<ImageUrlListBean>();
        // The nested class's loader lets the Parcel find the element class by name when it
        // recreates each entry.
        in.readList(this.imageUrlList, ImageUrlListBean.class.getClassLoader());
        this.shopTypeList = new ArrayList<ShopTypeListBean>();
        in.readList(this.shopTypeList, ShopTypeListBean.class.getClassLoader());
    }

    /**
     * Android finds this by reflection when unparcelling, for example from Intent extras; it
     * delegates to the Parcel constructor.
     */
    public static final Creator<StoreDetailsBean> CREATOR = new Creator<StoreDetailsBean>() {
        @Override
        public StoreDetailsBean createFromParcel(Parcel source) {
            return new StoreDetailsBean(source);
        }

        @Override
        public StoreDetailsBean[] newArray(int size) {
            return new StoreDetailsBean[size];
        }
    };
}
