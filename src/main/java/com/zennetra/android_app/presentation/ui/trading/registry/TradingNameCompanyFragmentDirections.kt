package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zennetra.android_app.R

public class TradingNameCompanyFragmentDirections private constructor() {
  public companion object {
    /** From the company name to the next company data form; it carries no arguments. */
    public fun actionInputBinding2FragmentToInputBinding3Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inputBinding2Fragment_to_inputBinding3Fragment)
  }
}
