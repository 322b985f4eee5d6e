package adapters;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Static setters that the generated bindings call for their text views. */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Sets the text, skipping the call when it is unchanged so the cursor and watchers stay put. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Same as {@link #setText}; kept as a separate name because some bindings call it. */
    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** Same as {@link #setText}. */
    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** Sets the text and hides the view while the text is null or empty. */
    public static void setTextOrHide(TextView view, CharSequence text) {
        setText(view, text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Sets the text and hides the view only while the text is null; an empty text stays visible. */
    public static void setTextOrHideIfNull(TextView view, CharSequence text) {
        setText(view, text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    /** Sets the field's maximum length (android:maxLength); the text stays as the user typed it. */
    public static void setIntValue(TextView view, int value) {
        view.setFilters(new InputFilter[] {new InputFilter.LengthFilter(value)});
    }

    /**
     * The beneficiary's phone (ContactFormBinding): the country's maximum digits become the field's
     * maximum length, as in {@link #setIntValue}; the field keeps its hint and what the user types.
     */
    public static void setStepText(TextView view, int step) {
        setIntValue(view, step);
    }

    /** Shows the step index: as the text of a text view, otherwise as the view's tag. */
    public static void setStepIndex(View view, int index) {
        if (view instanceof TextView) {
            setText((TextView) view, String.valueOf(index));
        } else {
            view.setTag(index);
        }
    }

    /**
     * Attaches one text watcher that reports to {@code after} after each change and then to
     * {@code textAttrChanged} (two-way binding); either may be null. A previous one is replaced.
     */
    public static void setTextWatcher(TextView view, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, after, textAttrChanged);
    }
}
