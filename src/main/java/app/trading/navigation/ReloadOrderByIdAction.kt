/*
 * A one-argument String callback that ignores its argument, builds a DeletePendingOrderCoroutine
 * from the fragment's viewModel and orderId, and invokes it at once.
 */
package app.trading.navigation

import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.presentation.ui.trading.fragment.DetailPendingOrderFragment
import app.viewmodel.trading.DeletePendingOrderCoroutine
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ReloadOrderByIdAction(
    private val fragment: DetailPendingOrderFragment
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        with(fragment) {
            val orderViewModel = viewModel
            // The id comes from the fragment, not from it.
            val id = orderId
            DeletePendingOrderCoroutine(orderViewModel, id)()
        }
    }

}
