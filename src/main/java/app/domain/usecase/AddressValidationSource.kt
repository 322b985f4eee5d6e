package app.domain.usecase

/**
 * The card address holder under the name the interior-number screen gives it; AddressViewModel
 * takes the same holder as its addressValidationSource.
 */
typealias AddressValidationSource = app.card.usecase.ApiServiceHolder
