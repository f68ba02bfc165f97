package com.google.android.gms.internal.ads;

import android.content.Context;

import compat.CompatDialog;
import compat.DialogController;
import compat.DialogParams;

/** Stand-in for the alert dialog builder: keeps the dialog's params (u) and creates the dialog. */
public class cl0 {
    public final Context context;
    public final Object u = new DialogParams();

    public cl0(Context context) {
        this.context = context;
    }

    public CompatDialog h() {
        DialogParams params = (DialogParams) u;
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
