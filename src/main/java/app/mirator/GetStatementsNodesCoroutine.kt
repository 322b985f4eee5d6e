/*
 * Fetches the statement tree into statementNodes and is what
 * StatementsViewModel.loadStatementNodes runs. loadState ends as Empty on success or as an Error
 * carrying the returned message.
 */
package app.mirator

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend fun getStatementsNodesCoroutine(viewModel: StatementsViewModel) {
    // Prepares the load state before the request
    app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)
    val result = viewModel.nodesRepository.resource.getStatementNodes()
    when (result) {
        is Outcome.Success -> {
            viewModel.loadState.setValue(UiState2.Empty)
            viewModel.statementNodes.setValue(result.data)
        }
        is Outcome.Error -> {
            viewModel.loadState.setValue(
                UiState2.Error(
                    result.message,
                    true
                )
            )
            // On error the tree is emptied rather than left holding earlier nodes.
            viewModel.statementNodes.setValue(emptyList())
        }
        else -> {}
    }
}
