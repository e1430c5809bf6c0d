/*
 * Touch listener for a dialog's view that lets touches inside the content area through and passes
 * the rest to the dialog as an altered copy. The content rectangle is the content view's bounds
 * shifted by the left and top insets given at construction.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Intercepts touches outside the bounds of the dialog.
 */
public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogOutsideTouchListener(
            Dialog dialog,
            Rect insets)
    {
        this.dialog = dialog;
        this.left = insets.left;
        this.top = insets.top;
        // Read once from the dialog's context; below Android P it places the sent event just
        // outside the window.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        var content = view.findViewById(android.R.id.content);
        // Example: left inset 10, content left 20 and width 100 give an x range of 30 to 130 in
        // the touched view's coordinates.
        if (new RectF(
                left + content.getLeft(),
                top + content.getTop(),
                left + content.getLeft() + content.getWidth(),
                top + content.getTop() + content.getHeight()
        ).contains(event.getX(), event.getY())) {
            // Returning false leaves touches inside the content to normal handling.
            return false;
        }
        // A copy, so changing action or location never alters the event the view received.
        var send = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only the up event is relabelled; down and move copies keep their own action.
            send.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // report a down event placed beyond the touch slop of the window
            send.setAction(MotionEvent.ACTION_DOWN);
            // Example: a slop of 8 puts the event at (-9, -9), one pixel beyond the slop. This
            // also replaces the outside action set just above.
            send.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        // The dialog's answer tells the view whether the touch was consumed.
        return dialog.onTouchEvent(send);
    }
}
