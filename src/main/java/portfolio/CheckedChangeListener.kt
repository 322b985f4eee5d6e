/*
 * Switch listener for the portfolio fragment that, on every checked change, launches a coroutine
 * in the view model's scope to call its PDT protection toggle.
 */
package portfolio

import android.util.Log
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.presentation.ui.inside.newHome.portafolio.NewPortafolioFragment
import kotlinx.coroutines.launch

internal class CheckedChangeListener(private val fragment: NewPortafolioFragment) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Both parameters are unused; each change makes one toggle call, whichever way the switch
     * moved.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        with(fragment) {
            val currentViewModel = viewModel
            Log.d("check-pdt", "lanzando value")
            currentViewModel.viewModelScope.launch {
                currentViewModel.togglePdtProtection()
            }
        }
    }
}
