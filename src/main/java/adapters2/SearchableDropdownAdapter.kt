package adapters2

import android.content.Context
import android.widget.TextView

/**
 * A [SearchableDropdown] whose entries are set as a list property. Setting [items] refills the
 * dropdown and matches the previous choice against the new entries.
 */
class SearchableDropdownAdapter<T>(context: Context, finder: (T, T) -> Boolean) {

    val dropdown = SearchableDropdown(context, finder)

    var items: List<T>
        get() = dropdown.items
        set(value) = dropdown.setItems(value)

    /** The chosen item, or null when nothing is chosen. */
    val d: T?
        get() = dropdown.value

    /** The chosen item, as the save clicks name it. */
    val selectedItem: T?
        get() = dropdown.value

    fun bindView(textView: TextView) = dropdown.bindView(textView)

    fun findAndSelect(query: T) = dropdown.findAndSelect(query)

    fun clearSelection() = dropdown.clearSelection()
}
