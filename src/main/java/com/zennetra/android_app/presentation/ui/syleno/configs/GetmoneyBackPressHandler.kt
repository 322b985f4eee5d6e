/*
 * Ignores the received string and sends the activity a back press.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

class GetmoneyBackPressHandler(val fragment: AccountGetmoneyFragment) : Function1<String, Unit> {

    override fun invoke(method: String) {
        fragment.requireActivity().onBackPressed()
    }
}
