package databinding

/**
 * The binding of the address-confirm layout (fragment_address_confirm), under the name the screen
 * imports; the data binder builds an AddressFormBinding3 for that layout.
 */
typealias Form = app.ui.binding.AddressFormBinding2
