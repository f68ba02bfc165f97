package androidx.appcompat.widget;

/**
 * Stand-in for AndroidX's toolbar wrapper: the toolbar (a), its display options (b, 8 shows the
 * title), whether a title was set (g) and the title (h).
 */
public class a4_2 {
    public final Toolbar a;
    public int b = 8;
    public boolean g;
    public CharSequence h;

    public a4_2(Toolbar toolbar) {
        a = toolbar;
        h = toolbar.getTitle();
    }
}
