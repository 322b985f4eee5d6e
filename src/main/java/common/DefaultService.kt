package common

/** The default service DefaultServiceDefinition builds; it takes nothing. */
class DefaultService
