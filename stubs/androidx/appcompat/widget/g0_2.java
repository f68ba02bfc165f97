package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for AndroidX's compat image view: the platform image view under its AndroidX name. */
public class g0_2 extends ImageView {
    public g0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
