package compat;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

/** The action bar of a CompatActivity: the wrapper of the toolbar that stands for it. */
public class CompatActionBar {
    public final ToolbarWidgetWrapper decorToolbar;

    public CompatActionBar(ToolbarWidgetWrapper decorToolbar) {
        this.decorToolbar = decorToolbar;
    }
}
