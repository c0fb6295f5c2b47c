/*
 * Gives a view press feedback from a touch listener. On down, effectType decides whether the view
 * scales, fades, or is marked selected and pressed. On up or cancel it animates back or clears
 * those states, then calls the matching hook. Views in linkedViews follow the selected and pressed
 * states in every mode. Subclasses must supply onTouchUp and may fill linkedViews through
 * filterLinkedViews.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.view.MotionEvent;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CommonTouchListener implements View.OnTouchListener {


    /**
     * 0：缩放，1：透明度，其他：选中/按下状态
     */
    protected int effectType = -1;
    /**
     * Target scale or alpha during the press, 0.8 by default; unused in the selected and pressed
     * mode.
     */
    protected float effectValue = .8f;
    /**
     * Animation length in milliseconds for both the press and the release.
     */
    protected long duration = 100;
    protected List<View> linkedViews = new ArrayList<>();

    public CommonTouchListener() {
    }

    public CommonTouchListener(int effectType) {
        this.effectType = effectType;
    }

    public CommonTouchListener(int effectType, float effectValue) {
        this.effectType = effectType;
        this.effectValue = effectValue;
    }

    public CommonTouchListener(int effectType, float effectValue, long duration) {
        this.effectType = effectType;
        this.effectValue = effectValue;
        this.duration = duration;
    }

    /**
     * effectType stays -1 here, so these views are paired with the selected and pressed mode.
     */
    public CommonTouchListener(View... linkedViews) {
        this.linkedViews.addAll(Arrays.asList(linkedViews));
    }

    /**
     * 过滤关联视图
     *
     * @param linkedViews 本身需要关联的视图
     */
    protected List<View> filterLinkedViews(List<View> linkedViews) {
        // Called from onTouch with a new empty list rather than with linkedViews; whatever it
        // returns is appended to linkedViews.
        return linkedViews;
    }

    /**
     * 手指放下
     */
    protected void onTouchDown(View v, MotionEvent event) {
    }

    /**
     * 手指抬起
     */
    protected abstract void onTouchUp(View v, MotionEvent event);

    /**
     * 触摸事件被取消
     */
    protected void onTouchCancel(View v, MotionEvent event) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While linkedViews is empty the hook is asked again on each event, so a subclass that
        // returns nothing is called on every touch.
        if (CollectionUtil.isEmpty(linkedViews)) {
            linkedViews.addAll(filterLinkedViews(new ArrayList<View>()));
        }
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                if (effectType == 0) {
                    v.animate().scaleX(effectValue).scaleY(effectValue).setDuration(duration).start();
                } else if (1 == effectType) {
                    // In the scale and alpha modes the touched view's own pressed state is left
                    // alone; only the linked views change state.
                    v.animate().alpha(effectValue).setDuration(duration).start();
                } else {
                    v.setSelected(true);
                    v.setPressed(true);
                }
                if (!CollectionUtil.isEmpty(linkedViews)) {
                    for (int i = 0; i < linkedViews.size(); i++) {
                        linkedViews.get(i).setSelected(true);
                        linkedViews.get(i).setPressed(true);
                    }
                }

                onTouchDown(v, event);
                break;
            // Up is handled without checking where the finger lifted, so onTouchUp runs even after
            // a drag off the view.
            case MotionEvent.ACTION_UP:

                if (effectType == 0) {
                    v.animate().scaleX(1).scaleY(1).setDuration(duration).start();
                } else if (1 == effectType) {
                    v.animate().alpha(1).setDuration(duration).start();
                } else {
                    v.setSelected(false);
                    v.setPressed(false);
                }
                if (!CollectionUtil.isEmpty(linkedViews)) {
                    for (int i = 0; i < linkedViews.size(); i++) {
                        linkedViews.get(i).setSelected(false);
                        linkedViews.get(i).setPressed(false);
                    }
                }
                onTouchUp(v, event);
                break;
            // Cancel restores the same state as up but calls onTouchCancel instead of onTouchUp.
            case MotionEvent.ACTION_CANCEL:

                if (effectType == 0) {
                    v.animate().scaleX(1).scaleY(1).setDuration(duration).start();
                } else if (1 == effectType) {
                    v.animate().alpha(1).setDuration(duration).start();
                } else {
                    v.setSelected(false);
                    v.setPressed(false);
                }
                if (!CollectionUtil.isEmpty(linkedViews)) {
                    for (int i = 0; i < linkedViews.size(); i++) {
                        linkedViews.get(i).setSelected(false);
                        linkedViews.get(i).setPressed(false);
                    }
                }
                onTouchCancel(v, event);
                break;

            default:
                break;
        }

        // Every event is consumed, so the view's own onTouchEvent does not run and its click
        // listener is not called; onTouchUp is the place for click handling.
        return true;
    }
}
