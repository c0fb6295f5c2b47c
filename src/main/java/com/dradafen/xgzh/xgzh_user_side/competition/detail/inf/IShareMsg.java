package com.dradafen.xgzh.xgzh_user_side.competition.detail.inf;

import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;

/**
 * Callback that has a page build its share link, titled with the match name, and hand it to the
 * share popup that should present it.
 */
public interface IShareMsg {
    void sendShare(String matchName, SharePop sharePop);
}
