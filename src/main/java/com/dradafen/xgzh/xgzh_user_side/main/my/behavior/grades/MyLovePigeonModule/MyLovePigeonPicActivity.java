/*
 * Shows one image full screen in a zoomable PhotoView, taking it from the "imageUrl" Intent extra,
 * with a toolbar whose navigation button closes the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MyLovePigeonPicActivity extends AppCompatActivity {
    @BindView(R.id.my_love_pigeon_pic_toolbar)
    Toolbar myLovePigeonPicToolbar;
    @BindView(R.id.photo_view)
    PhotoView mMyLMainPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__my_love_pigeon_pic_);
        // Must run after setContentView so the two annotated fields can be found in the inflated
        // layout; setSupportActionBar below needs the toolbar field filled.
        ButterKnife.bind(this);
        setSupportActionBar(myLovePigeonPicToolbar);
        Intent i = getIntent();
        String ImageUrl = i.getStringExtra("imageUrl");
        myLovePigeonPicToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    finish();
            }
        });
        mMyLMainPic.enable();
        //最大放大倍数
        mMyLMainPic.setMaxScale(20f);
        // A missing or empty extra loads a local drawable instead, so the view always receives an
        // image request.
        if (!TextUtils.isEmpty(ImageUrl)){
            Glide.with(MyLovePigeonPicActivity.this).load(ImageUrl).into(mMyLMainPic);
        }else {
            Glide.with(MyLovePigeonPicActivity.this).load(R.drawable.bg_black_2d3039).into(mMyLMainPic);

        }

    }
}
