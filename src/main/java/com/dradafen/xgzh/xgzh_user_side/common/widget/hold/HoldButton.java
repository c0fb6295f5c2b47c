/*
 * Turns a touch gesture into one start/stop pair for voice input. The down event marks the button
 * pressed and calls startVoiceInput; up or cancel releases it and calls stopListening, only if a
 * down began the hold. Every event is consumed, so this view receives the whole gesture.
 */
package com.dradafen.xgzh.xgzh_user_side.common.widget.hold;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Push-to-talk button: pressing it starts voice input, lifting the finger (or the gesture being
 * cancelled) stops listening.
 */
public class HoldButton extends AppCompatTextView {

    private HoldListener listener;
    /**
     * Set on down and cleared on the first up or cancel, so stopListening runs at most once per
     * hold.
     */
    private boolean holding;

    public HoldButton(Context context) {
        super(context);
    }

    public HoldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HoldButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(HoldListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The flag is set before the callback so a release delivered during it is still
                // paired.
                holding = true;
                setPressed(true);
                if (listener != null) {
                    listener.startVoiceInput();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // An up or cancel without a preceding down, or a second one, changes only the
                // pressed state.
                if (holding) {
                    holding = false;
                    if (listener != null) {
                        listener.stopListening();
                    }
                }
                return true;
            default:
                // Moves and other actions are consumed too, so the parent cannot take over the
                // gesture through this view's return value.
                return true;
        }
    }

    public interface HoldListener {
        void startVoiceInput();

        void stopListening();
    }
}
