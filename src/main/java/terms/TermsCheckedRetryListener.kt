/*
 * On each check change, notifies the fragment through onTermsCheckChanged, then sets a debounced
 * click listener on the action button. Unlike TermsCheckedListener, it attaches
 * ShowTermsCacaoRetryAction, whichever way the box was toggled.
 */
package terms

import android.widget.CompoundButton
import app.ui.binding.CheckboxGroupBinding
import com.zennetra.android_app.presentation.ui.identity.termscacao.ShowTermsCacaoFragment
import com.zennetra.android_app.utils.ViewUtils

class TermsCheckedRetryListener(
    private val binding: CheckboxGroupBinding,
    private val fragment: ShowTermsCacaoFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        fragment.onTermsCheckChanged()
        ViewUtils.setDebouncedClickListener(binding.actionButton, ShowTermsCacaoFragment.ShowTermsCacaoRetryAction(fragment))
    }
}
