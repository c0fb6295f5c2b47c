/*
 * Truncates text to maxShowLines lines by laying it out in a StaticLayout with the view's paint,
 * inner width and line spacing, then trimming the last kept line until the ellipsis and any suffix
 * fit. Both setters increment requestId and defer the work through whenMeasured. whenMeasured runs
 * the work at once when the view has a width, or otherwise after the first layout with a positive
 * width. A deferred action is dropped if a newer call has since changed the id.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.showalltextview;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * 最多显示 maxShowLines 行的文字：超出时截断并以“...”结尾。
 * setShowText 把截断后的文字交给 CompleteListener（由调用方决定如何显示）；
 * setMyText 直接显示截断后的文字，末尾加可点击的“全文”（ShowAllSpan）。
 * 截断需要控件宽度，宽度为 0（未完成布局）时在下一次布局后进行。
 */
public class ShowAllTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";

    /**
     * Defaults to no limit, so nothing is truncated until setMaxShowLines is called.
     */
    private int maxShowLines = Integer.MAX_VALUE;
    private ShowAllSpan.OnAllSpanClickListener onAllSpanClickListener;
    /**
     * 每次设置文字递增，布局后才执行的截断只对最后一次设置生效
     */
    private int requestId;

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowAllTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
    }

    public void setOnAllSpanClickListener(ShowAllSpan.OnAllSpanClickListener listener) {
        this.onAllSpanClickListener = listener;
    }

    /**
     * 计算 text 在 maxShowLines 行内显示的文字，完成后回调 listener（不超出时为原文）
     */
    public void setShowText(String text, CompleteListener listener) {
        final String source = text == null ? "" : text;
        final int id = ++requestId;
        whenMeasured(() -> {
            if (id != requestId) return;
            CharSequence cut = truncate(source, "");
            // A null result means the text fits or could not be measured, so the listener gets the
            // source unchanged.
            if (listener != null) listener.onComplete(cut == null ? source : cut.toString());
        });
    }

    /**
     * 显示 text，超过 maxShowLines 行时截断并在末尾加“全文”
     */
    public void setMyText(CharSequence text) {
        final CharSequence source = text == null ? "" : text;
        final int id = ++requestId;
        // The full text shows at once and is replaced by the truncated version when the deferred
        // action runs.
        setText(source);
        whenMeasured(() -> {
            if (id != requestId) return;
            String label = getResources().getString(R.string.widget_show_all);
            CharSequence cut = truncate(source, label);
            if (cut == null) {
                setText(source);
                return;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(cut);
            int start = builder.length();
            builder.append(label);
            // The span's listener reads onAllSpanClickListener at click time, so a listener set
            // after the text still gets the click.
            builder.setSpan(new ShowAllSpan(getResources().getColor(R.color.widget_accent), view -> {
                if (onAllSpanClickListener != null) onAllSpanClickListener.onClick(view);
            }), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the ClickableSpan would not receive clicks.
            setMovementMethod(LinkMovementMethod.getInstance());
            setText(builder);
        });
    }

    private void whenMeasured(Runnable action) {
        if (getWidth() > 0) {
            action.run();
            return;
        }
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Zero-width layouts leave the listener registered until a layout has width.
                if (right - left <= 0) return;
                removeOnLayoutChangeListener(this);
                // Run after this layout pass, since the action may set the text again.
                post(action);
            }
        });
    }

    /**
     * @param suffix 截断后还要放在末尾的文字（放在“...”之后）
     * @return 截断后的文字（以“...”结尾），不需要截断或无法测量时返回 null
     */
    private CharSequence truncate(CharSequence text, String suffix) {
        // Compound padding includes padding and drawables, so width is the area the text wraps
        // into.
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0 || maxShowLines <= 0) return null;
        Layout layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= maxShowLines) return null;
        int lastLine = maxShowLines - 1;
        int lineStart = layout.getLineStart(lastLine);
        int end = layout.getLineEnd(lastLine);
        // The last shown line must also hold the ellipsis and the suffix.
        float room = width - getPaint().measureText(ELLIPSIS + suffix);
        // Drops one character at a time until the kept part of the line fits room; if nothing
        // fits, end stops at lineStart and the ellipsis follows the previous lines.
        while (end > lineStart && getPaint().measureText(text, lineStart, end) > room) {
            end--;
        }
        // A line break at the cut point would push the ellipsis onto a new line.
        while (end > lineStart && (text.charAt(end - 1) == '\n' || text.charAt(end - 1) == ' ')) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text, 0, end);
        builder.append(ELLIPSIS);
        return TextUtils.isEmpty(builder) ? null : builder;
    }

    public interface CompleteListener {
        void onComplete(String text);
    }
}
