package app.country

/** The country repository CountryRepositoryDefinition builds; it takes nothing from the scope. */
class CountryRepository
