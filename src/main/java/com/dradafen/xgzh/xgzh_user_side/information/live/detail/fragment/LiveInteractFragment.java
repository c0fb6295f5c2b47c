/*
 * Shows a live room's chat feed and like animation, and passes message and share taps to the host.
 * MQTT chat events arrive through EventBus on the main thread. parseMessage turns each event into
 * a TCChatEntity, and addChatEntity appends it, on the main looper, to the list that
 * LiveChatMsgListAdapter displays. The fragment subscribes from onCreate to onDestroy, and
 * onAttach requires the host context to implement ShowMsgListener.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.kaisengao.likeview.like.KsgLikeView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.adapter.LiveChatMsgListAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveChatBean;
import com.dradafen.xgzh.xgzh_user_side.live.tencent.common.msg.TCChatEntity;
import com.dradafen.xgzh.xgzh_user_side.push.mqtt.MqttBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveInteractFragment extends RootFragment {

    @BindView(R.id.live_interact_lv)
    ListView mLiveInteractLv;
    @BindView(R.id.live_interact_no_data_rl)
    RelativeLayout mNoDataRl;
    @BindView(R.id.live_like_heart_klv)
    KsgLikeView mLikeKlv;

    private ShowMsgListener listener;
    /**
     * Posting to the main looper lets addChatEntity be called from any thread, while the list and
     * views change only on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The adapter reads this list directly, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<TCChatEntity> chatEntities = new ArrayList<>();
    private LiveChatMsgListAdapter chatAdapter;

    @Override
    protected void initViews() {
        // Registers five heart drawables as the images the like view can draw.
        Integer[] integers = new Integer[]{R.drawable.icon_live_heart_orange, R.drawable.icon_live_heart_purple,
                R.drawable.icon_live_heart_red, R.drawable.icon_live_heart_yellow, R.drawable.icon_live_heart_pink};
        mLikeKlv.addLikeImages(integers);
        chatAdapter = new LiveChatMsgListAdapter(activity, mLiveInteractLv, chatEntities);
        mLiveInteractLv.setAdapter(chatAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mqttEvent(MqttBean<LiveChatBean> bean) {
        LogUtils.d("mqttEvent", bean.toString());
        parseMessage(bean.getData());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement ShowMsgListener.
        this.listener = (ShowMsgListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This pairs with the unregister in onDestroy, so events are received only between these
        // two lifecycle calls.
        EventBusUtil.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @OnClick({R.id.live_interact_msg_tv, R.id.live_interact_share_iv, R.id.live_interact_like_iv, R.id.live_like_heart_klv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_interact_msg_tv:
                // Message and share taps go to the host, while the like icon adds a favor to the
                // heart animation.
                listener.onMsgClicked();
                break;
            case R.id.live_interact_share_iv:
                listener.onShareClicked();
                break;
            case R.id.live_interact_like_iv:
                mLikeKlv.addFavor();
                break;
        }
    }

    public interface ShowMsgListener {
        void onShareClicked();

        void onMsgClicked();
    }

    /**
     * Appends one message and trims the oldest entries once the list is over 60. With 61 stored,
     * one entry is removed and the new one is added, leaving 61 again. With 60 stored, nothing is
     * removed and the add makes 61, so the list never exceeds 61 after a call.
     */
    public void addChatEntity(final TCChatEntity chatEntity) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Drop the oldest messages so the list stays bounded
                if (chatEntities.size() > 60) {
                    while (chatEntities.size() > 60) {
                        chatEntities.remove(0);
                    }
                }
                chatEntities.add(chatEntity);
                chatAdapter.notifyDataSetChanged();

                // The list has just gained an entry, so this hides the no-data layout.
                if (CollectionUtil.isEmpty(chatEntities) || chatEntities.size() <= 0) {
                    mNoDataRl.setVisibility(View.VISIBLE);
                } else {
                    mNoDataRl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Type "1" becomes a named chat line (entity type 0, name followed by a colon) and type "0"
     * becomes a nameless notice built from msgStr (entity type 1). Other types are ignored.
     */
    private void parseMessage(LiveChatBean bean) {
        try {
            // Skip messages sent by the current member
            if (bean.getMemberId() != null && bean.getMemberId().equals(SugarConst.getMemberId())) {
                return;
            }
            if ("1".equals(bean.getType())) {
                TCChatEntity entity = new TCChatEntity();
                entity.setName(bean.getData().getChatName() + ":");
                entity.setContent(bean.getData().getChatMsg());
                entity.setType(0);
                addChatEntity(entity);
            } else if ("0".equals(bean.getType())) {
                TCChatEntity entity = new TCChatEntity();
                entity.setName("");
                entity.setContent(bean.getData().getMsgStr());
                entity.setType(1);
                addChatEntity(entity);
            }
        } catch (Exception e) {
            // Any exception while reading the payload, such as a null nested data object, is
            // printed and the message is dropped.
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_interact;
    }
}
