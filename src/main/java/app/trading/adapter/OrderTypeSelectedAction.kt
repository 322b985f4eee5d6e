package app.trading.adapter

/** Runnable lambda group: id 1 reports the option of a checked order-type row to the adapter's listener. */
class OrderTypeSelectedAction(@JvmField val id: Int, @JvmField val adapterRef: Any?, @JvmField val holderRef: Any?) : Runnable {

    override fun run() {
        val adapter = adapterRef as OrderTypeAdapter
        val holder = holderRef as OrderTypeAdapter.OrderTypeViewHolder
        holder.option?.let { adapter.onOptionSelected?.invoke(it) }
    }
}
