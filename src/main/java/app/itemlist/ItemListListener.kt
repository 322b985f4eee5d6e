package app.itemlist

/**
 * Listener of the list bottom sheet's rows (the item_list binding's listener variable).
 */
interface ItemListListener {
    fun onItemSelected(title: String)
}
