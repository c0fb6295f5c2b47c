/*
 * A TextView that reports through a MoveListener whether text set via setMyText lays out on more
 * lines than lineLimit.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class MoreTextview extends TextView {

    MoveListener moveListener;
    public MoreTextview(Context context) {
        super(context);
    }

    public MoreTextview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * With a limit of 1, any text wrapping to two or more lines triggers onMultiLine; a limit of
     * zero or below sends every text to onSingleLine.
     */
    private double lineLimit=1;
    public void setMovelistener(MoveListener moveListener){
        this.moveListener=moveListener;
    }
    /**
     * 设置文本并执行行数检查
     */
    public void setMyText(CharSequence charSequence) {
        super.setText(charSequence);

        // Posted so the check runs after the view has laid out the new text; before layout,
        // getLineCount reports 0 and every text would count as single-line.
        post(new Runnable() {
            @Override
            public void run() {
                checkLines();
            }
        });
    }
    /**
     * 检测当前TextView是否超出行限制，并直接发出提示
     */
    private void checkLines() {
        // setMovelistener must have been called before this runs, because moveListener is used
        // directly here.
        if (lineLimit > 0 && lineLimit < getLineCount()) {
            moveListener.onMultiLine();
        } else {
            moveListener.onSingleLine();
        }
    }
    /**
     * 你想掌控的事件
     */
    public interface MoveListener{
        //超出行数
        void onMultiLine();
        //未超出预设的行数
        void onSingleLine();
    }
}
