/*
 * Configures the shared catalog screen of BaseCatalogsFragment for a schooling-level question: it
 * supplies the view model and the title and subtitle resources, hides the info button, navigates
 * to the next registry question on success and, on the error callback, only logs the value as an
 * analytics event.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.navigation.fragment.findNavController
import catalog.CountryViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.registry.base.BaseCatalogsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.IssuerCatalogSource

class TradingEducationLevelFragment : BaseCatalogsFragment() {

    /**
     * The delegate resolves the view model as IssuerCatalogSource and holds it as
     * CountryViewModel, which getViewModel hands to the base class.
     */
    private val catalogViewModel: CountryViewModel by viewModel<IssuerCatalogSource>()

    override fun getViewModel(): CountryViewModel = catalogViewModel

    override fun getTitleRes() = R.string.title_wellness

    override fun getSubtitleRes() = R.string.body_wellness

    override fun getDescription() = ""

    override fun getSearchHint(): String = ""

    override fun shouldShowInfoButton() = false

    override fun onSuccess(){
        findNavController().navigate(R.id.action_trading_registry_en_to_trading_registry_question_2)
    }

    override fun showError(value: String){
        val params = HashMap<String, Any>()
        params["trading_schooling_degree"] = value
        analyticsLogger.logEvent("trading_schooling_degree", params)
    }
}
