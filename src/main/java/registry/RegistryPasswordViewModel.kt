package registry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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

    @JvmField val title = MutableLiveData<String>()

    val subtitle = MutableLiveData<String>()

    @JvmField val errorText = MutableLiveData<String>()

    val hintText = MutableLiveData<String>()

    @JvmField val isPasswordValid = MutableLiveData(false)

    @JvmField val isPasswordVisible = MutableLiveData(false)

    val isConfirmVisible = MutableLiveData(false)

    @JvmField val isLoading = MutableLiveData(false)

    val isInputEnabled = MutableLiveData(true)

    /** No value until the user types the confirmation, so its error is drawn only from what was typed. */
    @JvmField val isPasswordMatching = MutableLiveData<Boolean>()

    init {
        MutableLiveData<Boolean>()
    }

    @JvmField val isEmailValid = MutableLiveData<Boolean>()

    val isNextEnabled = MutableLiveData<Boolean>()

    @JvmField val isConfirmValid = MutableLiveData<Boolean>()

    @JvmField val isEmailMatching = MutableLiveData<Boolean>()

    val uiState = MutableLiveData<UiState2>()

    @JvmField val isFormValid = MutableLiveData(false)

    @JvmField val isCompleted = MutableLiveData(false)

    /** The state of saving the password and submitting the registration (SaveRegistryCoroutine). */
    val screenState = MutableLiveData<UiState2>()

    /** The account holder, under the name the password check reads the stored email by. */
    val accountUseCase: StateStoreHolder
        get() = stateStore

    /** [screenState] under the name the screen's progress and blacklist dialogs observe. */
    val dialogUiState: MutableLiveData<UiState2>
        get() = screenState

    /** Runs [EmailTextChangedCoroutine] on the typed email in the view model's scope. */
    fun emailTextChanged(email: CharSequence?) {
        viewModelScope.launch { EmailTextChangedCoroutine(this@RegistryPasswordViewModel, email).run() }
    }

    /** Runs [ConfirmEmailMatchCoroutine] on the confirmation and the email in the view model's scope. */
    fun confirmEmail(confirmText: CharSequence?, emailText: CharSequence?) {
        viewModelScope.launch { ConfirmEmailMatchCoroutine(this@RegistryPasswordViewModel, confirmText, emailText).run() }
    }
}
