/*
 * Holds the data for the statement screens. The three statement coroutines fill statementNodes,
 * statements and statementFile from their repositories, and all of them report through the shared
 * loadState, which state exposes under another name.
 */
package app.mirator

import androidx.lifecycle.MutableLiveData
import app.resource.holders.GetStatementFileUseCase
import app.resource.holders.GetStatementsNodesUseCase
import app.resource.holders.GetStatementsUseCase
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.webull.StatementData
import com.zennetra.android_app.domain.entities.webull.StatementNodeData

class StatementsViewModel(
    val nodesRepository: GetStatementsNodesUseCase,
    val statementsRepository: GetStatementsUseCase,
    val fileRepository: GetStatementFileUseCase
) : BaseViewModel2() {
    /**
     * Set to an empty list when loading the tree fails.
     */
    val statementNodes = MutableLiveData<List<StatementNodeData>>()
    val statements = MutableLiveData<List<StatementData>>()
    /**
     * Null before any load or after a failed file request.
     */
    val statementFile = MutableLiveData<String?>()

    /** Loads the statement tree into [statementNodes]. */
    suspend fun loadStatementNodes() = getStatementsNodesCoroutine(this)

    /** The shared load state under the name the statements screens observe. */
    val state get() = loadState
}
