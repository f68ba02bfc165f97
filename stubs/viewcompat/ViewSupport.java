package viewcompat;

import android.view.View;

/** Stand-in for AndroidX's view compat helpers: hands on to the platform view. */
public final class ViewSupport {
    public static void setAccessibilityPaneTitle(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }
}
