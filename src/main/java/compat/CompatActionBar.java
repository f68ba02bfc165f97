package compat;

/** The action bar of a CompatActivity: the wrapper of the toolbar that stands for it. */
public class CompatActionBar {
    public final Object decorToolbar;

    public CompatActionBar(Object decorToolbar) {
        this.decorToolbar = decorToolbar;
    }
}
