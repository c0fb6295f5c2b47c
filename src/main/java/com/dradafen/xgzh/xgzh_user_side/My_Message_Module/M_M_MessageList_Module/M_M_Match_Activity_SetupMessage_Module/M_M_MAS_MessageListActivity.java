/*
 * Lists one category of messages, chosen by the "messageType" intent extra, in pages of ten rows.
 * onCreate maps the extra to a title and a numeric type from 1 to 4, shares an empty records list
 * with M_M_MAS_MessageType_Adapter and loads page one. loadMessages restarts at page one, while
 * the refresh layout's a callback asks for the next page; both send type, pageNo and pageSize
 * through a new MessageListPresenter. Every answer arrives in onMessageListResult, which appends
 * rows or rolls the page back. loadMessages requests nothing while the session token is empty.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.M_M_Match_Activity_SetupMessage_Module;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.M_M_Match_Activity_SetupMessage_Module.adapter.M_M_MAS_MessageType_Adapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.contract.MessageListContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.bean.MessageTypeListResult;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.presenter.MessageListPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class M_M_MAS_MessageListActivity extends AppCompatActivity implements MessageListContract.MessageListView {


    @BindView(R.id.messageList_Toolbar)
    Toolbar messageListToolbar;
    @BindView(R.id.mas_messageList_title)
    TextView masTitle;
    @BindView(R.id.mas_messageList_refreshLayout)
    SmartRefreshLayout masRefreshLayout;
    @BindView(R.id.mas_messageList_recycleView)
    RecyclerView masRecycleView;

    /**
     * Number of the last page asked for; starts at 1 and never drops below 1.
     */
    private int pageNo = 1;
    /**
     * Category code sent as "type": 1 to 4 from the switch below, or 0 if the extra matched no
     * case.
     */
    private int type;
    private String messageType;
    /**
     * Same list instance the adapter reads, so every change here is followed by
     * notifyDataSetChanged.
     */
    private List<MessageTypeListResult.MessagesBean.RecordsBean> records;
    private M_M_MAS_MessageType_Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__mas__message_list);
        ButterKnife.bind(this);
        setSupportActionBar(messageListToolbar);
        messageListToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        messageType = getIntent().getStringExtra("messageType");
        // A missing extra makes this switch throw NullPointerException, since a String switch
        // calls hashCode; an unknown value leaves type at 0 and the title unchanged.
        switch (messageType) {
            case "match":
                masTitle.setText("赛事消息");
                type = 1;
                break;
            case "activity":
                masTitle.setText("活动热点");
                type = 2;
                break;
            case "video":
                masTitle.setText("资讯视频");
                type = 3;
                break;
            case "setup":
                masTitle.setText("系统消息");
                type = 4;
                break;
        }
        // The refresh layout and adapter must exist before loadMessages, which calls methods on
        // both.
        initRefreshLayout();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        masRecycleView.setLayoutManager(layoutManager);
        records = new ArrayList<>();
        adapter = new M_M_MAS_MessageType_Adapter(this, records);
        masRecycleView.setAdapter(adapter);
        loadMessages();
    }

    private void initRefreshLayout() {
        // The a override asks for the page after pageNo and appends to the current rows; the b
        // override discards them and reloads page one through loadMessages.
        masRefreshLayout.a(new e() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // The page is raised before the request and rolled back if the server answers
                // with an error code.
                pageNo++;
                // LinkedHashMap keeps insertion order, so the keys reach JsonUtils as type,
                // pageNo, pageSize, the same as in loadMessages.
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                params.put("type", type);
                params.put("pageNo", pageNo);
                params.put("pageSize", 10);
                new MessageListPresenter<>(M_M_MAS_MessageListActivity.this).requestMessages(UserSession.getToken(), JsonUtils.toJson(params));
            }

            @Override
            public void b(@NonNull j refreshLayout) {
                loadMessages();
            }
        });
    }

    private void loadMessages() {
        // Without a token nothing is reset or requested, so the rows already shown stay.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            pageNo = 1;
            masRefreshLayout.d();
            // Cleared before the request so the response is appended to an empty list; the
            // adapter is told at once so it never reads rows that are gone.
            records.clear();
            adapter.notifyDataSetChanged();
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put("type", type);
            params.put("pageNo", pageNo);
            params.put("pageSize", 10);
            // The presenter gets this activity as its view, and its answer comes back through
            // onMessageListResult.
            new MessageListPresenter<>(M_M_MAS_MessageListActivity.this).requestMessages(UserSession.getToken(), JsonUtils.toJson(params));
        }
    }

    @Override
    public void onMessageListResult(MessageTypeListResult result) {
        LogUtils.log("mas_messageList", result.toString());
        // Only code "0" counts as success; a null page or record list adds no rows but is not
        // handled as an error.
        if ("0".equals(result.getCode())) {
            if (result.getPage() != null && result.getPage().getRecords() != null) {
                records.addAll(result.getPage().getRecords());
                adapter.notifyDataSetChanged();
            }
            // When the page just loaded is the last, e.g. pageNo 3 with getPages() 3, t(true) is
            // called; with zero pages there is never a match, since pageNo is at least 1.
            if (result.getPage() != null && pageNo == result.getPage().getPages()) {
                masRefreshLayout.t(true);
            }
        } else {
            // A failed page 3 resets pageNo to 2, so the next a callback asks for page 3 again; a
            // failure on page 1 keeps it at 1.
            if (pageNo > 1) {
                pageNo--;
            }
            ToastUtils.show(result.getMsg());
        }
        // e() and f() are called after every answer, success or error.
        masRefreshLayout.e();
        masRefreshLayout.f();
    }
}
