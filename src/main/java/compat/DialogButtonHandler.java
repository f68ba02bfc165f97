package compat;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handles a dialog's button messages: -1, -2 and -3 call the button's listener, and
 * DISMISS_DIALOG dismisses the dialog.
 */
public final class DialogButtonHandler extends Handler {
    public static final int DISMISS_DIALOG = 1;
    public final DialogInterface dialog;

    public DialogButtonHandler(DialogInterface dialog) {
        super(Looper.getMainLooper());
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == DISMISS_DIALOG) {
            dialog.dismiss();
        } else {
            ((DialogInterface.OnClickListener) message.obj).onClick(dialog, message.what);
        }
    }
}
