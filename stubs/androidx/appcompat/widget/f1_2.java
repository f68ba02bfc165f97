package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for AndroidX's compat edit text: the platform edit text under its AndroidX name. */
public class f1_2 extends EditText {
    public f1_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
