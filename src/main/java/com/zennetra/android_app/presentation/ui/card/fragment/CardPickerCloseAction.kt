/*
 * Finishes the hosting activity, or does nothing if the fragment is detached.
 */
package com.zennetra.android_app.presentation.ui.card.fragment

class CardPickerCloseAction(val fragment: CardPickerFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
