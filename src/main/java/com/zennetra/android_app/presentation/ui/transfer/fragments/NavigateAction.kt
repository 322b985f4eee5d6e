/*
 * Sends a TransferCacaoSendFragment to the concept screen through its navigation controller
 * whenever it is invoked as a no-argument function, passing no arguments and no navigation
 * options.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R

/**
 * Navega a la pantalla de concepto.
 */
internal class NavigateAction(private val fragment: TransferCacaoSendFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController()
            .navigate(R.id.action_transferCacaoSendFragment_to_transferConceptFragments, null, null)
    }
}
