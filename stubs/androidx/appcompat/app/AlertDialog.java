/*
 * Unlike AndroidX, whose create() returns an AlertDialog, this builder returns a CompatDialog and
 * keeps only title, view, two buttons and cancelable.
 */
package androidx.appcompat.app;

import android.content.Context;

import compat.CompatDialog;
import compat.DialogController;
import compat.DialogParams;

/** Stand-in for AndroidX's alert dialog: only its builder, which creates a CompatDialog. */
public class AlertDialog {
    public static class Builder {
        public final Context context;
        public final DialogParams params = new DialogParams();

        public Builder(Context context) {
            this.context = context;
        }

        public CompatDialog create() {
            CompatDialog dialog = new CompatDialog(context);
            DialogController controller = dialog.controller;
            controller.title = params.title;
            controller.customView = params.view;
            controller.setButton(-1, params.positiveButtonText, params.positiveButtonListener);
            controller.setButton(-2, params.negativeButtonText, params.negativeButtonListener);
            dialog.setCancelable(params.cancelable);
            return dialog;
        }
    }
}
