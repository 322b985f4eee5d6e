package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.j_2;

/**
 * Base binding class for controls with 2 texts views.
 */
public abstract class DualTextBinding extends j_2 {
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The two text views are stored as given, title first and then subtitle.
     */
    public DualTextBinding(Object component2, View view, TextView titleText, TextView subtitleText2) {
        super(view, 0, component2);
        this.titleText = titleText;
        this.subtitleText = subtitleText2;
    }
}
