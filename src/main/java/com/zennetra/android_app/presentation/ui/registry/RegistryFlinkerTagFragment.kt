/*
 * Supplies BaseFlinkerTagFragment with a Koin-scoped CurpValidationAdapter as its
 * FlinkerTagViewModel, and runs no extra step in this fragment when a tag is confirmed.
 */
package com.zennetra.android_app.presentation.ui.registry

import app.viewmodel.validation.FlinkerTagViewModel
import com.zennetra.android_app.presentation.ui.base.BaseFlinkerTagFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.CurpValidationAdapter

class RegistryFlinkerTagFragment : BaseFlinkerTagFragment() {

    private val curpAdapter by viewModel<CurpValidationAdapter>()
    /**
     * A getter, so each read returns the same lazily created adapter.
     */
    override val tagViewModel: FlinkerTagViewModel get() = curpAdapter

    override fun onTagConfirmed() {
    }
}
