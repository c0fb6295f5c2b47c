/*
 * Holds a response with a message, a code and a map of table data: a header list for each axis
 * plus rows of string cells, with accessors and constructors generated by Lombok.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class DetailedListOfBean {

    private String msg;
    private String code;
    private MapBean map;


    @Data
    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    public static class MapBean {

        private List<String> horizontalHeaderList;
        private List<String> verticallHeaderList;
        private List<List<String>> dataList;

    }
}
