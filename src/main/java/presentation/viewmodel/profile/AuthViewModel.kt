package presentation.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.usecase.ChannelHolder
import app.domain.usecase.KnobHolder
import app.domain.usecase.LabelReader
import app.domain.usecase.LimitReader
import app.domain.usecase.LocaleProvider
import app.domain.usecase.OrderHolder
import app.domain.usecase.ProfileHolder
import app.domain.usecase.ProgressHolder
import app.domain.usecase.ReferenceReader
import app.domain.usecase.TagReader
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

/**
 * Profile screen: the user's tag, name, contact data and address, reloaded by [refresh], and the
 * number of name changes left, read when the user asks to edit the name.
 */
class AuthViewModel(
    val labelReader: LabelReader,
    val localeProvider: LocaleProvider,
    val orderHolder: OrderHolder,
    val tagReader: TagReader,
    val profileHolder: ProfileHolder,
    val knobHolder: KnobHolder,
    val channelHolder: ChannelHolder,
    val referenceReader: ReferenceReader,
    val progressHolder: ProgressHolder,
    val limitReader: LimitReader,
) : ViewModel() {

    /** The user's tag. */
    val title = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    /** The birth date. */
    val caption = MutableLiveData<String>()
    /** The full name. */
    val name = MutableLiveData<String>()
    /** The occupation. */
    val hint = MutableLiveData<String>()

    /** The account's flow type, compared with FlowTypeAccount ids. */
    val accountType = MutableLiveData<Int?>()

    val uiState = MutableLiveData<UiState>()

    /** Name changes the user has left; set when an edit is asked for. */
    val remainingChanges = MutableLiveData<Int?>()

    /**
     * Loads the profile and publishes each field; an error leaves the fields as they were and
     * goes to uiState.
     */
    fun refresh() {
        viewModelScope.launch {
            when (val result = profileHolder.repository.getUserProfile()) {
                is Outcome.Success -> {
                    val user = result.data.user
                    val profile = result.data.profile
                    accountType.value = user.flowType
                    title.value = user.flinkerTag.orEmpty()
                    name.value = profile.fullName
                    email.value = profile.email
                    phone.value = profile.phone
                    address.value = profile.address.getName()
                    caption.value = profile.birthDate
                    hint.value = profile.occupation
                    uiState.value = UiState2.Empty
                }
                is Outcome.Error -> uiState.value = UiState2.Error(result.message, true)
                else -> {}
            }
        }
    }

    /** Runs an action of the screen, such as [CompanyDetailViewModel], against this view model. */
    fun dispatch(action: () -> Unit) {
        action()
    }
}
