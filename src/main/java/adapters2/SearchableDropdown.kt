package adapters2

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow

/**
 * Dropdown de selección única basado en ListPopupWindow.
 *
 * @param context      Context de la Activity donde vive el view.
 * @param finder       Función (item, valor) → Boolean que determina si un item
 *                     corresponde al valor buscado.
 */
@SuppressLint("ClickableViewAccessibility")
class SearchableDropdown<T>(context: Context, val finder: (T, T) -> Boolean) {

    /**
     * setItems refills this list before the adapter, so both end up holding the same data.
     */
    val items = mutableListOf<T>()
    val popup: ListPopupWindow = ListPopupWindow(context).apply {
        isModal = true

        // Clicks on entries go to DropdownItemClickListener with this dropdown and this popup.
        setOnItemClickListener(DropdownItemClickListener(this@SearchableDropdown, this))
    }

    var anchorView: View? = null

    var value: T? = null

    /** The chosen item, as some screens name it. */
    val selected: T?
        get() = value

    /** The chosen item, as the phone screens name it. */
    val selectedCountry: T?
        get() = value

    /** The chosen item, as the address form's save click names it. */
    val selectedItem: T?
        get() = value

    /** The chosen item, as the statements list's button names it. */
    val selection: T?
        get() = value

    var onValueChanged: ((T?) -> Unit)? = null

    var onItemSelected: ((T) -> Unit)? = null
    var selectedIndex = -1

    val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items)

    fun bindView(textView: TextView) {
        anchorView = textView
        // The text view cannot take focus. Returning true consumes every touch, so only ACTION_UP
        // toggling the popup has an effect.
        textView.isFocusable = false
        textView.isFocusableInTouchMode = false
        textView.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (popup.isShowing) {
                    popup.dismiss()
                } else {
                    popup.setAnchorView(view)
                    popup.show()
                }
            }
            true
        }
        popup.anchorView = textView
    }

    /**
     * This neither calls onValueChanged nor resets selectedIndex.
     */
    fun clearSelection() {
        value = null
        (anchorView as? TextView)?.text = ""
    }

    fun hasSelection(): Boolean = value != null

    /**
     * A null value shows empty text. onValueChanged fires even when the value is unchanged.
     */
    fun setSelectedValue(value: T?) {
        this.value = value
        (anchorView as? TextView)?.let { it.text = value?.toString() ?: "" }
        onValueChanged?.invoke(value)
    }

    /**
     * The first match wins. With no match, value and selectedIndex stay as they were.
     */
    fun findAndSelect(query: T) {
        for ((i, item) in items.withIndex()) {
            if (finder(item, query)) {
                selectedIndex = i
                popup.setSelection(i)
                // The list is only updated while popup.b() holds and c is non-null.
                setSelectedValue(items[i])
                break
            }
        }
    }


    /** Reemplaza los ítems disponibles del dropdown. */
    fun setItems(data: List<T>) {
        items.clear()
        items.addAll(data)
        adapter.clear()
        adapter.addAll(data)
        popup.setAdapter(adapter)
        // A previous value is matched again against the new items. A single item is selected
        // automatically, and anything else clears the selection.
        if (value != null && data.any { finder(it, value!!) }) {
            findAndSelect(value!!)
        } else if (data.size == 1) {
            setSelectedValue(data[0])
        } else {
            clearSelection()
        }
    }

    /** [bindView] under the name the beneficiary screens call it by. */
    fun register(textView: TextView) = bindView(textView)

    /** [setItems] under the name the beneficiary screens call it by. */
    fun setData(data: List<T>) = setItems(data)

    /** [findAndSelect] under the name the beneficiary screens call it by. */
    fun setItem(item: T) = findAndSelect(item)
}
