/*
 * Shows or hides the divider from the pair's first value and puts its second value into
 * subtitleView.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

class BeneficiaryStateRenderer(val fragment: AccountBeneficiariesFragment) : Function1<Pair<Boolean, CharSequence>, Unit> {

    override fun invoke(state: Pair<Boolean, CharSequence>) {
        fragment.binding.setShowDivider(state.first)
        val subtitle = state.second
        fragment.binding.subtitleView.text = subtitle
    }
}
