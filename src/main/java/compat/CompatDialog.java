package compat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/** Dialog whose content DialogController lays out. */
public class CompatDialog extends Dialog {
    public final DialogController controller;

    public CompatDialog(Context context) {
        super(context);
        controller = new DialogController(getContext(), this, getWindow());
    }

    /** The dialog handles its window features itself. */
    public CompatDialog getDelegate() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.installContent();
    }
}
