/*
 * Builds a dialog from a layout and view ids that are looked up by name at run time. The caller
 * fills in the title, the content and both buttons after construction. Taps on the content go
 * through a private movement method that presses a QMUITouchableSpan on touch down and releases it
 * on up or cancel, while the LinkMovementMethod base still delivers the click. The buttons only
 * run the listeners they are given, so each listener decides whether to dismiss.
 */
package com.pellalix.channelsdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pellalix.channelsdk.util.ResourceUtils;

/**
 * A title, a content text whose touchable spans take taps, and a left and a right button. It can't
 * be cancelled, so the user must pick a button.
 */
public class UserAgreementDialog extends Dialog {

    private final TextView tip;
    private final TextView tipContent;
    private final Button leftButton;
    private final Button rightButton;

    public UserAgreementDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A renamed layout or id makes the name lookup give 0, so the mismatch shows up only at
        // run time and not at compile time.
        setContentView(ResourceUtils.getIdByName(context, "layout", "user_agreement_dialog"));
        // With cancelling off, the back key leaves the dialog open. The launch test checks this
        // through onBackPressed.
        setCancelable(false);
        tip = findViewById(ResourceUtils.getIdByName(context, "id", "tip"));
        tipContent = findViewById(ResourceUtils.getIdByName(context, "id", "tip_content"));
        leftButton = findViewById(ResourceUtils.getIdByName(context, "id", "left_button"));
        rightButton = findViewById(ResourceUtils.getIdByName(context, "id", "right_button"));
        // Without a movement method of the LinkMovementMethod kind, a TextView does not deliver
        // taps to its ClickableSpans.
        tipContent.setMovementMethod(new TouchableSpanMovementMethod());
        // The spans draw their own background, so the tap highlight stays out of the way.
        tipContent.setHighlightColor(Color.TRANSPARENT);
    }

    public void setTip(String text) {
        tip.setText(text);
    }

    /**
     * This takes a CharSequence, so a Spannable that carries QMUITouchableSpans keeps its spans.
     */
    public void setTipContent(CharSequence content) {
        tipContent.setText(content);
    }

    public void setLeftButton(String text, View.OnClickListener listener) {
        leftButton.setText(text);
        leftButton.setOnClickListener(listener);
    }

    public void setRightButton(String text, View.OnClickListener listener) {
        rightButton.setText(text);
        rightButton.setOnClickListener(listener);
    }

    /**
     * Presses the span under the finger until it lifts, so the span shows its pressed colours;
     * LinkMovementMethod clicks it on release.
     */
    private static class TouchableSpanMovementMethod extends LinkMovementMethod {
        /**
         * This is kept from ACTION_DOWN so that the same span is released on up or cancel, even if
         * the finger has moved off it.
         */
        private QMUITouchableSpan pressedSpan;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                Layout layout = widget.getLayout();
                // Maps the touch point to a character offset: it subtracts the padding, adds the
                // scroll, finds the line from y and then the offset within it from x. For example,
                // a touch at y=50 with top padding 10 and no scroll looks up vertical position 40.
                int line = layout.getLineForVertical(
                        (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY());
                int offset = layout.getOffsetForHorizontal(line,
                        event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX());
                // An empty range at the offset returns the spans that cover that character. When
                // spans overlap, only the first one is pressed.
                QMUITouchableSpan[] spans = buffer.getSpans(offset, offset, QMUITouchableSpan.class);
                pressedSpan = spans.length > 0 ? spans[0] : null;
                if (pressedSpan != null) {
                    pressedSpan.setPressed(true);
                }
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                    && pressedSpan != null) {
                pressedSpan.setPressed(false);
                pressedSpan = null;
            }
            // Redraws on every event so that updateDrawState runs again with the new pressed
            // state.
            widget.invalidate();
            // The base class still performs the click on release and handles scrolling.
            return super.onTouchEvent(widget, buffer, event);
        }
    }
}
