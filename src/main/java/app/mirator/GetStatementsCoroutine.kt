/*
 * Fetches the statement list for the request into statements. loadState ends as Empty on success
 * or as an Error carrying the returned message, and the file and node loads write to this same
 * loadState.
 */
package app.mirator

import com.zennetra.android_app.data.utils.api.request.webull.GetStatementsRequest
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend fun getStatementsCoroutine(viewModel: StatementsViewModel, request: GetStatementsRequest) {
    // Prepares the load state before the request
    app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)
    val result = viewModel.statementsRepository.resource.getStatements(request)
        when (result) {
            is Outcome.Success -> {
                viewModel.loadState.setValue(UiState2.Empty)
                viewModel.statements.setValue(result.data)
            }
            is Outcome.Error -> {
                viewModel.loadState.setValue(
                    UiState2.Error(
                        result.message,
                        true
                    )
                )
                // An error replaces any earlier list with an empty one.
                viewModel.statements.setValue(emptyList())
            }
            else -> {}
        }
    }
