package resource

/** The user service holder under the package the single definitions import it from. */
typealias UserResourceHolder = app.resource.holders.UserResourceHolder
