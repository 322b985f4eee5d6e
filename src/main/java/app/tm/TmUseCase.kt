package app.tm

import app.domain.usecase.PromoProvider
import app.verification.ResultParser

/**
 * Holds the promo provider and the result parser used by the token use case.
 */
class TmUseCase(val promoProvider: PromoProvider, val resultParser: ResultParser)
