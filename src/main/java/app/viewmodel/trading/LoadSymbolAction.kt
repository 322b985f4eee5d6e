package app.viewmodel.trading

import androidx.databinding.a_2
import kotlinx.coroutines.launch

class LoadSymbolAction(
    private val viewModel: SymbolViewModel,
    private val symbol: String,
) : () -> Unit {
    /**
     * Returns as soon as the loader is launched in the view model's scope, without waiting for it
     * to finish.
     */
    override fun invoke() {
        a_2.A(viewModel).launch { TopCompaniesCategoriesLoader(viewModel, symbol)() }
    }
}
