/*
 * Click callback for portfolio company rows that opens the company detail screen for the clicked
 * stock, passing its id and symbol.
 */
package portfolio

import com.zennetra.android_app.domain.entities.trading.CompanyStock
import com.zennetra.android_app.presentation.ui.inside.newHome.portafolio.NewPortafolioFragment
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity

internal class CompanyClickHandler(private val fragment: NewPortafolioFragment) :
    (Int, CompanyStock) -> Unit {
    /**
     * The row index is unused; only the company decides the destination.
     */
    override fun invoke(index: Int, company: CompanyStock) {
        with(fragment) {
            CompanyDetailActivity.Navigator.start(requireActivity(), company.id, company.symbol)
        }
    }
}
