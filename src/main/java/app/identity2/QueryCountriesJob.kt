/*
 * Loads the country list for TaxInformationViewModel. It marks loadState as loading, then reports
 * the result twice: as a UiState in loadState and as a FormResult in errorLiveData.
 */
package app.identity2

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2 as UiState

//Countries
internal suspend fun TaxInformationViewModel.queryCountries() {


                ScreenLoading.setLoading(0, loadState)
                when (val response = countriesUseCase.concentRepository.queryCountries()) {
                    is Outcome.Error -> {
                        loadState.setValue(UiState.Error(response.message, true))
                        // errorLiveData carries both outcomes, so observers must tell
                        // OnFailCountries apart from OnSuccessCountries.
                        errorLiveData.setValue(FormResult.OnFailCountries(response.message))
                    }
                    is Outcome.Success-> {
                        loadState.setValue(UiState.Empty)
                        errorLiveData.setValue(
                                FormResult.OnSuccessCountries(response.data)
                            )

                    }
                    else -> {}
                }

}
