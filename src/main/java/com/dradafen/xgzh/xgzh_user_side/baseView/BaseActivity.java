/*
 * Abstract activity base that adds no behaviour yet; onCreate only forwards to AppCompatActivity.
 */
package com.dradafen.xgzh.xgzh_user_side.baseView;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 所有展示界面的基类
 */
public abstract class BaseActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



}
