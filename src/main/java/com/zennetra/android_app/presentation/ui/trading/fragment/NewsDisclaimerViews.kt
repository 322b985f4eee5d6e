package com.zennetra.android_app.presentation.ui.trading.fragment

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.ImageTextBaseBinding
import app.ui.binding.ScrollableListBinding

/** The news disclaimer: the included header panel of the news list. */
internal val ScrollableListBinding.disclaimer: ImageTextBaseBinding
    get() = includedHeader

/** The disclaimer's text, shown or hidden by its button. */
internal val ImageTextBaseBinding.content: TextView
    get() = textView

/** The disclaimer's button, which shows or hides the text. */
internal val ImageTextBaseBinding.button: ImageView
    get() = iconView
