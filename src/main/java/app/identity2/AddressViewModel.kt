package app.identity2

/** The address step view model AddressViewModelFactory builds: the address flink form. */
typealias AddressViewModel = AddressFlinkViewModel
