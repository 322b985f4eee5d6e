/*
 * Wraps two API 28 calls: a view lookup that throws IllegalArgumentException instead of returning
 * null, and a low-RAM memory policy for ImageDecoder.
 */
package app.compat;

import android.graphics.ImageDecoder;
import android.view.View;

public final class ApiCompat {

    public static View findViewByIdCompat(int id, View root) {
        return root.requireViewById(id);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
