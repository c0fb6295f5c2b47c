/*
 * Carries the article link returned for an article id, which NewsDetailForWebPresenter hands to
 * its view for display.
 */
package com.dradafen.xgzh.xgzh_user_side.information.newinf.bean;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Keep
public class NewsDetailBean {
    String dataArticleLink;

    public NewsDetailBean(String dataArticleLink) {
        this.dataArticleLink = dataArticleLink;
    }
}
