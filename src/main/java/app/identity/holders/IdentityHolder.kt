package app.identity.holders

/** The identity holder IdentityHolderDefinition and NoDependencyFactory build; it takes nothing. */
class IdentityHolder
