package app.resource.holders

/** The resource holder AppResourceHolderDefinition builds; it takes nothing from the scope. */
class ResourceHolder
