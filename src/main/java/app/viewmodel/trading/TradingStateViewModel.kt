/*
 * Holds the observable state of a registration form flow: a registration state, two UiState2
 * request states, and LiveData lists of selectable options such as countries, jobs and income
 * levels. The class only creates these holders, and each starts with no value until a caller sets
 * it.
 */
package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import app.domain.repository.MediaRepository
import app.domain.repository.PairDependencyA
import app.domain.repository.ProfileRepository
import app.domain.repository.SignUpDwUser
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.utils.UiState2

class TradingStateViewModel(
    pairDependencyA: PairDependencyA,
    profileRepo: ProfileRepository,
    signUpRepo: SignUpDwUser,
    mediaRepository: MediaRepository
) : BaseViewModel2() {

    val registrationState = MutableLiveData<RegistrationState>()
    /**
     * Upload and onboarding requests report through separate UiState2 holders, so one request's
     * loading or error state does not overwrite the other's.
     */
    val uploadActionState = MutableLiveData<UiState2>()
    val onBoardingLoadState = MutableLiveData<UiState2>()
    val operationTypes = MutableLiveData<List<OperationTypeItem>>()
    val originCountries = MutableLiveData<List<OriginCountriesItems>>()
    val countries = MutableLiveData<List<AllCountriesItem>>()
    val jobs = MutableLiveData<List<JobsItem>>()
    val incomeLevels = MutableLiveData<List<AnnualIncomeLevelsItem>>()
    val vehicleTypes = MutableLiveData<List<VehicleTypesItem>>()
    val purposes = MutableLiveData<List<OperationPurposesItem>>()
    val sourcesBuyingPower = MutableLiveData<List<SourcesOfBuyingPowerItem>>()
    /**
     * This is a single response object, unlike the list-typed holders around it.
     */
    val legalDocUrlsState = MutableLiveData<LegalDocResponse>()
    /**
     * These five holders share the PurposesData element type and differ only in which list they
     * hold.
     */
    val operationPurposesState = MutableLiveData<List<PurposesData>>()
    val sourcesOfBuyingPowerState = MutableLiveData<List<PurposesData>>()
    val occupationalPepsState = MutableLiveData<List<PurposesData>>()
    val industryCodesState = MutableLiveData<List<PurposesData>>()
    val documentTypeCodesState = MutableLiveData<List<PurposesData>>()
}
