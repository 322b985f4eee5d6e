/*
 * Wraps one row's data-binding object as a RecyclerView holder. When a listener is given, the
 * whole row root becomes clickable, and subclasses fill the row in bind with its position and
 * item.
 */
package adapters2

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<out V : ViewDataBinding, I>(binding: V,
                                                      listener: View.OnClickListener?)
    : RecyclerView.ViewHolder(binding.root) {
    val binding : V

    init {
        this.binding = binding
        if (listener != null) {
            binding.root.setOnClickListener(listener)
        }
    }

    abstract fun bind(position: Int, item: I)
}
