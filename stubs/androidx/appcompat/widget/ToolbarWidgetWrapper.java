package androidx.appcompat.widget;

import android.app.ActionBar;

/** Stand-in for AndroidX's toolbar wrapper: the toolbar, its display options and its title. */
public class ToolbarWidgetWrapper {
    public final Toolbar toolbar;
    public int displayOptions = ActionBar.DISPLAY_SHOW_TITLE;
    public boolean titleSet;
    public CharSequence title;

    public ToolbarWidgetWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
        title = toolbar.getTitle();
    }
}
