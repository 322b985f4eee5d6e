package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;

/**
 * Animation between the unselected and the selected dot colour. Also holds the selection
 * position, dot count and radius that the scale animations compare against.
 */
public abstract class ColorAnimation extends BaseAnimation {
    static final String COLOR_PROPERTY = "color";
    static final String COLOR_REVERSE_PROPERTY = "colorReverse";

    protected int color;
    protected int colorReverse;
    protected int position;
    protected int count;
    protected int radius;

    public ColorAnimation(ValueController.UpdateListener listener) {
        super(listener);
    }

    /**
     * Colour holder for the value animator: color to colorReverse, or back when isReverse is
     * true, interpolated as ARGB.
     */
    protected PropertyValuesHolder createColorHolder(boolean isReverse) {
        PropertyValuesHolder holder;
        if (isReverse) {
            holder = PropertyValuesHolder.ofInt(COLOR_REVERSE_PROPERTY, colorReverse, color);
        } else {
            holder = PropertyValuesHolder.ofInt(COLOR_PROPERTY, color, colorReverse);
        }
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }
}
