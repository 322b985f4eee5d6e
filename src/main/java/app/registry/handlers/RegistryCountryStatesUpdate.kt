/*
 * Fills the states view with a new list through the fragment's state adapter, binding the adapter
 * to that view first.
 */
package app.registry.handlers

import com.zennetra.android_app.presentation.ui.registry.RegistryCountryFragment
import com.zennetra.android_app.presentation.ui.registry.states

class RegistryCountryStatesUpdate(val fragment: RegistryCountryFragment) : Function1<Any, Unit> {
    override fun invoke(items: Any) {
        fragment.stateAdapter.apply {
            bindView(fragment.binding.states)
            setItems(items as List<Nothing>)
        }
    }
}
