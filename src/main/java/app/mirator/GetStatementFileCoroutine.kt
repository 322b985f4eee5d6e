/*
 * Fetches one statement file for the request and publishes its content to statementFile, while
 * loadState ends as Empty on success or as an Error carrying the returned message.
 */
package app.mirator

import com.zennetra.android_app.data.utils.api.request.webull.GetStatementFileRequest
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend fun getStatementFileCoroutine(viewModel: StatementsViewModel, request: GetStatementFileRequest) {
    // Prepares the load state before the request
    app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)
    val result = viewModel.fileRepository.resource.getStatementFile(request)
    when (result) {
        is Outcome.Success -> {
            viewModel.loadState.setValue(UiState2.Empty)
            viewModel.statementFile.setValue(result.data.file)
        }
        is Outcome.Error -> {
            viewModel.loadState.setValue(
                UiState2.Error(
                    result.message,
                    true
                )
            )
            // Clearing to null stops observers from still showing a file from an earlier request.
            viewModel.statementFile.setValue(null)
        }
        else -> {}
    }
}
