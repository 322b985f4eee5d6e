package callbacks

/**
 * Row callback of the list bottom sheet; the row model (ItemListBindingModel) types it as app.itemlist.ItemListListener.
 */
typealias ListItemCallback = app.itemlist.ItemListListener
