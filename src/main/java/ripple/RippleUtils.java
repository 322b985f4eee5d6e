/*
 * Builds and checks ColorStateLists for ripple effects. createRippleColor reads three colors from
 * the source list through getAlphaAdjustedColor, which doubles each alpha up to 255. It stores
 * them under selected, focused and fallback states. sanitizeColorStateList substitutes transparent
 * for null, and hasEnabledActiveState tests a state array.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public final class RippleUtils {

    public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED = {android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    public static final int[] STATE_ENABLED_PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = RippleUtils.class.getSimpleName();

    /**
     * Builds a ripple ColorStateList whose colors have their alpha doubled (capped at 255).
     */
    public static ColorStateList createRippleColor(ColorStateList color) {
        final int[][] states = new int[3][];

        // The colors are looked up under selected+pressed, focused and pressed, but stored under
        // selected, focused and any state, in that matching order.
        final int[] colorList = new int[]{
                getAlphaAdjustedColor(color, STATE_SELECTED_PRESSED),
                getAlphaAdjustedColor(color, STATE_FOCUSED),
                getAlphaAdjustedColor(color, STATE_PRESSED)
        };

        states[0] = STATE_SELECTED;
        states[1] = STATE_FOCUSED;
        // StateSet.NOTHING matches every state set, so it must stay last; ColorStateList uses the
        // first entry that matches.
        states[2] = StateSet.NOTHING;

        return new ColorStateList(states, colorList);
    }

    public static int getAlphaAdjustedColor(ColorStateList color, int[] colorIndicatingState) {
        int colorFromStateList = 0;

        if (color != null) {

            colorFromStateList = color.getColorForState(colorIndicatingState, color.getDefaultColor());

        }

        // Alpha 64 becomes 128; alpha 200 would become 400 and is capped at 255. A null list
        // yields color 0, which stays fully transparent.
        return ColorUtils.setAlphaComponent(colorFromStateList, Math.min(Color.alpha(colorFromStateList) * 2, 255));
    }

    /**
     * Sanitize the ColorStateList.
     *
     * @param color ColorStateList
     */
    public static ColorStateList sanitizeColorStateList(ColorStateList color) {

        if (color != null) {

            // Only warns, on API 27 and lower, when the default color is fully transparent but
            // enabled+pressed is visible; the list is returned unchanged either way.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && Color.alpha(color.getDefaultColor()) == 0
                    && Color.alpha(color.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {

                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish"
                        + " ripple animations.");

            }

            return color;

        }

        return ColorStateList.valueOf(Color.TRANSPARENT);

    }

    public static boolean hasEnabledActiveState(int[] stateSet) {
        boolean hasEnabled = false;
        boolean hasActive = false;

        // True only with state_enabled plus focused, pressed or hovered: {enabled, pressed}
        // passes, {pressed} alone fails.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                hasActive = true;
            }
        }

        return hasEnabled && hasActive;
    }
}
