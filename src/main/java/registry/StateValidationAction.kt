package registry

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.catalogs.State
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

/**
 * Contiene el contexto e instrucciones necesarias para validar el país y, en caso de ser México,
 * el estado seleccionados por el usuario
 *
 * @property viewModel Representa el contexto vinculado con la interfaz de usuario
 * @property country Representa el país seleccionado
 * @property state Estado del país seleccionado
 */
class StateValidationAction(private val viewModel : RegistryCountryViewModel,
                            private val country: Country?,
                            private val state: State?) : ()->Unit {

    /**
     * Valida el país y el estado mediante el catálogo, exigiendo el estado sólo cuando el país es
     * México, y publica el resultado en [RegistryCountryViewModel.validationResult]
     */
    override fun invoke() {
        // A null country fails locally with a localized message, and the catalog is never called.
        val outcome = if (country == null) {
            Outcome.Error(App.getString(R.string.error_address_country_invalid))
        } else if (country.name == "México") {
            if (state == null) {
                Outcome.Error(App.getString(R.string.error_address_state_invalid))
            } else {
                viewModel.catalogRepository.store.validateCountryState(country, state)
            }
        } else {
            // For other countries the selected state is ignored and a placeholder State is
            // validated instead.
            viewModel.catalogRepository.store.validateCountryState(country, State("", ""))
        }
        // Only Completed and Error publish a result. Any other outcome leaves validationResult
        // untouched, so the view receives nothing.
        when (outcome) {
            is Outcome.Completed -> viewModel.validationResult.value = ConsumableValue(UiState2.Empty)
            is Outcome.Error -> viewModel.validationResult.value = ConsumableValue(UiState2.Error(outcome.message, true))
            else -> {}
        }
    }

}
