/*
 * Koin definition that builds a MigrationContractSignViewModel from two dependencies, each looked
 * up in the scope by the type of the constructor parameter at its position.
 */
package app.di

import app.migration.viewmodel.MigrationContractSignViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationContractSignViewModelDefinition :
    Function2<Scope, ParametersHolder, MigrationContractSignViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MigrationContractSignViewModel {
        return MigrationContractSignViewModel(
            scope.get(),
            scope.get()
        )
    }
}
