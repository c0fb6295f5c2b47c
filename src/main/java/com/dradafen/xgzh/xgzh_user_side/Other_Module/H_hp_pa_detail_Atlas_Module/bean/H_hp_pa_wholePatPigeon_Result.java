/*
 * Holds a server response made of a message, a code and a list of image groups, where each group
 * pairs a start and end rank with a list of image URL strings. Lombok generates the accessors,
 * equals, hashCode, toString and both constructors, and @Keep keeps the classes from being removed
 * or renamed when the app is shrunk.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class H_hp_pa_wholePatPigeon_Result
{

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class AtlasListBean {
        private int endRank;
        private int startRank;
        private List<String> imgUrlList;

        public int getEndRank() {
            return endRank;
        }

        public void setEndRank(int endRank) {
            this.endRank = endRank;
        }

        public int getStartRank() {
            return startRank;
        }

        public void setStartRank(int startRank) {
            this.startRank = startRank;
        }

        public List<String> getImgUrlList() {
            return imgUrlList;
        }

        public void setImgUrlList(List<String> imgUrlList) {
            this.imgUrlList = imgUrlList;
        }
    }
    private String msg;
    private String code;
    private List<AtlasListBean> atlasList;

}
