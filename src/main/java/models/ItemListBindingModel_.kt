/*
 * Epoxy model filled through chained setters that call onMutation before storing; bind sets the
 * text and the tap handler, and unbind clears the handler so a recycled view keeps no stale
 * callback.
 */
package models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.zennetra.android_app.R
import app.itemlist.ItemListListener

/**
 * Row of the list bottom sheet: shows name, and a tap tells listener which name was picked.
 */
class ItemListBindingModel_ : EpoxyModel<View>() {

    private var name: String? = null
    private var listener: ItemListListener? = null

    fun name(name: String?): ItemListBindingModel_ {
        onMutation()
        this.name = name
        return this
    }

    fun listener(listener: ItemListListener?): ItemListBindingModel_ {
        onMutation()
        this.listener = listener
        return this
    }

    override fun getDefaultLayout(): Int = R.layout.list_bottom_item

    /**
     * The layout's root view must be a TextView, or this cast throws.
     */
    override fun bind(view: View) {
        super.bind(view)
        (view as TextView).text = name
        // The name is read at tap time; when name is null, a tap sends nothing.
        view.setOnClickListener { name?.let { listener?.onItemSelected(it) } }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
        super.unbind(view)
    }

    /**
     * Name and listener both count toward equality, so Epoxy's diff notices when either changes.
     */
    override fun equals(other: Any?): Boolean =
        other is ItemListBindingModel_ && super.equals(other) && name == other.name && listener == other.listener

    override fun hashCode(): Int = 31 * (31 * super.hashCode() + (name?.hashCode() ?: 0)) + (listener?.hashCode() ?: 0)
}
