/*
 * Compound view that inflates a two-text layout into itself and fills its two labels from XML
 * attributes.
 */
package com.zennetra.android_app.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zennetra.android_app.R
import app.ui.binding.TwoTextBaseBinding

class ItemMenuWithSubtitle(
    context: Context,
    attrs: AttributeSet
): FrameLayout(context, attrs) {

    var binding: TwoTextBaseBinding? = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.two_text_base, this, true, null
    )
    init {
        // Attribute index 1 fills secondaryLabel and index 0 fills primaryLabel. recycle runs in
        // finally, so the typed array is released even if setting the text throws.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ItemMenuWithSubtitle)
        try {
            val title: String? = typeArray.getString(1)
            val primaryLabel: String? = typeArray.getString(0)
            binding?.secondaryLabel?.setText(title)
            binding?.primaryLabel?.setText(primaryLabel)
        } finally {
            typeArray.recycle()
        }
    }
}
