/*
 * On a toggle tap, reports the row's current label through onTextSelected, then hides the action
 * button.
 */
package app.ui.adapters

import android.view.View

class EmojiToggleClickListener(
    private val adapter: EmojiAdapter,
    private val holder: EmojiAdapter.ToggleViewHolder,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onTextSelected?.invoke(holder.label)
        holder.binding.actionButton.visibility = View.GONE
    }
}
