/*
 * Holds one combined search result as three lists (authors, matches and sheds), each element a
 * small nested bean. Lombok generates accessors, equality and both constructors, and @Keep keeps
 * these members from being removed or renamed by code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class SearchAllBean {
    /**
     * All three lists start as null under the no-arg constructor, so check before iterating.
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
