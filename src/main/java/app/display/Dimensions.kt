package app.display

import android.content.res.Resources

/** The value in dp as pixels of this device's screen (2.0 density: 8 dp -> 16 px). */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
