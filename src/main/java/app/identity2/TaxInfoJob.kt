/*
 * Loads the tax information for TaxInformationViewModel in the same way as queryCountries. It sets
 * the loading state first, then reports the result both as a UiState in loadState and as a
 * FormResult in messageLiveData.
 */
package app.identity2

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2 as UiState

internal suspend fun TaxInformationViewModel.getTaxInfo() {

                ScreenLoading.setLoading(0, loadState)
                when (val response = taxInfoUseCase.accountRepository.getTaxInfo()) {
                    is Outcome.Error -> {
                        loadState.setValue(UiState.Error(response.message, true))
                        // messageLiveData carries failure and success alike. Any other outcome
                        // leaves loadState in its loading state.
                        messageLiveData.setValue(FormResult.OnFailTaxInfo(response.message))
                    }
                    is Outcome.Success -> {
                        loadState.setValue(UiState.Empty)
                        messageLiveData.setValue(
                                FormResult.OnSuccessTaxInfo(response.data)
                            )

                    }
                    else -> {}

                }

}
