package registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

/**
 * Representa la lógica diferida de descargar la lista de países disponibles
 */
class LoadCountriesCoroutine(private val viewModel: RegistryCountryViewModel) {

    /**
     * Obtiene la colección de países y publica el estado de la carga en
     * [RegistryCountryViewModel.countriesState]
     */
    suspend fun run() {
        // Unlike the CURP lookup, countriesState is never reset. The last Empty or Error stays
        // current, and any other outcome leaves it at Loading.
        viewModel.countriesState.value = UiState2.Loading(0)
        when (val response = viewModel.countryRepository.session.fetchCountries()) {
            is Outcome.Success -> {
                // Empty is set before countries, so observers see loading end before the list
                // arrives.
                viewModel.countriesState.value = UiState2.Empty
                viewModel.countries.value = response.data
            }
            is Outcome.Error -> {
                viewModel.countriesState.value = UiState2.Error(response.message, true)
            }
            else -> {}
        }
    }

}
