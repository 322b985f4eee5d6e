package xm

import android.view.View
import androidx.databinding.ViewDataBinding
import so.RealtimeViewHolder

/** Realtime row built on a data binding; a click on the row goes to the listener. */
abstract class BaseBindingViewHolder(
    val binding: ViewDataBinding,
    clickListener: View.OnClickListener?
) : RealtimeViewHolder(binding.root) {

    init {
        // With a null listener, no click handler is attached to the root view.
        if (clickListener != null) {
            binding.root.setOnClickListener(clickListener)
        }
    }
}
