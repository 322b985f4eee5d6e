/*
 * Builds a StatementsViewModel from three statement use cases resolved by type: nodes, statements
 * list and file. Named arguments map them to the repository parameters, and resolution runs in the
 * written order, so the first missing binding stops construction.
 */
package app.di

import app.resource.holders.GetStatementsUseCase
import app.resource.holders.GetStatementFileUseCase
import app.resource.holders.GetStatementsNodesUseCase
import app.mirator.StatementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StatementsViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StatementsViewModel = StatementsViewModel(
        nodesRepository = scope.get<GetStatementsNodesUseCase>(),
        statementsRepository = scope.get<GetStatementsUseCase>(),
        fileRepository = scope.get<GetStatementFileUseCase>(),
    )
}
