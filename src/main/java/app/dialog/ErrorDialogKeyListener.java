/*
 * Consumes only the release of the Back key so the dialog never receives it; the Back press and
 * every other key fall through to default handling.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ErrorDialogKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consume the back key release.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            return true;
        }
        return false;
    }
}
