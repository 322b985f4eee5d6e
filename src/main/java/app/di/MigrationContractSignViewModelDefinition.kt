package app.di

import app.migration.viewmodel.MigrationContractSignViewModel
import qt.ParametersHolder
import tt.Scope
import vq.Function2

object MigrationContractSignViewModelDefinition :
    Function2<Scope, ParametersHolder, MigrationContractSignViewModel> {
    /**
     * Both positional scope.get() calls resolve by the types of the view model's constructor
     * parameters.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MigrationContractSignViewModel {
        return MigrationContractSignViewModel(
            scope.get(),
            scope.get()
        )
    }
}
