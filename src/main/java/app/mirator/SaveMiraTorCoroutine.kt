/*
 * Sends the contact request through the view model's save repository and reports in saveState,
 * which ends as Empty only when the call succeeds and returns true.
 */
package app.mirator

import com.zennetra.android_app.data.utils.api.request.webull.MiraTorRequest
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend fun saveMiraTorCoroutine(viewModel: MiraTorAddressViewModel, request: MiraTorRequest) {
    // Prepares the save state before the request
    app.viewmodel.ScreenLoading.setLoading(0, viewModel.saveState)
    val result = viewModel.miraTorRepository.resource.addMiraTor(request)
            when (result) {
                is Outcome.Success -> {
                    // A false flag becomes an Error in saveState, yet either flag sets loadState
                    // to Empty.
                    if (result.data) {
                        viewModel.saveState.setValue(UiState2.Empty)
                    } else {
                        viewModel.saveState.setValue(
                            UiState2.Error(
                                "Sin datos",
                                true
                            )
                        )
                    }
                    viewModel.loadState.setValue(UiState2.Empty)
                }
                is Outcome.Error -> {
                    // An Error outcome shows the same fixed text as a false flag and leaves
                    // loadState unchanged.
                    viewModel.saveState.setValue(
                        UiState2.Error(
                            "Sin datos",
                            true
                        )
                    )
                }
                else -> {}
            }
        }
