package bindingadapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text of a bound TextView: the data binding library's adapter, which leaves the view alone when
 * the text is unchanged.
 */
public final class TextViewBindings {

    private TextViewBindings() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
