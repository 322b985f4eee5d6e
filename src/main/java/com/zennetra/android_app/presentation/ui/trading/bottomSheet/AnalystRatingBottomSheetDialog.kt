/*
 * Bottom sheet that shows a company name with chosen character ranges coloured green and closes
 * when its button is tapped. The caller supplies the index pairs, and any pair that does not fit
 * the name is skipped.
 */
package com.zennetra.android_app.presentation.ui.trading.bottomSheet

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.utils.setDebouncedClickListener
import app.ui.binding.ButtonTextBinding

class AnalystRatingBottomSheetDialog(
    private val companyName: String,
    private val priceRanges: Array<IntArray>,
    private val hostContext: CompanyDetailActivity
) : BaseBottomSheetDialogFragment<ButtonTextBinding>(R.layout.analyst_rating_disclaimer_buttomsheet) {

    override fun initViews() {
        val binding = binding
        val spannableStringBuilder = SpannableStringBuilder(companyName)
        priceRanges.forEach {
            // Each range holds the start and end index of the text to colour
            if (it.size < 2) return@forEach
            // Entries past the first two in an array are ignored.
            val (startIndex, endIndex) = it.take(2)
            // Ranges are half-open, from start up to end. Start must lie inside the name, and end
            // may equal its length. For "Acme Corp" (9 characters), [0, 4] colours "Acme" and [5,
            // 12] is dropped.
            if (startIndex < 0 || startIndex >= companyName.length) return@forEach
            if (startIndex > endIndex || endIndex > companyName.length) return@forEach
            val color = ContextCompat.getColor(hostContext, R.color.green)
            val span = ForegroundColorSpan(color)
            // Exclusive on both ends, so text inserted later at a range edge is not coloured.
            val spanFlag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            spannableStringBuilder.setSpan(span, startIndex, endIndex, spanFlag)
        }
        binding.messageText.text = spannableStringBuilder
        val btnClose = binding.primaryButton
        btnClose.setDebouncedClickListener { dismiss() }
    }
}
