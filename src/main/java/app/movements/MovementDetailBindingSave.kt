package app.movements

import android.widget.TextView
import app.ui.binding.MovementDetailBinding2

/** The detail screen's save button (id save). */
val MovementDetailBinding2.save: TextView get() = textView
