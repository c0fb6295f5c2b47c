/*
 * Response model for a loft's albums, with Lombok generating accessors and constructors for each
 * level. The outer class adds the album list to BaseResponseBean, and callSuper = false keeps the
 * inherited fields out of equals and hashCode. Photos implement Parcelable by hand so a photo list
 * can be put in an Intent.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * A loft's albums (shed/shedAlbum): each album has a name, a photo count and its photos.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class ShelfAlbumBean extends BaseResponseBean {

    private List<DataBean> data;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static class DataBean {

        private String albumName;
        //相册的照片总数
        private int count;
        //passed as an ArrayList extra to LoftDetailAlbumShowActivity
        private ArrayList<PhotoListBean> photoList;

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @Keep
        public static class PhotoListBean implements Parcelable {

            private String photoName;

            private String photoUrl;

            /**
             * Reads name then URL, the same order writeToParcel writes them; changing one order
             * without the other swaps the two fields.
             */
            protected PhotoListBean(Parcel in) {
                photoName = in.readString();
                photoUrl = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(photoName);
                dest.writeString(photoUrl);
            }

            @Override
            public int describeContents() {
                // 0 because the parcel holds only strings and no file descriptors.
                return 0;
            }

            /**
             * Android looks up this static field by name to rebuild photos from a parcel.
             */
            public static final Creator<PhotoListBean> CREATOR = new Creator<PhotoListBean>() {
                @Override
                public PhotoListBean createFromParcel(Parcel in) {
                    return new PhotoListBean(in);
                }

                @Override
                public PhotoListBean[] newArray(int size) {
                    return new PhotoListBean[size];
                }
            };
        }
    }
}
