/*
 * Shows a short list of selectable catalog entries for a company registry step and forwards the
 * pick to TradingRegistryViewModel. setupViews starts two loads, the entry list and the user's
 * trading info, and observes their LiveData: the list fills the adapter and the trading info sets
 * isPositionMatch. Tapping an entry stores its id in stateFlag and calls selectCountry, while
 * tapping the header resends the stored pick. The view model's stepperEvents then drive
 * navigation, whose target depends on isPositionMatch.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import app.trading.adapter.CountryAdapter
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.trading.TradingInfoUser
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import app.ui.binding.ListSectionBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.TradingRegistryViewModel

class TradingCompanyTurnFragment : BaseFragment<ListSectionBinding>(R.layout.fragment_trading_company_turn) {
    companion object {
        const val DEFAULT_CODE = 0
    }

    var isPositionMatch: Boolean = false

    private val viewModel: TradingRegistryViewModel by viewModel()
    var stateFlag: String = ""
    var countries: ArrayList<Country> = ArrayList()
    override fun setupViews() {
        with(viewModel) {
            loadTurnCompanies()
            viewModelScope.launch {
                loadTradingInfo()
            }
            // The full list is kept in countries while only a prefix reaches the screen; every
            // emission builds a new adapter through showCountries.
            observeLiveData(countriesLiveData) { countries ->
                this@TradingCompanyTurnFragment.countries = countries as ArrayList<Country>
                // Only the first six entries are shown
                val countriesToShow = ArrayList<Country>()
                // At most six items are shown; a list with fewer than six countries is shown
                // whole.
                for (i in 0 until minOf(6, countries.size)) {
                    countriesToShow.add(countries[i])
                }
                showCountries(countriesToShow)
            }
        }

        // The target is chosen from isPositionMatch as it stands when the event arrives; if
        // tradingInfo has not been delivered yet, the flag is still false and the economics
        // activity screen is used.
        observeLiveData(viewModel.stepperEvents) { registryState ->

            registryState.consume()?.let { registryState ->

                when (registryState) {
                    is UiState.Empty -> if (isPositionMatch){
                        findNavController().navigate(R.id.action_trading_Company_Turn_to_trading_Company_Info_Extra)
                    } else{
                        findNavController().navigate(R.id.action_trading_Company_Turn_to_trading_Company_Economics_Activity)
                    }
                    is UiState.Error -> {
                        showToastMessage(registryState.message)
                    }
                    else -> Unit
                }
            }
        }
        // A position starting with "48" sets the flag; nothing here sets it back to false, so
        // later trading info with another position leaves it true.
        observeLiveData(viewModel.tradingInfo) { tradingInfo: TradingInfoUser ->
            if (tradingInfo.position.startsWith("48"))
                isPositionMatch = true
        }

        binding.headerText.setOnClickListener {


            // stateFlag stays empty until an entry is tapped, so the header only resubmits an
            // existing choice; without one it shows a short toast asking the user to select an
            // option.
            if (stateFlag.isNotEmpty()) {
                viewModel.selectCountry(stateFlag)
            } else Toast.makeText(
                requireContext(), "Selecciona una opción", Toast.LENGTH_SHORT
            ).show()
        }

    }

    internal fun showCountries(turnCompanies: List<Country>) {
        val context = requireContext()

        // The adapter receives the current stateFlag when built; its tap callback logs the entry
        // id to both loggers under the same key, asks the view model to select it, and stores the
        // id for the header button.
        val countryAdapter = CountryAdapter(context, stateFlag).apply {
            onCountrySelected =
                { country ->
                    val countryId = country.id
                    val params = HashMap<String, Any>()
                    params["trading_business_activity_2"] = country.id
                    analyticsLogger.logEvent("trading_business_activity_2", params)
                    eventTracker.logEvent("trading_business_activity_2", params)

                    viewModel.selectCountry(countryId)
                    stateFlag = country.id
                }
        }

        binding.optionList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = countryAdapter
        }
        countryAdapter.updateItems(turnCompanies)
    }
}
