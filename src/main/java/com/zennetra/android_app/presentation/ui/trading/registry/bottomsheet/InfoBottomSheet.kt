/*
 * Shows a two-line bottom sheet whose texts come from the "title" and "subtitle" arguments set by
 * Factory.
 */
package com.zennetra.android_app.presentation.ui.trading.registry.bottomsheet

import android.os.Bundle
import app.ui.binding.TwoLineTextBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment

class InfoBottomSheet : BaseBottomSheetDialogFragment<TwoLineTextBinding>(layoutId = R.layout.dialog_info_bottom_sheet) {

    object Factory {
        fun newInstance(title: String?, subtitle: String): InfoBottomSheet {
            val fragment = InfoBottomSheet()

            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("subtitle", subtitle)
            }

            return fragment
        }
    }

    override fun initViews() {
        // The title goes to the secondary line and the subtitle to the primary one;
        // BaseCatalogsFragment passes a null title.
        binding.setSecondaryText(arguments?.getString("title"))
        binding.setPrimaryText(arguments?.getString("subtitle"))
    }
}
