/*
 * On each check change, notifies the fragment through onTermsCheckChanged and then sets a
 * debounced click listener on the action button that runs ShowTermsCacaoEnableAction. This happens
 * whether the box was checked or unchecked.
 */
package terms

import android.widget.CompoundButton
import app.ui.binding.CheckboxGroupBinding
import com.zennetra.android_app.presentation.ui.identity.termscacao.ShowTermsCacaoFragment
import com.zennetra.android_app.utils.ViewUtils

class TermsCheckedListener(
    private val binding: CheckboxGroupBinding,
    private val fragment: ShowTermsCacaoFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        fragment.onTermsCheckChanged()
        ViewUtils.setDebouncedClickListener(binding.actionButton, ShowTermsCacaoFragment.ShowTermsCacaoEnableAction(fragment))
    }
}
