/*
 * Koin definition that builds ReceiptViewModel around the ReceiptHolder resolved from the current
 * scope.
 */
package app.di

import app.domain.usecase.ReceiptHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import receipt.ReceiptViewModel

val ReceiptViewModelDefinition: Scope.(ParametersHolder) -> ReceiptViewModel = {
    ReceiptViewModel(
        get<ReceiptHolder>()
    )
}
