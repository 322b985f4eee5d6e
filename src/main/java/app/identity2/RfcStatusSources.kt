package app.identity2

import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome

/** The tax-information screen's view model, under the name the RFC status job of the other form uses. */
typealias TaxInformationViewModel = IdentityFormViewModel

/** The RFC status source of the tax form: the user data kept by the UserService. */
class RfcStatusUseCase(val ineRepository: UserService)

val IdentityFormViewModel.rfcStatusUseCase: RfcStatusUseCase
    get() = RfcStatusUseCase(iconHolder.repository)

/**
 * The stored identity status as a pair: first whether the identity is verified, second whether the
 * RFC is verified. Any other outcome of either read is returned as is.
 */
fun UserService.getIneStatus(): Outcome<Pair<Boolean, Boolean>> {
    val identity = isVerified()
    if (identity !is Outcome.Success) {
        @Suppress("UNCHECKED_CAST")
        return identity as Outcome<Pair<Boolean, Boolean>>
    }
    return when (val rfc = isKycComplete()) {
        is Outcome.Success -> Outcome.Success(Pair(identity.data, rfc.data))
        is Outcome.Error -> rfc
        is Outcome.Completed -> rfc
    }
}
