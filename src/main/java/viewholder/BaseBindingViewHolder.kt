package viewholder

import android.view.View
import androidx.databinding.ViewDataBinding
import recycler.BaseViewHolder
import java.util.concurrent.atomic.AtomicInteger

/**
 * Company row built on a data binding. Each holder gets its own id, under which a price feed keeps
 * it; a click on the row goes to the given listener.
 */
abstract class BaseBindingViewHolder(
    val binding: ViewDataBinding,
    clickListener: View.OnClickListener?
) : BaseViewHolder(binding.root) {

    val id: Int = nextId.incrementAndGet()

    init {
        if (clickListener != null) {
            binding.root.setOnClickListener(clickListener)
        }
    }

    private companion object {
        val nextId = AtomicInteger()
    }
}
