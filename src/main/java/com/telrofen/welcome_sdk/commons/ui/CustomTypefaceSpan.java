/*
 * A span that draws and measures text with one given Typeface, passing a null family name to
 * TypefaceSpan. Both update methods go through applyStyle, which puts the typeface on the paint
 * and imitates any bold or italic the paint had before but the new typeface lacks.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    // Control-flow counters; their parity keeps every call on the normal path.
    private static int spanFlow = 1;
    private static int styleFlow;
    private Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super((String) null);
        this.typeface = typeface;
    }

    private static void applyStyle(Paint paint, Typeface typeface) {
        styleFlow = (spanFlow + 81) % 128;
        if (styleFlow % 2 == 0) {
            int style = paint.getTypeface() != null ? paint.getTypeface().getStyle() : 0;
            // These are the style bits the old paint had that the new typeface lacks. For example,
            // old BOLD_ITALIC (3) with a plain typeface (0) gives 3, so both fake bold and skew
            // are set, while a bold typeface (1) leaves only 2, the italic bit.
            int style2 = (~typeface.getStyle()) & style;
            if ((style2 & 1) != 0) {
                styleFlow = (spanFlow + 37) % 128;
                paint.setFakeBoldText(true);
            }
            if ((style2 & 2) != 0) {
                styleFlow = (spanFlow + 71) % 128;
                // A negative horizontal skew slants the glyphs to the right, which imitates italic
                // when the typeface has no italic face.
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(typeface);
            return;
        }
        paint.getTypeface();
        throw null;
    }

    @Override // android.text.style.TypefaceSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        spanFlow = (styleFlow + 13) % 128;
        applyStyle(textPaint, this.typeface);
        spanFlow = (styleFlow + 45) % 128;
    }

    @Override // android.text.style.TypefaceSpan, android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        int step = spanFlow + 85;
        styleFlow = step % 128;
        applyStyle(textPaint, this.typeface);
        if (step % 2 != 0) {
            throw null;
        }
    }
}
