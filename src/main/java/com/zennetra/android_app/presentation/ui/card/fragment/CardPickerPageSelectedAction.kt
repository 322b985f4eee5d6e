/*
 * Syncs a picker selection into the fragment by moving the pager to the given index and storing
 * the option as the selected card.
 */
package com.zennetra.android_app.presentation.ui.card.fragment

import com.zennetra.android_app.domain.entities.card.PhysicalCardOption

class CardPickerPageSelectedAction(val fragment: CardPickerFragment) : (Int, PhysicalCardOption) -> Unit {
    override fun invoke(int: Int, data: PhysicalCardOption) {
        fragment.binding.pager.currentItem = int
        fragment.selectedCard = data
    }
}
