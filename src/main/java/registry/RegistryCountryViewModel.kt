package registry

import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.catalogs.State
import com.zennetra.android_app.domain.entities.registry.CurpData
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import app.registry.UserSessionHolder
import app.registry.SexStoreHolder
import app.registry.AuthSessionHolder
import app.registry.SearchCurpUseCase
import app.viewmodel.BaseViewModel2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Define la estructura de datos necesarios para formar el contexto de la selección de país
 * durante el registro
 */
class RegistryCountryViewModel(
    val countryRepository: UserSessionHolder,
    val catalogRepository: SexStoreHolder,
    val addressRepository: AuthSessionHolder,
    val curpRepository : SearchCurpUseCase
    ) : BaseViewModel2()
{
    /**
     * Contiene la colección de todos los países que puede escoger el usuario para utilizar la
     * aplicación
     */
    val countries = MutableLiveData<List<Country>>()

    /**
     * Contiene los estados y/o regiones en los que se dividen los países
     */
    val states = MutableLiveData<List<State>>()

    /**
     * Representa el estado de la solicitud de obtener los países durante
     * [LoadCountriesCoroutine]; el cual puede ser: Empty (todo listo), Loading (en carga)
     * o Error (falló con algún mensaje)
     */
    val countriesState = MutableLiveData<UiState2>()

    /**
     * Define el estado [UiState2] de la obtención del CURP correspondiente
     */
    val curpState = MutableLiveData<UiState2?>()

    /**
     * Contiene los datos [CurpData] obtenidos en [GetCurpCoroutine]
     */
    val curpData = MutableLiveData<ConsumableValue<CurpData>>()

    /**
     * Contiene la respuesta obtenida desde [StateValidationAction] con el resultado de la
     * validación (tales como estado y/o error a través de [UiState2])
     */
    val validationResult = MutableLiveData<ConsumableValue<UiState2>>()

    /** Starts [LoadCountriesCoroutine] in the view model's scope. */
    fun loadCountries() {
        viewModelScope.launch { LoadCountriesCoroutine(this@RegistryCountryViewModel).run() }
    }

    /** Starts [GetCurpCoroutine] in the view model's scope. */
    fun getCurpCoroutine() {
        viewModelScope.launch { GetCurpCoroutine(this@RegistryCountryViewModel).run() }
    }

    /**
     * Looks the typed country and state up by name in [countries] and [states] (null when not
     * found) and runs [StateValidationAction] on them.
     */
    fun validateCountry(country: String, state: String) {
        StateValidationAction(
            this,
            countries.value?.firstOrNull { it.name == country },
            states.value?.firstOrNull { it.name == state }
        ).invoke()
    }

}
