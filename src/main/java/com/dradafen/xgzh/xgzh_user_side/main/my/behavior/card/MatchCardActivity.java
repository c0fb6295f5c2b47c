/*
 * Shows the user's match cards as a list. onCreate wires the toolbar back button and the row
 * clicks, then asks mMatchCardService for the list. The success callback keeps the returned rows
 * in listItems, gives the same list to MatchCardAdapter and switches between the list and the
 * no-data text. Tapping a row opens MatchCardDetailsActivity with that row's match id, and
 * failures are passed to a toast call.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.adapter.MatchCardAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.bean.MatchCardBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.service.MatchCardService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class MatchCardActivity extends BaseNetPresenterActivity {

    @BindView(R.id.match_card_lv)
    ListView matchCardLv;
    @BindView(R.id.match_card_noData_tv)
    TextView matchCardNodataTv;
    /**
     * Never assigned in this class; loadData relies on it being set by the time onCreate runs.
     */
    @NetService
    MatchCardService mMatchCardService;
    @BindView(R.id.Match_Card_Toolbar)
    Toolbar matchCardToolbar;

    /**
     * The adapter gets the same list, so a row position indexes straight into it. It stays null
     * until a success response passes the check.
     */
    private List<MatchCardBean.ListBean> listItems;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__match_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StyleUtils.setStatusBarDarkMode(this, true);
        matchCardToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The listener reads listItems only at click time, so it can be set before any data
        // arrives; rows exist only once listItems has been set.
        setItemClickListener();
        loadData();
    }


    private void loadData() {
        mMatchCardService.getMatchCardList();
    }

    private void setItemClickListener() {
        matchCardLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MatchCardActivity.this, MatchCardDetailsActivity.class);
                // MatchCardDetailsActivity reads this value back under the same "matchId" key.
                intent.putExtra("matchId", listItems.get(position).getMatchId());
                startActivity(intent);
            }
        });
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onSuccess(String code, Object obj) {
        // Returns without touching any view when the ObjectUtils.b check on obj holds, so the
        // screen keeps its previous state.
        if (ObjectUtils.isEmpty(obj)) {
            return;
        }
        MatchCardBean model = (MatchCardBean) obj;
        // Each branch sets both views, so after a response exactly one of the list and the no-data
        // text is visible.
        if (ObjectUtils.isNotEmpty(model.getList())) {
            listItems = model.getList();
            matchCardNodataTv.setVisibility(View.GONE);
            matchCardLv.setVisibility(View.VISIBLE);
            matchCardLv.setAdapter(new MatchCardAdapter(this, model.getList()));

        } else {
            matchCardNodataTv.setVisibility(View.VISIBLE);
            matchCardLv.setVisibility(View.GONE);
        }
    }


    @NetCallBack(type = CallBackType.FAIL)
    public void onFailure(String requestCode, String... error) {
        // Reads the second entry, so the caller must pass at least two strings.
        ToastUtils.showShort(error[1]);
    }
}
