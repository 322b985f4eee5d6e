/*
 * On every change, whatever the new checked state, logs and launches PortfolioPdtProtectionSwitch
 * for the activity's view model in viewModelScope, which cancels the work if that view model is
 * cleared.
 */
package app.trading.chart

import android.util.Log
import android.widget.CompoundButton
import app.viewmodel.trading.PortfolioPdtProtectionSwitch
import com.zennetra.android_app.presentation.ui.trading.PortfolioActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class PortfolioCheckListener(val activity: PortfolioActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val vm = activity.viewModel
        Log.d("check-pdt", "lanzando value")
        vm.viewModelScope.launch { PortfolioPdtProtectionSwitch(vm)() }
    }
}
