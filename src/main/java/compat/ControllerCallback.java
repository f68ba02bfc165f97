/*
 * Handles a click on any of a dialog's buttons by finding which of the controller's three buttons
 * was clicked and acting on that button's stored message; a view that matches none of them still
 * dismisses the dialog.
 */
package compat;

import android.os.Message;
import android.view.View;

/** Click listener of a dialog's buttons (kind 0): sends the button's message, then dismisses. */
public final class ControllerCallback implements View.OnClickListener {
    public final int kind;
    public final DialogController controller;

    public ControllerCallback(int kind, DialogController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        Message message = view == controller.positiveButton ? controller.positiveButtonMessage
                : view == controller.negativeButton ? controller.negativeButtonMessage
                : view == controller.neutralButton ? controller.neutralButtonMessage : null;
        if (message != null) {
            // A copy is sent so the stored message can be sent again on a later click.
            Message.obtain(message).sendToTarget();
        }
        controller.buttonHandler.sendEmptyMessage(DialogButtonHandler.DISMISS_DIALOG);
    }
}
