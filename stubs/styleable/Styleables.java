package styleable;

import com.ralnevex.kungfusounds.R;

/** Stand-in for AndroidX's styleable arrays: the alert dialog's attributes, from the app's R. */
public final class Styleables {
    public static final int[] alertDialog = R.styleable.AlertDialog;
}
