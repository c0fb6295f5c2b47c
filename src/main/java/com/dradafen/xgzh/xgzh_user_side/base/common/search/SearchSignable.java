package com.dradafen.xgzh.xgzh_user_side.base.common.search;

/**
 * A search entry that tells its sign: entries with the same sign count as the same search.
 */
public interface SearchSignable {
    String getSign();
}
