/*
 * Delivery-address entry step of the card flow, built on the base address screen, with
 * AddressInNumberViewModel serving as its lookup view model. When the view is created, the saved
 * address is copied into the live address. Each non-null value is shown unless the screen already
 * has an address. Continuing goes to confirmation. After an address result, loading an address
 * also goes to confirmation, where otherwise it goes to the add-address step.
 */
package com.zennetra.android_app.presentation.ui.card.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.ui.base.BaseAddressFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.validation.AddressLookupViewModel
import card.viewmodel.AddressInNumberViewModel

class DeliveryAddressFragment : BaseAddressFragment() {

    private val viewModel by viewModel<AddressInNumberViewModel>()
    override val addressViewModel: AddressLookupViewModel
        get() = viewModel
    /**
     * Set by onAddressResult and read by onAddressLoaded to choose its destination.
     */
    private var isReviewMode = false


    override fun onContinue() {
        findNavController().navigate(R.id.fragment_confirm_delivery_address)
    }

    override fun setupViews() {
        super.setupViews()
        viewModel.addressLiveData.observe(viewLifecycleOwner) {
            if (address == null && it != null) showAddress(it)
        }
    }

    override fun onAddressResult() {
        isReviewMode = true
        viewModel.isNewAddress = true
    }

    override fun onAddressLoaded(address: Address?) {
        findNavController().navigate(if (isReviewMode) R.id.fragment_confirm_delivery_address else R.id.fragment_add_address)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.addressLiveData.value =  viewModel.addressRepo.source.savedAddress().value
    }

    companion object
}
