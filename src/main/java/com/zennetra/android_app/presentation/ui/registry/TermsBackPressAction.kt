/*
 * Forwards a back press to the fragment's hosting activity when invoked.
 */
package com.zennetra.android_app.presentation.ui.registry

internal class TermsBackPressAction(private val fragment: RegistryTermsWeBullFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
}
