/*
 * Shows a fee explanation whose text is styled by span ranges from a PreviewTradingSectionInfo
 * carried in the arguments. initViews first wires the dismiss button. It then builds one
 * SpannableStringBuilder, layers colour, relative-size and superscript spans over it, and sets it
 * on the title last. Each range is a pair, [start, end], into the text.
 */
package com.zennetra.android_app.presentation.ui.trading.bottomSheet

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import androidx.core.os.bundleOf
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfo
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import com.zennetra.android_app.utils.setDebouncedClickListener
import app.ui.binding.ActionTitleBinding

class FeeBottomSheet() :
    BaseBottomSheetDialogFragment<ActionTitleBinding>(R.layout.fragment_fee_bottom_sheet) {

    /** The info goes into the arguments, so the system can make the sheet again after a rotation. */
    constructor(sectionInfo: PreviewTradingSectionInfo) : this() {
        arguments = bundleOf(SECTION_INFO_KEY to sectionInfo)
    }

    private val sectionInfo: PreviewTradingSectionInfo by lazy {
        // requireArguments throws when the sheet was made with the no-argument constructor and
        // never given arguments.
        requireArguments().getSerializable(SECTION_INFO_KEY) as PreviewTradingSectionInfo
    }

    override fun initViews() {
        binding.actionButton.setDebouncedClickListener {
            dismiss()
        }

        val infoText = sectionInfo.text
        val spannable = SpannableStringBuilder(infoText)

        // Each styling pass has its own try, so a bad colour string or an out-of-range index stops
        // only the rest of that pass. Spans already set stay in place.
        try {
            sectionInfo.coloredCustom?.forEach { value ->
                val color = value.color
                for (index in value.index) {
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor(color)),
                        index[0],
                        index[1],
                        0
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            sectionInfo.sizeCustom?.forEach { value ->
                val size = (value.size).toFloat() / 20
                for (sizeIndex in value.index) {
                    spannable.setSpan(
                        RelativeSizeSpan(size),
                        sizeIndex[0],
                        sizeIndex[1],
                        0
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            sectionInfo.superscript.forEach { index ->
                spannable.setSpan(SuperscriptSpan(), index[0], index[1], 0)
                // Superscript ranges are also shrunk to 0.75 of their size.
                spannable.setSpan(RelativeSizeSpan(0.75f), index[0], index[1], 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.titleText.text = spannable
    }

    companion object {
        private const val DEFAULT_FLAG = 0
        private const val SECTION_INFO_KEY = "section_info"
    }
}
