/*
 * Forwards a row tap to the adapter's onItemClick2 with the holder's current movement. A null
 * callback means the tap is ignored.
 */
package app.movement.list

import android.view.View

class ItemClickListener(private val adapter: NewMovementAdapter, private val holder: NewMovementAdapter.NewMovementViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onItemClick2?.invoke(holder.movement)
    }
}
