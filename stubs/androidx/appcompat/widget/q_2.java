package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for AndroidX's compat text view: the platform text view under its AndroidX name. */
public class q_2 extends TextView {
    public q_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
