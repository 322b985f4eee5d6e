package com.telrofen.welcome_sdk.commons.utils;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.WeakHashMap;

public class TextViewUtils {

    /**
     * Weak keys let a TextView be garbage-collected; its saved size then disappears with it.
     */
    private static WeakHashMap<TextView, Float> textSizes = new WeakHashMap<>();

    public static void saveTextSize(TextView textView) {
        textSizes.put(textView, textView.getTextSize());
    }

    private static void restoreTextSize(TextView textView) {
        Float textSizeSave = textSizes.get(textView);
        if (textSizeSave != null) {
            // Pixels match getTextSize, so the saved size is restored with its
            // fraction. If saveTextSize was never called for this view, nothing changes.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSave.floatValue());
        }
    }

    public static void autoSizeText(TextView textView) {
        if (TextViewCompat.getAutoSizeTextType(textView) == 0) {
            restoreTextSize(textView);
            return;
        }
        int minTextSize = TextViewCompat.getAutoSizeMinTextSize(textView);
        int maxTextSize = TextViewCompat.getAutoSizeMaxTextSize(textView);
        int stepGranularity = TextViewCompat.getAutoSizeStepGranularity(textView);
        // Requires a positive minimum below the maximum; for example, min 0 or max equal to min
        // skips reapplying the range.
        boolean hasValidRange = minTextSize > 0 && maxTextSize > minTextSize;
        if (stepGranularity < 0) {
            stepGranularity = 1;
        }

        // Turn auto-sizing off, restore the saved size, then reapply the uniform configuration
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0);

        restoreTextSize(textView);

        if (hasValidRange) {
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
            textView.requestLayout();
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minTextSize, maxTextSize, stepGranularity, 0);
        }
    }

    /** Puts back the text size saved with saveTextSize, undoing any auto-sizing since. */
    public static void resetTextAppearance(TextView textView) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        restoreTextSize(textView);
    }

    /** Puts the text view back to the appearance it was saved with. */
    public static void applyStyle(TextView textView) {
        resetTextAppearance(textView);
    }

    /**
     * Before a text view gets new text: puts back its saved text size and re-applies its
     * auto-sizing, so the new text is sized from the original size.
     */
    public static void resetTextView(TextView textView) {
        autoSizeText(textView);
    }
}
