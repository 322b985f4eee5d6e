package registry

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.registry.RegistryAction
import com.zennetra.android_app.utils.UiState2
import interactor.EmailChecker
import interactor.EmailValidator
import app.registry.IdentityStoreHolder
import app.registry.StateStoreHolder
import app.registry.TagStoreHolder
import app.registry.VerificationGatewayHolder
import app.domain.usecase.ProductHolder
import app.domain.usecase.RegisterNewUser
import app.viewmodel.BaseViewModel2

/**
 * State for the password and email step. The coroutine classes read its use cases and write these
 * LiveData fields.
 */
class RegistryPasswordViewModel(
    val stateStore: StateStoreHolder,
    val passwordUseCase: TagStoreHolder,
    val personalDataUseCase: RegisterNewUser,
    val registryUseCase: VerificationGatewayHolder,
    val emailValidator: EmailValidator,
    product: ProductHolder,
    identity: IdentityStoreHolder,
    val emailChecker: EmailChecker
) : BaseViewModel2() {

    /**
     * Runs before the property initializers below. A null list skips all three reads, and a list
     * with fewer than three items throws IndexOutOfBoundsException.
     */
    init {
        // The name parts are read but not kept.
        val service = product.service
        (service.name.value as List<String>?)?.get(0)
        (service.name.value as List<String>?)?.get(1)
        (service.name.value as List<String>?)?.get(2)
    }

    /**
     * Snapshot taken once at construction, so later changes to the store's email are not
     * reflected. A non-String value throws ClassCastException.
     */
    val registryName = identity.store.email.value as String?

    val registryAction = MutableLiveData<RegistryAction>()

    val title = MutableLiveData<String>()

    val subtitle = MutableLiveData<String>()

    val errorText = MutableLiveData<String>()

    val hintText = MutableLiveData<String>()

    val isPasswordValid = MutableLiveData(false)

    val isPasswordVisible = MutableLiveData(false)

    val isConfirmVisible = MutableLiveData(false)

    val isLoading = MutableLiveData(false)

    val isInputEnabled = MutableLiveData(true)

    val isPasswordMatching = MutableLiveData(false)

    init {
        MutableLiveData<Boolean>()
    }

    val isEmailValid = MutableLiveData<Boolean>()

    val isNextEnabled = MutableLiveData<Boolean>()

    val isConfirmValid = MutableLiveData<Boolean>()

    val isEmailMatching = MutableLiveData<Boolean>()

    val uiState = MutableLiveData<UiState2>()

    val isFormValid = MutableLiveData(false)

    val isCompleted = MutableLiveData(false)

    /** The state of saving the password and submitting the registration (SaveRegistryCoroutine). */
    val screenState = MutableLiveData<UiState2>()
}
