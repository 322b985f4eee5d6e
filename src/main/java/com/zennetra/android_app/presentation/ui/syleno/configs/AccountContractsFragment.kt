/*
 * Sets up the contracts screen by setting the action bar title and attaching click listeners to
 * its three text views, where only the second gets a handler built from a number and this
 * fragment.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

import androidx.appcompat.app.AppCompatActivity
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import app.ui.binding.ThreeTextBaseBinding
import com.telrofen.welcome_sdk.ui.tutorial.TutorialClickHandler

class AccountContractsFragment : BaseFragment<ThreeTextBaseBinding>(R.layout.three_text_base) {

    override fun setupViews() {
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(
            getString(R.string.configs_contratos_title)
        )
        // Empty listeners make these views clickable while doing nothing on click.
        binding.firstTextView.setOnClickListener {}
        binding.thirdTextView.setOnClickListener {}
        binding.secondTextView.setOnClickListener(TutorialClickHandler(10, this))
    }

    companion object {
        /** Index the contracts screen starts at. */
        const val DEFAULT_INDEX = 0
    }
}
