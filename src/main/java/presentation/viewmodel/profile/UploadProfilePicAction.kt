package presentation.viewmodel.profile

import androidx.lifecycle.viewModelScope
import app.finance.DocumentRequest
import app.finance.DocumentType
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Saves the picture the user chose as the profile picture. Once it is saved, a PROFILE_PIC
 * DocumentRequest is posted so the profile reloads; an error goes to the view model's uiState.
 */
class UploadProfilePicAction(
    private val viewModel: AuthViewModel,
    private val selectedImage: String
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.uiState.value = UiState2.Loading(0)
            when (val result = viewModel.profileHolder.repository.updateProfile(selectedImage)) {
                is Outcome.Error -> viewModel.uiState.value = UiState2.Error(result.message, true)
                else -> {
                    viewModel.uiState.value = UiState2.Empty
                    EventBus.getDefault().post(DocumentRequest(DocumentType.PROFILE_PIC))
                }
            }
        }
    }
}
