package adapters2

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow

/**
 * Listener de click para un dropdown.
 * Al hacer click: guarda el valor seleccionado, notifica al callback y cierra el popup.
 */
class DropdownItemClickListener<T>(
    val dropdown: SearchableDropdown<T>,
    val popup: ListPopupWindow
) : AdapterView.OnItemClickListener {

    /**
     * position indexes dropdown.items, which setItems fills with the same data as the adapter.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val items = dropdown.items
        // onValueChanged and onItemSelected both run before selectedIndex is updated.
        dropdown.setSelectedValue(items[position])
        dropdown.onItemSelected?.invoke(items[position])
        dropdown.selectedIndex = position
        popup.dismiss()
    }
}
