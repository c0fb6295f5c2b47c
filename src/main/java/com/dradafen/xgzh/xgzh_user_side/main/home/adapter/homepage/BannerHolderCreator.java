/*
 * Builds each banner page view for the banner library: it inflates the banner layout, reads the
 * image URL from the page's HomeBannerBean and passes it to GlideUtils to load into the page's
 * ImageView.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.adapter.homepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeBannerBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.to.aboomy.banner.HolderCreator;

public class BannerHolderCreator  implements HolderCreator {

    /**
     * 在这里设置view 的属性
     */
    @Override
    public View createView(Context context, int position, Object data) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.banner_home, null);
        ImageView bannerIv = inflate.findViewById(R.id.banner_home_iv);
        // The data object must be a HomeBannerBean, or this cast throws.
        String image=((HomeBannerBean) data).getImageUrl();
        GlideUtils.loadPlaceholder(image, 0,context, bannerIv);
        return inflate;
    }
}
