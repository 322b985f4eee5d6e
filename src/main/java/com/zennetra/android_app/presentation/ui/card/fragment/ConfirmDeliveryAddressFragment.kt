/*
 * Confirmation step for the delivery address: it shows the address held by AddressViewModel and,
 * on proceeding, navigates to the card-request destination.
 */
package com.zennetra.android_app.presentation.ui.card.fragment

import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.ui.base.BaseConfirmAddressFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import card.viewmodel.AddressViewModel

class ConfirmDeliveryAddressFragment : BaseConfirmAddressFragment() {

    override val viewModel by viewModel<AddressViewModel>()

    override fun checkInitialZip() {
        super.checkInitialZip()
        // Registered before the seeding below, so the seeded address also reaches setAddress.
        viewModel.addressLiveData.observe(viewLifecycleOwner) {
            setAddress(it)
        }
        // Seeds only from a successful outcome, whose pair holds the address first and the
        // new-address flag second; any other outcome or a null value changes nothing.
        viewModel.addressSource.source.value?.apply {
            if (this is Outcome.Success) {
                viewModel.addressLiveData.value = this.data.first
                viewModel.isNewAddress = this.data.second
            }
        }
    }

    override fun proceedToNextStep() {
        findNavController().navigate(R.id.fragment_pedir_tarjeta)

    }
}
