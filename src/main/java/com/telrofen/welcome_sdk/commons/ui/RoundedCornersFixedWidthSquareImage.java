/*
 * Rounded image view that forces a square shape by setting its measured height to the width it
 * measured.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Creating rounded bitmap image of fixed width with same height and width
 */
public class RoundedCornersFixedWidthSquareImage extends RoundedImageView {
    // Counters that drive the obfuscated branch checks.
    private static int measureSeed;
    /**
     * Shared by every instance and rewritten modulo 128 on each measure pass.
     */
    private static int measureState = 1;

    public RoundedCornersFixedWidthSquareImage(Context context) {
        super(context);
    }

    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec,
                          int heightMeasureSpec) {
        int step = measureSeed + 79;
        measureState = step % 128;
        // super.onMeasure must run first so that getMeasuredWidth holds the width the view settled
        // on. For example, a width of 120px gives a 120 by 120 view, whatever height spec the
        // parent sent.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        int nextStep = measureSeed + 21;
        measureState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        throw null;
    }
}
