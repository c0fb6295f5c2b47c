/*
 * Lists every pigeon of one match card. It reads the parcelable list that MatchCardDetailsActivity
 * puts under "pigeons" in the intent and wires the toolbar's back button to finish. It then gives
 * that list to MatchCardAllPigeonsAdapter.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.adapter.MatchCardAllPigeonsAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.bean.MatchCardDetailsBean;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

import java.util.ArrayList;

public class MatchCardAllPigeonActivity extends RootActivity {


    @BindView(R.id.match_all_pigeon_lv)
    ListView matchAllPigeonLv;
    @BindView(R.id.Match_All_Pigeons_Toolbar)
    Toolbar allPigeonsToolbar;
    /**
     * Null when the intent has no "pigeons" extra; this activity only reads the list and never
     * changes it.
     */
    private ArrayList<MatchCardDetailsBean.MapBean.ListBean> pigeons;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__match_card__all_pigeon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyleUtils.setStatusBarDarkMode(this, true);

        Intent intent = getIntent();
        // Must run before initAdapter, which passes this reference on to the adapter.
        pigeons = intent.getParcelableArrayListExtra("pigeons");

        setupToolbar(allPigeonsToolbar);
        allPigeonsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initAdapter();
    }

    private void initAdapter() {

        // The adapter gets the same list object that came from the intent; this class makes no
        // copy of it.
        matchAllPigeonLv.setAdapter(new MatchCardAllPigeonsAdapter(this, pigeons));

    }
}
