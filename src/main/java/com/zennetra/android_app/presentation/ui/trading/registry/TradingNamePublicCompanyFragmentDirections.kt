package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zennetra.android_app.R

public class TradingNamePublicCompanyFragmentDirections private constructor() {
  public companion object {
    /** From the public company name to its tax data form; it carries no arguments. */
    public fun actionFormInputBinding4FragmentToTradingNameTaxFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_formInputBinding4Fragment_to_tradingNameTaxFragment)
  }
}
