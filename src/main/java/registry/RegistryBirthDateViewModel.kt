package registry

import app.registry.BirthDateStoreHolder
import app.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.utils.UiState2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the store holder and loadState that BirthDateValidator reads and writes.
 */
@HiltViewModel
class RegistryBirthDateViewModel @Inject constructor(
    val birthDateUseCase: BirthDateStoreHolder
) : BaseViewModel()
{
    /** [loadState] under the name the birth date screen observes. */
    val validateBirthDate: MutableLiveData<UiState2?>
        get() = loadState

    /** Checks the DDMMYYYY digits and stores the date through [BirthDateValidator]. */
    fun validateBirthDate(birthDate: String) = BirthDateValidator(this, birthDate).invoke()
}
