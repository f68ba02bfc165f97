package androidx.appcompat.widget;

import android.content.Context;

/** Stand-in for AndroidX's toolbar: the platform toolbar under its AndroidX name. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }
}
