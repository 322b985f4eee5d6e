package com.telrofen.welcome_sdk.ui

import app.address.MigrationArgs
import app.ui.binding.LottieToolbarBinding
import app.ui.binding.TransferBinding2
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.ui.identity.address.AddressConfirmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.viewmodel.profile.ConfirmAddressViewModel

/** The transfer receipt (the layout's included section_transfer_ticket), shared as an image. */
internal val LottieToolbarBinding.ticket: TransferBinding2
    get() = includedBinding

/**
 * The address-confirm screen's view model, from the screen's own view model store, so it is the
 * instance the screen observes.
 */
internal val AddressConfirmFragment.viewModel: Lazy<ConfirmAddressViewModel>
    get() = viewModel<ConfirmAddressViewModel>()

/** The address the address-confirm screen was opened with (its navigation argument). */
internal val AddressConfirmFragment.address: Lazy<Address>
    get() = lazy { MigrationArgs.fromBundle(requireArguments()).address }
