/*
 * Holds an alert dialog's state and builds its window. Callers fill the title, custom view and
 * button fields; setButton packs each listener into a Message from the button handler.
 * installContent then inflates the themed layout and binds those fields to its views. The
 * constructor reads layout resource ids and flags from the dialog style and turns off the window
 * title, since the layout carries its own title view. Static helpers search a view tree for text
 * editors, toggle scroll indicators and choose a container view.
 */
package compat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

import com.ralnevex.kungfusounds.R;

import styleable.Styleables;

public final class DialogController {

    public CharSequence title;
    public View titleView;
    public int iconId;
    public Drawable icon;
    public TextView titleTextView;
    public ImageView iconView;
    public TextView messageView;
    public NestedScrollView scrollView;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Drawable positiveButtonIcon;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Drawable negativeButtonIcon;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public Drawable neutralButtonIcon;
    public AlertController.RecycleListView listView;
    public View customView;
    public ListAdapter listAdapter;
    public final Context context;
    public final CompatDialog dialog;
    public final Window window;
    public final ControllerCallback clickHandler;
    public final DialogButtonHandler buttonHandler;
    public boolean flag;
    public final int alertDialogLayout;
    public final int buttonLayout;
    public final int customTitleLayout;
    public final int listItemLayout;
    public final boolean useTitle;
    public int scrollState;
    public final int buttonHeight;
    public int selectedIndex;

    public DialogController(Context context, CompatDialog alertDialog, Window window) {
        this.flag = false;
        this.scrollState = 0;
        this.selectedIndex = -1;
        // clickHandler is the single click listener that bindButton attaches to all three buttons.
        this.clickHandler = new ControllerCallback(0, this);
        this.context = context;
        this.dialog = alertDialog;
        this.window = window;
        this.buttonHandler = new DialogButtonHandler(alertDialog);
        // Values come from the theme's alertDialogStyle. Each getter's second argument is the
        // fallback, so a theme without a given layout leaves 0 in that field.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, Styleables.alertDialog, R.attr.alertDialogStyle, 0);
        this.alertDialogLayout = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.buttonLayout = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.listItemLayout = obtainStyledAttributes.getResourceId(7, 0);
        this.customTitleLayout = obtainStyledAttributes.getResourceId(3, 0);
        // useTitle defaults to true when the style leaves it unset.
        this.useTitle = obtainStyledAttributes.getBoolean(6, true);
        this.buttonHeight = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // The TypedArray is recycled only after every value has been copied into fields.
        obtainStyledAttributes.recycle();
        // The layout supplies android.R.id.title itself, so the window's own title feature is
        // switched off before content is set.
        alertDialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Lays out the dialog from alertDialogLayout and binds its title, custom view and buttons. A
     * title or button without text is hidden.
     */
    public final void installContent() {
        // installContent reads the title, custom view and button fields only once. Set them, for
        // example through setButton, before calling it, because later changes do not reach the
        // views.
        dialog.setContentView(alertDialogLayout);
        // Without a text editor in the custom view, the window keeps the input method hidden
        if (customView == null || !containsTextEditor(customView)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        titleTextView = window.findViewById(android.R.id.title);
        titleTextView.setText(title);
        // For example, a title "Privacy Policy" with useTitle true is shown, while a null or empty
        // title hides the view.
        titleTextView.setVisibility(useTitle && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        if (customView != null) {
            ((ViewGroup) window.findViewById(android.R.id.custom)).addView(customView);
        }
        positiveButton = bindButton(android.R.id.button1, positiveButtonText);
        negativeButton = bindButton(android.R.id.button2, negativeButtonText);
        neutralButton = bindButton(android.R.id.button3, neutralButtonText);
    }

    /**
     * Finds the button in the inflated window and gives it the shared clickHandler. A null or
     * empty text hides the button.
     */
    private Button bindButton(int id, CharSequence text) {
        Button button = window.findViewById(id);
        button.setOnClickListener(clickHandler);
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return button;
    }

    /**
     * Depth-first search that visits children from last to first and returns true at the first
     * view whose onCheckIsTextEditor is true.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int childCount = viewGroup.getChildCount(); childCount > 0; childCount--) {
                int index = childCount - 1;
                if (containsTextEditor(viewGroup.getChildAt(index))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void updateScrollIndicators(View view, View view2, View view3) {
        if (view2 != null) {
            // 0 is VISIBLE and 4 is INVISIBLE. Direction -1 checks upward scrolling and 1
            // downward, so at the top of the content the upper indicator is hidden while its
            // layout space is kept.
            view2.setVisibility(view.canScrollVertically(-1) ? 0 : 4);
        }
        if (view3 != null) {
            view3.setVisibility(view.canScrollVertically(1) ? 0 : 4);
        }
    }

    /**
     * When view is null, view2 becomes the container and is first inflated if it is still a
     * ViewStub. Otherwise view2 is detached from its parent, and view is used, inflated the same
     * way.
     */
    public static ViewGroup resolveContainer(View view, View view2) {
        if (view == null) {
            if (view2 instanceof ViewStub) {
                view2 = ((ViewStub) view2).inflate();
            }
            return (ViewGroup) view2;
        }
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (view instanceof ViewStub) {
            view = ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }

    /**
     * whichButton takes the DialogInterface values -1 positive, -2 negative and -3 neutral, and
     * any other value throws IllegalArgumentException. The listener travels in a Message from
     * buttonHandler with the button value as what. A null listener stores a null message, and each
     * call clears that button's icon.
     */
    public final void setButton(int whichButton, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        Message message;
        DialogButtonHandler handler = this.buttonHandler;
        if (onClickListener != null) {
            message = handler.obtainMessage(whichButton, onClickListener);
        } else {
            message = null;
        }
        if (whichButton != -3) {
            if (whichButton != -2) {
                if (whichButton == -1) {
                    this.positiveButtonText = charSequence;
                    this.positiveButtonMessage = message;
                    this.positiveButtonIcon = null;
                    return;
                }
                throw new IllegalArgumentException("Button does not exist");
            }
            this.negativeButtonText = charSequence;
            this.negativeButtonMessage = message;
            this.negativeButtonIcon = null;
            return;
        }
        this.neutralButtonText = charSequence;
        this.neutralButtonMessage = message;
        this.neutralButtonIcon = null;
    }
}
