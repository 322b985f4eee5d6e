/*
 * Contract a Service must implement before ServiceScopeLazy will open a Koin scope for it.
 */
package app.service.scope

interface AndroidScopeComponent {
    fun b(): org.koin.core.scope.Scope

    fun o()
}
