package ui.form

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.ui.binding.RegisterFormBinding
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.base.getBinding
import com.zennetra.android_app.presentation.ui.configuration.ConfigurationFragment
import com.zennetra.android_app.presentation.ui.registry.RegistryNameFragment
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.show
import kotlinx.coroutines.launch

/**
 * A [CompoundButton.OnCheckedChangeListener] shared by toggles of several fragments;
 * [toggleType] selects which fragment handles the change.
 */
class ToggleListener (val fragment: BaseFragment<*>, val toggleType: Int) : CompoundButton.OnCheckedChangeListener {

    /**
     * Runs every time a toggle's state changes.
     *
     * @param compoundButton The toggle that was clicked.
     * @param isChecked The new state of the toggle (true for ON, false for OFF).
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // toggleType 0 expects a ConfigurationFragment, and any other value a
        // RegistryNameFragment. A wrong pairing throws ClassCastException on the first change.
        when (toggleType) {
            0-> {
                    val configurationFragment = fragment as ConfigurationFragment
                    // Stores the state from before this change, which is the opposite of the new
                    // one.
                    configurationFragment.lastToggleState = !isChecked
                    val viewModel = configurationFragment.viewModel
                    // onToggleChanged is a suspend call, so it runs in the view model's scope and
                    // is cancelled when that view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.onToggleChanged(isChecked)
                    }
            }
             else ->  {
                 val registryFragment = fragment as RegistryNameFragment
                 // Set before updateNextButton, so that call already sees the new value.
                 registryFragment.isAmericanResident = isChecked
                 registryFragment.updateNextButton()
                 // The American input layout is visible only while the toggle is on.
                 if (isChecked) {
                     val registerBinding = registryFragment.getBinding() as RegisterFormBinding
                     val inputLayout = registerBinding.inputLayoutAmerican
                     inputLayout.show()
                 } else {
                     val registerBinding = registryFragment.getBinding() as RegisterFormBinding
                     val inputLayout = registerBinding.inputLayoutAmerican
                     inputLayout.hide()
                 }
             }
        }
    }

}
