package adapters;

import android.widget.TextView;

/** Text setter called by generated bindings. */
public final class TextSetter {

    private TextSetter() {
    }

    /** Sets the text unless it is unchanged. */
    public static void setText(TextView view, CharSequence text) {
        BindingAdapters.setText(view, text);
    }
}
