package app.identity2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.models.GetOnBoardingStepUseCase
import app.domain.models.SendIneUseCase
import app.domain.usecase.GroupHolder
import app.domain.usecase.LoaderHolder
import app.domain.usecase.TagReader
import app.resource.holders.ResourceHolderD
import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.user.GetAddressFlinkData
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.ConsumableValue
import kotlinx.coroutines.launch

class AddressFlinkViewModel(tagReader: TagReader, groupHolder: GroupHolder , val addressUseCase: SendIneUseCase, val dataSource: ResourceHolderD, val session: LoaderHolder, val repository: GetOnBoardingStepUseCase): ResultViewModel() {

    val resultState = MutableLiveData<FormResult>();
    val infoState = MutableLiveData<UiState2>();
    val addressState = MutableLiveData<GetAddressFlinkData>();
    val stepState = MutableLiveData<Int>();

    var pending = false;
    val country:String;
    /**
     * The country is read once at construction and falls back to an empty string, so it is never
     * null.
     */
    init {
        val tag =  tagReader.loadTag().value
        val  countryValue = groupHolder.repository.getCountry().value
        country = countryValue ?: ""

    }

    fun sendAddress(
        address: String?,
        sessionId: String,
        hardwareId: String
    ){

        // Launched in viewModelScope, so the request is cancelled if this view model is cleared
        // before it finishes.
        viewModelScope.launch {
            sendAddressFlinkCoroutine(this@AddressFlinkViewModel, address, sessionId, hardwareId)
        }
    }




    /** Loading and error state of the document uploads. */
    val uiState = MutableLiveData<ConsumableValue<UiState2>>()

    /** The upload states as the migration tutorial observes them. */
    val viewState get() = uiState

    /** The upload states as the identity tutorial observes them. */
    val stateEvents get() = uiState

    /** Reads the user's address into addressState; infoState shows Loading meanwhile. */
    fun fetchAddress() {
        viewModelScope.launch { fetchAddressCoroutine(this@AddressFlinkViewModel) }
    }

    /** Reads the onboarding step into stepState; a failure keeps the previous step. */
    fun fetchCurrentStep() {
        viewModelScope.launch { fetchCurrentStepCoroutine(this@AddressFlinkViewModel) }
    }

    /** Sends the finished capture session of document [type]; the result arrives in resultState. */
    fun startFlow(type: String, sessionId: String?, sessionToken: String?) =
        sendAddress(type, sessionId.orEmpty(), sessionToken.orEmpty())
}
