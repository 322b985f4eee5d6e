package terms

import app.finance.TermsAcceptedEvent
import com.zennetra.android_app.presentation.ui.identity.termscacao.ShowTermsCacaoFragment

/**
 * Posts the accepted-terms event and closes the host activity.
 */
class ShowTermsCloseAction(
    private val fragment: ShowTermsCacaoFragment
) : Function0<Unit> {

    override fun invoke() {
        // The event is posted even when the fragment is detached; then only finish is skipped.
        org.greenrobot.eventbus.EventBus.getDefault().post(TermsAcceptedEvent())
        fragment.activity?.finish()
    }
}
