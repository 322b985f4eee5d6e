/*
 * Displays a notice layout whose description text is set from a string resource in setupViews,
 * while the view-created hook is overridden with an empty body.
 */
package com.zennetra.android_app.presentation.ui.card.syleno

import android.os.Bundle
import android.view.View
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import app.ui.binding.AnimatedNoticeBaseBinding as FeatureHandlerA

class BlockingSylenoCardFragment : BaseFragment<FeatureHandlerA>(
    layoutId = R.layout.fragment_blocking_syleno_card
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Does not call the base implementation.
    }

    override fun setupViews() {
        // Reading the text from a resource lets it follow the device locale.
        binding.descriptionText.text = getString(R.string.blocking_syleno_card_description)
    }
}
