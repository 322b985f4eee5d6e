package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The user's name on the results header. Text set on it is kept as the full name; when the app
 * bar collapses it shows only the first word of that name, and the full name again when it
 * expands.
 */
public class TextViewName extends AppCompatTextView {
    // No field initializers: TextView's constructor already calls setText before they would run.
    private CharSequence fullName;
    private boolean switching;

    public TextViewName(Context context) {
        super(context);
    }

    public TextViewName(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!switching) {
            fullName = text;
        }
        super.setText(text, type);
    }

    /** Shows the first word of the full name; a one-word name is shown whole. */
    public void showShortName() {
        if (TextUtils.isEmpty(fullName)) {
            return;
        }
        String name = fullName.toString().trim();
        int space = name.indexOf(' ');
        show(space > 0 ? name.substring(0, space) : name);
    }

    /** Shows the full name again. */
    public void showFullName() {
        if (fullName != null) {
            show(fullName);
        }
    }

    private void show(CharSequence text) {
        switching = true;
        try {
            setText(text);
        } finally {
            switching = false;
        }
    }
}
