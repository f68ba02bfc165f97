package compat;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

/**
 * Activity that puts a toolbar above its content as its action bar, and builds the views of the
 * layouts it inflates through CompatViewInflater.
 */
public class CompatActivity extends Activity {

    public final CompatViewInflater viewInflater = new CompatViewInflater();
    public CompatActionBar compatActionBar;

    public CompatActionBar getCompatActionBar() {
        return compatActionBar;
    }

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar);
        getLayoutInflater().inflate(layoutResID, root);
        super.setContentView(root);
        // The toolbar takes the activity's label as its first title
        setActionBar(toolbar);
        compatActionBar = new CompatActionBar(new ToolbarWidgetWrapper(toolbar));
    }

    /** A title set on the toolbar itself stays; otherwise the toolbar shows the window's title. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        getWindow().setTitle(title);
        ToolbarWidgetWrapper toolbarWrapper = compatActionBar == null ? null : compatActionBar.decorToolbar;
        if (toolbarWrapper != null && !toolbarWrapper.titleSet) {
            toolbarWrapper.title = title;
            if ((toolbarWrapper.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                toolbarWrapper.toolbar.setTitle(title);
            }
        }
    }

    /**
     * The activity is its inflater's private factory. A null result leaves the tag to the
     * platform inflater.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        switch (name) {
            case "TextView":
                return viewInflater.createTextView(context, attrs);
            case "Button":
                return viewInflater.createButton(context, attrs);
            case "CheckBox":
                return viewInflater.createCheckBox(context, attrs);
            case "ImageView":
                return viewInflater.createImageView(context, attrs);
            case "EditText":
                return viewInflater.createEditText(context, attrs);
        }
        viewInflater.constructorArgs[0] = context;
        viewInflater.constructorArgs[1] = attrs;
        try {
            if (name.indexOf('.') >= 0) {
                return viewInflater.createView(context, name, null);
            }
            for (String prefix : CompatViewInflater.CLASS_PREFIXES) {
                View view = viewInflater.createView(context, name, prefix);
                if (view != null) {
                    return view;
                }
            }
            return null;
        } finally {
            viewInflater.constructorArgs[0] = null;
            viewInflater.constructorArgs[1] = null;
        }
    }
}
