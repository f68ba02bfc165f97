package compat;

import android.content.DialogInterface;
import android.view.View;

/** What a dialog is built from: title, custom view, buttons and whether it can be cancelled. */
public class DialogParams {
    public CharSequence title;
    public View view;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;
}
