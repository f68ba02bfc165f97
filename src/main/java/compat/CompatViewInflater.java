/*
 * Builds views during layout inflation. The create methods return AppCompat widgets for common
 * tags. createView resolves any other view class by name through reflection and keeps one
 * constructor per name in a static cache shared by all instances, so later inflations skip the
 * class lookup.
 */
package compat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SimpleArrayMap;

import com.ralnevex.kungfusounds.R;

import java.lang.reflect.Constructor;

public class CompatViewInflater {
    public static final Class<?>[] CONSTRUCTOR_SIGNATURE;
    public static final int[] ON_CLICK_ATTRS;
    public static final int[] ACCESSIBILITY_HEADING_ATTRS;
    public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS;
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS;
    public static final String[] CLASS_PREFIXES;
    /**
     * Maps a view name, without its prefix, to the Constructor found for it.
     */
    public static final SimpleArrayMap CONSTRUCTOR_CACHE;
    /**
     * Argument array passed to every constructor call. Its two slots line up with
     * CONSTRUCTOR_SIGNATURE.
     */
    public final Object[] constructorArgs;

    static {
        CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
        ON_CLICK_ATTRS = new int[]{android.R.attr.onClick};
        ACCESSIBILITY_HEADING_ATTRS = new int[]{android.R.attr.accessibilityHeading};
        ACCESSIBILITY_PANE_TITLE_ATTRS = new int[]{android.R.attr.accessibilityPaneTitle};
        SCREEN_READER_FOCUSABLE_ATTRS = new int[]{android.R.attr.screenReaderFocusable};
        CLASS_PREFIXES = new String[]{"android.widget.", "android.view.", "android.webkit."};
        CONSTRUCTOR_CACHE = new SimpleArrayMap();
    }

    public CompatViewInflater() {
        this.constructorArgs = new Object[2];
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        // Passing the theme's buttonStyle attribute as the default style lets that style apply
        // when the layout sets none. The checkbox does the same with checkboxStyle.
        return new AppCompatButton(context, attrs, R.attr.buttonStyle);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new AppCompatCheckBox(context, attrs, R.attr.checkboxStyle);
    }

    public AppCompatImageView createImageView(Context context, AttributeSet attrs) {
        return new AppCompatImageView(context, attrs);
    }

    public AppCompatEditText createEditText(Context context, AttributeSet attrs) {
        return new AppCompatEditText(context, attrs);
    }

    // Instantiates a view class by name, caching its constructor under the unprefixed name
    public final View createView(Context context, String name, String prefix) {
        SimpleArrayMap constructor = CONSTRUCTOR_CACHE;
        // The key ignores the prefix, so a name first resolved with one prefix reuses that
        // constructor when asked again with another.
        Constructor constructor1 = (Constructor) constructor.getOrDefault(name, null);
        try {
            if (constructor1 == null) {
                // For example, name "ViewStub" with prefix "android.view." gives
                // "android.view.ViewStub". A null prefix means the name is used as a full class
                // name.
                String className = prefix != null ? prefix.concat(name) : name;

                // Passing false loads the class without running its static initializers yet.
                // asSubclass throws if the class is not a View, and the catch turns that into
                // null.
                Class<? extends View> viewClass = Class.forName(className, false, context.getClassLoader()).asSubclass(View.class);
                constructor1 = viewClass.getConstructor(CONSTRUCTOR_SIGNATURE);
                // Only constructors found without error are cached, so a failing name is looked up
                // again on each call.
                constructor.put(name, constructor1);
            }

            constructor1.setAccessible(true);
            return (View) constructor1.newInstance(this.constructorArgs);
        } catch (Exception e) {
            // Any failure, such as a missing class or no (Context, AttributeSet) constructor,
            // yields null instead of an exception.
            return null;
        }
    }
}
