/*
 * When invoked, launches TopCompaniesCategoriesLoader for the symbol in the view model's scope
 * without suspending the caller.
 */
package app.viewmodel.trading

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadSymbolAction(
    private val viewModel: SymbolViewModel,
    private val symbol: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { TopCompaniesCategoriesLoader(viewModel, symbol)() }
    }
}
