package validation

/** The address confirmation view model, under the name the beneficiary address screen imports. */
typealias ConfirmAddressViewModel = presentation.viewmodel.profile.ConfirmAddressViewModel
