package graphics;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers used by the ripple code.
 */
public final class Colors {

    private Colors() {
    }

    /** Returns {@code color} with its alpha channel replaced by {@code alpha} (0-255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
