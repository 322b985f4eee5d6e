package z1

import app.trading.adapter.OrderTypeAdapter

/** Runnable lambda group: id 1 reports the option of a checked order-type row to the adapter's listener. */
class y_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    override fun run() {
        val adapter = b as OrderTypeAdapter
        val holder = c as OrderTypeAdapter.OrderTypeViewHolder
        holder.option?.let { adapter.onOptionSelected?.invoke(it) }
    }
}
