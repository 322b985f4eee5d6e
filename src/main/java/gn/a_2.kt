package gn

/**
 * Listener of the list bottom sheet's rows (the item_list binding's listener variable).
 */
interface a_2 {
    fun onItemSelected(title: String)
}
