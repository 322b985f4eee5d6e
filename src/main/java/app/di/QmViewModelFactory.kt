/*
 * Builds a ForgotPasswordViewModel from the scope's TagHolder and ResultWrapper, the same two
 * dependencies the inline factory in AppModules3 resolves.
 */
package app.di

import viewmodel.login.ForgotPasswordViewModel
import app.domain.usecase.TagHolder
import app.registry.ResultWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun QmViewModelFactory(s: Scope, pHolder: ParametersHolder): ForgotPasswordViewModel = ForgotPasswordViewModel(s.get<TagHolder>(),s.get<ResultWrapper>())
