package dialogs;

import android.content.DialogInterface;

/** Positive button of an information dialog: closes the dialog. */
public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
