package callbacks

/**
 * Row callback of the list bottom sheet; the row model (ItemListBindingModel) types it as gn.a_2.
 */
typealias ListItemCallback = gn.a_2
