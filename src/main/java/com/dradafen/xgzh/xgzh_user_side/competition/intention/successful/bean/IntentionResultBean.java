/*
 * Holds a result with msg, code and a list of ListBean entries, where each ListBean is one record
 * of ten string fields. Lombok's @Data supplies the getters and setters that the activity calls.
 * ListBean implements Parcelable so one record can travel in an Intent extra and be rebuilt
 * through CREATOR. @Keep stops code shrinking from removing or renaming these classes.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean;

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
@AllArgsConstructor
@NoArgsConstructor
public class IntentionResultBean extends BaseResponseBean {

    private List<ListBean> list;

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ListBean implements Parcelable {
        private String area;
        private String count;
        private String createTime;
        private String entryFee;
        private String matchName;
        private String mobile;
        private String nickName;
        private String remark;
        private String shedName;
        private String contacts;

        /**
         * Reads fields in exactly the order writeToParcel writes them; adding, removing or
         * reordering a field means changing both methods together, or values land in the wrong
         * fields.
         */
        protected ListBean(Parcel in) {
            area = in.readString();
            count = in.readString();
            createTime = in.readString();
            entryFee = in.readString();
            matchName = in.readString();
            mobile = in.readString();
            nickName = in.readString();
            remark = in.readString();
            shedName = in.readString();
            contacts = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(area);
            dest.writeString(count);
            dest.writeString(createTime);
            dest.writeString(entryFee);
            dest.writeString(matchName);
            dest.writeString(mobile);
            dest.writeString(nickName);
            dest.writeString(remark);
            dest.writeString(shedName);
            dest.writeString(contacts);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Android looks up this public static CREATOR field to rebuild a ListBean from a Parcel,
         * as happens when the activity calls getParcelable.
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
