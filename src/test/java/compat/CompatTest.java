/*
 * Unit tests of the compat package run against a launched MainActivity: tag mapping in
 * onCreateView, the constructor cache of CompatViewInflater, and the static helpers and button
 * setup of DialogController. Each test builds its views directly rather than inflating layouts.
 */
package compat;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralnevex.kungfusounds.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {
    /**
     * Each test gets a newly launched activity, which serves as the context and as the view
     * factory.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final AttributeSet attrs = Robolectric.buildAttributeSet().build();

    @Test
    public void createViewMapsTheCompatTagsAndFindsOthersByName() {
        assertTrue(activity.onCreateView(null, "TextView", activity, attrs) instanceof AppCompatTextView);
        assertTrue(activity.onCreateView(null, "Button", activity, attrs) instanceof AppCompatButton);
        assertTrue(activity.onCreateView(null, "CheckBox", activity, attrs) instanceof AppCompatCheckBox);
        assertTrue(activity.onCreateView(null, "ImageView", activity, attrs) instanceof AppCompatImageView);
        assertTrue(activity.onCreateView(null, "EditText", activity, attrs) instanceof AppCompatEditText);
        // A name with a dot is loaded as given; a bare name such as ImageButton is found by trying
        // each class prefix in turn.
        assertTrue(activity.onCreateView(null, "android.widget.Space", activity, attrs) instanceof Space);
        assertTrue(activity.onCreateView(null, "ImageButton", activity, attrs) instanceof ImageButton);
        // A name that no prefix resolves gives null, which leaves the tag to the platform
        // inflater.
        assertNull(activity.onCreateView(null, "NoSuchView", activity, attrs));
        // The finally block clears the constructor arguments even after a null result, so no
        // context is kept.
        assertNull(activity.viewInflater.constructorArgs[0]);
    }

    @Test
    public void createViewCachesConstructorsByBareNameAndRejectsNonViews() {
        CompatViewInflater inflater = new CompatViewInflater();
        // createView reads its context and attributes from constructorArgs, which onCreateView
        // normally fills.
        inflater.constructorArgs[0] = activity;
        inflater.constructorArgs[1] = attrs;
        assertTrue(inflater.createView(activity, "SeekBar", "android.widget.") instanceof android.widget.SeekBar);
        // The cache key is the bare name, without the prefix.
        assertNotNull(CompatViewInflater.CONSTRUCTOR_CACHE.get("SeekBar"));
        // A wrong prefix still gives a SeekBar because the cached constructor is found by bare
        // name.
        assertTrue(inflater.createView(activity, "SeekBar", "android.webkit.") instanceof android.widget.SeekBar);
        // String exists but is not a View, so createView returns null.
        assertNull(inflater.createView(activity, "String", "java.lang."));
    }

    @Test
    public void setButtonStoresEachButtonAndRejectsOthers() {
        DialogController controller = new CompatDialog(activity).controller;
        DialogInterface.OnClickListener listener = (dialog, which) -> { };
        controller.positiveButtonIcon = activity.getDrawable(android.R.drawable.ic_menu_add);
        // A button with text clears its icon and stores a message whose what is the button id and
        // whose obj is the listener.
        controller.setButton(-1, "yes", listener);
        assertEquals("yes", controller.positiveButtonText);
        assertEquals(-1, controller.positiveButtonMessage.what);
        assertSame(listener, controller.positiveButtonMessage.obj);
        assertNull(controller.positiveButtonIcon);
        // A null listener leaves no message, so a click on that button only dismisses the dialog.
        controller.setButton(-2, "no", null);
        assertEquals("no", controller.negativeButtonText);
        assertNull(controller.negativeButtonMessage);
        controller.setButton(-3, "later", listener);
        assertEquals(-3, controller.neutralButtonMessage.what);
        // Only -1, -2 and -3 are button ids; 0 throws.
        assertThrows(IllegalArgumentException.class, () -> controller.setButton(0, "x", listener));
    }

    @Test
    public void containsTextEditorSearchesNestedViews() {
        LinearLayout outer = new LinearLayout(activity);
        FrameLayout inner = new FrameLayout(activity);
        outer.addView(inner);
        outer.addView(new TextView(activity));
        // The TextView alone does not count, but an EditText nested one level down does.
        assertFalse(DialogController.containsTextEditor(outer));
        inner.addView(new EditText(activity));
        assertTrue(DialogController.containsTextEditor(outer));
    }

    @Test
    public void updateScrollIndicatorsShowsTheDirectionsThatCanScroll() {
        View content = new View(activity) {
            @Override
            public boolean canScrollVertically(int direction) {
                // This view can only scroll down, so the up indicator is hidden and the down one
                // shown.
                return direction > 0;
            }
        };
        View up = new View(activity);
        View down = new View(activity);
        DialogController.updateScrollIndicators(content, up, down);
        assertEquals(View.INVISIBLE, up.getVisibility());
        assertEquals(View.VISIBLE, down.getVisibility());
    }

    @Test
    public void resolveContainerPrefersTheCustomViewAndRemovesTheDefault() {
        FrameLayout parent = new FrameLayout(activity);
        FrameLayout defaultPanel = new FrameLayout(activity);
        FrameLayout customPanel = new FrameLayout(activity);
        parent.addView(defaultPanel);
        // With no custom panel the default is kept; with one, the default is detached from its
        // parent and the custom panel returned.
        assertSame(defaultPanel, DialogController.resolveContainer(null, defaultPanel));
        assertSame(customPanel, DialogController.resolveContainer(customPanel, defaultPanel));
        assertNull(defaultPanel.getParent());
    }
}
