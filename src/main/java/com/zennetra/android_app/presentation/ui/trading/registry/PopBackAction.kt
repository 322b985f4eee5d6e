/*
 * Action that pops the current destination off the fragment's navigation back stack.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.navigation.fragment.findNavController

class PopBackAction(private val fragment: AddressPlacesFormFragment): () -> Unit {
    override fun invoke() {fragment.findNavController().popBackStack()
    }
}
