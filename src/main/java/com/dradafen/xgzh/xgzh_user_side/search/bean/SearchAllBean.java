/*
 * Holds one search response split into three lists, for authors, matches and sheds, each element a
 * nested value class; Lombok writes the accessors, equality and constructors, and @Keep stops
 * shrinking from removing them.
 */
package com.dradafen.xgzh.xgzh_user_side.search.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class SearchAllBean  {

    /**
     * Lists start null after the no-argument constructor; the all-args constructor takes them in
     * this field order.
     */
    private List<AuthorTabBean> authorTab;
    private List<MatchTabBean> matchTab;
    private List<ShedTabBean> shedTab;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static class AuthorTabBean {

        private String authorName;
        private String logo;
        private String authorId;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static class MatchTabBean {

        private String matchName;
        private String matchId;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static class ShedTabBean {

        private String shedName;
        private String shedId;
        private String logo;
        private String operationLevel;
    }
}
