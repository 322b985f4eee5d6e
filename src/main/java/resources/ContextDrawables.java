package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Drawable lookup for the generated bindings: a drawable resource of the context, vector and
 * tinted drawables included.
 */
public final class ContextDrawables {

    private ContextDrawables() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
