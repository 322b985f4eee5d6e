package listeners

import com.zennetra.android_app.presentation.ui.inside.contrat.fragment.MyContractsFragment

/**
 * Runs when the contract's last page is shown: the page list is laid out again so the pages
 * rendered last take their final size.
 */
class ContractPageListener(private val fragment: MyContractsFragment) : () -> Unit {
    override fun invoke() {
        fragment.view?.requestLayout()
    }
}
