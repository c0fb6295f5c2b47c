/*
 * Holds a statistics response: msg and code strings plus a map with horizontal and vertical header
 * label lists and a nested list of string cells. Lombok supplies the accessors and constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @描述 ${“我的消息---我的成绩---项目成绩统计集合（返回数据）”}
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class M_M_MG_GD_detailedListOfResults {

    private String msg;
    private String code;
    private MapBean map;


    @Data
    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    public static class MapBean {

        private List<String> horizontalHeaderList;
        private List<String> verticallHeaderList;//垂直方向上的项目名称
        private List<List<String>> dataList;//返回的数据
    }
}
