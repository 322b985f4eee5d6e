package app.mirator

import androidx.lifecycle.f0_2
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
     * Each list has its own LiveData but shares one loadState, so concurrent fetches overwrite
     * each other's status.
     */
    val statementNodes = f0_2<List<StatementNodeData>>()
    val statements = f0_2<List<StatementData>>()
    /**
     * Null means no file is available, including after a failed fetch.
     */
    val statementFile = f0_2<String?>()
}
