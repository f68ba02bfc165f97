package ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Button listener of the privacy policy dialog: kind 1 stores that the policy was accepted, kind
 * 0 finishes the activity.
 */
public final class PrivacyDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public PrivacyDialogListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit()
                    .putBoolean("privacyPolicyAccepted", true).apply();
        } else {
            activity.finish();
        }
    }
}
