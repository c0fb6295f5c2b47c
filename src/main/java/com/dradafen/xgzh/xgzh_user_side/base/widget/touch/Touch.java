/*
 * Fluent helper that gives a view press feedback. Touch.with(view) returns a TouchBuilder, an
 * inner class of the lazily created singleton, whose setters store options. apply() installs an
 * OnTouchListener that, on down, up and cancel, calls applyAnimation and then the matching
 * TouchLisenter. The listener reads the builder's fields only when each event arrives, so setters
 * called after apply() still change later touches.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.touch;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.TouchType.AnimType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Touch {


    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private volatile static Touch instance = null;

    /**
     * 获取实例
     *
     * @return
     */
    @NonNull
    public static Touch getInstance() {
        if (instance == null) {
            synchronized (Touch.class) {
                if (instance == null) {
                    instance = new Touch();
                }
            }
        }
        return instance;
    }

    private TouchBuilder newBuilder(View view) {
        return new TouchBuilder(view);
    }


    /**
     * 绑定一个VIew
     *
     * @param view 必须绑定VIew
     * @return
     */

    public static TouchBuilder with(View view) {
        return getInstance().newBuilder(view);
    }

    /**
     * Non-static inner class, so every builder holds a reference to the singleton, while the
     * singleton itself keeps no builder state.
     */
    public class TouchBuilder {
        /**
         * A press animates to 0.9 over 100 ms by default, while up and cancel always use 1 instead
         * of this value.
         */
        private float pressedValue = 0.9f;
        private long duration = 100;
        private View targetView;
        private List<View> views;
        private boolean selectedOnly = false;//选择指定按钮  View可以传多个
        private boolean touchEnabled = true;//是否有触摸事件
        private TouchLisenter upListener;
        private TouchLisenter downListener;
        private TouchLisenter cancelListener;
        /**
         * Left at 0 unless set, which matches neither SCALE_ANIM nor ALPHA_ANIM, so the default
         * feedback is the selected and pressed state instead of an animation.
         */
        private @AnimType
        int animType;

        public TouchBuilder(View view) {
            this.targetView = view;
        }

        /**
         * 设置是否有触摸事件
         *
         * @param touchEnabled 设置为false 为普通的单击效果
         */
        public TouchBuilder setTouchEnabled(boolean touchEnabled) {
            this.touchEnabled = touchEnabled;
            return this;
        }


        /**
         * 按钮起来事件监听
         *
         * @param upListener
         */
        public TouchBuilder setUpListener(TouchLisenter upListener) {
            this.upListener = upListener;
            return this;
        }

        /**
         * 设置动画类型
         *
         * @param animType
         */
        public TouchBuilder setAnimType(int animType) {
            // Takes a plain int, so any value other than the two constants falls into the
            // state-change branch.
            this.animType = animType;
            return this;
        }

        /**
         * 按钮按下事件监听
         *
         * @param downListener
         */
        public TouchBuilder setDownListener(TouchLisenter downListener) {
            this.downListener = downListener;
            return this;
        }

        /**
         * 是否选中状态
         * 默认是否
         *
         * @param selectedOnly
         * @return
         */

        public TouchBuilder setSelectedOnly(boolean selectedOnly) {
            this.selectedOnly = selectedOnly;
            return this;
        }

        /**
         * 设置按下的大小
         *
         * @param pressedValue
         */
        public TouchBuilder setPressedValue(float pressedValue) {
            this.pressedValue = pressedValue;
            return this;
        }

        /**
         * 设置动画执行的时间
         *
         * @param duration
         */
        public TouchBuilder setDuration2(long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * 取消时的事件回调
         * 			  按下移动事件较大时候，会调用，可避免执行onClick
         *
         * @param cancelListener
         */
        public TouchBuilder setCancelListener(TouchLisenter cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        /**
         * 其他VIew绑定，可绑定多个
         *
         * @param listView
         */
        public TouchBuilder setViews(View... listView) {
            // Each call replaces the previous list; calling with no arguments leaves an empty
            // list.
            views = new ArrayList<>();
            views.addAll(Arrays.asList(listView));
            return this;
        }

        /**
         * 执行监听事件
         */
        public void apply() {
            // Without a view nothing is installed and only an error is logged.
            if (targetView == null) {
                Log.e("Touch", "未绑定View,请先绑定View");
                return;
            }
            // With touch disabled, the pressed look is applied once, with pressed set to true and
            // the configured value, and no listener is set, so the view stays in that look.
            if (!touchEnabled) {
                applyAnimation(targetView, views, selectedOnly, animType, pressedValue, duration, true);
                return;
            }

            targetView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // getAction is not masked, so multi-touch pointer actions match no case and
                    // are only consumed.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            //按下 改变样式
                            applyAnimation(targetView, views, selectedOnly, animType, pressedValue, duration, true);

                            if (downListener != null) {
                                downListener.onTouch(v, event);
                            }
                            break;
                        // Up and cancel both restore with value 1 and pressed false. For example,
                        // with SCALE_ANIM and the defaults, a tap scales the view to 0.9 over 100
                        // ms and then back to 1.
                        case MotionEvent.ACTION_UP:
                            //起来还原样式
                            applyAnimation(targetView, views, selectedOnly, animType, 1f, duration, false);

                            if (upListener != null) {
                                upListener.onTouch(v, event);
                            }
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            //按下移动事件较大时候，会调用，可避免执行onClick
                            applyAnimation(targetView, views, selectedOnly, animType, 1f, duration, false);

                            if (cancelListener != null) {
                                cancelListener.onTouch(v, event);
                            }
                            break;
                    }
                    // Consuming every event keeps up and cancel arriving after down, but it also
                    // skips the view's own onTouchEvent, so an OnClickListener on the target is
                    // not triggered by touches.
                    return true;
                }
            });
        }

        /**
         * 改变View样式
         *
         * @param targetView   主要绑定View
         * @param views        辅助绑定VIew
         * @param selectedOnly 样式改变为指定
         * @param pressedValue 按下的大小
         * @param pressed      判断动画是执行按下还是抬起状态
         * @param animType     动画类型
         * @param duration     动画执行时间
         */
        private void applyAnimation(View targetView, List<View> views, boolean selectedOnly, int animType, float pressedValue,
                                    long duration, boolean pressed) {
            // When selectedOnly is false, the target gets the effect: it scales or fades to
            // pressedValue, or for any other type its selected and pressed state is set to the
            // pressed flag. When selectedOnly is true, the target is left untouched.
            if (!selectedOnly) {
                if (animType == TouchType.SCALE_ANIM) {
                    targetView.animate().scaleX(pressedValue).scaleY(pressedValue)
                            .setDuration(duration).start();
                } else if (animType == TouchType.ALPHA_ANIM) {
                    targetView.animate().alpha(pressedValue).setDuration(duration).start();
                }
                else {
                    targetView.setSelected(pressed);
                    targetView.setPressed(pressed);
                }
            }

            // Every extra view gets selected and pressed set to the flag; only with selectedOnly
            // do they also animate, and with an unknown type they only change state.
            if (!CollectionUtil.isListEmpty(views)) {
                for (int i = 0; i < views.size(); i++) {
                    views.get(i).setSelected(pressed);
                    views.get(i).setPressed(pressed);
                    if (selectedOnly) {
                        if (animType == TouchType.SCALE_ANIM) {
                            views.get(i).animate().scaleX(pressedValue).scaleY(pressedValue)
                                    .setDuration(duration).start();
                        } else if (animType == TouchType.ALPHA_ANIM) {
                            views.get(i).animate().alpha(pressedValue).setDuration(duration).start();
                        }

                    }
                }
            }
        }
    }


}
