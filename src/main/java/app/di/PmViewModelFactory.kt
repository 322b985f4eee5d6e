/*
 * Builds an UpdateCustomListViewModel from the scope's RefBoxHotel and ListHolder, passed
 * positionally in that order.
 */
package app.di

import app.identity.holders.ListHolder
import app.identity.holders.RefBoxHotel
import app.viewmodel.liststock.UpdateCustomListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun PmViewModelFactory(s: Scope, pHolder: ParametersHolder): UpdateCustomListViewModel = UpdateCustomListViewModel(s.get<RefBoxHotel>(),s.get<ListHolder>())
