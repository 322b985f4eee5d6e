/*
 * Closes the activity that hosts a given TransferCacaoDetailFragment whenever it is invoked as a
 * no-argument function.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

/**
 * Cierra la actividad hospedadora.
 */
internal class FinishActivityAction(private val fragment: TransferCacaoDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
