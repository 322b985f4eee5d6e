package syleno

import android.widget.TextView
import app.ui.binding.TwoTextBindingBase2

/** The transition screen's first text (title) under the name its timers use. */
val TwoTextBindingBase2.txt1: TextView
    get() = titleText

/** The transition screen's second text (subtitle) under the name its timers use. */
val TwoTextBindingBase2.txt2: TextView
    get() = subtitleText

/** Fades the text in, in the receiver form the transition timers call it in. */
fun TextView.fadeIn() = com.zennetra.android_app.utils.fadeIn(this)
