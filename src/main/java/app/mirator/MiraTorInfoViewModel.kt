/*
 * Holds the LiveData that the mirator helper classes write and the screen observes.
 * FetchMiraTorData fills miraTorData and its state, and LoadCountryCodes fills countryCodes and
 * its state. ValidateMiraTorForm fills fieldValidations and the inherited loadState.
 */
package app.mirator

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.domain.entities.user.GetMiraTorData
import com.zennetra.android_app.utils.UiState2
import phone.PhoneRepository
import resource.ResourceHolder
import app.domain.usecase.LayoutHolder
import app.viewmodel.BaseViewModel2

class MiraTorInfoViewModel(
    private val userRepository: ResourceHolder,
    val countryRepository: PhoneRepository,
    val miraTorRepository: LayoutHolder,
) : BaseViewModel2() {
    /**
     * Each Triple is a field id, whether that field passed, and its message. An empty list means
     * every field passed.
     */
    val fieldValidations = MutableLiveData<List<Triple<Int, Boolean, String>>>()

    val countryCodesState = MutableLiveData<UiState2>()
    val countryCodes = MutableLiveData<List<PhoneCountry>>()

    val miraTorData = MutableLiveData<GetMiraTorData>()
    val miraTorDataState = MutableLiveData<UiState2>()

}
