/*
 * Holds shared message strings for paging past the first or last page, plus a source-only
 * annotation type.
 */
package com.dradafen.xgzh.xgzh_user_side.base.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShowMsgConfig {
    public static final String FIRST_PAGE_MSG = "已经是第一页了";
    public static final String LAST_PAGE_MSG = "已经是最后一页了";

    @Retention(RetentionPolicy.SOURCE)
    public @interface EmptyStatus {
    }
}
