package viewmodel

/** The identity capture view model (sends the finished capture sessions) under the name the migration screens import. */
typealias IdentityViewModel = app.identity2.AddressFlinkViewModel
