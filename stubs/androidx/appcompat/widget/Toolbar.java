package androidx.appcompat.widget;

import android.content.Context;

/** Stand-in: the platform toolbar under AndroidX's name. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }
}
