package movement.detail

import androidx.fragment.app.Fragment
import app.payment.MovementsSylenoViewModel
import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment
import com.zennetra.android_app.utils.showSimpleBottomSheet as showFixedBottomSheet

/** The account screen's page id, as its observers read it: the screen's default flag. */
val MovementsSylenoFragment.Companion.pageId: Int
    get() = MovementsSylenoFragment.DEFAULT_FLAG

/** The account screen's view model, in the getter form its actions call. */
fun MovementsSylenoFragment.getViewModel(): MovementsSylenoViewModel = viewModel

/**
 * The fixed-button sheet in the form the account screen's observers call it, with an action that
 * may be absent (then the sheet's buttons only close it).
 */
fun Fragment.showSimpleBottomSheet(
    title: Int?,
    message: Int?,
    showSubtitle: Boolean,
    action: ((String) -> Unit)?,
    oldUi: Boolean
) = showFixedBottomSheet(title, message, showSubtitle, action ?: {}, oldUi)
