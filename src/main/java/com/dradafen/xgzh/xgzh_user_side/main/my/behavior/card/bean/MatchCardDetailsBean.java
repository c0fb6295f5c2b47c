/*
 * Holds the response for one match card: shed, member and match details in MapBean, plus its list
 * of pigeons. Each pigeon carries a foot number, feather name and status. The pigeon entries
 * implement Parcelable so they can be written to and rebuilt from a Parcel. Lombok generates the
 * accessors that MatchCardAllPigeonsAdapter reads.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 我的卡片/xxx比赛bean
 */
@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class MatchCardDetailsBean extends BaseResponseBean {


    private MapBean map;

    @Keep
    @Data
    @EqualsAndHashCode(callSuper = false)
    @AllArgsConstructor
    @NoArgsConstructor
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
        @EqualsAndHashCode(callSuper = false)
        @AllArgsConstructor
        @NoArgsConstructor
        public static class ListBean  implements Parcelable {

            private String footNo;

            private String featherName;

            /**
             * Shown as-is in the pigeon list, where only the value "是" is drawn in gray.
             */
            private String status;

            /**
             * CREATOR rebuilds entries through the Parcel constructor; newArray only allocates an
             * empty array of the given size.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel parcel) {
                    return new ListBean(parcel);
                }

                @Override
                public ListBean[] newArray(int i) {
                    return new ListBean[i];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // The three strings are written in a fixed order that the Parcel constructor reads
                // back in the same order; changing the order on either side would swap the fields.
                parcel.writeString(footNo);
                parcel.writeString(featherName);
                parcel.writeString(status);
            }

            protected ListBean(Parcel parcel) {
                footNo = parcel.readString();
                featherName = parcel.readString();
                status = parcel.readString();
            }
        }
    }
}
