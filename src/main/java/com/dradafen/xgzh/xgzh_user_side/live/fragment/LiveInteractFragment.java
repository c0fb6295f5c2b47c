/*
 * Shows a live room's chat list and a floating-heart view, fed by chat events from the event bus.
 * mqttEvent receives a MqttBean on the main thread. handleChat turns it into a ChatMessage unless
 * the current member sent it, and addMessage posts the append to the main looper. There it trims
 * the messages list, which the adapter displays directly. The host Context must implement
 * InteractListener, because onAttach casts it, and the bus subscription lasts from onCreate until
 * onDestroy.
 */
package com.dradafen.xgzh.xgzh_user_side.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaisengao.likeview.like.KsgLikeView;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.model.ChatMessage;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.util.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.util.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;
import com.dradafen.xgzh.xgzh_user_side.live.adapter.ChatMessageAdapter;
import com.dradafen.xgzh.xgzh_user_side.live.bean.LiveChatBean;
import com.dradafen.xgzh.xgzh_user_side.mqtt.MqttBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveInteractFragment extends RootFragment {
    private InteractListener listener;
    private ChatMessageAdapter adapter;
    /**
     * Bound to the main looper, so addMessage may be called from any thread and every list change
     * and redraw still happens on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The same list object is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged is how the list view refreshes.
     */
    private ArrayList<ChatMessage> messages = new ArrayList<>();
    @BindView(R.id.live_interact_lv)
    ListView mLiveInteractLv;
    @BindView(R.id.live_interact_no_data_rl)
    RelativeLayout mNoDataRl;
    @BindView(R.id.live_like_heart_klv)
    KsgLikeView mLikeKlv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_interact;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement InteractListener makes this cast throw ClassCastException
        // when the fragment attaches.
        listener = (InteractListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    protected void initView() {
        Integer[] drawables = new Integer[]{
                R.drawable.live_heart_orange,
                R.drawable.live_heart_purple,
                R.drawable.live_heart_red,
                R.drawable.live_heart_yellow,
                R.drawable.live_heart_pink
        };
        mLikeKlv.addLikeImages(drawables);

        // The adapter is created here, so addMessage must not run its posted block before
        // initView.
        adapter = new ChatMessageAdapter(mContext, mLiveInteractLv, messages);
        mLiveInteractLv.setAdapter(adapter);
    }

    @OnClick({R.id.live_like_heart_klv, R.id.live_interact_msg_tv, R.id.live_interact_share_iv, R.id.live_interact_like_iv})
    public void onViewClicked(View view) {
        // The heart view and the share icon are bound to this method but match no case, so
        // clicking them does nothing.
        switch (view.getId()) {
            case R.id.live_interact_msg_tv:
                listener.onMessageClicked();
                break;
            case R.id.live_interact_like_iv:
                mLikeKlv.addFavor();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Runs on the main thread, but the message still goes through addMessage's posted runnable, so
     * it is appended on a later loop pass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mqttEvent(MqttBean<LiveChatBean> mqttBean) {
        LogUtils.e("mqttEvent", mqttBean.toString());
        LiveChatBean data = mqttBean.getData();
        handleChat(data);
    }

    public void addMessage(final ChatMessage message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // keep the list at most about 60 entries
                if (messages.size() > 60) {
                    while (messages.size() > 60)
                        messages.remove(0);
                }
                messages.add(message);
                adapter.notifyDataSetChanged();
                // A message has just been added, so the list is non-empty here and the empty-state
                // layout is hidden.
                if (!ListUtils.isEmpty(messages) && messages.size() > 0) mNoDataRl.setVisibility(View.GONE);
                else mNoDataRl.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Type "1" becomes a named chat line: the name gets a trailing colon and the adapter type is
     * 0. Type "0" becomes an unnamed line built from msgStr, with adapter type 1. Any other type
     * is dropped. Any exception, such as a null nested payload, is printed and the message is
     * dropped.
     */
    private void handleChat(LiveChatBean data) {
        try {
            // skip messages sent by the current member
            if (data.getMemberId() != null && data.getMemberId().equals(UserSession.getMemberId())) {
                return;
            }
            if ("1".equals(data.getType())) {
                ChatMessage msg = new ChatMessage();
                msg.setName(data.getData().getChatName() + ":");
                msg.setMessage(data.getData().getChatMsg());
                msg.setType(0);
                addMessage(msg);
            } else if ("0".equals(data.getType())) {
                ChatMessage msg3 = new ChatMessage();
                msg3.setName("");
                msg3.setMessage(data.getData().getMsgStr());
                msg3.setType(1);
                addMessage(msg3);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Implemented by the hosting Activity; onMessageClicked fires when the message text view is
     * tapped.
     */
    public interface InteractListener {
        void onInteractReady();

        void onMessageClicked();
    }
}
