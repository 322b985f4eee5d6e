package registry

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.catalogs.Occupation
import com.zennetra.android_app.utils.UiState2
import app.registry.CountryStoreHolder
import interactor.EmailStoreHolder
import interactor.PersonalDataStoreHolder
import app.viewmodel.BaseViewModel2

/**
 * State for the personal-data step. LoadOccupationsCoroutine fills occupations and uiState, and
 * SaveOccupationAction writes screenState.
 */
class RegistryPersonalDataViewModel(
    val occupationsUseCase: EmailStoreHolder,
    val personalDataUseCase: PersonalDataStoreHolder,
    val saveOccupationUseCase: CountryStoreHolder
) : BaseViewModel2() {
    val occupations = MutableLiveData<List<Occupation>>()

    val uiState = MutableLiveData<UiState2>()

    val otherOccupations = MutableLiveData<List<String>>()

    val saveState = MutableLiveData<UiState2>()

    /** The state of saving the chosen occupation (SaveOccupationAction). */
    val screenState = MutableLiveData<UiState2>()

    /** The catalogue holder, under the name the personal-data screen reads the civil statuses by. */
    val catalogsUseCase: EmailStoreHolder
        get() = occupationsUseCase

    /** The civil statuses of the catalogue ([otherOccupations]), under the screen's name. */
    val civils: MutableLiveData<List<String>>
        get() = otherOccupations

    /** The result of saving the step ([screenState]); its errors are shown in a dialog. */
    val errorState: MutableLiveData<UiState2>
        get() = screenState
}
