package app.identity2

import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The tax catalogues and the stored tax data of the RFC screens, as blocks launched in the view
 * model's scope. The continuation argument of the block factories is unused (null).
 */

/** Loads the tax countries ([queryCountries]); the result goes to errorLiveData. */
fun QueryCountriesJob(
    viewModel: IdentityFormViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { viewModel.queryCountries() }

/** Loads the tax regimes ([queryRegimes]); the result goes to errorLiveData. */
fun QueryRegimesCoroutine(
    viewModel: IdentityFormViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { viewModel.queryRegimes() }

/**
 * Regimes, as the countries: loadState gets Error or Empty, and errorLiveData OnFailRegimes with
 * the message or OnSuccessRegimes with the regimes.
 */
internal suspend fun IdentityFormViewModel.queryRegimes() {
    loadState.setValue(UiState2.Loading(0))
    when (val response = iconHolder.repository.getRegimes()) {
        is Outcome.Error -> {
            loadState.setValue(UiState2.Error(response.message, true))
            errorLiveData.setValue(FormResult.OnFailRegimes(response.message))
        }
        is Outcome.Success -> {
            loadState.setValue(UiState2.Empty)
            errorLiveData.setValue(FormResult.OnSuccessRegimes(response.data))
        }
        else -> {}
    }
}

/** The account service the stored tax data is read from (TaxInfoJob's getTaxInfo). */
class TaxInfoUseCase(val accountRepository: UserService)

val IdentityFormViewModel.taxInfoUseCase: TaxInfoUseCase
    get() = TaxInfoUseCase(iconHolder.repository)
