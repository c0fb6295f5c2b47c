/*
 * Holds one navigation result, an article type and an article id, as the data NewNavPresenter
 * unwraps from the response and passes to its view.
 */
package com.dradafen.xgzh.xgzh_user_side.information.newinf.bean;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Keep
public class NewMsgBean {
    private String articleType;
    private String dataArticleId;

    public NewMsgBean(String articleType, String dataArticleId) {
        this.articleType = articleType;
        this.dataArticleId = dataArticleId;
    }
}
