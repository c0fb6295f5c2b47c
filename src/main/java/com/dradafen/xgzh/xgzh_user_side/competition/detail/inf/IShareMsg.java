package com.dradafen.xgzh.xgzh_user_side.competition.detail.inf;

import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;

/**
 * Callback for handing a built share link to the share popup that should present it.
 */
public interface IShareMsg {
    void sendShare(String shareUrl, SharePop sharePop);
}
