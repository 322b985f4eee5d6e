package app.verification

import app.domain.models.SendTaxInformationUseCase

/**
 * Holds the tax information use case that a found address is sent through.
 */
class AddressSearchGateway(val sendTaxInformationUseCase: SendTaxInformationUseCase)
