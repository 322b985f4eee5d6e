package app.di

import presentation.viewmodel.profile.EmailViewModel
import qt.ParametersHolder
import tt.Scope
import vq.Function2

object EmailViewModelDefinition : Function2<Scope, ParametersHolder, EmailViewModel> {
    /**
     * userProfile and resultWrapper come only from the scope; params are never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): EmailViewModel =
        EmailViewModel(userProfile = scope.get(), resultWrapper = scope.get())
}
