/*
 * Looks up the disclaimer's text view once from a given root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.zennetra.android_app.R;

/** The home screen's disclaimer: its text. */
public final class DisclaimerPanel {
    public final TextView content;

    public DisclaimerPanel(View root) {
        // This is null if the root holds no disclaimerContent view.
        content = root.findViewById(R.id.disclaimerContent);
    }
}
