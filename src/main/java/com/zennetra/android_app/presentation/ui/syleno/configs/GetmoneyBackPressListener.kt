/*
 * Discards its string argument and performs the host activity's back press.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

class GetmoneyBackPressListener(val fragment: AccountGetmoneyFragment) : Function1<String, Unit> {

    override fun invoke(content: String) {
        fragment.requireActivity().onBackPressed()
    }
}
