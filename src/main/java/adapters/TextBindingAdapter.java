package adapters;

import android.widget.TextView;

/** Text setter called by generated bindings. */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    /** Sets the text unless it is unchanged. */
    public static void setText(TextView view, CharSequence text) {
        BindingAdapters.setText(view, text);
    }
}
