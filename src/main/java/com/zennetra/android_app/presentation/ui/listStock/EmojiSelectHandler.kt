/*
 * Handles a tap on an emoji by navigating to the next screen of the list flow, carrying the
 * fragment's title argument and the chosen icon.
 */
package com.zennetra.android_app.presentation.ui.listStock

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.listStock.EmojiData

class EmojiSelectHandler(private val fragment: EmojiListFragment): (Int, EmojiData) -> Unit {
    override fun invoke(position: Int, model: EmojiData) {
        // When true, the bundle goes to the name screen with companyId taken from fifthArgValue;
        // otherwise it goes to the first-time edit screen with idCustomList from secondArgValue,
        // the same keys that EditListStockFragmentArgs.fromBundle requires.
        val shouldRedirectByRename = fragment.shouldRedirectByRename.value
        if (shouldRedirectByRename) {
            fragment.findNavController().navigate(R.id.action_emojiListFragment_to_nameStockListFragment, bundleOf("title" to fragment.firstArgValue, "icon" to model.icon, "companyId" to fragment.fifthArgValue), null)
        } else {
            fragment.findNavController().navigate(R.id.action_emojiListFragment_to_editFirstTimeListStockFragment, bundleOf("title" to fragment.firstArgValue, "idCustomList" to fragment.secondArgValue, "icon" to model.icon), null)
        }
    }
}
