package registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.domain.entities.user.CatalogCode
import com.zennetra.android_app.domain.entities.user.GetAddressFlinkData
import com.zennetra.android_app.utils.UiState2
import app.registry.CurpStoreHolder
import app.registry.NameStoreHolder
import app.viewmodel.validation.BaseConfirmAddressViewModel
import app.identity.AddressRepositoryHolder
import address.ClientHolder
import address.GatewayHolder
import address.ZipCodeLookup
import address.AddressBuilder
import app.domain.usecase.LoaderHolder
import app.domain.usecase.ConnectionProvider
import phone.PhoneRepository
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

/**
 * Define la estructura de componentes del contenedor de la vista de dirección durante el registro
 */
class RegistryAddressViewModel(
    curpStoreHolder: CurpStoreHolder,
    private val addressRepository: NameStoreHolder,
    private val userRepository: LoaderHolder,
    private val registryRepository: GatewayHolder,
    addressUseCase: ClientHolder,
    zipCodeUseCase: ZipCodeLookup,
    configRepo: AddressRepositoryHolder,
    private val registrationRepository: ConnectionProvider,
    private val sessionManager: PhoneRepository
) : BaseConfirmAddressViewModel(addressUseCase,zipCodeUseCase, configRepo) {

    /**
     * Asimila la lista de todos los estados (o departamentos) en los que fue divido el país
     */
    val stateNames = MutableLiveData<List<String>?>()
    
    /**
     * Representa un estado de interfaz [UiState2] relacionado con el país
     */
    val countryState = MutableLiveData<UiState2?>()

    /**
     * Asimila la lista de los países, sus prefijos y longitudes correspondientes al número
     * telefónico de contacto
     */
    val phoneCountries = MutableLiveData<List<PhoneCountry>?>()

    /**
     * Contiene los datos de dirección [GetAddressFlinkData] del usuario
     */
    val addressFlinkData = MutableLiveData<GetAddressFlinkData>()

    /**
     * Representa el estado de la carga de la información de la dirección del usuario
     */
    val addressState = MutableLiveData<UiState2?>()

    /**
     * Representa el estado por el que atraviesa el proceso de envío de datos de registro
     */
    val submitState = MutableLiveData<UiState2?>()

    /**
     * Contiene el código de catálogo [CatalogCode] asociado al usuario
     */
    val catalogCode = MutableLiveData<CatalogCode?>()

    /**
     * Valida los campos de la dirección y, si son correctos, guarda la dirección actualizada
     */
    override suspend fun validateFields(
        output: Address,
        zipCode: Pair<Int, String>,
        state: Pair<Int, String>,
        city: Pair<Int, String>,
        colony: Pair<Int, String>,
        street: Pair<Int, String>,
        extNum: Pair<Int, String>,
        intNum: Pair<Int, String>,
        reference: Pair<Int, String>
    ): Outcome<List<Triple<Int, Boolean, String>>> {
        // Only Outcome.Completed counts as passing. Any other outcome, such as the per-field error
        // list, is returned unchanged and nothing is saved.
        val outcome = AddressBuilder.buildOutcome(zipCode, state, city, colony, street, extNum, intNum, reference)
        if (outcome is Outcome.Completed) {
            // The pairs are written into output. The result of saving the updated address becomes
            // this method's result, so a save error reaches the caller.
            val updated = AddressBuilder.fillAddress(output, zipCode, state, city, colony, street, extNum, intNum, reference)
            return addressRepository.store.saveAddress(updated)
        }
        return outcome
    }

    /**
     * Obtiene la lista de los estados en que se divide el país, asignándola a [stateNames] en caso
     * de éxito y publicando en [loadState] el estado de la carga y cualquier mensaje de error
     */
    fun fetchStates() {
        // Loading is set first so the view shows progress while the request runs.
        loadState.value = UiState2.Loading(0)
        // fetchStates does not suspend, so the request runs on the caller's thread.
        val outcome = registryRepository.service.fetchStateNames()
        // Any outcome other than Success or Error leaves stateNames unchanged. In that case
        // loadState goes straight from Loading to null.
        if (outcome is Outcome.Success) {
            loadState.value = UiState2.Empty
            stateNames.value = outcome.data
        } else if (outcome is Outcome.Error) {
            loadState.value = UiState2.Error(outcome.message, true)
        }
        // The reset runs after every outcome. This stops a stale Empty or Error from being
        // replayed to observers that subscribe later, so observers must accept null.
        loadState.value = null
    }

    /**
     * Loads what the trusted contact form starts from: the user's current address (see
     * [loadUserAddress]) and the catalog of states (see [loadStates]).
     */
    fun getCurrentFlinkWebullData() {
        loadUserAddress()
        loadStates()
    }

    /** Loads the user's current address into [addressFlinkData]; its progress goes to [addressState]. */
    fun loadUserAddress() {
        viewModelScope.launch {
            addressState.value = UiState2.Loading(0)
            when (val address = userRepository.repository.getAddress()) {
                is Outcome.Success -> {
                    addressState.value = UiState2.Success
                    addressFlinkData.value = address.data
                }
                is Outcome.Error -> addressState.value = UiState2.Error(address.message, true)
                else -> {}
            }
        }
    }

    /** The progress of [loadStates]. */
    val statesState = MutableLiveData<UiState2?>()

    /** The ids of the catalog's states, in the same order as [stateNames]. */
    val stateKeys = MutableLiveData<List<String>>()

    /**
     * Loads the catalog of states into [catalogCode], and its names and ids, index by index, into
     * [stateNames] and [stateKeys]; the progress goes to [statesState].
     */
    fun loadStates() {
        viewModelScope.launch {
            statesState.value = UiState2.Loading(0)
            when (val codes = registrationRepository.connection.getCatalogCodeWb()) {
                is Outcome.Success -> {
                    statesState.value = UiState2.Empty
                    catalogCode.value = codes.data
                    stateNames.value = codes.data.stateCodes.map { it.name }
                    stateKeys.value = codes.data.stateCodes.map { it.id }
                }
                is Outcome.Error -> statesState.value = UiState2.Error(codes.message, true)
                else -> {}
            }
        }
    }

    /** The phone countries, an empty list until they are loaded. */
    val countries: androidx.lifecycle.LiveData<List<PhoneCountry>> = phoneCountries.map { it.orEmpty() }

    /** The progress of [loadCountryCodes]. */
    val countriesState: MutableLiveData<UiState2?>
        get() = countryState

    /** Loads the phone countries into [phoneCountries]; the progress goes to [countryState]. */
    fun loadCountryCodes() {
        viewModelScope.launch {
            countryState.value = UiState2.Loading(0)
            when (val result = sessionManager.getCountryCodes()) {
                is Outcome.Success -> {
                    countryState.value = UiState2.Empty
                    phoneCountries.value = result.data
                }
                is Outcome.Error -> countryState.value = UiState2.Error(result.message, true)
                else -> {}
            }
        }
    }

    /** The user's address, as the beneficiary screen observes it. */
    val userAddress: MutableLiveData<GetAddressFlinkData>
        get() = addressFlinkData

    /** The progress of [loadUserAddress]. */
    val userAddressState: MutableLiveData<UiState2?>
        get() = addressState

    /** [searchZipCode] under the name the beneficiary screen calls. */
    fun getZipCodeInfo(zipCode: String) = fetchZipCodeInfo(zipCode)

    /** [clearZipCode] under the name the beneficiary screen calls. */
    fun clearZipCodeInfo() = cancelZipLookup()

    /** Looks up a complete zip code; the result arrives in zipCodeInfo and its progress in zipState. */
    fun searchZipCode(zipCode: String) = fetchZipCodeInfo(zipCode)

    /** Drops the running zip code lookup, so its result is not shown. */
    fun clearZipCode() = cancelZipLookup()

    /** The zip code lookup's progress, as the trusted contact screen observes it. */
    val zipCodeState: MutableLiveData<UiState2?>
        get() = zipState
}
