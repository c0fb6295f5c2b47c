/*
 * Shows one image in a zoomable PhotoView. It reads the "imageUrl" extra from the launching Intent
 * and loads it with Glide, or loads a local black drawable when the extra is missing or empty. The
 * toolbar's navigation button closes the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_MyLovePigeonPic_Activity extends AppCompatActivity {

    @BindView(R.id.my_love_pigeon_pic_toolbar)
    Toolbar myLovePigeonPicToolbar;
    @BindView(R.id.photo_view)
    PhotoView mMyLMainPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__my_love_pigeon_pic_);
        // Binding has to follow setContentView, because the views are looked up in the content
        // just set, and it has to come before setSupportActionBar, which needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(myLovePigeonPicToolbar);
        Intent intent = getIntent();
        String mBitmap = intent.getStringExtra("imageUrl");
        myLovePigeonPicToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMyLMainPic.a();
        mMyLMainPic.setMaxScale(20.0f);
        // TextUtils.isEmpty is true for both null and "", so a launch without the extra also takes
        // the fallback branch.
        if (!TextUtils.isEmpty(mBitmap)) {
            Glide.with(this).load(mBitmap).into(mMyLMainPic);
        } else {
            Glide.with(this).load(R.drawable.bg_black_2d3039).into(mMyLMainPic);
        }
    }

}
