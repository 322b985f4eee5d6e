/*
 * Supplies the registration address step to BaseAddressFragment by exposing an AddressConfirmer
 * view model as its lookup view model; the loaded-address and continue hooks do nothing.
 */
package com.zennetra.android_app.presentation.ui.registry

import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.ui.base.BaseAddressFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.AddressConfirmer
import app.viewmodel.validation.AddressLookupViewModel

class RegistryAddressFragment : BaseAddressFragment() {
    private val viewModel: AddressConfirmer by viewModel()
    override val addressViewModel: AddressLookupViewModel
        get() = viewModel

    override fun onAddressLoaded(address: Address?) {
    }

    override fun onContinue() {

    }
}
